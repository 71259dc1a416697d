/*
 * Turns a feed of group and diary posts into flat, typed RecyclerView rows and binds each row. The
 * companion's addPostItems expands one post into several rows by appending matching entries to a
 * type list and a data list. Callers store those lists in arrayType and arrayData, which must stay
 * the same length and in step. onCreateViewHolder builds each view once and attaches the shared
 * clickListener; onBindViewHolder casts each row's data back to the object addPostItems stored for
 * it. The payload overload applies partial refreshes, such as the follow-state change that
 * setFollowingState sends.
 */
package app.ui.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.widget.BannerViewPager
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView
import app.binding.DividerPostBinding
import app.binding.ExploreDiaryPostHeaderBinding
import app.binding.ExploreGroupPostHeaderBinding
import app.binding.ItemGroupPostBoxCommentBinding
import app.binding.ItemGroupPostCommentBinding
import app.binding.ItemGroupPostFooterBinding
import app.binding.ItemGroupPostPhotoBinding
import app.binding.PersonalizeSectionTitleBinding
import app.binding.PhotoBinding
import app.binding.SuggestInfoPostBinding
import app.binding.CommentItemBinding
import app.binding.InteractionBarBinding
import app.model.CommentParcel
import app.model2.UserProfile2
import android.graphics.Rect
import app.model2.Banner2
import app.model2.DiaryPost as ExploreDiaryUser
import app.model2.Group2 as Group
import app.model2.Post as GroupPost
import app.model2.LinkPreview
import app.model2.UserInfo
import app.model.list.LoadMoreInfo
import app.model.list.PagedList as LoadMoreableSection
import app.adapter.viewholder.AudioGridHolder
import app.adapter.viewholder.AudioHolder
import app.adapter.viewholder.BindingViewHolder
import app.adapter.viewholder.DuetVideoHolder
import app.adapter.viewholder.FooterHolder
import app.adapter.viewholder.HashtagViewHolder
import app.adapter.viewholder.PhotoPostHolder
import app.adapter.viewholder.PhotoViewHolder
import app.adapter.viewholder.PlaceholderHolder
import app.adapter.viewholder.PlainHolder
import app.adapter.viewholder.PostHolder
import app.adapter.viewholder.VideoHolder
import app.home.pager.BannerPagerAdapter
import app.ui.adapter.FollowClickHandler
import app.ui.adapter.GroupClickHandler
import app.ui.adapter.GroupOpenHandler
import app.ui.adapter.OpenProfileAction
import app.ui.adapter.OpenSingerAction
import app.ui.adapter.PostCommentActionListener
import app.ui.adapter.PostIdClickHandler
import app.ui.adapter.PostOptionsClickAction
import app.ui.adapter.RecordClickListener
import app.ui.adapter.SongReportAction
import app.ui.view.getString
import app.ui.view.hide
import app.ui.view.inflate
import app.ui.view.onClick
import app.ui.view.setOnClickListeners
import app.ui.view.setSafeClickListener
import app.ui.view.show
import format.NumberFormatter.dp
import format.NumberFormatter.formatCount
import app.util.Dimens as ScreenInfo
import app.media.loadAvatarWithInfo
import app.image.ImageRequestManager
import decoration.ExploreDiaryDecoration
import decoration.GroupSpacingDecoration

/**
 * Rows live in two parallel lists indexed by adapter position. Most row views send taps to the
 * single clickListener passed in here, so that listener has to tell rows apart from the view it
 * receives. The TEXT row, for example, stores its post in the view's tag.
 */
class GroupPostAdapter2(
    var currentUser: UserInfo?,
    imageRequestManager: ImageRequestManager,
    val showMoreEnabled: Boolean?,
    val clickListener: View.OnClickListener,
) : BaseSlotAdapter<RecyclerView.ViewHolder>(5) {

    /**
     * The ImageRequestManager is used directly as a Glide RequestManager; every thumbnail, photo
     * and avatar load in this adapter and its holders goes through it.
     */
    val imageLoader: RequestManager = imageRequestManager
    /**
     * Receives navigation, load-more and banner-tracking events; every call goes through a safe
     * call, so while it is null those events are dropped.
     */
    @JvmField var listener: Callbacks? = null
    /**
     * The load-more descriptor handed to onLoadMore when the list nears its end; setting it to
     * null stops further load requests.
     */
    var pendingSection: LoadMoreInfo? = null
    var sections: ArrayList<LoadMoreableSection<*>> = arrayListOf()
    /**
     * View type for each adapter position, one of the TYPE_ constants; entry i describes
     * arrayData[i].
     */
    var arrayType: ArrayList<Int> = arrayListOf()
    /**
     * Row payload for each position: usually the post itself, but a String for suggest info, a
     * Pair for banners and section titles, lists for carousels, and a plain placeholder for
     * dividers.
     */
    var arrayData: ArrayList<Any> = arrayListOf()

    interface Callbacks : BannerViewPager.OnTrackingBannerListener {
        fun openDiary(userId: String?, logSrcId: Int?)
        fun showCommentOptions(comment: CommentParcel)
        fun openLink(link: String)
        fun showPostOptions(postId: String)
        fun onLoadMore(info: LoadMoreInfo?)
        fun openDeepLink(link: String)
        fun openProfile(profile: UserProfile2)
        fun openPostDetail(post: GroupPost, useShare: Boolean, category: String?)
        fun onUserActionClick(user: UserProfile2, isSingleTrack: Boolean)
        fun openGroups()
        fun openCommentThread(post: GroupPost, comment: CommentParcel)
        fun openGroup(groupId: String)
        fun onFollowClick(userId: String, follow: Boolean)
    }

    /**
     * The count comes from arrayData while getItemViewType reads arrayType, so if the two lists
     * differ in length the adapter throws an index error.
     */
    override fun getItemCount(): Int = arrayData.size

    override fun getItemViewType(position: Int): Int = arrayType[position]

    /**
     * Forwards pendingSection to the listener. If either pendingSection or listener is null,
     * nothing is requested.
     */
    override fun onNearEnd() {
        pendingSection?.let { listener?.onLoadMore(it) }
    }

    /**
     * Builds one holder per view type. Per-view setup that never changes between posts is done
     * here once, not on every bind: fixed heights, placeholder artwork, click wiring and inner
     * adapters.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_GROUP_POST -> GroupHeaderViewHolder(
                ExploreGroupPostHeaderBinding.bind(inflater.inflate(R.layout.item_explore_group_post_header, parent, false))
            )

            TYPE_TEXT -> {
                // The layout's root view must be an EllipsizedTextView, or this cast throws.
                val view = inflater.inflate(R.layout.item_group_post_desc, parent, false) as EllipsizedTextView
                if (showMoreEnabled == true) {
                    // The ellipsis character and the following space take indices 0 and 1, so the
                    // colour span starting at 2 tints only the words after them.
                    val span = SpannableString("\u2026 Xem thêm")
                    val color = ContextCompat.getColor(view.context, R.color.grayscale40)
                    span.setSpan(ForegroundColorSpan(color), 2, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    view.ellipsisText = span
                    view.setSafeClickListener(clickListener)
                } else {
                    // When show-more is off, the text row shows the full message with no line
                    // limit or ellipsis.
                    view.maxLines = Int.MAX_VALUE
                    view.ellipsize = null
                }
                PlainHolder(view)
            }

            TYPE_AUDIO -> AudioHolder(inflater.inflate(R.layout.item_group_post_audio, parent, false).also {
                it.setSafeClickListener(clickListener)
            })

            TYPE_AUDIO_DUET -> AudioGridHolder(inflater.inflate(R.layout.item_group_post_audio_duet, parent, false).also { view ->
                view.findViewById<ImageView>(R.id.ivAudioDuet)?.let {
                    // The duet artwork is centre-cropped, and Glide's GranularRoundedCorners takes
                    // topLeft, topRight, bottomRight, bottomLeft, so only the bottom-right corner
                    // gets the 8dp radius.
                    imageLoader.load(R.drawable.karaoke_bg).transform(
                        com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                        GranularRoundedCorners(0f, 0f, dp(8f), 0f)
                    ).into(it)
                }
                // The duet button and the whole row both report to clickListener, so the listener
                // must tell them apart by the view it receives.
                view.findViewById<TextView>(R.id.actionAudioDuet)?.let { actionDuet ->
                    setOnClickListeners(clickListener, actionDuet, view)
                }
            })

            TYPE_VIDEO -> VideoHolder(inflater.inflate(R.layout.item_group_post_video, parent, false).also {
                it.updateLayoutParams {
                    // The width inside the 16dp side margins, scaled to a 2:3 portrait box. For
                    // example, 1080px at 3x density gives (1080 - 96) * 3 / 2 = 1476px. The
                    // multiply comes before the integer divide, so no precision is lost first.
                    height = (ScreenInfo.screenWidth - dp(16) * 2) * 3 / 2
                }
                it.setSafeClickListener(clickListener)
            })

            TYPE_VIDEO_DUET -> DuetVideoHolder(inflater.inflate(R.layout.item_group_post_video_duet, parent, false).also { view ->
                view.findViewById<ImageView>(R.id.videoThumb)?.updateLayoutParams {
                    // Same 2:3 box as the single video, less 40dp. At 1080px and 3x density that
                    // is 1476 - 120 = 1356px.
                    height = (ScreenInfo.screenWidth - dp(16) * 2) * 3 / 2 - dp(40)
                }
                view.findViewById<ImageView>(R.id.ivVideoDuet)?.let {
                    imageLoader.load(R.drawable.karaoke_bg).transform(
                        com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                        GranularRoundedCorners(0f, 0f, dp(8f), 0f)
                    ).into(it)
                }
                view.findViewById<TextView>(R.id.actionVideoDuet)?.let { actionDuet ->
                    setOnClickListeners(clickListener, actionDuet, view)
                }
            })

            TYPE_RECORD_UNAVAILABLE -> PlaceholderHolder(
                inflater.inflate(R.layout.item_group_post_record_unavailable, parent, false)
            )

            // All five interaction-bar views share clickListener, so it must branch on the clicked
            // view's id.
            TYPE_FOOTER -> PostHolder(InteractionBarBinding.bind(inflater.inflate(R.layout.layout_interaction_bar, parent, false)).also {
                setOnClickListeners(
                    clickListener,
                    it.actionLike,
                    it.actionComment,
                    it.actionShare,
                    it.interactionInfo,
                    it.likeCountText
                )
            })

            TYPE_PHOTO -> PhotoViewHolder(PhotoBinding.bind(inflater.inflate(R.layout.item_group_post_photo, parent, false)).let {
                // The photo is made square: its height equals the width inside the 16dp margins.
                it.photo.updateLayoutParams { height = ScreenInfo.screenWidth - dp(16) * 2 }
                it.root.apply { setSafeClickListener(clickListener) }
            })

            // The layout's root view must be a LinearLayout for this cast.
            TYPE_LINK_PHOTO -> PhotoPostHolder((inflater.inflate(R.layout.item_group_post_photo_link, parent, false) as LinearLayout).also {
                it.findViewById<View>(R.id.photo)?.updateLayoutParams { height = ScreenInfo.screenWidth - dp(16) * 2 }
                // The row and its view button both report to clickListener. If btnView is missing,
                // the row itself gets no listener either.
                it.findViewById<View>(R.id.btnView)?.let { btn -> setOnClickListeners(clickListener, it, btn) }
            })

            // The banner starts with an empty BannerPagerAdapter. BannerViewHolder later reads it
            // back from banner.adapter, and each bind refills its list.
            TYPE_BANNER -> BannerViewHolder(BannerViewPager(parent.context, null).also {
                it.setBannerRatio(0.34f)
                val bannerAdapter = BannerPagerAdapter(ArrayList<Banner2>())
                it.setAdapter(bannerAdapter)
                it.callback = object : BannerViewPager.VisibleRectCallback {
                    // A rect counts as tracked only when it is non-null and the listener returns
                    // true; with no listener the result is false.
                    override fun onVisibleRect(rect: Rect?) = rect != null && listener?.onTrackingBanner(rect) == true
                }
            })

            // A horizontal carousel of groups. BriefViewHolder casts list.adapter back to
            // GroupListAdapter, so the adapter type set here and the cast there must match.
            TYPE_GROUP_BRIEF -> BriefViewHolder(OverScrollableRecyclerView(parent.context).apply {
                isFocusableInTouchMode = false
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutManager = OverScrollableRecyclerView.LinearLayoutManager(parent.context).also {
                    it.orientation = RecyclerView.HORIZONTAL
                }
                adapter = GroupListAdapter(null)
                addItemDecoration(GroupSpacingDecoration(parent.context))
            })

            TYPE_DIVIDER -> BindingViewHolder(DividerPostBinding.inflate(inflater, parent as RecyclerView))
            TYPE_SUGGEST_INFO -> FooterHolder(SuggestInfoPostBinding.inflate(inflater, parent as RecyclerView))
            TYPE_COMMENT -> CommentViewHolder(ItemGroupPostCommentBinding.inflate(inflater, parent as RecyclerView))
            TYPE_COMMENT_PREVIEW -> CommentPreviewViewHolder(ItemGroupPostBoxCommentBinding.inflate(inflater, parent as RecyclerView))

            TYPE_DIARY_POST -> DiaryHeaderViewHolder(
                ExploreDiaryPostHeaderBinding.bind(inflater.inflate(R.layout.item_explore_diary_post_header, parent, false))
            )

            // A horizontal carousel of diary users. ExploreDiaryViewHolder depends on this adapter
            // being an ExploreDiaryAdapter.
            TYPE_DIARY -> ExploreDiaryViewHolder(OverScrollableRecyclerView(parent.context).apply {
                isFocusableInTouchMode = false
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutManager = OverScrollableRecyclerView.LinearLayoutManager(parent.context).also {
                    it.orientation = RecyclerView.HORIZONTAL
                }
                adapter = ExploreDiaryAdapter()
                addItemDecoration(ExploreDiaryDecoration(parent.context))
            })

            TYPE_HASHTAG -> HashtagViewHolder(parent.inflate(R.layout.item_group_post_hashtag).also {
                it.setSafeClickListener(clickListener)
            })

            else -> SectionTitleViewHolder(PersonalizeSectionTitleBinding.inflate(inflater, parent as RecyclerView))
        }
    }

    /**
     * Each branch first checks the holder's class, so a holder of an unexpected class is skipped
     * without binding. The data cast inside still throws if arrayData holds the wrong object for
     * the type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Guards against RecyclerView.NO_POSITION (-1), which would otherwise index the lists with
        // a negative value.
        if (position < 0) return
        when (getItemViewType(position)) {
            // New handler objects are created on every bind, so each header's taps capture the
            // post currently bound rather than a recycled one.
            TYPE_GROUP_POST -> if (holder is GroupHeaderViewHolder) {
                val post = arrayData[position] as GroupPost
                with(holder.binding) {
                    root.bind(post)
                    groupAvatar.onClick(GroupClickHandler2(post, this@GroupPostAdapter2)::invoke)
                    txtGroup.onClick(GroupClickHandler2(post, this@GroupPostAdapter2)::invoke)
                    userAvatar.onClick(OwnerProfileClickHandler(post, this@GroupPostAdapter2)::invoke)
                    txtUserName.onClick(OwnerProfileClickHandler(post, this@GroupPostAdapter2)::invoke)
                    icMore.onClick(PostIdClickHandler(post, this@GroupPostAdapter2)::invoke)
                }
            }

            TYPE_TEXT -> if (holder is PlainHolder) {
                val post = arrayData[position] as GroupPost
                with(holder.itemView) {
                    // Storing the post in the tag lets the clickListener attached at creation find
                    // out which post the tapped text belongs to.
                    this.tag = post
                    (this as TextView).text = post.msg
                }
            }

            TYPE_AUDIO -> if (holder is AudioHolder) {
                val post = arrayData[position] as GroupPost
                holder.bind(imageLoader, post)
            }

            TYPE_AUDIO_DUET -> if (holder is AudioGridHolder) {
                val post = arrayData[position] as GroupPost
                holder.bind(imageLoader, post)
            }

            TYPE_VIDEO -> if (holder is VideoHolder) {
                val post = arrayData[position] as GroupPost
                holder.bind(imageLoader, post)
            }

            TYPE_VIDEO_DUET -> if (holder is DuetVideoHolder) {
                val post = arrayData[position] as GroupPost
                holder.bind(imageLoader, post)
            }

            TYPE_FOOTER -> if (holder is PostHolder) {
                val post = arrayData[position] as GroupPost
                holder.bind(post)
            }

            TYPE_PHOTO -> if (holder is PhotoViewHolder) {
                val post = arrayData[position] as GroupPost
                holder.bindPost(imageLoader, post)
            }

            TYPE_LINK_PHOTO -> if (holder is PhotoPostHolder) {
                val post = arrayData[position] as GroupPost
                holder.bindPost(imageLoader, post)
            }

            TYPE_BANNER -> if (holder is BannerViewHolder) {
                @Suppress("UNCHECKED_CAST")
                val pair = arrayData[position] as Pair<List<Banner2>, ArrayList<String>>
                val banners = pair.first
                val imps = pair.second
                // The existing adapter's list is cleared and refilled in place rather than
                // replaced, because BannerViewHolder keeps a reference to that adapter.
                holder.bannerAdapter.banners.clear()
                holder.bannerAdapter.banners.addAll(banners)
                holder.bannerAdapter.notifyDataSetChanged()
                holder.banner.impsIds = imps
            }

            TYPE_GROUP_BRIEF -> if (holder is BriefViewHolder) {
                @Suppress("UNCHECKED_CAST")
                val groups = arrayData[position] as ArrayList<Group>
                val adapter = holder.groupAdapter
                // The group list is replaced whole and redrawn, and the listener is reattached on
                // every bind.
                adapter.groups = groups
                adapter.notifyDataSetChanged()
                adapter.listener = GroupListenerBridge(this@GroupPostAdapter2)
                if (adapter.groups.isNotEmpty()) {
                    // The scroll reset is posted so it runs after the new data is laid out. A
                    // recycled carousel therefore starts at its first item instead of keeping the
                    // previous scroll offset.
                    holder.list.post { holder.list.scrollToPosition(0) }
                }
            }

            TYPE_SECTION_TITLE -> if (holder is SectionTitleViewHolder) {
                // section title with an optional "more" action
                @Suppress("UNCHECKED_CAST")
                val pair = arrayData[position] as Pair<String, (() -> Unit)?>
                val onMore = pair.second
                // A null action hides "more"; otherwise tapping it calls the lambda.
                when (onMore == null) {
                    true -> holder.binding.txtMore.hide()
                    else -> {
                        holder.binding.txtMore.show()
                        holder.binding.txtMore.setOnClickListener { onMore() }
                    }
                }
                holder.binding.txtTitle.text = pair.first
            }

            TYPE_SUGGEST_INFO -> if (holder is FooterHolder) {
                val info = arrayData[position]
                // If the stored data is not a String, the safe cast gives null and the text is
                // cleared.
                holder.binding.suggestInfo.text = (info as? String)
            }

            TYPE_COMMENT -> if (holder is CommentViewHolder) {
                val post = arrayData[position] as GroupPost
                // Only the last comment is shown. addPostItems adds this row only when
                // comments.size() > 0, so the list is expected to be non-empty here; last() throws
                // on an empty list.
                val recentComment = post.comments.items.last()
                val commentInfo = CommentParcel(recentComment)
                (holder.binding.comment as CommentItemBinding).rootView.bind(commentInfo)
                (holder.binding.comment as CommentItemBinding).rootView.setCallback(
                    PostCommentActionListener(
                        this,
                        commentInfo,
                        recentComment,
                        post,
                        holder
                    )
                )
                with(holder.binding.blinkText) {
                    // The counter shows how many comments remain beyond the one shown. For
                    // numOfComment = 5 it reads 4; with one or no comments it is hidden.
                    if (post.numOfComment > 1L) {
                        text = getString(
                            R.string.group_post_more_comment,
                            formatCount(post.numOfComment - 1L)
                        )
                        onClick(SongReportAction(post, this@GroupPostAdapter2))
                        show()
                    } else {
                        hide()
                    }
                }
            }

            TYPE_COMMENT_PREVIEW -> if (holder is CommentPreviewViewHolder) {
                val post = arrayData[position] as GroupPost
                // The comment box shows the current user's avatar, or hides it when currentUser is
                // null.
                val user = currentUser
                if (user != null) {
                    holder.binding.avatar.show()
                    loadAvatarWithInfo(
                        imageLoader,
                        user.avatar,
                        user.userId,
                        user.displayName,
                        user.isDefaultAvatar,
                        holder.binding.avatar
                    )
                } else {
                    holder.binding.avatar.hide()
                }
                holder.binding.comment.onClick(SongReportAction(post, this@GroupPostAdapter2))
            }

            TYPE_DIARY_POST -> if (holder is DiaryHeaderViewHolder) {
                val post = arrayData[position] as GroupPost
                val profile = post.owner?.profile
                // The comparison is null-safe on both sides. When the post has no owner profile
                // and currentUser is null, both ids are null, so isMine is true.
                val isMine = (profile?.userId == currentUser?.userId)
                with(holder.binding) {
                    root.bindPost(post, isMine)
                    ivAvatar.onClick(OwnerProfileTapHandler(post, this@GroupPostAdapter2)::invoke)
                    txtDisplayName.onClick(OwnerProfileTapHandler(post, this@GroupPostAdapter2)::invoke)
                    txtFollow.onClick(FollowClickHandler(profile, this@GroupPostAdapter2)::invoke)
                    icMore.onClick(PostIdClickHandler(post, this@GroupPostAdapter2)::invoke)
                }
            }

            TYPE_DIARY -> if (holder is ExploreDiaryViewHolder) {
                @Suppress("UNCHECKED_CAST")
                val section = arrayData[position] as LoadMoreableSection<ExploreDiaryUser>
                val adapter = holder.diaryAdapter
                adapter.users = section.items
                adapter.notifyDataSetChanged()
                adapter.listener = LogCallbackRelay(this@GroupPostAdapter2, section)
                if (adapter.users.isNotEmpty()) {
                    holder.list.post { holder.list.scrollToPosition(0) }
                }
            }

            TYPE_HASHTAG -> if (holder is HashtagViewHolder) {
                val post = arrayData[position] as GroupPost
                holder.bind(post)
            }
        }
    }

    /**
     * With no payloads this falls back to a full bind. Otherwise every payload is expected to be a
     * List, and it is read in a different way depending on the holder's class. Holders of any
     * other class are not updated when payloads are present.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) return onBindViewHolder(holder, position)
        for (any in payloads) {
            if (holder is CommentViewHolder) {
                val data = arrayData[position]
                @Suppress("UNCHECKED_CAST")
                val changes = any as List<Any?>
                // Rebuilds the parcel from the latest comment and lets the comment view refresh
                // only the parts listed in the payload.
                val commentInfo = CommentParcel((data as GroupPost).comments.items.last())
                (holder.binding.comment as CommentItemBinding).rootView.partialBind(commentInfo, changes)
                continue
            }
            if (holder is DiaryHeaderViewHolder) {
                val diaryPost = arrayData[position]
                @Suppress("UNCHECKED_CAST")
                val list = any as List<Any?>
                if (diaryPost is GroupPost) {
                    val item = holder.binding.root
                    // follow state changed
                    if (list[0] == 0) {
                        item.updateFollowState(diaryPost.owner?.profile)
                    }
                }
                continue
            }
            if (holder is ExploreDiaryViewHolder) {
                @Suppress("UNCHECKED_CAST")
                val users = (any as List<Any?>)[0] as List<ExploreDiaryUser>
                val adapter = holder.diaryAdapter
                // For each shown user, the code looks for the same userId whose highlight flag
                // differs, flips the local flag, and refreshes only that item with the new flag as
                // its payload. For example, if user A is shown unhighlighted and the payload has A
                // highlighted, A becomes true and notifyItemChanged(i, true) is called.
                adapter.users.forEachIndexed { index, user ->
                    val newHighLight = users.firstOrNull { it.userId == user.userId && it.isHighlightDiary != user.isHighlightDiary }
                    if (newHighLight != null) {
                        user.isHighlightDiary = !user.isHighlightDiary
                        adapter.notifyItemChanged(index, user.isHighlightDiary)
                    }
                }
                continue
            }
        }
    }

    /**
     * Does nothing for the current user's own id. This also covers the case where both userId and
     * currentUser are null.
     */
    fun setFollowingState(userId: String?, following: Boolean) {
        if (userId == currentUser?.userId) return
        // Scans only diary-post header rows. It updates the owner's isFollowing, requests a
        // partial refresh with payload listOf(0), and stops at the first match, so any later
        // header by the same owner is left unchanged.
        arrayType.forEachIndexed { index, itemType ->
            // post header
            if (itemType == TYPE_DIARY_POST) {
                val postData = arrayData[index]
                if (postData is GroupPost && postData.owner?.profile?.userId == userId) {
                    postData.owner?.profile?.isFollowing = following
                    notifyItemChanged(index, listOf(0))
                    return
                }
            }
        }
    }

    /**
     * Finds the post through its footer row, since addPostItems adds exactly one TYPE_FOOTER row
     * per post. It passes that post to consumer and redraws only that footer row. No entries are
     * removed from arrayType or arrayData, and if no footer matches, nothing happens.
     */
    fun removePost(postId: String, consumer: (GroupPost) -> Unit) {
        arrayType.forEachIndexed { index, itemType ->
            when (itemType) {
                TYPE_FOOTER -> {
                    val post = arrayData[index] as GroupPost

                    if (post.id == postId) {
                        consumer(post)
                        notifyItemChanged(index)
                        return
                    }
                }
            }
        }
    }

    class SectionTitleViewHolder(val binding: PersonalizeSectionTitleBinding) : RecyclerView.ViewHolder(binding.root)
    inner class GroupHeaderViewHolder(val binding: ExploreGroupPostHeaderBinding) : RecyclerView.ViewHolder(binding.root)
    inner class DiaryHeaderViewHolder(val binding: ExploreDiaryPostHeaderBinding) : RecyclerView.ViewHolder(binding.root)
    inner class CommentPreviewViewHolder(val binding: ItemGroupPostBoxCommentBinding) : RecyclerView.ViewHolder(binding.root)
    inner class CommentViewHolder(val binding: ItemGroupPostCommentBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Reuses the adapter created in onCreateViewHolder. Only onInfo is acted on: the listener
     * opens it as a deep link, and the other two callbacks are ignored.
     */
    inner class BannerViewHolder(val banner: BannerViewPager) : RecyclerView.ViewHolder(banner) {
        val bannerAdapter: BannerPagerAdapter = (banner.adapter as BannerPagerAdapter).also {
            it.listener = object : BannerPagerAdapter.BannerListener2 {
                override fun onInfo(info: String) {
                    this@GroupPostAdapter2.listener?.openDeepLink(info)
                }
                override fun onKey(key: String) {}
                override fun onUpdateAt(text: String, position: Int?) {}
            }
        }
    }

    /**
     * Exposes the carousel list and its adapter. The cast depends on onCreateViewHolder having
     * installed a GroupListAdapter.
     */
    inner class BriefViewHolder(list: OverScrollableRecyclerView) : RecyclerView.ViewHolder(list) {
        val list: RecyclerView = list
        val groupAdapter: GroupListAdapter = list.adapter as GroupListAdapter
    }

    /**
     * Same pattern as BriefViewHolder, but for ExploreDiaryAdapter.
     */
    inner class ExploreDiaryViewHolder(list: OverScrollableRecyclerView) : RecyclerView.ViewHolder(list) {
        val list: RecyclerView = list
        val diaryAdapter: ExploreDiaryAdapter = list.adapter as ExploreDiaryAdapter
    }

    companion object {

        /**
         * These values are the view types stored in arrayType. There is no type with value 12.
         */
        private const val TYPE_GROUP_POST = 0
        private const val TYPE_TEXT = 1
        private const val TYPE_AUDIO = 2
        private const val TYPE_AUDIO_DUET = 3
        private const val TYPE_VIDEO = 4
        private const val TYPE_VIDEO_DUET = 5
        private const val TYPE_RECORD_UNAVAILABLE = 6
        private const val TYPE_FOOTER = 7
        private const val TYPE_PHOTO = 8
        private const val TYPE_LINK_PHOTO = 9
        private const val TYPE_BANNER = 10
        private const val TYPE_GROUP_BRIEF = 11
        private const val TYPE_SECTION_TITLE = 13
        private const val TYPE_DIVIDER = 14
        private const val TYPE_SUGGEST_INFO = 15
        private const val TYPE_COMMENT = 16
        private const val TYPE_COMMENT_PREVIEW = 17
        private const val TYPE_DIARY_POST = 18
        private const val TYPE_DIARY = 19
        private const val TYPE_HASHTAG = 20

        @JvmStatic
        fun addPostItems(post: GroupPost, types: ArrayList<Int>, items: ArrayList<Any>) {
            // add suggest info item
            if (!post.suggestInfo.isNullOrBlank()) {
                types.add(TYPE_SUGGEST_INFO)
                items.add(post.suggestInfo!!)
            }

            // add post header
            if (post.explorePostType == 2) {
                types.add(TYPE_DIARY_POST)
                items.add(post)
            } else {
                types.add(TYPE_GROUP_POST)
                items.add(post)
            }

            // add post text
            if (!post.msg.isNullOrBlank()) {
                types.add(TYPE_TEXT)
                items.add(post)
            }

            // add post hashtag
            if (post.hashtags.isNotEmpty()) {
                types.add(TYPE_HASHTAG)
                items.add(post)
            }

            if (post.type == 10) {
                // For type 10, an empty photo list has a blank LinkPreview added to the post
                // itself. This means last() never throws, and a post with no photos becomes a
                // TYPE_PHOTO row.
                if (post.photos.isEmpty()) {
                    post.photos.add(LinkPreview())
                }
                val lastPhotoInfo = post.photos.last()
                // A blank link on the last photo picks the plain photo row, and any link picks the
                // link-photo row.
                val noLink = lastPhotoInfo.link.isNullOrBlank()
                types.add(if (noLink) TYPE_PHOTO else TYPE_LINK_PHOTO)
                items.add(post)
            } else if (post.type == 20) {
                val record = post.record
                // For a valid record, type 1 becomes an audio row and type 2 a video row. A
                // duetType of 0 or 2 picks the single layout and 1 picks the duet layout. A null
                // or invalid record, or any other combination, shows the unavailable placeholder.
                // Post types other than 10 and 20 get no media row at all.
                types.add(when { // add post media (audio or video)
                    record?.isValid == true && record.type == 1
                        && record.duetType == 0 -> TYPE_AUDIO

                    record?.isValid == true && record.type == 1
                        && record.duetType == 2 -> TYPE_AUDIO

                    record?.isValid == true && record.type == 1
                        && record.duetType == 1 -> TYPE_AUDIO_DUET

                    record?.isValid == true && record.type == 2
                        && record.duetType == 0 -> TYPE_VIDEO

                    record?.isValid == true && record.type == 2
                        && record.duetType == 2 -> TYPE_VIDEO

                    record?.isValid == true && record.type == 2
                        && record.duetType == 1 -> TYPE_VIDEO_DUET

                    else -> TYPE_RECORD_UNAVAILABLE
                })
                items.add(post)
            }

            // add post footer
            types.add(TYPE_FOOTER)
            items.add(post)

            // add post comment
            if (!post.isBlockedComment) {
                // A post with comments shows its latest comment; one with none shows the comment
                // box. Posts with blocked comments get neither row.
                types.add(if (post.comments.size() > 0) TYPE_COMMENT else TYPE_COMMENT_PREVIEW)
                items.add(post)
            }

            // add post divider
            types.add(TYPE_DIVIDER)
            // The divider's data is a fresh placeholder object that binding never reads; it is
            // added only so the lists stay the same length.
            items.add(Any())
        }
    }
}
