/*
 * Implements MusicApi by turning each call into a signed request on ApiService and wrapping the
 * reply in ApiObservable, ApiCompletable, ApiSingle or ApiUploadProgress. Requests are built
 * through query, which drops null pairs, adds the paging of a LoadMoreInfo, and appends ts and sig
 * from signature. Form calls hand one filler lambda both to query as exclude and to form, so the
 * body fields are signed without being repeated in the query. Most replies pass through
 * RestResponseTransformer or ApiResponseMapper, which are built with the session current at call
 * time and with AuthExpiredHandler, leading to doOnAuthExpired. Several calls write back on
 * success: the stored user and config in SessionSettings, Globals.SERVER, and the in-memory sets
 * of bookmarked and liked ids.
 */
package app.remote

import android.content.Context
import android.content.Intent
import android.os.ParcelFileDescriptor
import android.util.ArrayMap
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.api2.MusicApi
import app.assets.MyAssetsManager
import app.api2.SessionSettings
import app.core.Globals
import app.model.list.BreakSlotData
import app.model.list.CommentPage
import app.model.list.Event
import app.model.list.FuzzyPagedList
import app.model.list.GiftList
import app.model.list.ItemSection
import app.model.list.LoadMoreInfo
import app.model.list.PageCursor
import app.model.list.PagedList
import app.model.list.PagingList
import app.model.list.RankedRecordList
import app.model.list.SuggestedRecordList
import app.model2.*
import app.model2.DonationNotification
import app.net.gson.FileRequestBody
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.crypto.Crypto
import com.google.gson.Gson
import io.reactivex.subjects.PublishSubject
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import quest.Quest
import quiz.Quiz
import quiz.model.Answer
import quiz.model.OptionResult
import quiz.model.QuizPool
import quiz.model.QuizSummary
import reactive.ApiCompletable
import reactive.ApiObservable
import reactive.ApiSingle
import reactive.ApiUploadProgress
import section.FeedFollowing
import section.GroupList
import section.PlaylistWithBreak
import section.RatingResponse
import section.ZmcImage
import tls.HttpClient
import java.io.File
import java.io.InputStream

/**
 * Each method builds its request at call time, not at subscription. The query, its ts and the
 * session checked by the transformer are fixed when the method returns, even if the stream is
 * subscribed later. cacheRepository is read for the session and user id and written by the login,
 * logout, otp and config calls.
 */
class RemoteRepository constructor(
    val context: Context,
    private val api: ApiService,
    val httpClient: HttpClient,
    val cacheRepository: SessionSettings
) : MusicApi {
    /**
     * Used only by summary, to turn the list of answers into a JSON request body.
     */
    private val gson = Gson()

    /**
     * Runs once per repository instance, before any call can be made.
     */
    init {
        // Applies the config kept from an earlier getConfig, so Globals.SERVER holds it as soon as
        // the repository exists. getConfig later replaces both the stored copy and this global.
        Globals.SERVER = cacheRepository.appConfig
    }

    /** Ids the signed-in user bookmarked and liked, updated as those calls complete (follows: MyAssetsManager). */
    val bookmarkedRecordIds = HashSet<String>()
    /**
     * Filled by relayBookmarkMedia and emptied by relayUnBookmarkMedia in the companion. HashSet
     * has no locking of its own, so code that reads these sets and the completion callbacks that
     * change them share one unguarded set.
     */
    val bookmarkedMediaIds = HashSet<String>()
    /**
     * An id is added when likeRecord completes (the empty string when its id was null) and removed
     * by unlikeRecord2. A failed like adds nothing.
     */
    val likedRecordIds = HashSet<String>()

    /**
     * Called with the session a failed call was made with when the server answers that it has
     * expired: the stored user is dropped and the app is told (AUTH_EXPIRED), unless the user has
     * signed in again meanwhile.
     */
    fun doOnAuthExpired(reason: String?) {
        // A null reason always goes on to clear the user. Example: a call is built while the
        // session is A, and the user then signs in as B. When the call fails with reason A, A
        // differs from token() B, so nothing is cleared and no broadcast is sent.
        if (reason != null && reason != token()) return
        // The user is cleared before the broadcast, so receivers of ACTION_AUTH_EXPIRED already
        // find no stored session and token() returns null.
        cacheRepository.clearUserInfo()
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(ACTION_AUTH_EXPIRED))
    }

    /**
     * Null when no user is stored. This is the value transformer and completable capture, and the
     * one doOnAuthExpired compares a failing call's session against.
     */
    private fun token(): String? = cacheRepository.userInfo?.session

    /**
     * The query of one call: the given pairs (null values left out), the paging of loadMore, and
     * the signature over these and the form fields that exclude puts in the body.
     */
    private fun query(
        vararg pairs: Pair<String, Any?>,
        loadMore: LoadMoreInfo? = null,
        exclude: ((HashMap<String, String>) -> Unit)? = null
    ): HashMap<String, String> {
        val params = HashMap<String, String>()
        // Null values are left out rather than sent empty. Other values go through toString, so an
        // Int 3 goes out as "3" and a Float 0.5 as "0.5". Because this is a HashMap, a repeated
        // key keeps only its last value.
        for ((key, value) in pairs) {
            if (value != null) params[key] = value.toString()
        }
        // Paging fields are added before the copy below, so they are both sent in the query and
        // covered by the signature.
        loadMore?.update(params)
        // The copy keeps body fields out of the query. exclude writes only into signed, so those
        // fields count toward sig but travel in the form body the caller builds from the same
        // lambda.
        val signed = HashMap(params)
        exclude?.invoke(signed)
        // Only ts and sig come back from signature. Example: pairs id=r1 and start=null with an
        // exclude writing content=hi give the query {id=r1, ts, sig}, where sig was computed over
        // id, content and ts.
        params.putAll(signature(signed))
        return params
    }

    /**
     * Variant whose filler writes query fields directly: everything the filler adds is both sent
     * and signed, and nothing is set aside for a body.
     */
    private fun query(include: (HashMap<String, String>) -> Unit): HashMap<String, String> {
        val params = HashMap<String, String>()
        include(params)
        params.putAll(signature(params))
        return params
    }

    /** The time of the call and the signature of its parameters (Crypto.buildSig). */
    private fun signature(params: Map<String, String>): HashMap<String, String> {
        val all = HashMap(params)
        // Milliseconds since the epoch, taken when the request is built, and added before signing
        // so that sig covers it.
        all["ts"] = System.currentTimeMillis().toString()
        val result = HashMap<String, String>()
        // Only ts and sig are returned. A ts key already present in params is replaced in the
        // signed copy, and, once query calls putAll, in the sent query too.
        result["ts"] = all["ts"]!!
        result["sig"] = Crypto.buildSig(all)
        return result
    }

    /**
     * The filler is run again here after query ran it as exclude, so it has to write the same keys
     * and values both times for the body to match the signature. Fields are added in the HashMap's
     * iteration order.
     */
    private fun form(fill: (HashMap<String, String>) -> Unit): FormBody {
        val fields = HashMap<String, String>()
        fill(fields)
        val builder = FormBody.Builder()
        for ((key, value) in fields) builder.add(key, value)
        return builder.build()
    }

    /**
     * token() is read now, when the call is built, so the reply is judged against the session the
     * request was made with rather than the one current when the reply arrives.
     */
    private fun <T> transformer(): RestResponseTransformer<T> = RestResponseTransformer(context, token(), AuthExpiredHandler(this))

    /** The data of a call's answer, or the answer's error (RestResponseTransformer). */
    private fun <T : Any> data(call: Single<RestResponse<T>>): Single<T> = Single.wrap(transformer<T>().apply(call))

    /**
     * Plain unwrapping: the data of a successful reply is passed on unchanged.
     */
    private fun <T : Any> observable(call: Single<RestResponse<T>>): ApiObservable<T> = ApiObservable(data(call))

    /**
     * The map runs only on a successful reply, after RestResponseTransformer has taken out the
     * data. An error skips it.
     */
    private fun <T : Any, R : Any> observable(call: Single<RestResponse<T>>, map: (T) -> R): ApiObservable<R> =
        ApiObservable(data(call).map { map(it) })

    /**
     * Skips RestResponseTransformer: the Single is wrapped as it is, so no response code is
     * checked and no auth-expiry handling takes place.
     */
    private fun <T : Any> observable2(call: Single<T>): ApiObservable<T> = ApiObservable(call)

    /**
     * Counterpart for calls whose reply carries no data. ApiResponseMapper receives the same
     * call-time session and AuthExpiredHandler that transformer does.
     */
    private fun completable(call: Single<SimpleRestResponse>): ApiCompletable =
        ApiCompletable(call.flatMapCompletable(ApiResponseMapper(context, token(), AuthExpiredHandler(this))))

    /**
     * The action runs on success before the value reaches the subscriber, so anything stored there
     * (user, config) is already in place when the caller sees the result. It does not run on
     * error.
     */
    private fun <T : Any> ApiObservable<T>.doOnSuccessApi(action: (T) -> Unit): ApiObservable<T> = ApiObservable(doOnSuccess { action(it) })

    /**
     * Sends one file to the upload server: (percent, null) while it is sent, then (100, media id)
     * and completion.
     */
    private fun upload(kind: String, recordId: String?, body: FileRequestBody, start: Float? = null, end: Float? = null): ApiUploadProgress<Pair<Int, String>> {
        // Carries progress and then the final media id. A PublishSubject keeps nothing, so items
        // emitted before the first subscriber arrives are lost.
        val publisher = PublishSubject.create<Pair<Int, String?>>()
        // Subscribed as soon as upload is called, not when the result is subscribed. Progress that
        // the body reports is fed into the subject for the life of the body.
        body.progressSubject.subscribe { ProgressEmitter(publisher)(it) }
        // The file part's file name is the kind itself, for example "video" or "lyric".
        val multipart = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", kind, body).build()
        // The URL is the configured upload base plus the kind. Audio and video send start and end,
        // each left out when null, and lyric sends only id. Any kind other than video or lyric
        // goes to uploadAudio.
        val call = when (kind) {
            "video" -> api.uploadVideo(httpClient.apiClient.options.uploadUrl + kind, query("id" to recordId, "start" to start, "end" to end), multipart)
            "lyric" -> api.uploadLyric(httpClient.apiClient.options.uploadUrl + kind, query("id" to recordId), multipart)
            else -> api.uploadAudio(httpClient.apiClient.options.uploadUrl + kind, query("id" to recordId, "start" to start, "end" to end), multipart)
        }
        // The unchecked cast only relabels the stream type: progress items still carry a null
        // second value until the id arrives.
        @Suppress("UNCHECKED_CAST")
        return ApiUploadProgress(publisher.doOnSubscribe {
            // The request starts on subscription on an io thread, and ZmcIdObserver feeds its
            // outcome into the same subject. doOnSubscribe runs per subscriber, so a second
            // subscriber starts a second request.
            data(call).subscribeOn(Schedulers.io()).subscribe(ZmcIdObserver(publisher))
        } as Observable<Pair<Int, String>>)
    }

    /**
     * The singer id goes out as id, and is left out when null.
     */
    override fun getCreator(singerId: String?): ApiObservable<UserInfo2> = observable(api.getCreator(query("id" to singerId)))

    override fun getProfile(myId: String?): ApiObservable<UserProfile3> = observable(api.getProfile(query()))

    override fun getProfileFull(singerId: String?): ApiObservable<UserProfile3> = observable(api.getProfileFull(query("id" to singerId)))

    override fun postReferer(type: Int, token: String?): ApiCompletable = completable(api.postReferer(query("type" to type, "token" to token)))

    override fun getNotification(notiId: String?): ApiObservable<NotificationItem2> = observable(api.getNotification(query("id" to notiId)))

    /**
     * When loadMoreInfo has a path, that path replaces the default endpoint, so a next page is
     * fetched from where the previous reply pointed. A null info or null path uses the default.
     * Many of the paged calls below follow this shape.
     */
    override fun getNotifications(loadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<NotificationItem2>> =
        observable(api.getNotifications(loadMoreInfo?.path ?: "v1/notification/user/get/list", query(loadMore = loadMoreInfo))) {
            // The page is handed to InvalidItemsFilter as the map step, then CacheFirstItemId
            // receives this paging info and the repository before the subscriber sees the result.
            InvalidItemsFilter(it)
        }.doOnSuccessApi { CacheFirstItemId(loadMoreInfo, this)(it) }

    override fun getGroupNotification(loadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<NotificationItem2>> = observable(api.getGroupNotification(loadMoreInfo?.path ?: "v1/notification/user/get/list_group", query(loadMore = loadMoreInfo)))

    /**
     * Same path-or-default choice as getNotifications, with the singer's id sent as id.
     */
    override fun getRecordsByUser(singerId: String?, loadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<KaraokeRecord>> = observable(api.getRecordsByUser(loadMoreInfo?.path ?: "v1/record/core/get/list_by_user", query("id" to singerId, loadMore = loadMoreInfo)))

    /**
     * matchId and oldValue go out as the topLeft and botRight fields of CornerRectParams, each
     * empty when null. No paging is added, because CornerRectParams gets null.
     */
    override fun getUserArea(matchId: String?, oldValue: String?): ApiObservable<PagedList<UserProfile2>> = observable(api.getUserArea(query(CornerRectParams(matchId ?: "", oldValue ?: "", null))))

    override fun getGroupPersonalize(groupId: String?): ApiObservable<GroupInfo> = observable(api.getGroupPersonalize(query("id" to groupId)))

    override fun getMoreGroupInList(loadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<Group2>> = observable(api.getMoreGroupInList(loadMoreInfo?.path ?: "v1/group/my/get/list", query(loadMore = loadMoreInfo)))

    /**
     * groupId and groupInfo are each left out when null.
     */
    override fun getGroupDetail(groupId: String?, groupInfo: String?): ApiObservable<Group3> = observable(api.getGroupDetail(query("id" to groupId, "groupInfo" to groupInfo)))

    override fun getPlaceDetail(placeId: String?): ApiObservable<PlaceDetail> = observable(api.getPlaceDetail(query("id" to placeId)))

    /**
     * This overload returns the playlist itself. The three-argument one below returns a page of
     * its records and honours a path from loadMoreInfo.
     */
    override fun getPlaylist(playlistId: String?, userId: String?): ApiObservable<Playlist> = observable(api.getPlaylist(query("id" to playlistId, "userId" to userId)))

    override fun getPlaylist(playlistId: String?, userId: String?, loadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<KaraokeRecord>> = observable(api.getPlaylist(loadMoreInfo?.path ?: "v1/playlist/core/get/list_record", query("id" to playlistId, "userId" to userId, loadMore = loadMoreInfo)))

    override fun getTopicDetail(topicId: String?): ApiObservable<TopicWithBeats> = observable(api.getTopicDetail(query("id" to topicId)))

    /**
     * This call has no path override: loadMoreInfo only adds its paging fields to the query, and
     * the ApiService method alone picks the endpoint.
     */
    override fun getTopDuetCreator(dateRange: String?, loadMoreInfo: LoadMoreInfo?): ApiObservable<RankedRecordList> = observable(api.getTopDuetCreator(query("dateRange" to dateRange, loadMore = loadMoreInfo)))

    override fun getGroupFeed(groupId: String?, loadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<Post>> = observable(api.getGroupFeed(query("id" to groupId, loadMore = loadMoreInfo)))

    override fun getGroupPendingPosts(groupId: String?, cursor: String?, loadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<Post>> = observable(api.getGroupPendingPosts(loadMoreInfo?.path ?: "v1/post/core/get/pending_by_group", query("id" to groupId, "cursor" to cursor, loadMore = loadMoreInfo)))

    /**
     * Both the explicit cursor and the paging of loadMoreInfo are sent. Because update runs after
     * the pairs, a cursor key written by update would replace the explicit one.
     */
    override fun getGroupMembers(groupId: String?, loadMoreInfo: LoadMoreInfo?, cursor: String?): ApiObservable<PagedList<RoomMember>> = observable(api.getGroupMembers(query("id" to groupId, "cursor" to cursor, loadMore = loadMoreInfo)))

    override fun getGroupPostDetail(groupId: String?, groupPostId: String?): ApiObservable<Post> = observable(api.getGroupPostDetail(query("id" to groupId, "groupPostId" to groupPostId)))

    override fun getCommentReplies(commentId: String?, loadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<Comment>> = observable(api.getCommentReplies(loadMoreInfo?.path ?: "v1/comment/core/get/list_reply", query("id" to commentId, loadMore = loadMoreInfo)))

    /**
     * Returns the Comment carried in the reply rather than just completing, unlike the like and
     * block calls around it.
     */
    override fun removeComment(commentId: String?): ApiObservable<Comment> = observable(api.removeComment(query("id" to commentId)))

    /**
     * The id is recorded only after the server accepts the like. A failed call leaves
     * likedRecordIds unchanged, and a null id is stored as the empty string.
     */
    override fun likeRecord(commentRecordId: String?): ApiCompletable =
        ApiCompletable(completable(api.likeRecord(query("id" to commentRecordId))).doOnComplete { likedRecordIds.add(commentRecordId ?: "") })

    override fun blockRecordComment(commentId: String?): ApiCompletable = completable(api.blockRecordComment(query("id" to commentId)))

    override fun unblockRecordComment(commentId: String?): ApiCompletable = completable(api.unblockRecordComment(query("id" to commentId)))

    /**
     * feedInfo plays the paging role here, with no path override.
     */
    override fun getTopTrending(feedId: String?, feedInfo: LoadMoreInfo?): ApiObservable<PagedList<Song>> = observable(api.getTopTrending(query("id" to feedId, loadMore = feedInfo)))

    override fun getRecordDetail(recordId: String?, index: Int): ApiObservable<KaraokeRecord> = observable(api.getRecordDetail(query("id" to recordId, "index" to index)))

    /**
     * Only the paging of loadMoreInfo and the ts and sig go out. Point, coin and diamond history
     * share this shape.
     */
    override fun getPointUsage(loadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<Transaction>> = observable(api.getPointUsage(query(loadMore = loadMoreInfo)))

    override fun checkIn(): ApiCompletable = completable(api.checkIn(query()))

    override fun getBeatDetail(beatId: String?, flags: Int): ApiObservable<LocalBeatInfo> = observable(api.getBeatDetail(query("id" to beatId, "flags" to flags)))

    override fun getQuizDetail(quizId: String?): ApiObservable<Quiz> = observable(api.getQuizDetail(query("id" to quizId)))

    override fun getPointHistory(loadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<Transaction>> = observable(api.getPointHistory(query(loadMore = loadMoreInfo)))

    /**
     * type goes out as its decimal text, and the reply is the record as the server now holds it.
     */
    override fun updateRecordPrivacy(recordId: String?, type: Int): ApiObservable<KaraokeRecord> = observable(api.updateRecordPrivacy(query("id" to recordId, "type" to type)))

    override fun getGenreDetail(genreId: String?): ApiObservable<GenreWithBeats> = observable(api.getGenreDetail(query("id" to genreId)))

    override fun getCoinHistory(loadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<Transaction>> = observable(api.getCoinHistory(query(loadMore = loadMoreInfo)))

    /**
     * userId and tag are each left out when null. The reply type is FuzzyPagedList, not PagedList.
     */
    override fun getMyFollowers(userId: String?, loadMoreInfo: LoadMoreInfo?, tag: String?): ApiObservable<FuzzyPagedList<UserProfile2>> = observable(api.getMyFollowers(loadMoreInfo?.path ?: "v1/profile/core/get/list_follower", query("userId" to userId, "tag" to tag, loadMore = loadMoreInfo)))

    override fun getMyFollowings(userId: String?, loadMoreInfo: LoadMoreInfo?, tag: String?, myId: Boolean): ApiObservable<FuzzyPagedList<UserProfile2>> = observable(api.getMyFollowings(loadMoreInfo?.path ?: "v1/profile/core/get/list_following", query("userId" to userId, "tag" to tag, loadMore = loadMoreInfo)))

    /**
     * Ids are joined with commas, so [a, b] goes out as followIds=a,b. A null list leaves the
     * field out, while an empty list sends it as the empty string.
     */
    override fun followMulti(singerIds: List<String>?): ApiCompletable = completable(api.followMulti(query("followIds" to singerIds?.joinToString(","))))

    // The quiz's id comes first: QuizReadyFragment hands (quizId, poolId) down through QuizReadyPresenterImpl and QuizPoolPresenter.
    override fun selectQuizPool(quizId: String?, choice: String?): ApiObservable<QuizPool> = observable(api.selectQuizPool(query("choice" to choice, "id" to quizId)))

    override fun getMediaDetail(token: String?): ApiObservable<SongDetail> = observable(api.getMediaDetail(query("token" to token)))

    override fun getBlockedUsers(loadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<UserProfile2>> = observable(api.getBlockedUsers(loadMoreInfo?.path ?: "v1/profile/user/get/list_blocked", query(loadMore = loadMoreInfo)))

    override fun getBlockedCommentUsers(loadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<UserProfile2>> = observable(api.getBlockedCommentUsers(loadMoreInfo?.path ?: "v1/profile/user/get/list_blocked_comment", query(loadMore = loadMoreInfo)))

    override fun getExplore(loadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<KaraokeRecord>> = observable(api.getExplore(loadMoreInfo?.path ?: "v1/explore/core/get/list_record", query(loadMore = loadMoreInfo)))

    override fun getActivityLogs(loadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<ActivityNotice>> = observable(api.getActivityLogs(loadMoreInfo?.path ?: "v1/profile/my/get/activity_logs", query(loadMore = loadMoreInfo)))

    /**
     * The String parameter named query only supplies the value of the pair. The call query(...)
     * still resolves to the builder, because a String cannot be invoked. The same holds in
     * getInviteGroupSuggestion, getSuggestPlaces and searchAll.
     */
    override fun getUserSuggestInviteDuet(query: String?, loadMoreInfo: LoadMoreInfo?, userId: String?): ApiObservable<FuzzyPagedList<UserProfile2>> = observable(api.getUserSuggestInviteDuet(query("query" to query, "userId" to userId, loadMore = loadMoreInfo)))

    override fun likeChat(chatId: String?): ApiCompletable = completable(api.likeChat(query("id" to chatId)))

    override fun unlikeChat(chatId: String?): ApiCompletable = completable(api.unlikeChat(query("id" to chatId)))

    override fun approveGroupPost(groupPostId: String?): ApiCompletable = completable(api.approveGroupPost(query("id" to groupPostId)))

    override fun rejectGroupPost(groupPostId: String?): ApiCompletable = completable(api.rejectGroupPost(query("id" to groupPostId)))

    override fun unpinRecord(inviteToGroupRecordId: String?): ApiCompletable = completable(api.unpinRecord(query("id" to inviteToGroupRecordId)))

    override fun getRelatedRecordsByDiary(diaryId: String?, cursor: String?, loadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<KaraokeRecord>> = observable(api.getRelatedRecordsByDiary(loadMoreInfo?.path ?: "v1/record/core/get/list_by_diary", query("id" to diaryId, "cursor" to cursor, loadMore = loadMoreInfo)))

    override fun unblockUser(userId: String?): ApiCompletable = completable(api.unblockUser(query("id" to userId)))

    override fun getCommentThread(commentId: String?, threadId: String?): ApiObservable<Comment> = observable(api.getCommentThread(query("id" to commentId, "threadId" to threadId)))

    override fun getNewFaces(loadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<KaraokeRecord>> = observable(api.getNewFaces(loadMoreInfo?.path ?: "v1/explore/core/get/new_faces", query(loadMore = loadMoreInfo)))

    override fun getRecommendationBeats(myId: String?, loadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<Beat>> = observable(api.getRecommendationBeats(loadMoreInfo?.path ?: "v1/beat/core/get/recommend", query(loadMore = loadMoreInfo)))

    override fun getBeatsByUser(singerId: String?, loadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<Beat>> = observable(api.getBeatsByUser(loadMoreInfo?.path ?: "v1/beat/core/get/list_by_user", query("id" to singerId, loadMore = loadMoreInfo)))

    override fun getDiamondHistory(loadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<Transaction>> = observable(api.getDiamondHistory(query(loadMore = loadMoreInfo)))

    /**
     * cursor is an Int here and goes out as its decimal text, or is left out when null.
     */
    override fun getBeatsByGenre(genreId: String?, cursor: Int?, loadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<Beat>> = observable(api.getBeatsByGenre(loadMoreInfo?.path ?: "v1/beat/core/get/list_by_genre", query("id" to genreId, "cursor" to cursor, loadMore = loadMoreInfo)))

    override fun getChats(targetId: String?, chatId: String?, loadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<ChatMessage>> = observable(api.getChats(loadMoreInfo?.path ?: "v1/chat/core/get/list_by_group", query("id" to targetId, "chatId" to chatId, loadMore = loadMoreInfo)))

    override fun likeComment(commentId: String?): ApiCompletable = completable(api.likeComment(query("id" to commentId)))

    override fun unlikeComment(commentId: String?): ApiCompletable = completable(api.unlikeComment(query("id" to commentId)))

    /**
     * UserContextParams writes the query directly. userId is myId, or the stored user's id when
     * myId is null. fromNotiPostId is myInfo and logSrcId is cursor, each written only when set.
     */
    override fun getDiaryDefault(myId: String?, myInfo: String?, cursor: Int?): ApiObservable<DiaryInfo> = observable(api.getDiaryDefault(query(UserContextParams(myId, this, myInfo, cursor))))

    override fun getPostDiaryDetail(userId: String?, postId: String?): ApiObservable<Post> = observable(api.getPostDiaryDetail(query("userId" to userId, "postId" to postId)))

    /**
     * logId goes out under the name userId, next to the record id as id.
     */
    override fun inviteDuet(inviteToGroupRecordId: String?, logId: String?): ApiCompletable = completable(api.inviteDuet(query("id" to inviteToGroupRecordId, "userId" to logId)))

    override fun approveGroupApplicant(groupId: String?, userId: String?): ApiCompletable = completable(api.approveGroupApplicant(query("id" to groupId, "userId" to userId)))

    override fun rejectGroupApplicant(groupId: String?, userId: String?): ApiCompletable = completable(api.rejectGroupApplicant(query("id" to groupId, "userId" to userId)))

    override fun getExploreSuggestPost(searchTerm: String?): ApiObservable<ItemIndexList> = observable(api.getExploreSuggestPost(query("searchTerm" to searchTerm)))

    override fun getGenres(loadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<Genre>> = observable(api.getGenres(loadMoreInfo?.path ?: "v1/genre/core/get/list", query(loadMore = loadMoreInfo)))

    override fun activateFrame(code: String?): ApiCompletable = completable(api.activateFrame(query("id" to code)))

    override fun showLocation(): ApiCompletable = completable(api.showLocation(query()))

    /**
     * The paging info is named v here. Its path, when present, picks the endpoint as in the other
     * paged calls.
     */
    override fun getRecordsByTag(cursor: String?, v: LoadMoreInfo?): ApiObservable<PagedList<KaraokeRecord>> = observable(api.getRecordsByTag(v?.path ?: "v1/record/core/get/list_by_tag", query("cursor" to cursor, loadMore = v)))

    override fun getFeedSimilar(recordId: String?): ApiObservable<PagingList<KaraokeRecord>> = observable(api.getFeedSimilar(query("id" to recordId)))

    override fun saveRecord(v: String?): ApiCompletable = completable(api.saveRecord(query("id" to v)))

    // The user's duet privacy is kept with the session, where the duet privacy screen reads it.
    override fun updateDuetPrivacy(privacy: Int): ApiCompletable = ApiCompletable(completable(api.updateDuetPrivacy(query("privacy" to privacy)))
        .doOnComplete { cacheRepository.userInfo?.let { it.duetPrivacy = privacy; cacheRepository.userInfo = it } })

    override fun getMappedBeatById(beatId: String?): ApiObservable<LocalBeatInfo> = observable(api.getMappedBeatById(query("id" to beatId)))

    override fun getFans(userId: String?, loadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<UserProfile>> = observable(api.getFans(loadMoreInfo?.path ?: "v1/fan/core/get/list_by_user", query("userId" to userId, loadMore = loadMoreInfo)))

    override fun getWallet(): ApiObservable<Wallet> = observable(api.getWallet(query()))

    override fun getInvitationInfo(): ApiObservable<ReferralInfo> = observable(api.getInvitationInfo(query()))

    /**
     * groupId goes out under the name link, and the reply is the SharedLink the server builds.
     */
    override fun getShortLink(groupId: String?): ApiObservable<SharedLink> = observable(api.getShortLink(query("link" to groupId)))

    override fun getHalfDuetRecords(id: String?, loadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<KaraokeRecord>> = observable(api.getHalfDuetRecords(loadMoreInfo?.path ?: "v1/record/core/get/list_wduet_by_user", query("id" to id, loadMore = loadMoreInfo)))

    override fun rejectRecord(id: String?): ApiCompletable = completable(api.rejectRecord(query("id" to id)))

    override fun skipUser(id: String?): ApiCompletable = completable(api.skipUser(query("id" to id)))

    /**
     * The ranked list type comes back for this path as well as for getTopDuetCreator.
     */
    override fun getTopStar(loadMoreInfo: LoadMoreInfo?): ApiObservable<RankedRecordList> = observable(api.getTopStar(loadMoreInfo?.path ?: "v1/explore/core/get/top_star", query(loadMore = loadMoreInfo)))

    override fun getMyProfileFull(): ApiObservable<UserProfile3> = observable(api.getMyProfileFull(query()))

    override fun getSingerProfileRecords(singerId: String?, loadMoreInfo: LoadMoreInfo?, myId: Boolean): ApiObservable<PagedList<KaraokeRecord>> = observable(api.getSingerProfileRecords(loadMoreInfo?.path ?: "v1/record/core/get/list_by_user", query("id" to singerId, loadMore = loadMoreInfo)))

    override fun getUserDuetARecords(singerId: String?, myLoadMoreInfo: LoadMoreInfo?, myId: Boolean): ApiObservable<PagedList<KaraokeRecord>> = observable(api.getUserDuetARecords(myLoadMoreInfo?.path ?: "v1/record/core/get/list_wduet_by_user", query("id" to singerId, loadMore = myLoadMoreInfo)))

    override fun inviteGroup(groupId: String?, userId: String?): ApiCompletable = completable(api.inviteGroup(query("id" to groupId, "userId" to userId)))

    /**
     * Group id, search text and paging all go out, each left out when null, and the reply is a
     * fuzzy page.
     */
    override fun getInviteGroupSuggestion(groupId: String?, query: String?, loadMoreInfo: LoadMoreInfo?): ApiObservable<FuzzyPagedList<UserProfile2>> = observable(api.getInviteGroupSuggestion(loadMoreInfo?.path ?: "v1/group/user/get/list_invite_suggest", query("id" to groupId, "query" to query, loadMore = loadMoreInfo)))

    override fun getSavedDuets(loadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<KaraokeRecord>> = observable(api.getSavedDuets(loadMoreInfo?.path ?: "v1/record/my/get/list_saved_wduet", query(loadMore = loadMoreInfo)))

    override fun getInteractedBeats(loadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<Beat>> = observable(api.getInteractedBeats(loadMoreInfo?.path ?: "v1/beat/user/get/list_interacted", query(loadMore = loadMoreInfo)))

    /**
     * Both getGifts overloads share the endpoint default. This one filters by lastUpdate, sent as
     * decimal milliseconds text; the next filters by userId.
     */
    override fun getGifts(lastUpdate: Long, loadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<Reward2>> = observable(api.getGifts(loadMoreInfo?.path ?: "v1/gift/core/get/list", query("lastUpdate" to lastUpdate, loadMore = loadMoreInfo)))

    override fun getGifts(userId: String?, loadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<Reward2>> = observable(api.getGifts(loadMoreInfo?.path ?: "v1/gift/core/get/list", query("userId" to userId, loadMore = loadMoreInfo)))

    override fun pinGroupPost(groupPostId: String?): ApiCompletable = completable(api.pinGroupPost(query("id" to groupPostId)))

    override fun updateAvatar(value: String?): ApiCompletable = completable(api.updateAvatar(query("value" to value)))

    override fun getGroupCpData(groupId: String?): ApiObservable<GroupApprovalSettings> = observable(api.getGroupCpData(query("id" to groupId)))

    /**
     * The flag goes out as status 1 or 0. The member-approval call below does the same.
     */
    override fun updateGroupPostApproval(groupId: String?, activated: Boolean): ApiCompletable = completable(api.updateGroupPostApproval(query("id" to groupId, "status" to if (activated) 1 else 0)))

    override fun updateGroupMemberApproval(groupId: String?, activated: Boolean): ApiCompletable = completable(api.updateGroupMemberApproval(query("id" to groupId, "status" to if (activated) 1 else 0)))

    override fun unpinGroupPost(groupPostId: String?): ApiCompletable = completable(api.unpinGroupPost(query("id" to groupPostId)))

    override fun getBeatsDailyMore(loadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<Beat>> = observable(api.getBeatsDailyMore(loadMoreInfo?.path ?: "v1/collection/user/get/daily_recommend_beats", query(loadMore = loadMoreInfo)))

    override fun getBeatsDaily(): ApiObservable<BeatCollection> = observable(api.getBeatsDaily(query()))

    /**
     * keyword is left out when null, in which case only paging, ts and sig are sent.
     */
    override fun searchMedia(keyword: String?, loadMoreInfo: LoadMoreInfo?): ApiObservable<FuzzyPagedList<SongDetail>> = observable(api.searchMedia(loadMoreInfo?.path ?: "v1/search/core/get/list_media", query("keyword" to keyword, loadMore = loadMoreInfo)))

    override fun pinRecord(v: String?): ApiCompletable = completable(api.pinRecord(query("id" to v)))

    override fun requestBeat(beatId: String?): ApiCompletable = completable(api.requestBeat(query("id" to beatId)))

    override fun searchUser(s: String?, loadMoreInfo: LoadMoreInfo?): ApiObservable<FuzzyPagedList<UserProfile2>> = observable(api.searchUser(loadMoreInfo?.path ?: "v1/search/core/get/list_user", query("s" to s, loadMore = loadMoreInfo)))

    override fun requestDownload(image: String?): ApiCompletable = completable(api.requestDownload(query("id" to image)))

    override fun deleteRecord(id: String?): ApiCompletable = completable(api.deleteRecord(query("id" to id)))

    override fun getRelatedRecordsByGroup(groupId: String?, id: String?, data2: String?, loadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<KaraokeRecord>> = observable(api.getRelatedRecordsByGroup(loadMoreInfo?.path ?: "v1/record/core/get/list_by_group", query("id" to groupId, "id" to id, "data2" to data2, loadMore = loadMoreInfo)))

    override fun getTopDuet(seekBar: String?, myLoadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<KaraokeRecord>> = observable(api.getTopDuet(query("seekBar" to seekBar, loadMore = myLoadMoreInfo)))

    override fun getPurchaseDetail(recordId: String?, from: String?): ApiObservable<PurchaseRecord> = observable(api.getPurchaseDetail(query("id" to recordId, "from" to from)))

    override fun hideLocation(): ApiCompletable = completable(api.hideLocation(query()))

    override fun createUsername(username: String?): ApiCompletable = completable(api.createUsername(query("username" to username)))

    /**
     * clusterId goes out as id for records of one cluster, with the usual path override.
     */
    override fun getMoreNearbyRecord(clusterId: String?, loadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<KaraokeRecord>> = observable(api.getMoreNearbyRecord(loadMoreInfo?.path ?: "v1/cluster/core/get/list_record", query("id" to clusterId, loadMore = loadMoreInfo)))

    override fun getBeatsByTopic(topic: String?, cursor: Int?, loadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<Beat>> = observable(api.getBeatsByTopic(loadMoreInfo?.path ?: "v1/beat/core/get/list_by_topic", query("topic" to topic, "cursor" to cursor, loadMore = loadMoreInfo)))

    override fun blockUserComment(v: String?): ApiCompletable = completable(api.blockUserComment(query("id" to v)))

    /**
     * No path override: the endpoint is fixed and pageCursor goes out as the text of its toString
     * under the name pageCursor.
     */
    override fun getRelatedRecords(id: String?, type: Int?, pageCursor: PageCursor?): ApiObservable<PagingList<KaraokeRecord>> = observable(api.getRelatedRecords("v1/record/core/get/list_related", query("id" to id, "type" to type, "pageCursor" to pageCursor)))

    override fun getBlockedCommentRecords(loadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<KaraokeRecord>> = observable(api.getBlockedCommentRecords(loadMoreInfo?.path ?: "v1/record/my/get/list_blocked_comment", query(loadMore = loadMoreInfo)))

    /**
     * Uses the include form of query: topLeft is type, botRight is aroundRecordId (both empty when
     * null), then relation when set and radius as text. All of these are sent and signed.
     */
    override fun getRecordCluster(relation: String?, type: String?, aroundRecordId: String?, radius: Int): ApiObservable<ItemSection<RecordClusterSection>> = observable(api.getRecordCluster(query { params -> CornerRectParams(type ?: "", aroundRecordId ?: "", null)(params); relation?.let { params["relation"] = it }; params["radius"] = radius.toString() }))

    override fun getRecordClusterByUser(userId: String?): ApiObservable<ItemSection<RecordClusterSection>> = observable(api.getRecordClusterByUser(query("userId" to userId)))

    /**
     * All four filters are strings, each left out when null. The paging argument named location
     * supplies the optional path.
     */
    override fun getRecordsByLocation(lat: String?, lng: String?, radius: String?, mediaIdGroup: String?, location: LoadMoreInfo?): ApiObservable<PagedList<KaraokeRecord>> = observable(api.getRecordsByLocation(location?.path ?: "v1/record/core/get/list_by_location", query("lat" to lat, "lng" to lng, "radius" to radius, "mediaIdGroup" to mediaIdGroup, loadMore = location)))

    /**
     * Only paging goes out, and the ApiService method alone picks the endpoint.
     */
    override fun getMyPublicDuetARecords(loadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<KaraokeRecord>> = observable(api.getMyPublicDuetARecords(query(loadMore = loadMoreInfo)))

    override fun getMyPublicRecords(loadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<KaraokeRecord>> = observable(api.getMyPublicRecords(query(loadMore = loadMoreInfo)))

    override fun getDuetBeats(myId: String?, loadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<Beat>> = observable(api.getDuetBeats(loadMoreInfo?.path ?: "v1/beat/core/get/list_duet", query(loadMore = loadMoreInfo)))

    /**
     * After success the page is passed, with this paging info and the repository, to
     * CacheFirstItemId2 before the subscriber receives it.
     */
    override fun getDuetInvitationHistory(myLoadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<NotificationItem3>> =
        observable(api.getDuetInvitationHistory(query(loadMore = myLoadMoreInfo))).doOnSuccessApi { CacheFirstItemId2(myLoadMoreInfo, this)(it) }

    override fun getBookmarkRecords(loadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<KaraokeRecord>> = observable(api.getBookmarkRecords(loadMoreInfo?.path ?: "v1/record/user/get/list_bookmarked", query(loadMore = loadMoreInfo)))

    override fun getCoinUsage(loadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<Transaction>> = observable(api.getCoinUsage(query(loadMore = loadMoreInfo)))

    /**
     * Returns the removed ChatMessage from the reply, unlike likeChat and unlikeChat, which only
     * complete.
     */
    override fun removeChat(chatId: String?): ApiObservable<ChatMessage> = observable(api.removeChat(query("id" to chatId)))

    override fun unblockUserComment(fileId: String?): ApiCompletable = completable(api.unblockUserComment(query("id" to fileId)))

    override fun deleteBeat(beatId: String?): ApiCompletable = completable(api.deleteBeat(query("id" to beatId)))

    override fun promoteModerator(groupId: String?, userUuid: String?): ApiCompletable = completable(api.promoteModerator(query("id" to groupId, "userUuid" to userUuid)))

    override fun demoteModerator(groupId: String?, userId: String?): ApiCompletable = completable(api.demoteModerator(query("id" to groupId, "userId" to userId)))

    override fun resignModerator(groupId: String?): ApiCompletable = completable(api.resignModerator(query("id" to groupId)))

    override fun kickMember(groupId: String?, userId: String?): ApiCompletable = completable(api.kickMember(query("id" to groupId, "userId" to userId)))

    override fun activateCover(id: String?): ApiCompletable = completable(api.activateCover(query("id" to id)))

    override fun getMoreExplorePost(loadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<Post>> = observable(api.getMoreExplorePost(loadMoreInfo?.path ?: "v1/explore/post/get/list", query(loadMore = loadMoreInfo)))

    override fun skipMedia(id: String?): ApiCompletable = completable(api.skipMedia(query("id" to id)))

    /**
     * The name goes out as display_name, empty when null, through the include form of query.
     */
    override fun updateDisplayName(name: String?): ApiCompletable = completable(api.updateDisplayName(query(DisplayNameParams(name ?: ""))))

    /**
     * lastUpdate goes out as decimal text, so 0 is sent as "0".
     */
    override fun getLevels(lastUpdate: Long, loadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<LevelInfo2>> = observable(api.getLevels(loadMoreInfo?.path ?: "v1/level/core/get/list", query("lastUpdate" to lastUpdate, loadMore = loadMoreInfo)))

    override fun getZaloUserSuggestion(loadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<UserProfile2>> = observable(api.getZaloUserSuggestion(loadMoreInfo?.path ?: "v1/profile/core/get/list_zalo_suggest", query(loadMore = loadMoreInfo)))

    override fun getUsernameSuggestion(from: String?): ApiObservable<SuggestResponse> = observable(api.getUsernameSuggestion(query("from" to from)))

    override fun getTopics(loadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<Topic>> = observable(api.getTopics(loadMoreInfo?.path ?: "v1/topic/core/get/list", query(loadMore = loadMoreInfo)))

    override fun getSuggestPlaces(query: String?): ApiObservable<ItemSection<Place>> = observable(api.getSuggestPlaces(query("query" to query)))

    override fun getCheckInQuest(): ApiObservable<Quest> = observable(api.getCheckInQuest(query()))

    /**
     * A ts and a sig computed over the timestamp alone, for callers that build a request of their
     * own.
     */
    override fun getSignatureQueries(): HashMap<String, String> = signature(HashMap())

    /**
     * Taken from the HTTP client as they are: no timestamp or signature is added.
     */
    override fun getBasicHeaders(): HashMap<String, String> = httpClient.basicHeaders()

    override fun getChallenge(): ApiObservable<CodeChallenge> = observable(api.getChallengeCode(query()))

    /**
     * On success the new config is stored and set on Globals.SERVER, matching what init does with
     * the stored copy.
     */
    override fun getConfig(): ApiObservable<AppConfig> =
        observable(api.getConfig(query())).doOnSuccessApi {
            cacheRepository.appConfig = it
            Globals.SERVER = it
        }

    /**
     * The number travels under the name phone.
     */
    override fun validationPhoneNumber(fetch_key: String?): ApiObservable<PopupSms> =
        observable(api.validationPhoneNumber(query("phone" to fetch_key)))

    /**
     * PhoneOtpExcludeParams puts the two values only into the signed set, and the same values are
     * handed to api.otp as separate arguments. On success the session's user, when present,
     * replaces the stored one. A session without a user leaves the stored one in place.
     */
    override fun otp(oldPass: String?, userPass: String?): ApiObservable<Session> =
        observable(api.otp(query(exclude = PhoneOtpExcludeParams(oldPass ?: "", userPass ?: "")), oldPass, userPass))
            .doOnSuccessApi { session -> session.userInfo?.let { cacheRepository.userInfo = it } }

    /**
     * The four extra values go to api.newAccount as separate arguments. The returned user is
     * stored before the subscriber sees it.
     */
    override fun newAccount(type: String?, provider: String?, recordId: Int, toked: Long): ApiObservable<UserInfo> =
        observable(api.newAccount(query(), type, provider, recordId, toked)).doOnSuccessApi { cacheRepository.userInfo = it }

    /**
     * provider goes out as oauthCode. On success the user is stored, as in loginByGoogle and
     * newAccount.
     */
    override fun loginByZalo(provider: String?, token: String?): ApiObservable<UserInfo> =
        observable(api.loginByZalo(query("oauthCode" to provider, "token" to token))).doOnSuccessApi { cacheRepository.userInfo = it }

    override fun loginByGoogle(token: String?): ApiObservable<UserInfo> =
        observable(api.loginByGoogle(query("token" to token))).doOnSuccessApi { cacheRepository.userInfo = it }

    /**
     * The stored user is cleared only on success. A failed logout leaves it in place.
     */
    override fun logout(): ApiCompletable = ApiCompletable(completable(api.logout(query())).doOnComplete { cacheRepository.clearUserInfo() })

    /**
     * Sent to the long-polling URL rather than the default base. A code of 0 with data is passed
     * straight on, bypassing the transformer. Any other reply, code 0 without data included, goes
     * through data, so its error, auth expiry included, reaches the subscriber.
     */
    override fun lp(): ApiSingle<TypedPayload> =
        ApiSingle(api.lp(httpClient.apiClient.options.longPollingUrl, query()).flatMap { response ->
            if (response.code == 0 && response.data != null) Maybe.just(response.data!!)
            else data(Single.just(response)).toMaybe()
        })

    /**
     * TokenPnIdParams writes the query fields. Each reply is handed, with the token and the
     * repository, to SaveTokenResponseHandler, whose result is the Completable that ends this
     * call.
     */
    override fun subscribeFcmToken(token: String?, appId: String?): ApiCompletable =
        ApiCompletable(api.subscribeFcmToken(query(TokenPnIdParams(token, appId))).flatMapCompletable { SaveTokenResponseHandler(token, this)(it) })

    // profile and follows

    override fun getProfile(userId: Int): ApiObservable<UserProfile3> = observable(api.getSingerProfile(query("id" to userId)))

    /**
     * followId is signed through exclude, and singerId itself is passed to api.followSinger as an
     * argument. StringActionRunner runs only after success, with the id (empty when null) and 0.
     */
    override fun followSinger(singerId: String?): ApiCompletable =
        ApiCompletable(completable(api.followSinger(query(exclude = { it["followId"] = singerId ?: "" }), singerId))
            .doOnComplete(StringActionRunner(this, singerId ?: "", 0)))

    /**
     * Same shape as followSinger, with TaskRunner receiving the id and 0 after success.
     */
    override fun unfollowSinger(singerId: String?): ApiCompletable =
        ApiCompletable(completable(api.unfollowSinger(query(exclude = { it["followId"] = singerId ?: "" }), singerId))
            .doOnComplete(TaskRunner(this, singerId ?: "", 0)))

    /**
     * The id goes out as id, and StringActionRunner is used again, this time with 1.
     */
    override fun blockUser(filter: String?): ApiCompletable =
        ApiCompletable(completable(api.blockUser(query("id" to filter))).doOnComplete(StringActionRunner(this, filter ?: "", 1)))

    /**
     * recordId and position are each left out when null. The reply is a SuggestedRecordList rather
     * than a plain page.
     */
    override fun getFriendSuggestion(recordId: String?, position: String?, loadMoreInfo: LoadMoreInfo?): ApiObservable<SuggestedRecordList> =
        observable(api.getFriendSuggestion(loadMoreInfo?.path ?: "v1/profile/core/get/list_user_suggest",
            query("recordId" to recordId, "position" to position, loadMore = loadMoreInfo)))

    override fun getUserSuggestionLite(loadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<UserProfile2>> =
        observable(api.getUserSuggestLite(query(loadMore = loadMoreInfo)))

    /**
     * Reuses the getFans call. The default path selects the by-record list, and the id goes out as
     * id rather than userId.
     */
    override fun getTeldaRex(recordId: String?, loadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<UserProfile>> =
        observable(api.getFans(loadMoreInfo?.path ?: "v1/fan/core/get/list_by_record", query("id" to recordId, loadMore = loadMoreInfo)))

    /**
     * CornerRectParams carries the paging here too, so update runs inside the include filler and
     * is signed with the corners.
     */
    override fun loadMoreUserArea(matchId: String?, id: String?, loadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<UserProfile2>> =
        observable(api.loadMoreAreaUser(loadMoreInfo?.path ?: "v1/profile/core/get/list_by_bbox",
            query(CornerRectParams(matchId ?: "", id ?: "", loadMoreInfo))))

    /**
     * The ApiService method only carries the request: the path argument picks the endpoint, here
     * the users who liked a record. getListLikedPost below does the same for posts.
     */
    override fun getListLikedRecord(recordId: String?, loadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<UserProfile2>> =
        observable(api.getBlockedUsers(loadMoreInfo?.path ?: "v1/record/core/get/list_liked_user", query("id" to recordId, loadMore = loadMoreInfo)))

    override fun getListLikedPost(postId: String?, loadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<UserProfile2>> =
        observable(api.getBlockedUsers(loadMoreInfo?.path ?: "v1/post/core/get/list_liked_user", query("id" to postId, loadMore = loadMoreInfo)))

    // home, feeds, explore

    override fun getFeedFollowing(loadMoreInfo: LoadMoreInfo?): ApiObservable<Pair<PagedList<KaraokeRecord>, BreakSlotData<*>?>> =
        if (loadMoreInfo?.path != null) {
            // With a path from a previous page, the reply is a FeedFollowing.
            // PlaylistWithBreakSlot drops the records that are not playable, and its result is
            // asserted non-null with !!.
            observable(api.getFeedFollowing(loadMoreInfo.path!!, query(loadMore = loadMoreInfo))) { PlaylistWithBreakSlot(it)!! }
        } else {
            // The first page uses the default call, and SectionPicker builds the pair of records
            // and break slot.
            observable(api.getFeedFollowing(query(loadMore = loadMoreInfo))) { SectionPicker(it) }
        }

    /**
     * reservedIds joins the non-null keys with commas and is left out when that gives nothing.
     * Keys (a, null, b) send a,b, while no keys or only nulls send no field.
     */
    override fun getFeedForU(pageCursor: PageCursor?, vararg keys: String?): ApiObservable<Pair<PagingList<KaraokeRecord>, BreakSlotData<*>?>> =
        observable(api.getFeedForU(pageCursor?.path ?: "v1/feed/core/get/for_you",
            query("cursor" to pageCursor?.cursor, "reservedIds" to keys.filterNotNull().joinToString(",").ifEmpty { null }))) {
            PlaylistWithBreakSlotPage(it)!!
        }

    override fun getForU(): ApiObservable<ArrayList<PagedList<*>>> = observable(api.getForU(query())) { RandomSectionMapper(it) }

    /**
     * The identity map only widens the typed page to PagedList<*>.
     */
    override fun getForU(loadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<*>> =
        observable(api.getForU(loadMoreInfo?.path ?: "v1/home/for_you/get/default", query(loadMore = loadMoreInfo))) { it }

    override fun getForUPersonalize(): ApiObservable<ArrayList<PagedList<*>>> =
        observable(api.getForUPersonalize(query())) { ShuffleSectionsCollector(it) }

    override fun getHomeDuetPersonalize(): ApiObservable<ArrayList<PagedList<*>>> =
        observable(api.getHomeDuetPersonalize(query())) { RandomSectionMapperAlt(it) }

    /**
     * The sections are copied into a new ArrayList, so the caller can change the list without
     * touching the parsed page.
     */
    override fun getDuet(): ApiObservable<ArrayList<PagedList<*>>> =
        observable(api.getHomeDuet(query())) { page -> ArrayList<PagedList<*>>(page.items) }

    override fun getDuet(loadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<*>> =
        observable(api.getDuet(loadMoreInfo?.path ?: "v1/home/duet/get/list", query(loadMore = loadMoreInfo))) { it }

    /**
     * Records of the home duet list, with the usual path-or-default choice.
     */
    override fun getHomeDuetRecords(loadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<KaraokeRecord>> =
        observable(api.getDuetRecords(loadMoreInfo?.path ?: "v1/home/duet/get/list_record", query(loadMore = loadMoreInfo)))

    override fun getExplore(): ApiObservable<ArrayList<PagedList<*>>> =
        observable(api.getExplore(query())) { ShuffleDetailSectionsCollector(it) }

    override fun getExplorePersonalize(): ApiObservable<ArrayList<PagedList<*>>> =
        observable(api.getExplorePersonalize(query())) { ShuffledSectionMapper(it) }

    override fun getExploreDuet(): ApiObservable<ArrayList<PagedList<*>>> =
        observable(api.getExploreDuet(query())) { SectionsCollector(it) }

    override fun getExploreDuetPersonalize(): ApiObservable<ArrayList<PagedList<*>>> =
        observable(api.getExploreDuetPersonalize(query())) { ShuffledSectionsMapper2(it) }

    override fun getExplorePost(): ApiObservable<ArrayList<PagedList<*>>> =
        observable(api.getExplorePost(query())) { SectionsMapper(it) }

    override fun getProfileSetting(): ApiObservable<ArrayList<PagedList<*>>> =
        observable(api.getProfileSetting(query())) { ShuffleRandomSections(it) }

    override fun getProfileSettingPersonalize(): ApiObservable<ArrayList<PagedList<*>>> =
        observable(api.getProfileSettingPersonalize(query())) { ShuffleRecordSectionsCollector(it) }

    /**
     * ShuffleSectionItems turns the reply into the list of events handed to the subscriber.
     */
    override fun getEvents(): ApiObservable<ArrayList<Event>> = observable(api.getEvents(query())) { ShuffleSectionItems(it) }

    override fun getHeatMap(): ApiObservable<List<HeatModel>> = observable(api.getHeatMap(query())) { ItemsExtractor(it) }

    /**
     * The rating is the only value passed on from the reply.
     */
    override fun getRecordRating(recordId: String?): ApiObservable<Double> =
        observable(api.getRecordRating(query("id" to recordId))) { RatingSelector(it) }

    override fun getRecordBDetail(recordId: String?): ApiObservable<SongRecord> = observable(api.getRecordBDetail(query("id" to recordId)))

    /**
     * GiftOrBannerSelector picks the payload. When it yields null, the whole reply is passed on
     * instead, so subscribers can receive either shape.
     */
    override fun getSuggestPopup(country: String?): ApiObservable<Any> =
        observable(api.getSuggestPopup(query("id" to country))) { GiftOrBannerSelector(it) ?: it }

    /**
     * Ids go out comma-joined, and ItemIdExtractor reduces the reply to a list of ids.
     */
    override fun getLikedRecordIds(recordIds: List<String>?): ApiObservable<List<String>> =
        observable(api.getFavoriteRecordIds(query("recordIds" to recordIds?.joinToString(",")))) { ItemIdExtractor(it) }

    /**
     * beatId goes out under that name, unlike most calls, which use id.
     */
    override fun getRecordsOfBeat(beatId: String?, loadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<KaraokeRecord>> =
        observable(api.getRecentRecordsByBeat(loadMoreInfo?.path ?: "v1/record/core/get/list_by_beat", query("beatId" to beatId, loadMore = loadMoreInfo)))

    /**
     * The parameter enc is the beat id, sent as beatId, on the half-duet-by-beat path.
     */
    override fun getDuetARecordsByBeat(enc: String?, loadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<KaraokeRecord>> =
        observable(api.getDuetRecords(loadMoreInfo?.path ?: "v1/record/core/get/list_wduet_by_beat", query("beatId" to enc, loadMore = loadMoreInfo)))

    /**
     * Same ApiService method as getHalfDuetRecords, but the id is sent as userId rather than id.
     */
    override fun getWaitDuets(singerId: String?, loadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<KaraokeRecord>> =
        observable(api.getHalfDuetRecords(loadMoreInfo?.path ?: "v1/record/core/get/list_wduet_by_user", query("userId" to singerId, loadMore = loadMoreInfo)))

    /**
     * The half duet's id goes out as id, and the reply lists the records that complete it.
     */
    override fun getCompleteDuetRecordsByWaitingRecord(invitedRecordId: String?, loadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<KaraokeRecord>> =
        observable(api.getCompleteDuetRecords(loadMoreInfo?.path ?: "v1/record/core/get/list_cduet_by_wduet", query("id" to invitedRecordId, loadMore = loadMoreInfo)))

    /**
     * The entries of q are added to the returned map after signing, so sig does not cover them. An
     * entry whose key is already present replaces it.
     */
    override fun getFilteredDuetRecord(q: HashMap<String, String>?, myPageCursor: PageCursor?): ApiObservable<PagingList<KaraokeRecord>> =
        observable(api.getFilteredDuetRecords(myPageCursor?.path ?: "v1/explore/wduet/get/filter",
            query("cursor" to myPageCursor?.cursor).apply { q?.let { putAll(it) } }))

    override fun getBookmarkedMedia(loadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<MediaSaved>> =
        observable(api.getBookmarkMedia(loadMoreInfo?.path ?: "v1/media/user/get/list_bookmarked", query(loadMore = loadMoreInfo)))

    /**
     * A reply without items becomes an empty array instead of null.
     */
    override fun getGroupList(myGroupInfo: LoadMoreInfo?): ApiObservable<Array<PagedList<Group2>>> =
        observable(api.getGroupList(myGroupInfo?.path ?: "v1/group/my/get/list", query(loadMore = myGroupInfo))) {
            ResultItemsSelector(it) ?: emptyArray()
        }

    /**
     * A missing bio becomes the empty string.
     */
    override fun getGroupBio(groupId: String?): ApiObservable<String> = observable(api.getGroupBio(query("id" to groupId))) { BioExtractor(it) ?: "" }

    /**
     * No path override: only the group id and paging are sent.
     */
    override fun getGroupApplicants(groupId: String?, loadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<UserBase>> =
        observable(api.getGroupApplicants(query("id" to groupId, loadMore = loadMoreInfo)))

    override fun getNotificationGroupDefault(): ApiObservable<ArrayList<PagedList<*>>> =
        observable(api.getNotificationGroupDefault(query())) { page -> ArrayList<PagedList<*>>(page.items) }

    override fun getUserNotification(): ApiObservable<ArrayList<PagedList<*>>> =
        observable(api.getUserNotification(query())) { ExtractSections(it) }

    /**
     * SectionToLoadMoreable shapes the reply into a page. On success, CacheNotificationUpdater
     * receives this paging info and the repository.
     */
    override fun getDonationNotifications(loadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<DonationNotification>> =
        observable(api.getDonationNotifications(loadMoreInfo?.path ?: "v1/notification/user/get/list_donation", query(loadMore = loadMoreInfo))) {
            SectionToLoadMoreable(it)
        }.doOnSuccessApi { CacheNotificationUpdater(loadMoreInfo, this)(it) }

    /**
     * A null from RemoveEmptyLists becomes an empty list.
     */
    override fun getGifts(): ApiObservable<ArrayList<GiftList>> = observable(api.getGifts(query())) { RemoveEmptyLists(it) ?: ArrayList() }

    override fun getBalance(): ApiObservable<ArrayList<Wallet.Reward2>> = observable(api.getBalance(query())) { RewardTypesMapper(it) }

    /**
     * PacksSelector reduces the reply to the array of store packs.
     */
    override fun getCoinPacks(): ApiObservable<Array<StorePack>> = observable(api.getCoinPacks(query())) { PacksSelector(it) }

    /**
     * The time goes out as timestamp, not lastUpdate. Only the page half of FramesAndUrlMapper's
     * pair is kept, while getMyFrames keeps both halves.
     */
    override fun getFrames(lastUpdate: Long, loadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<Banner>> =
        observable(api.getFrames(loadMoreInfo?.path ?: "v1/frame/core/get/list", query("timestamp" to lastUpdate, loadMore = loadMoreInfo))) {
            FramesAndUrlMapper(it).first
        }

    /**
     * Shares api.getFrames with getFrames; only the default path differs.
     */
    override fun getMyFrames(loadMoreInfo: LoadMoreInfo?): ApiObservable<Pair<PagedList<Banner>, String>> =
        observable(api.getFrames(loadMoreInfo?.path ?: "v1/frame/my/get/list", query(loadMore = loadMoreInfo))) { FramesAndUrlMapper(it) }

    /**
     * The cast is unchecked, so it holds only as far as CoversPairMapper's result really has this
     * type.
     */
    override fun getMyCovers(loadMoreInfo: LoadMoreInfo?): ApiObservable<Pair<PagedList<PollOption>, String>> =
        observable(api.getMyCovers(loadMoreInfo?.path ?: "v1/cover/my/get/list", query(loadMore = loadMoreInfo))) {
            @Suppress("UNCHECKED_CAST")
            (CoversPairMapper(it) as Pair<PagedList<PollOption>, String>)
        }

    override fun getInvitationHistory(loadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<RewardHistory>> =
        observable(api.getInvitationHistory(loadMoreInfo?.path ?: "v1/invitation/my/get/history", query(loadMore = loadMoreInfo)))

    override fun getOnboardQuestions(): ApiObservable<ArrayList<Question>> =
        observable(api.getOnboardQuestions(query())) { ItemsExtractor2(it) }

    /**
     * answers goes in the form body, empty when choice is null.
     */
    override fun submitOnboardAnswers(choice: String?): ApiObservable<Segment> =
        observable(api.submitOnboardAnswers(query(), form { it["answers"] = choice ?: "" }))

    override fun searchAll(query: String?): ApiObservable<ArrayList<FuzzyPagedList<*>>> =
        observable(api.searchAll(query("keyword" to query))) { ItemsToList(it) }

    /**
     * KeywordCollector turns the reply into a plain list of keyword strings.
     */
    override fun searchTrending(): ApiObservable<ArrayList<String>> = observable(api.searchTrending(query())) { KeywordCollector(it) }

    override fun searchAutocomplete(str: String?): ApiObservable<ArrayList<String>> =
        observable(api.searchAutocomplete(query("keyword" to str))) { ExtractKeywords(it) }

    /**
     * Goes through observable2, so the body is not unwrapped from a RestResponse and no code check
     * runs. A null url is requested as the empty string.
     */
    override fun download(url: String?): ApiObservable<InputStream> = observable2(api.download(url ?: "", query()).map { ResponseBodyStreamMapper(it) })

    // records, comments, posts

    /** The second argument is the id of the half duet that the record completes (null for a solo). */
    override fun submit(hasVideo: RecordingInfo?, audioUrl: String?): ApiObservable<KaraokeRecord> {
        // The IntRef starts at 0 and becomes 64 only for a recording with comments blocked.
        // BeatDataQuery gets it with the recording info and audioUrl. A null recording info throws
        // at !! before any request is built.
        val fields = BeatDataQuery(hasVideo!!, audioUrl, kotlin.jvm.internal.Ref.IntRef().apply { if (hasVideo.isBlockComment) element = 64 })
        // The same filler signs the fields and fills the form, so both carry the same values.
        return observable(api.submitRecord(query(exclude = fields), form(fields)))
    }

    override fun createHalfDuet(newInstance: RecordingInfo?): ApiObservable<KaraokeRecord> {
        // RecordParamsBuilder receives the recording and 0. A null argument throws at !! before
        // any request exists.
        val fields = RecordParamsBuilder(newInstance!!, 0)
        return observable(api.createHalfDuet(query(exclude = fields), form(fields)))
    }

    /**
     * The bookmark and unlike calls here pass the id (empty when null) and a 0 or 1 to their
     * runner classes, which run only after the server accepts the change.
     */
    override fun bookmarkRecord(v: String?): ApiCompletable =
        ApiCompletable(completable(api.bookmarkRecord(query("id" to v))).doOnComplete(StringTask(this, v ?: "", 0)))

    override fun unbookmarkRecord(v: String?): ApiCompletable =
        ApiCompletable(completable(api.unbookmarkRecord(query("id" to v))).doOnComplete(StringRunnable(this, v ?: "", 1)))

    override fun unlikeRecord(commentRecordId: String?): ApiCompletable =
        ApiCompletable(completable(api.unlikeRecord(query("id" to commentRecordId))).doOnComplete(StringTask(this, commentRecordId ?: "", 1)))

    override fun bookmarkMedia(v: String?): ApiCompletable =
        ApiCompletable(completable(api.bookmarkMedia(query("id" to v))).doOnComplete(StringRunnable(this, v ?: "", 0)))

    override fun unBookmarkMedia(id: String?): ApiCompletable =
        ApiCompletable(completable(api.unBookmarkMedia(query("id" to id))).doOnComplete(TaskRunner(this, id ?: "", 1)))

    /**
     * cursor goes out as order. Records and posts share this comment endpoint and differ only in
     * the id they pass.
     */
    override fun getCommentsByRecord(commentRecordId: String?, cursor: Int, loadMoreInfo: LoadMoreInfo?): ApiObservable<CommentPage<Comment>> =
        observable(api.getComments(loadMoreInfo?.path ?: "v1/comment/core/get/list",
            query("id" to commentRecordId, "order" to cursor, loadMore = loadMoreInfo)))

    override fun getCommentsByPost(postId: String?, sticker: Int, loadMoreInfo: LoadMoreInfo?): ApiObservable<CommentPage<Comment>> =
        observable(api.getComments(loadMoreInfo?.path ?: "v1/comment/core/get/list",
            query("id" to postId, "order" to sticker, loadMore = loadMoreInfo)))

    /**
     * id goes out in the query, while RecordCommentBody fills the signed set and the body from the
     * same values.
     */
    override fun postCommentOnRecord(commentRecordId: String?, comment: String?, tagUserIds: String?, stickerId: String?): ApiObservable<Comment> {
        val fields = RecordCommentBody(commentRecordId ?: "", comment, tagUserIds, stickerId)
        return observable(api.postComment("v1/comment/user/put/new", query("id" to commentRecordId, exclude = fields), form(fields)))
    }

    override fun postCommentOnPost(groupPostId: String?, comment: String?, tagUserIds: String?, stickerId: String?): ApiObservable<Comment> {
        val fields = PostCommentBody(groupPostId ?: "", comment, tagUserIds, stickerId)
        return observable(api.postComment("v1/comment/user/put/new", query("id" to groupPostId, exclude = fields), form(fields)))
    }

    override fun postCommentReply(commentRecordId: String?, txt: String?, tagUserId: String?, stickerId: String?): ApiObservable<Comment> {
        val fields = CommentEditBody(commentRecordId ?: "", txt, tagUserId, stickerId)
        return observable(api.postCommentReply(query(exclude = fields), form(fields)))
    }

    /**
     * Both fields are always written, empty when their value is null.
     */
    override fun postGiftThanks(giftId: String?, comment: String?): ApiObservable<Comment> {
        val fields: (HashMap<String, String>) -> Unit = { it["txId"] = giftId ?: ""; it["content"] = comment ?: "" }
        return observable(api.postGiftThanks(query(exclude = fields), form(fields)))
    }

    override fun postDiary(extraHeaders: HashMap<String, String>?, txt: String?, scope: Int, watermark: String?, image: String?, opt: Any?): ApiObservable<Post> {
        // The post's text comes fourth (PostDiaryPresenter passes "0", the type, the message, the record id).
        val fields = PostSubmitParams("", "", scope, watermark ?: "", image ?: "", opt, false)
        // Fields go to PostSubmitParams by position: id and groupId are empty, scope is the type,
        // watermark the text and image the attachment ids. opt is the extra that type 10 reads.
        return observable(api.postDiary(query(exclude = fields), form(fields)))
    }

    override fun postToGroup(groupId: String?, txt: String?, sticker: Int, audioUrl: String?, scope: String?, shadow: Any?, myId: Boolean): ApiObservable<Post> {
        // The arguments fill PostSubmitParams in its order: id, groupId, type, text,
        // attachmentIds, extra, and draft flag.
        val fields = PostSubmitParams(groupId ?: "", txt ?: "", sticker, audioUrl ?: "", scope ?: "", shadow, myId)
        return observable(api.postToGroup(query(exclude = fields), form(fields)))
    }

    override fun getDiaryFeed(userId: String?, myLoadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<Post>> =
        observable(api.getDiaryPost(query("userId" to userId, loadMore = myLoadMoreInfo)))

    /**
     * The id is signed through exclude and handed to the call as its own argument. The like,
     * remove and leave calls below use the same shape.
     */
    override fun likeDiaryPost(postId: String?): ApiCompletable = completable(api.likeDiaryPost(query(exclude = { it["id"] = postId ?: "" }), postId))

    override fun unlikeDiaryPost(postId: String?): ApiCompletable = completable(api.unlikeDiaryPost(query(exclude = { it["id"] = postId ?: "" }), postId))

    override fun likeGroupPost(groupPostId: String?): ApiCompletable =
        completable(api.likeGroupPost(query(exclude = { it["id"] = groupPostId ?: "" }), groupPostId))

    override fun unlikeGroupPost(groupPostId: String?): ApiCompletable =
        completable(api.unlikeGroupPost(query(exclude = { it["id"] = groupPostId ?: "" }), groupPostId))

    override fun removeGroupPost(groupPostId: String?): ApiCompletable =
        completable(api.removeGroupPost(query(exclude = { it["id"] = groupPostId ?: "" }), groupPostId))

    override fun removeDiaryPost(postId: String?): ApiCompletable = completable(api.removeDiaPost(query(exclude = { it["id"] = postId ?: "" }), postId))

    override fun leaveGroup(groupId: String?): ApiCompletable = completable(api.leaveGroup(query(exclude = { it["id"] = groupId ?: "" }), groupId))

    override fun joinGroup(groupId: String?, v: String?): ApiCompletable {
        // message is added only when an answer is given. The same filler signs the fields and
        // fills the form.
        val fields: (HashMap<String, String>) -> Unit = { it["id"] = groupId ?: ""; v?.let { answer -> it["message"] = answer } }
        return completable(api.joinGroup(query(exclude = fields), form(fields)))
    }

    override fun requestJoinGroup(groupId: String?): ApiCompletable {
        val fields: (HashMap<String, String>) -> Unit = { it["id"] = groupId ?: "" }
        return completable(api.requestJoinGroup(query(exclude = fields), form(fields)))
    }

    override fun cancelJoinGroupRequest(groupId: String?): ApiCompletable {
        val fields: (HashMap<String, String>) -> Unit = { it["id"] = groupId ?: "" }
        return completable(api.cancelJoinGroupRequest(query(exclude = fields), form(fields)))
    }

    override fun getLatestChats(id: String?, chatId: String?, cursor: String?, myLoadMoreInfo: LoadMoreInfo?): ApiObservable<PagedList<ChatMessage>> =
        observable(api.getChats(myLoadMoreInfo?.path ?: "v1/chat/core/get/list_by_group",
            query("id" to id, "chatId" to chatId, "cursor" to cursor, loadMore = myLoadMoreInfo)))

    /** The last argument is what its caller (GroupChatRepository) hands on: the ids of the users the message tags. */
    override fun postChat(groupId: String?, txt: String?, chatId: String?, tagUserIds: String?): ApiObservable<ChatMessage> {
        // groupId is always written, empty when null. content, chatId and tagUserIds are written
        // only when given.
        val fields: (HashMap<String, String>) -> Unit = {
            it["groupId"] = groupId ?: ""
            txt?.let { text -> it["content"] = text }
            chatId?.let { id -> it["chatId"] = id }
            tagUserIds?.let { ids -> it["tagUserIds"] = ids }
        }
        return observable(api.postChat(query(exclude = fields), form(fields)))
    }

    // gifts, wallet, purchases

    /** One's own record given to a friend: the record, the message, the gift theme's code and the friend (GiftInviteRepository's order). */
    override fun sendGift(groupId: String?, topicId: String?, userToken: String?, recordId: String?): ApiCompletable {
        // recordId and userId are written even when empty. message and theme are written only when
        // given.
        val fields: (HashMap<String, String>) -> Unit = {
            it["recordId"] = groupId ?: ""
            topicId?.let { m -> it["message"] = m }
            userToken?.let { t -> it["theme"] = t }
            it["userId"] = recordId ?: ""
        }
        return completable(api.sendGift(query(exclude = fields), form(fields)))
    }

    /** The gift sheet's purchase: the gift and its quantity on a record, to both duet singers when the flag is set. */
    override fun donate(amount: String?, userMessage: String?, userId: Int, message: Boolean): ApiObservable<GiftSender> {
        // quantity and both go out as text, for example "3" and "true". Nulls in the first two
        // become empty strings.
        val fields: (HashMap<String, String>) -> Unit = {
            it["recordId"] = amount ?: ""
            it["giftId"] = userMessage ?: ""
            it["quantity"] = userId.toString()
            it["both"] = message.toString()
        }
        return observable(api.donate("v1/gift/user/give/donation", query(exclude = fields), form(fields)))
    }

    override fun handlePurchase(card: Receipt?): ApiObservable<Wallet> {
        // A null receipt throws before any request is built. ReceiptFieldsExclude signs the fields
        // and fills the body.
        val fields = ReceiptFieldsExclude(card!!)
        return observable(api.handlePurchase(query(exclude = fields), form(fields)))
    }

    override fun retryPurchase(paymentGw: String?, requestId: String?): ApiObservable<Wallet> {
        val fields = PurchaseIncludeParams(paymentGw ?: "", requestId ?: "")
        return observable(api.retryPurchase(query(exclude = fields), form(fields)))
    }

    override fun feedback(it: ShareRequest?): ApiCompletable {
        // type is always written as text. With a null request that text is "null" and every other
        // field is left out. Otherwise each other field is written only when present.
        val fields: (HashMap<String, String>) -> Unit = { map ->
            map["type"] = it?.type.toString()
            it?.ids?.let { ids -> map["objectIds"] = ids }
            it?.content?.let { content -> map["content"] = content }
            it?.extra?.let { extra -> map["extInfo"] = extra }
            it?.username?.let { username -> map["username"] = username }
            it?.phone?.let { phone -> map["phone"] = phone }
        }
        return completable(api.feedback(query(exclude = fields), form(fields)))
    }

    // quiz

    override fun useHelpItem(quizId: String?, level: Int?, requestId: Int): ApiCompletable =
        completable(api.userHelpItem(query(QuizQuestionQuery(quizId ?: "", level, requestId))))

    /**
     * QuizAnswerQuery writes the query fields directly, so every value it adds is sent and signed.
     */
    override fun submitAnswer(quizId: String?, questionIndex: Int?, answerIndex: Int?, duration: Long, choice: String?): ApiObservable<OptionResult> =
        observable(api.submitAnswer(query(QuizAnswerQuery(quizId ?: "", questionIndex, answerIndex, duration, choice))))

    /**
     * The answers travel as a JSON array body with no media type, and a null list is sent as [].
     * quizId and poolId go in the query.
     */
    override fun summary(quizId: String?, choice: String?, userInfo: List<Answer>?): ApiObservable<QuizSummary> =
        observable(api.summary(query("quizId" to quizId, "poolId" to choice),
            RequestBody.create(null as MediaType?, gson.toJson(userInfo ?: emptyList<Answer>()))))

    // uploads and logs

    override fun uploadAudio(recordId: String?, file: ParcelFileDescriptor?): ApiUploadProgress<Pair<Int, String>> =
        upload("audio", recordId, FileRequestBody(file!!, 0))

    // The callers hand the file's path first, then the caption and the two volumes.
    override fun uploadAudio(filePath: String?, caption: String?, beatVolume: Float?, vocalVolume: Float?): ApiUploadProgress<Pair<Int, String>> =
        upload("audio", null, FileRequestBody(File(filePath!!), 0), beatVolume, vocalVolume)

    /**
     * Uploads tied to a record id send no start or end. The file-path overloads send their volumes
     * in those two fields and no id.
     */
    override fun uploadVideo(recordId: String?, file: ParcelFileDescriptor?): ApiUploadProgress<Pair<Int, String>> =
        upload("video", recordId, FileRequestBody(file!!, 0))

    // The callers hand the file's path first, then the caption and the two volumes.
    override fun uploadVideo(filePath: String?, caption: String?, beatVolume: Float?, vocalVolume: Float?): ApiUploadProgress<Pair<Int, String>> =
        upload("video", null, FileRequestBody(File(filePath!!), 0), beatVolume, vocalVolume)

    /**
     * Goes out with kind lyric, so only filepart, as id, is in the query.
     */
    override fun uploadLyric(filepart: String?, file: ParcelFileDescriptor?): ApiUploadProgress<Pair<Int, String>> =
        upload("lyric", filepart, FileRequestBody(file!!, 0))

    override fun uploadImage(imageUrl: String?): ApiObservable<String> {
        // A null path throws at !! before any request exists.
        val file = File(imageUrl!!)
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", file.name, FileRequestBody(file, 0)).build()
        // The file part carries the file's own name, unlike upload, which uses the kind.
        // ImageUrlExtractor reduces the reply to the image's url text.
        return observable(api.uploadImage(httpClient.apiClient.options.uploadUrl + "image", query(), body)) { ImageUrlExtractor(it) }
    }

    override fun uploadBeat(userId: String?, title: String?, file: String?, serverUrl: String?, clientUrl: String?): ApiObservable<Beat> {
        // PutTrackParams signs the five values, which are also handed to the call one by one, each
        // empty when null.
        val fields = PutTrackParams(userId ?: "", title ?: "", file ?: "", serverUrl ?: "", clientUrl ?: "")
        return observable(api.uploadBeat(query(exclude = fields), userId, title, file, serverUrl, clientUrl))
    }

    override fun logStats(ret: ArrayList<String>?): ApiCompletable {
        // Lines are joined with newlines into one data field, so [a, b] becomes "a\nb", and a null
        // list gives an empty field.
        val fields: (HashMap<String, String>) -> Unit = { it["data"] = (ret ?: ArrayList()).joinToString("\n") }
        // Sent to the log base plus stats. ignoreElement ends on any reply, so only a failed
        // request makes the Completable fail.
        return ApiCompletable(api.logStats(httpClient.apiClient.options.logUrl + "stats", query(exclude = fields), form(fields)).ignoreElement())
    }

    /**
     * Sent to the log base plus event. The event pairs are added to the returned map after
     * signing, so sig covers only ts.
     */
    override fun logCount(data: ArrayMap<String, String>?): ApiCompletable =
        completable(api.log(httpClient.apiClient.options.logUrl + "event", query().apply { data?.let { putAll(it) } }))

    companion object {
        // The action doOnAuthExpired broadcasts through LocalBroadcastManager. Receivers must
        // register for this exact string.
        const val ACTION_AUTH_EXPIRED = "com.garrato.karaoke.action.AUTH_EXPIRED"

        // Each static helper from here to relayUploadAudioCallback only applies tmp0 to p0. Those
        // declared without a result type drop what tmp0 returns.
        @JvmStatic
        fun invokeDuetInvitationHistory(tmp0: (Any?) -> Any?, p0: Any?) {
            tmp0(p0)
        }

        @JvmStatic
        fun invokeFeedSimilar(tmp0: (Any?) -> Any?, p0: Any?) {
            tmp0(p0)
        }

        @JvmStatic
        fun invokeHomeDuetPersonalize(tmp0: (Any?) -> Any?, p0: Any?): Any? = tmp0(p0)

        @JvmStatic
        fun invokeHomeDuetRecords(tmp0: (Any?) -> Any?, p0: Any?) {
            tmp0(p0)
        }

        @JvmStatic
        fun invokeLoginByGoogle(tmp0: (Any?) -> Any?, p0: Any?) {
            tmp0(p0)
        }

        @JvmStatic
        fun invokeRecordClusterByUser(tmp0: (Any?) -> Any?, p0: Any?): Any? = tmp0(p0)

        @JvmStatic
        fun invokeSuggestPopup(tmp0: (Any?) -> Any?, p0: Any?): Any? = tmp0(p0)

        @JvmStatic
        fun invokeTopDuet(tmp0: (Any?) -> Any?, p0: Any?) {
            tmp0(p0)
        }

        @JvmStatic
        fun invokeUpdateUserNotifications(tmp0: (Any?) -> Any?, p0: Any?) {
            tmp0(p0)
        }

        @JvmStatic
        fun invokeUploadImage(tmp0: (Any?) -> Any?, p0: Any?): Any? = tmp0(p0)

        @JvmStatic
        fun invokeUploadVideoNested(tmp0: (Any?) -> Any?, p0: Any?) {
            tmp0(p0)
        }

        @JvmStatic
        fun invokeUserDuetARecords(tmp0: (Any?) -> Any?, p0: Any?): Any? = tmp0(p0)

        // Returns tmp0's result unchanged, like the other helpers declared with Any?.
        @JvmStatic
        fun mapBalance(tmp0: (Any?) -> Any?, p0: Any?): Any? = tmp0(p0)

        @JvmStatic
        fun mapDonationNotifications(tmp0: (Any?) -> Any?, p0: Any?): Any? = tmp0(p0)

        @JvmStatic
        fun mapExploreDuet(tmp0: (Any?) -> Any?, p0: Any?): Any? = tmp0(p0)

        @JvmStatic
        fun mapFeedFollowing(tmp0: (Any?) -> Any?, p0: Any?): Any? = tmp0(p0)

        @JvmStatic
        fun mapFeedForU(tmp0: (Any?) -> Any?, p0: Any?): Any? = tmp0(p0)

        @JvmStatic
        fun mapForU(tmp0: (Any?) -> Any?, p0: Any?): Any? = tmp0(p0)

        @JvmStatic
        fun mapGifts(tmp0: (Any?) -> Any?, p0: Any?): Any? = tmp0(p0)

        @JvmStatic
        fun mapGroupFeed(tmp0: (Any?) -> Any?, p0: Any?): Any? = tmp0(p0)

        @JvmStatic
        fun mapGroupRole(tmp0: (Any?) -> Any?, p0: Any?): Any? = tmp0(p0)

        @JvmStatic
        fun mapLikedRecordIds(tmp0: (Any?) -> Any?, p0: Any?): Any? = tmp0(p0)

        @JvmStatic
        fun mapLogout(tmp0: (Any?) -> Any?, p0: Any?): Any? = tmp0(p0)

        @JvmStatic
        fun mapNotificationGroupDefault(tmp0: (Any?) -> Any?, p0: Any?): Any? = tmp0(p0)

        @JvmStatic
        fun mapNotifications(tmp0: (Any?) -> Any?, p0: Any?): Any? = tmp0(p0)

        @JvmStatic
        fun mapOnboardQuestions(tmp0: (Any?) -> Any?, p0: Any?): Any? = tmp0(p0)

        @JvmStatic
        fun mapSearchAll(tmp0: (Any?) -> Any?, p0: Any?): Any? = tmp0(p0)

        @JvmStatic
        fun mapSearchAutocomplete(tmp0: (Any?) -> Any?, p0: Any?): Any? = tmp0(p0)

        @JvmStatic
        fun mapSearchTrending(tmp0: (Any?) -> Any?, p0: Any?): Any? = tmp0(p0)

        @JvmStatic
        fun mapSingerProfileRecords(tmp0: (Any?) -> Any?, p0: Any?): Any? = tmp0(p0)

        @JvmStatic
        fun mapUserNotification(tmp0: (Any?) -> Any?, p0: Any?): Any? = tmp0(p0)

        // Declared with no result, so tmp0's return value is dropped.
        @JvmStatic
        fun onBookmarkRecords(tmp0: (Any?) -> Any?, p0: Any?) {
            tmp0(p0)
        }

        @JvmStatic
        fun onConfig(tmp0: (Any?) -> Any?, p0: Any?) {
            tmp0(p0)
        }

        @JvmStatic
        fun onDonationNotificationsUpdate(tmp0: (Any?) -> Any?, p0: Any?) {
            tmp0(p0)
        }

        @JvmStatic
        fun onGroupMemberNotification(tmp0: (Any?) -> Any?, p0: Any?) {
            tmp0(p0)
        }

        @JvmStatic
        fun onPlaylist(tmp0: (Any?) -> Any?, p0: Any?) {
            tmp0(p0)
        }

        @JvmStatic
        fun onProfile(tmp0: (Any?) -> Any?, p0: Any?) {
            tmp0(p0)
        }

        @JvmStatic
        fun onProfileRecords(tmp0: (Any?) -> Any?, p0: Any?) {
            tmp0(p0)
        }

        @JvmStatic
        fun onQuizPoolSelected(tmp0: (Any?) -> Any?, p0: Any?) {
            tmp0(p0)
        }

        @JvmStatic
        fun onRecordDetail(tmp0: (Any?) -> Any?, p0: Any?) {
            tmp0(p0)
        }

        @JvmStatic
        fun onRecordsByLocation(tmp0: (Any?) -> Any?, p0: Any?) {
            tmp0(p0)
        }

        @JvmStatic
        fun onRecordsByTag(tmp0: (Any?) -> Any?, p0: Any?) {
            tmp0(p0)
        }

        @JvmStatic
        fun onRelatedRecords(tmp0: (Any?) -> Any?, p0: Any?) {
            tmp0(p0)
        }

        @JvmStatic
        fun onUploadAudioResponse(tmp0: (Any?) -> Any?, p0: Any?) {
            tmp0(p0)
        }

        @JvmStatic
        fun relayBlockedCommentRecords(tmp0: (Any?) -> Any?, p0: Any?) {
            tmp0(p0)
        }

        @JvmStatic
        fun relayHalfDuetRecords(tmp0: (Any?) -> Any?, p0: Any?) {
            tmp0(p0)
        }

        @JvmStatic
        fun relayLoginByZalo(tmp0: (Any?) -> Any?, p0: Any?) {
            tmp0(p0)
        }

        @JvmStatic
        fun relayNestedUploadAudioCallback(tmp0: (Any?) -> Any?, p0: Any?) {
            tmp0(p0)
        }

        @JvmStatic
        fun relayNewAccount(tmp0: (Any?) -> Any?, p0: Any?) {
            tmp0(p0)
        }

        @JvmStatic
        fun relayPlaceDetail(tmp0: (Any?) -> Any?, p0: Any?) {
            tmp0(p0)
        }

        @JvmStatic
        fun relayProfileFull(tmp0: (Any?) -> Any?, p0: Any?) {
            tmp0(p0)
        }

        @JvmStatic
        fun relayRecordDetail(tmp0: (Any?) -> Any?, p0: Any?) {
            tmp0(p0)
        }

        @JvmStatic
        fun relayUploadAudio(tmp0: (Any?) -> Any?, p0: Any?) {
            tmp0(p0)
        }

        @JvmStatic
        fun relayUploadAudioCallback(tmp0: (Any?) -> Any?, p0: Any?) {
            tmp0(p0)
        }

        // Calls unfollow on the MyAssetsManager instance for the app context, the same call
        // unfollowSinger2 makes.
        @JvmStatic
        fun blockUser2(repository: RemoteRepository, id: String) {
            MyAssetsManager.Companion.getInstance(ZkApp.appContext()).unfollow(id)
        }

        @JvmStatic
        fun followSinger2(repository: RemoteRepository, id: String) {
            // Marks the id as followed in the MyAssetsManager instance for the app context.
            MyAssetsManager.Companion.getInstance(ZkApp.appContext()).follow(id)
        }

        @JvmStatic
        fun relayBookmarkMedia(repository: RemoteRepository, id: String) {
            // Adds to the set of the repository passed in, so changes are seen only through that
            // instance.
            repository.bookmarkedMediaIds.add(id)
        }

        @JvmStatic
        fun relayBookmarkRecord(repository: RemoteRepository, id: String) {
            repository.bookmarkedRecordIds.add(id)
        }

        @JvmStatic
        fun relayUnBookmarkMedia(repository: RemoteRepository, id: String) {
            // Removing an id that is not in the set leaves it unchanged, as do the other removals
            // below.
            repository.bookmarkedMediaIds.remove(id)
        }

        @JvmStatic
        fun unbookmarkRecord2(repository: RemoteRepository, id: String) {
            repository.bookmarkedRecordIds.remove(id)
        }

        @JvmStatic
        fun unfollowSinger2(repository: RemoteRepository, id: String) {
            MyAssetsManager.Companion.getInstance(ZkApp.appContext()).unfollow(id)
        }

        @JvmStatic
        fun unlikeRecord2(repository: RemoteRepository, id: String) {
            repository.likedRecordIds.remove(id)
        }

    }

    /**
     * Maps a following-feed reply to its playlist and break slot, and removes the records that are
     * not playable from the playlist in place.
     */
    object PlaylistWithBreakSlot : (FeedFollowing) -> Pair<PagedList<KaraokeRecord>, BreakSlotData<*>>? {
        private object PlayableFilter : (KaraokeRecord) -> Boolean {
            /**
             * True marks a record for removal, so removeAll keeps only the playable ones.
             */
            override fun invoke(it: KaraokeRecord): Boolean {
                return !it.isPlayable
            }
        }

        override fun invoke(it: FeedFollowing): Pair<PagedList<KaraokeRecord>, BreakSlotData<*>> {
            // The pair holds the same list object, so the removal below still shows in the
            // returned pair. Example: items [playable A, unplayable B, playable C] come out as [A,
            // C].
            val pair = it.playlist to it.breakSlot
            it.playlist.items.removeAll(PlayableFilter)
            return pair
        }
    }

    /**
     * Filler that writes the avatar field as given.
     */
    private class AvatarParams(private val avatar: String) : (HashMap<String, String>) -> Unit {
        override fun invoke(it: HashMap<String, String>) {
            it["avatar"] = avatar
        }
    }

    /**
     * Passes the GroupList's items through, null included. getGroupList turns null into an empty
     * array.
     */
    object ResultItemsSelector : (GroupList) -> Array<PagedList<Group2>>? {
        override fun invoke(it: GroupList) = it.items
    }

    /**
     * Writes privacy as its decimal text, for example 2 as "2".
     */
    private class PrivacyParams(private val privacy: Int) : (HashMap<String, String>) -> Unit {
        override fun invoke(it: HashMap<String, String>) {
            it["privacy"] = privacy.toString()
        }
    }

    object RatingSelector : (RatingResponse) -> Double {
        override fun invoke(it: RatingResponse) = it.rating
    }

    /**
     * Filler for post bodies, used both as exclude and for the form. id, groupId, type and text
     * are always written, empty strings included.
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
            // Blank attachments, either the empty string or whitespace only, leave the field out.
            if (!attachments.isBlank()) {
                exclude["attachmentIds"] = attachments
            }
            // Type 10 posts carry ratios. A FloatArray goes out joined with ", ", so [1.0, 0.5]
            // becomes "1.0, 0.5".
            if (type == 10) {
                if (extra is FloatArray) {
                    exclude["ratios"] = extra.joinToString()
                }
            }
            // For type 10, a LinkPreview gives ratios from its ratio, plus link, linkTitle and
            // linkCategory, each empty when null. An extra of any other kind adds nothing.
            if (type == 10) {
                if (extra is FloatArray) {
                    exclude["ratios"] = extra.joinToString()
                } else if (extra is LinkPreview) {
                    exclude.put("ratios", extra.ratio.toString())
                    exclude.put("link", extra.link ?: "")
                    exclude.put("linkTitle", extra.title ?: "")
                    exclude.put("linkCategory", extra.category ?: "")
                }
            }
            // postDraft is written only for drafts, as "1". Otherwise the field is absent.
            if (isDraft) {
                exclude["postDraft"] = "1"
            }
        }
    }

    /**
     * Writes the top type, then the paging fields of loadMore when one is given.
     */
    class TopParams(private val type: String, private val loadMore: LoadMoreInfo?) :
        (HashMap<String, String>) -> Unit {
        override fun invoke(it: HashMap<String, String>) {
            it["top"] = type
            loadMore?.update(it)
        }
    }

    /**
     * This and the paging fillers below differ only in whether loadMore may be null. Each writes
     * only what update adds.
     */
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

    /**
     * genreId is always written, order only when set, and then the paging.
     */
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

    /**
     * groupId is always written, followed by the optional keyword and paging.
     */
    class GroupKeywordParams(
        private val groupId: String, private val keyword: String?, private val loadMore: LoadMoreInfo?
    ) : (HashMap<String, String>) -> Unit {
        override fun invoke(include: HashMap<String, String>) {
            include["groupId"] = groupId
            // A null or empty keyword leaves the field out.
            if (!keyword.isNullOrEmpty()) {
                include["keyword"] = keyword
            }
            loadMore?.update(include)
        }
    }

    /**
     * The corners go out as topLeft and botRight, followed by any paging. Callers pass empty
     * strings for missing corners.
     */
    class CornerRectParams(
        private val topLeft: String,
        private val bottomRight: String,
        private val loadMore: LoadMoreInfo?
    ) : (HashMap<String, String>) -> Unit {
        override fun invoke(include: HashMap<String, String>) {
            include["topLeft"] = topLeft
            include["botRight"] = bottomRight
            loadMore?.update(include)
        }
    }

    /**
     * Same as PlaylistWithBreakSlot for the for-you page type: the pair shares the playlist's
     * list.
     */
    object PlaylistWithBreakSlotPage : (PlaylistWithBreak) -> Pair<PagingList<KaraokeRecord>, BreakSlotData<*>>? {
        private object PlayableItemFilter : (KaraokeRecord) -> Boolean {
            override fun invoke(it: KaraokeRecord): Boolean {
                return !it.isPlayable
            }
        }

        override fun invoke(it: PlaylistWithBreak): Pair<PagingList<KaraokeRecord>, BreakSlotData<*>> {
            val pair = Pair(it.playlist, it.breakSlot)
            // Records that are not playable are removed here, so they are also gone from the pair
            // returned below.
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
     * recordId is optional, but loadMore is not nullable, so paging is always added.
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

    /**
     * A null frame id writes nothing, so the query then carries no id.
     */
    private class FrameIdParams(private val frameId: String?) : (HashMap<String, String>) -> Unit {
        override fun invoke(include: HashMap<String, String>) {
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

    /**
     * Reads the stored user at the moment the filler runs, which is when query builds the request.
     */
    private class UserContextParams(
        private val userId: String?, private val repository: RemoteRepository, private val postId: String?,
        private val logSrcId: Int?
    ) : (HashMap<String, String>) -> Unit {
        override fun invoke(include: HashMap<String, String>) {
            // With no userId and no stored user, userInfo?.userId.toString() yields the text
            // "null", which is then sent.
            include["userId"] = userId ?: repository.cacheRepository.userInfo?.userId.toString()
            if (postId != null) {
                include["fromNotiPostId"] = postId
            }
            // logSrcId is written as decimal text, and only when given.
            if (logSrcId != null) {
                include["logSrcId"] = logSrcId.toString()
            }
        }
    }

    /**
     * receiver is typed Any and cast back on each call, so a receiver that is not a
     * RemoteRepository throws ClassCastException. transformer and completable pass this.
     */
    private class AuthExpiredHandler(private val receiver: Any) : Function1<String?, Unit> {
        override fun invoke(p1: String?) {
            (receiver as RemoteRepository).doOnAuthExpired(p1)
        }
    }

    class TopicIdParams(private val id: String) : (HashMap<String, String>) -> Unit {
        override fun invoke(include: HashMap<String, String>) {
            include["id"] = id
        }
    }

    /**
     * order goes out under the name count, after the required topicId and before the paging.
     */
    class TopicCountParams(private val id: String, private val order: Int?, private val loadMore: LoadMoreInfo?) : (HashMap<String, String>) -> Unit {
        override fun invoke(include: HashMap<String, String>) {
            include["topicId"] = id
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
            include["display_name"] = displayName
        }
    }

    private class ContentIdParams(private val id: String) : (HashMap<String, String>) -> Unit {
        override fun invoke(include: HashMap<String, String>) {
            include["id"] = id
        }
    }

    /**
     * Writes the group as id and the user as userId, the same fields as GroupUserIdParams.
     */
    private class GroupUserParams(private val groupId: String, private val userId: String) :
        (HashMap<String, String>) -> Unit {
        override fun invoke(include: HashMap<String, String>) {
            include["id"] = groupId
            include["userId"] = userId
        }
    }
}
