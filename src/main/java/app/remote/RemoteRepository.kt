package app.remote

import app.model.list.BreakSlotData
import app.model.list.LoadMoreInfo
import app.model.list.PagedList
import app.model.list.PagingList
import app.model2.Group2
import app.model2.KaraokeRecord
import app.model2.LinkPreview
import gi.d_2
import kotlin.jvm.internal.FunctionReference
import section.FeedFollowing
import section.GroupList
import section.PlaylistWithBreak
import section.RatingResponse

class RemoteRepository constructor(
    val cacheRepository: CacheRepository
) {
    fun doOnAuthExpired(reason: String?) {
    }

    /**
     * Returns the feed's own playlist paired with its break slot. The pair is built before
     * filtering, but it holds the same list object, so the filtering below changes the returned
     * playlist too. It never returns null, although the type allows it.
     */
    object PlaylistWithBreakSlot : (FeedFollowing) -> Pair<PagedList<KaraokeRecord>, BreakSlotData<*>>? {
        private object PlayableFilter : (KaraokeRecord) -> Boolean {
            override fun invoke(it: KaraokeRecord): Boolean {
                // True for records that are not playable, so removeAll drops those and keeps only
                // playable records.
                return !it.isPlayable
            }
        }

        override fun invoke(it: FeedFollowing): Pair<PagedList<KaraokeRecord>, BreakSlotData<*>> {
            val pair = it.playlist to it.breakSlot
            // Changes the FeedFollowing passed in. Any other holder of this playlist sees the
            // shorter list.
            it.playlist.items.removeAll(PlayableFilter)
            return pair
        }
    }

    private class AvatarParams(private val avatar: String) : (HashMap<String, String>) -> Unit {
        override fun invoke(it: HashMap<String, String>) {
            it["avatar"] = avatar
        }
    }

    /**
     * May return null when the response has no items.
     */
    object ResultItemsSelector : (GroupList) -> Array<PagedList<Group2>>? {
        override fun invoke(it: GroupList) = it.items
    }

    private class PrivacyParams(private val privacy: Int) : (HashMap<String, String>) -> Unit {
        override fun invoke(it: HashMap<String, String>) {
            it["privacy"] = privacy.toString()
        }
    }

    object RatingSelector : (RatingResponse) -> Double {
        override fun invoke(it: RatingResponse) = it.rating
    }

    /**
     * Writes the fields of a post submission into the request map. Optional fields are left out
     * rather than sent empty.
     */
    class PostSubmitParams(
        private val id: String, private val groupId: String, private val type: Int,
        private val msg: String, private val attachments: String, private val extra: Any?,
        private val isDraft: Boolean
    ) : (HashMap<String, String>) -> Unit {
        override fun invoke(exclude: HashMap<String, String>) {
            exclude["id"] = id
            exclude["groupId"] = groupId
            exclude["type"] = type.toString()
            exclude["text"] = msg
            // Blank attachments, including whitespace only, leave out the attachmentIds key.
            if (!attachments.isBlank()) {
                exclude["attachmentIds"] = attachments
            }
            if (type == 10) {
                if (extra is FloatArray) {
                    exclude["ratios"] = d_2.G(extra)
                }
            }
            // For type 10, a FloatArray extra is sent as encoded ratios. A LinkPreview extra is
            // sent as its ratio and link fields. Any other extra adds nothing.
            if (type == 10) {
                if (extra is FloatArray) {
                    exclude["ratios"] = d_2.G(extra)
                } else if (extra is LinkPreview) {
                    exclude.put("ratios", extra.ratio.toString())
                    // Null link fields are sent as empty strings, so these keys are always present
                    // for a LinkPreview.
                    exclude.put("link", extra.link ?: "")
                    exclude.put("linkTitle", extra.title ?: "")
                    exclude.put("linkCategory", extra.category ?: "")
                }
            }
            // A non-draft post leaves out postDraft instead of sending "0".
            if (isDraft) {
                exclude["postDraft"] = "1"
            }
        }
    }

    class TopParams(private val type: String, private val loadMore: LoadMoreInfo?) :
        (HashMap<String, String>) -> Unit {
        override fun invoke(it: HashMap<String, String>) {
            it["top"] = type
            // Paging is applied after top, so any key that update writes replaces one set above. A
            // null loadMore sends no paging keys.
            loadMore?.update(it)
        }
    }

    private class PagingParams(private val loadMore: LoadMoreInfo) : (HashMap<String, String>) -> Unit {
        override fun invoke(it: HashMap<String, String>) {
            loadMore.update(it)
        }
    }

    private class OptionalPagingParams(private val loadMore: LoadMoreInfo?) : (HashMap<String, String>) -> Unit {
        override fun invoke(it: HashMap<String, String>) {
            loadMore?.update(it)
        }
    }

    private class PagingOnlyParams(private val loadMore: LoadMoreInfo) : (HashMap<String, String>) -> Unit {
        override fun invoke(it: HashMap<String, String>) {
            loadMore.update(it)
        }
    }

    private class PagingOnlyUpdateParams(private val loadMore: LoadMoreInfo) : (HashMap<String, String>) -> Unit {
        override fun invoke(it: HashMap<String, String>) {
            loadMore.update(it)
        }
    }

    private class OptionalPagingOnlyParams(private val loadMore: LoadMoreInfo?) :
        (HashMap<String, String>) -> Unit {
        override fun invoke(it: HashMap<String, String>) {
            loadMore?.update(it)
        }
    }

    private class OptionalPagingUpdateParams(private val loadMore: LoadMoreInfo?) :
        (HashMap<String, String>) -> Unit {
        override fun invoke(it: HashMap<String, String>) {
            loadMore?.update(it)
        }
    }

    private class OptionalLoadMoreParams(private val loadMore: LoadMoreInfo?) :
        (HashMap<String, String>) -> Unit {
        override fun invoke(it: HashMap<String, String>) {
            loadMore?.update(it)
        }
    }

    class GenreListParams(private val id: String, private val order: Int?, private val loadMore: LoadMoreInfo?) : (HashMap<String, String>) -> Unit {
        override fun invoke(include: HashMap<String, String>) {
            include["genreId"] = id
            if (order != null) include["order"] = order.toString()
            loadMore?.update(include)
        }
    }

    class TopTypeParams(private val type: String, private val loadMore: LoadMoreInfo?) :
        (HashMap<String, String>) -> Unit {
        override fun invoke(include: HashMap<String, String>) {
            include["top"] = type
            loadMore?.update(include)
        }
    }

    class GroupKeywordParams(
        private val groupId: String, private val keyword: String?, private val loadMore: LoadMoreInfo?
    ) : (HashMap<String, String>) -> Unit {
        override fun invoke(include: HashMap<String, String>) {
            include["groupId"] = groupId
            // A null or empty keyword is left out. A whitespace-only keyword is still sent.
            if (!keyword.isNullOrEmpty()) {
                include["keyword"] = keyword
            }
            loadMore?.update(include)
        }
    }

    class CornerRectParams(
        private val topLeft: String,
        private val bottomRight: String,
        private val loadMore: LoadMoreInfo?
    ) : (HashMap<String, String>) -> Unit {
        override fun invoke(include: HashMap<String, String>) {
            include["topLeft"] = topLeft
            // The key is botRight, not bottomRight.
            include["botRight"] = bottomRight
            loadMore?.update(include)
        }
    }

    /**
     * Same behaviour as PlaylistWithBreakSlot, for a PagingList: the returned playlist is the
     * input's list, filtered in place to playable records.
     */
    object PlaylistWithBreakSlotPage : (PlaylistWithBreak) -> Pair<PagingList<KaraokeRecord>, BreakSlotData<*>>? {
        private object PlayableItemFilter : (KaraokeRecord) -> Boolean {
            override fun invoke(it: KaraokeRecord): Boolean {
                return !it.isPlayable
            }
        }

        override fun invoke(it: PlaylistWithBreak): Pair<PagingList<KaraokeRecord>, BreakSlotData<*>> {
            val pair = Pair(it.playlist, it.breakSlot)
            it.playlist.items.removeAll(PlayableItemFilter)
            return pair
        }
    }

    class GroupUserIdParams(private val groupId: String, private val userId: String) :
        (HashMap<String, String>) -> Unit {
        override fun invoke(include: HashMap<String, String>) {
            include["id"] = groupId
            include["userId"] = userId
        }
    }

    /**
     * loadMore is required here, so this request always carries paging keys. recordId is added
     * only when it is non-null.
     */
    class RecordParams(private val id: String, private val recordId: String?, private val loadMore: LoadMoreInfo) : (HashMap<String, String>) -> Unit {
        override fun invoke(include: HashMap<String, String>) {
            include["id"] = id
            if (recordId != null) include["recordId"] = recordId
            loadMore.update(include)
        }
    }

    private class ResourceIdParams(private val id: String) : (HashMap<String, String>) -> Unit {
        override fun invoke(include: HashMap<String, String>) {
            include["id"] = id
        }
    }

    private class FrameIdParams(private val frameId: String?) : (HashMap<String, String>) -> Unit {
        override fun invoke(include: HashMap<String, String>) {
            // A null frameId leaves the map without an id.
            if (frameId != null) include["id"] = frameId
        }
    }

    private class MediaPagingParams(
        private val id: String, private val loadMore: LoadMoreInfo?
    ) : (HashMap<String, String>) -> Unit {
        override fun invoke(include: HashMap<String, String>) {
            include["mediaId"] = id
            loadMore?.update(include)
        }
    }

    private class ItemIdParams(private val id: String) : (HashMap<String, String>) -> Unit {
        override fun invoke(include: HashMap<String, String>) {
            include["id"] = id
        }
    }

    private class UserContextParams(
        private val userId: String?, private val repository: RemoteRepository, private val postId: String?,
        private val logSrcId: Int?
    ) : (HashMap<String, String>) -> Unit {
        /**
         * An explicit userId takes precedence. Otherwise the cached user's id is used. With no
         * cached user this becomes the string "null", because toString on a null receiver returns
         * "null".
         */
        override fun invoke(include: HashMap<String, String>) {
            include["userId"] = userId ?: repository.cacheRepository.getUser()?.userId.toString()
            if (postId != null) {
                include["fromNotiPostId"] = postId
            }
            if (logSrcId != null) {
                include["logSrcId"] = logSrcId.toString()
            }
        }
    }

    /**
     * Acts as the bound reference to doOnAuthExpired with arity 1. The receiver must be a
     * RemoteRepository, otherwise invoke throws ClassCastException.
     */
    private class AuthExpiredHandler(receiver: Any) : FunctionReference(
        1, receiver, RemoteRepository::class.java, "doOnAuthExpired",
        "doOnAuthExpired(Ljava/lang/String;)V", 0
    ), Function1<String?, Unit> {
        override fun invoke(p1: String?) {
            (receiver as RemoteRepository).doOnAuthExpired(p1)
        }
    }

    class TopicIdParams(private val id: String) : (HashMap<String, String>) -> Unit {
        override fun invoke(include: HashMap<String, String>) {
            include["id"] = id
        }
    }

    class TopicCountParams(private val id: String, private val order: Int?, private val loadMore: LoadMoreInfo?) : (HashMap<String, String>) -> Unit {
        override fun invoke(include: HashMap<String, String>) {
            include["topicId"] = id
            // The order value is sent under the key count. When order is null, the key is left
            // out.
            if (order != null) include["count"] = order.toString()
            loadMore?.update(include)
        }
    }

    private class MediaIdParams(private val mediaId: String) : (HashMap<String, String>) -> Unit {
        override fun invoke(include: HashMap<String, String>) {
            include["id"] = mediaId
        }
    }

    private class PostIdParams2(private val postId: String) : (HashMap<String, String>) -> Unit {
        override fun invoke(it: HashMap<String, String>) {
            it["id"] = postId
        }
    }

    private class DisplayNameParams(private val displayName: String) : (HashMap<String, String>) -> Unit {
        override fun invoke(include: HashMap<String, String>) {
            // This key uses snake_case, unlike the other parameter keys.
            include["display_name"] = displayName
        }
    }

    private class ContentIdParams(private val id: String) : (HashMap<String, String>) -> Unit {
        override fun invoke(include: HashMap<String, String>) {
            include["id"] = id
        }
    }

    private class GroupUserParams(private val groupId: String, private val userId: String) :
        (HashMap<String, String>) -> Unit {
        override fun invoke(include: HashMap<String, String>) {
            include["id"] = groupId
            include["userId"] = userId
        }
    }
}
