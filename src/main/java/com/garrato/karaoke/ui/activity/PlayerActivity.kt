package com.garrato.karaoke.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import app.binding.CommentBoxBinding
import app.binding.ErrorLayoutBinding
import app.binding.LottieBinding
import app.comment.sheet.CommentBottomSheetFragment
import app.binding.PlayerBinding
import app.binding.PlaylistPopupBinding
import app.model.PostRef
import app.model.ScreenSource
import app.model.list.PagedList
import app.model2.KaraokeRecord
import app.model2.PlayTracking
import app.social.RecordRequestPresenter
import app.ui.adapter.MiniPlaylistAdapter
import app.ui.adapter.RecordListAdapter
import app.ui.callbacks.PlayerActionListener
import app.ui.callbacks.PlayerOptionsListener
import app.ui.callbacks.PlayerCommentBoxListener
import app.ui.callbacks.PlayerCommentListener2
import app.ui.callbacks.PlayerSwipeListener
import app.ui.callbacks.PlayerLoadAction2
import app.karaoke.beatsheet.RecordBottomSheet
import app.ui.callbacks.PlaylistLyricsUpdater
import app.ui.snap.PlayerScroller
import app.util2.LoadingManager
import app.presenter.PlaylistView2
import gift.GiftThanksSheet
import android.os.Parcelable
import androidx.core.os.bundleOf
import app.ui.callbacks.PlayerCommentHandler
import app.ui.callbacks.PlayerRecordSyncAction
import app.ui.callbacks.PlayerResetAction3
import app.ui.callbacks.SuggestPlaylistListener
import gift.IapGiftGivingFragment
import app.preload.HlsDownloader
import android.net.Uri
import teldarex.TeldaRexFragment
import app.model2.Reward2
import app.ui.snap.PlaySource
import app.ui.view.ViewUtils
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.presenter.impl.PlayerPresenterImpl
import app.callback2.SyncCallback
import app.model.list.BreakSlotList
import app.model.list.PagingList
import app.model2.AppConfig
import app.model2.UserProfile2
import app.util.ToastUtil
import app.assets.MyAssetsManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Plays one record, or a playlist from a start index: the record is loaded from the backend by id
 * when only the id is given, then played in the playlist popup's video holder.
 */
class PlayerActivity : BaseActivity<PlayerBinding>(), SyncCallback {

    lateinit var repository: RecordRequestPresenter

    @JvmField var recordId: String? = null
    @JvmField var playlistId: String? = null
    @JvmField var logSourceId: Int? = null
    @JvmField var playlist: PagedList<*>? = null
    @JvmField var record: KaraokeRecord? = null

    val swipeableBinding: PlaylistPopupBinding
        get() = binding.swipeBox

    val commentBinding: CommentBoxBinding
        get() = binding.commentBox

    val errorBinding: ErrorLayoutBinding
        get() = binding.errorBox

    @JvmField val loadingBindingLazy: Lazy<LottieBinding> = lazy { binding.loadingBox }

    val loadingManager: LoadingManager by lazy {
        LoadingManager({ ViewUtils.show(binding.loadingBox.root) }, { ViewUtils.hide(binding.loadingBox.root) })
    }

    /** The pages of the playing list, their scroller and the popup's mini strip over the same records. */
    val listener: PlayerScroller by lazy {
        PlayerScroller(swipeableBinding.lstRecord, swipeableBinding.lytVideoHolder,
                PagerSnapHelper().also { it.attachToRecyclerView(swipeableBinding.lstRecord) }).also {
            // A record swiped into view becomes the player's record; the scroller plays it. The record play() selected, which
            // the scroller's first start selects again, is not asked for twice: an older details answer could come last and
            // undo a like taken in between.
            it.onPositionSelected = { position -> (adapter.getItem<Any>(position) as? KaraokeRecord)?.takeIf { r -> r !== record }?.let { r -> select(r) } }
        }
    }
    val adapter: RecordListAdapter by lazy { RecordListAdapter(listener, oldUserId) }
    val miniAdapter: MiniPlaylistAdapter by lazy { MiniPlaylistAdapter(adapter) }
    lateinit var presenter: PlaylistView2
    @JvmField var layoutManager: LinearLayoutManager? = null

    /** The signed-in user when the screen opened, empty when signed out. */
    var oldUserId: String = ""
    @JvmField var singleUser = false
    @JvmField var recordCount = 0
    @JvmField var preloadDisposable: io.reactivex.disposables.Disposable? = null
    /** The feed config's default until the server's config comes: at 0 the first tick of a record would ask for the suggestion. */
    @JvmField var suggestPopupDelay = AppConfig.CmsConfig.CmsFeedConfig().suggestPopupDelay
    private var suggestPopupDismissDelay = 0L
    @JvmField var extraRecordInfo: KaraokeRecord.ExtraInfo? = null
    @JvmField var commentSheetDialog: CommentBottomSheetFragment? = null
    @JvmField var giftSheetDialog: IapGiftGivingFragment? = null
    @JvmField var giftDialog: GiftThanksSheet? = null
    @JvmField var privacyAction: (() -> Unit)? = null
    @JvmField var pendingAction: (() -> Unit)? = null
    /** The record's option sheet while it is showing. */
    @JvmField var profileLayout: RecordBottomSheet? = null

    override fun createBinding(): PlayerBinding =
        PlayerBinding.bind(layoutInflater.inflate(R.layout.activity_player, null, false))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val component = ZkApp.appComponent
        oldUserId = ZkApp.userInfo?.userId ?: ""
        repository = RecordRequestPresenter(component.settings(), component.requestFactory(), component.apiService())
        presenter = PlayerPresenterImpl(repository)
        lifecycle.addObserver(presenter)
        presenter.attachPresenter(this)

        recordId = intent.getStringExtra(EXTRA_RECORD_ID) ?: intent.getStringExtra("record_id")
        playlistId = intent.getStringExtra(EXTRA_PLAYLIST_ID)
        logSourceId = if (intent.hasExtra(EXTRA_LOG_SRC_ID)) intent.getIntExtra(EXTRA_LOG_SRC_ID, 0) else null
        playlist = intent.getParcelableExtra(EXTRA_PLAYLIST)
        startIndex = intent.getIntExtra(EXTRA_INDEX, 0)
        // The screen the list came from tells the presenter where its next pages are.
        presenter.restoreState(intent.getSerializableExtra(EXTRA_SOURCE) as? ScreenSource, intent.getBundleExtra(EXTRA_EXTRAS))

        // A record screen open below closes, and the players of other screens pause.
        LocalBroadcastManager.getInstance(this).apply {
            sendBroadcast(Intent("com.garrato.karaoke.NEW_PLAYER_SCREEN_OPENED"))
            sendBroadcast(Intent("com.garrato.karaoke.NEW_PLAYER_OBJECT_OPENED"))
        }
        adapter.listener = PlayerActionListener(this, adapter)
        layoutManager = LinearLayoutManager(this).also { swipeableBinding.lstRecord.layoutManager = it }
        swipeableBinding.lstRecord.adapter = adapter
        swipeableBinding.lstRecord.addOnScrollListener(listener)
        miniAdapter.listener = PlayerOptionsListener(this)
        swipeableBinding.lstExplore.layoutManager = LinearLayoutManager(this)
        swipeableBinding.lstExplore.adapter = miniAdapter
        commentBinding.box.setCallback(PlayerCommentBoxListener(this))
        swipeableBinding.lytSwipe.setCallback(PlayerSwipeListener(this))
        binding.backButton.setOnClickListener { finish() }
        binding.errorBox.root.setOnClickListener { load() }
        load()
    }

    /** Plays the passed playlist, or loads the record or the playlist named in the intent. */
    fun load() {
        ViewUtils.hide(binding.errorBox.root)
        val list = playlist
        if (list != null && list.items.isNotEmpty()) {
            showList(list)
            return
        }
        ViewUtils.show(binding.loadingBox.root)
        val id = recordId
        val pid = playlistId
        if (pid != null) {
            presenter.addToPlaylist(pid, null, id)
        } else if (id != null) {
            presenter.setCallback(id, extraRecordInfo)
        }
    }

    /** The records of the player's list, played from the start index; a next page (a load-more) goes to the end of the list. */
    @Suppress("UNCHECKED_CAST")
    private fun <L : BreakSlotList<KaraokeRecord, L>> showRecords(list: L) {
        val shown = adapter.primaryList
        if (shown.items.isNotEmpty() && shown !== list) {
            val start = shown.items.size
            (shown as L).append(list)
            adapter.notifyItemRangeInserted(start, shown.items.size - start)
            return
        }
        adapter.primaryList = list
        adapter.notifyDataSetChanged()
        listener.currentPosition = startIndex.coerceIn(0, list.items.size - 1)
        swipeableBinding.lstRecord.scrollToPosition(listener.currentPosition)
        play(list.items[listener.currentPosition] as KaraokeRecord)
    }

    @Suppress("UNCHECKED_CAST")
    override fun showList(pagedList: PagedList<*>) = showRecords(pagedList as PagedList<KaraokeRecord>)

    @Suppress("UNCHECKED_CAST")
    override fun showList(pagingList: PagingList<*>) = showRecords(pagingList as PagingList<KaraokeRecord>)

    fun play(record: KaraokeRecord) {
        select(record)
        ViewUtils.hide(binding.loadingBox.root)
        val holder = swipeableBinding.lytVideoHolder
        holder.setLogSrcId(logSourceId)
        holder.bindRecord(PlaySource.Factory.create(record, true, false, logSourceId, 0))
        if (intent.getBooleanExtra(EXTRA_AUTO_PLAY, true)) holder.play(true)
        // The comments asked for by the launch open once, over the first record played.
        if (intent.getBooleanExtra(EXTRA_SHOW_COMMENT, false)) {
            intent.removeExtra(EXTRA_SHOW_COMMENT)
            showCommentSheet(record, null, intent.getStringExtra(EXTRA_COMMENT_ID), intent.getStringExtra(EXTRA_REPLY_ID))
        }
        // A received gift thanked from its list: the thanks sheet for its sender opens over the record once.
        intent.getStringExtra("transaction_id")?.let { txId ->
            intent.removeExtra("transaction_id")
            giftDialog = GiftThanksSheet().apply {
                arguments = bundleOf("txId" to txId, "user" to intent.getStringExtra("sender_name"),
                    "gift" to intent.getParcelableExtra<Parcelable>("gift_info"), "amount" to intent.getIntExtra("gift_quantity", 0))
                onCommentSent = PlayerCommentHandler(this@PlayerActivity, this) as (String) -> Unit
                setDismissAction(PlayerResetAction3(this@PlayerActivity))
                show(supportFragmentManager, null)
            }
        }
    }

    /** The record the player shows: its singer and title head the screen. */
    private fun select(record: KaraokeRecord) {
        this.record = record
        recordId = record.recordId
        swipeableBinding.txtProfile.text = record.singer?.displayName
        ViewUtils.hide(swipeableBinding.lytSuggest)
        PlayerRecordSyncAction(this).invoke()
    }

    /** The record's comments in a sheet, with an unsent text and a comment to open when given. */
    fun showCommentSheet(record: KaraokeRecord, draftText: String? = null, focusCommentId: String? = null,
                         focusStickerParentId: String? = null, onDismiss: ((CommentBottomSheetFragment) -> Unit)? = null) {
        val sheet = CommentBottomSheetFragment.Companion.create(PostRef(record), focusCommentId, focusStickerParentId, draftText, record.fans)
        sheet.listener = PlayerCommentListener2(sheet, this, record)
        onDismiss?.let { sheet.dismissAction = { it(sheet) } }
        sheet.show(supportFragmentManager, null)
    }

    /** The comment box of the record: locked with a notice while its comments are blocked. */
    fun updateCommentBlockState(record: KaraokeRecord) {
        val owner = record.singer?.userId == oldUserId
        commentBinding.box.setBlocked(if (owner) R.string.comment_blocking else R.string.comment_owner_blocking, record.isBlockedComment)
        // The box takes no stickers here: an open box shows the send button.
        if (!record.isBlockedComment) commentBinding.box.setStickerEnable(false)
    }

    /** Sets the comment block of the listed records with this id, then refreshes the box of the current one. */
    fun onBlockChanged(recordId: String, blocked: Boolean?, notify: Boolean) {
        for (i in 0 until adapter.itemCount) {
            val item = adapter.getItem<Any>(i) as? KaraokeRecord ?: continue
            if (item.recordId == recordId && blocked != null) item.setBlockedComment(blocked)
        }
        val current = record
        if (notify && current != null && current.recordId == recordId) updateCommentBlockState(current)
    }

    /** Hands the lyric to the rows of the record once the list is idle. */
    fun onLyricLoaded(position: Int, recordId: String, lyricData: String) {
        val list = swipeableBinding.lstRecord
        list.post(PlaylistLyricsUpdater(list, this, recordId, position, lyricData))
    }

    /** Fetches the start of the record's media ahead of its page, as the feed does. */
    fun prepareMedia(record: KaraokeRecord) {
        val src = record.src ?: return
        val uri = (if (record.type == 2) src.getHLSVideoSource() ?: src.getVideoSourcesByQualityOrder()?.firstOrNull()
                   else src.getHLSAudioSource() ?: src.getAudioSourcesByQualityOrder()?.firstOrNull()) ?: return
        val downloader = HlsDownloader(1000 * record.skipOffset, record.recordId, uri)
        if (Uri.parse(uri).lastPathSegment?.endsWith("m3u8") == true) downloader.downloadSegments()
        else downloader.downloadFile(record.recordId)
    }

    /** The gift sheet for the record, opened on the given gift when one is passed. */
    fun showGiftSheet(record: KaraokeRecord, gift: Reward2?) {
        IapGiftGivingFragment().also { sheet ->
            sheet.arguments = Bundle().also {
                it.putParcelable("record", record)
                it.putParcelable("gift", gift)
            }
            sheet.show(supportFragmentManager, null)
            giftSheetDialog = sheet
        }
    }

    /** The record's top fans; sending a gift from there opens the gift sheet. */
    fun showRecordOptions(record: KaraokeRecord) {
        TeldaRexFragment().also { sheet ->
            sheet.arguments = Bundle().also { it.putParcelable("record", record) }
            sheet.onLoginSuccess = PlayerLoadAction2(sheet, this, record)
            sheet.show(supportFragmentManager, null)
        }
    }

    override fun showError(error: Throwable) {
        ViewUtils.hide(binding.loadingBox.root)
        ViewUtils.show(binding.errorBox.root)
        binding.errorBox.errMessage.text = error.message
    }

    /** A like or unlike the backend took (no error) reaches every row of the record. */
    override fun onNamedFailure(name: String, t: Throwable?, hasPartialData: Boolean) {
        if (t == null) adapter.updateLikeByRecordId(name, hasPartialData, true) else ToastUtil.showError(t)
    }

    /** A follow or unfollow of the singer the backend took reaches every row of theirs and the swipe's singer row. */
    override fun onUserUpdated(user: UserProfile2, isCreator: Boolean) {
        user.userId?.let {
            adapter.updateFollowingBySingerId(it, isCreator, true)
            swipeableBinding.lytProfile.bindFollowChanged(it, isCreator)
        }
    }

    override fun onUserLoaded(user: UserProfile2, isCreator: Boolean) = onUserUpdated(user, isCreator)

    /** A bookmark or unbookmark the backend took is kept on the listed record and in the local bookmark list. */
    override fun onTextSet(text: String, isImportant: Boolean) {
        for (i in 0 until adapter.itemCount) (adapter.getItem<Any>(i) as? KaraokeRecord)?.takeIf { it.recordId == text }?.isBookmarked = isImportant
        // The options sheet reads the bookmark state from the local list.
        MyAssetsManager.Companion.getInstance(this).let { if (isImportant) it.addBookmark(text) else it.removeBookmark(text) }
        ToastUtil.show(if (isImportant) R.string.bookmark_success else R.string.unbookmark_success)
    }

    /** A sent comment refreshes the row it was sent from. */
    override fun updateItem(position: Int, payload: Any?) = adapter.notifyItemChanged(listener.currentPosition)

    override fun onShuffleChanged(id: String, error: Throwable?, flag: Boolean) {
        if (error == null) onBlockChanged(id, flag, true) else ToastUtil.showError(error)
    }

    /** The details of the current record redraw its row. */
    override fun onRecordLoaded(karaokeRecord: KaraokeRecord) {
        val position = listener.currentPosition
        if (position >= 0 && position < adapter.itemCount && adapter.getItemViewType(position) == 0
            && adapter.getItem<KaraokeRecord>(position).recordId == karaokeRecord.recordId) {
            adapter.notifyItemChanged(position, listOf("update", karaokeRecord, oldUserId))
        }
    }
    override fun showTaggedError(id: String, error: Throwable, flag: Boolean) = ToastUtil.showError(error)
    override fun showCodedError(value: Int, error: Throwable) = ToastUtil.showError(error)
    override fun onLoadFailed(t: Throwable) = ToastUtil.showError(t)
    override fun onActionFailed(t: Throwable) = ToastUtil.showError(t)
    override fun onNetworkError(t: Throwable?) { t?.let { ToastUtil.showError(it) } }
    override fun onDisplayError(t: Throwable) = ToastUtil.showError(t)
    override fun onSaveFailed(t: Throwable) = ToastUtil.showError(t)
    override fun applyServerConfig(appConfig: AppConfig) {
        suggestPopupDelay = appConfig.cms.feed.suggestPopupDelay
        suggestPopupDismissDelay = appConfig.cms.feed.suggestPopupDismissDelay
    }

    /** The suggestion shows only while the player still holds the record it was fetched for. */
    override fun onValueChanged(value: Any, key: String) {
        record?.takeIf { it.recordId == key }?.let { swipeableBinding.lytSuggest.show(value, suggestPopupDismissDelay, SuggestPlaylistListener(this, it)) }
    }

    /** The lyric a row asked for (its type, the record, the lyric) goes to the rows of the record. */
    override fun onServerError(statusCode: Int, statusMessage: String, message: String) = onLyricLoaded(statusCode, statusMessage, message)

    // The player's presenter raises none of these; the view interface it shares with other lists declares them.
    override fun onConfigLoaded(appConfig: AppConfig) {}
    override fun setEmpty(isEmpty: Boolean) {}
    override fun setRetryVisible(isVisible: Boolean) {}
    override fun onSlotsLoaded(breakSlotList: BreakSlotList<KaraokeRecord, *>) {}
    override fun onErrorCode(code: Int, t: Throwable) {}
    override fun onError(t: Throwable) {}
    override fun onRecordsSynced(pagedList: PagedList<KaraokeRecord>) {}
    override fun onNamesLoaded(nameList: List<String>) {}
    override fun onSyncFailed(t: Throwable) {}
    override fun onNamedError(name: String, t: Throwable, hasPartialData: Boolean) {}
    override fun onMessage(message: String) {}
    override fun showRecordError(error: Throwable) {}
    override fun showPreview(pagedList: PagedList<*>) {}
    override fun updateList(list: List<*>) {}
    /** The playlist loaded by id, played from the record the launch names when it is in the list. */
    override fun showResult(pagedList: PagedList<*>) {
        if (adapter.itemCount > 0) return showList(pagedList)
        if (pagedList.items.isEmpty()) {
            ViewUtils.hide(binding.loadingBox.root)
            ViewUtils.show(binding.errorBox.root)
            return
        }
        playlist = pagedList
        startIndex = maxOf(0, pagedList.items.indexOfFirst { (it as KaraokeRecord).recordId == recordId })
        load()
    }

    /** A sign-in asked for by an action (request 123) runs the action once it succeeds; either way the action is dropped. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 123) {
            if (resultCode == RESULT_OK) {
                oldUserId = ZkApp.userInfo?.userId ?: ""
                pendingAction?.invoke()
            }
            pendingAction = null
        }
    }

    /** Playback is wanted while the screen is in front: the record the pager settles on plays on. */
    override fun onResume() {
        super.onResume()
        swipeableBinding.lytVideoHolder.resume()
    }

    override fun onPause() {
        super.onPause()
        swipeableBinding.lytVideoHolder.pause(false)
    }

    override fun onDestroy() {
        swipeableBinding.lytVideoHolder.releasePlayer()
        repository.onCleared()
        super.onDestroy()
    }

    companion object IntentFactory {
        const val EXTRA_SOURCE = "xSource"
        const val EXTRA_RECORD_ID = "xRecordId"
        const val EXTRA_PLAYLIST_ID = "xPlaylistId"
        const val EXTRA_PLAYLIST = "xPlaylist"
        const val EXTRA_INDEX = "xIndex"
        const val EXTRA_SHOW_COMMENT = "xShowComment"
        const val EXTRA_COMMENT_ID = "xCommentId"
        const val EXTRA_REPLY_ID = "xReplyId"
        const val EXTRA_FROM_POST = "xFromPost"
        const val EXTRA_IS_DUET = "xIsDuet"
        const val EXTRA_LOG_SRC_ID = "xLogSrcId"
        const val EXTRA_TRACKING = "xTracking"
        const val EXTRA_EXTRAS = "xExtras"
        const val EXTRA_AUTO_PLAY = "xAutoPlay"

        @JvmField val intentFactory: IntentFactory = this

        /** The playlist index the screen starts at; the swipeable layout scrolls to it. */
        @JvmField var startIndex = 0

        @JvmStatic
        fun newRecordIntent(context: Context?, source: ScreenSource, recordId: String, showComments: Boolean = false,
                            focusCommentId: String? = null, focusStickerParentId: String? = null, fromPost: Boolean = false,
                            logSourceId: Int? = null, tracking: PlayTracking.Source? = null, extras: Bundle? = null,
                            autoPlay: Boolean = true): Intent {
            val intent = Intent(context, PlayerActivity::class.java)
            intent.putExtra(EXTRA_SOURCE, source)
            intent.putExtra(EXTRA_RECORD_ID, recordId)
            intent.putExtra(EXTRA_SHOW_COMMENT, showComments)
            intent.putExtra(EXTRA_COMMENT_ID, focusCommentId)
            intent.putExtra(EXTRA_REPLY_ID, focusStickerParentId)
            intent.putExtra(EXTRA_FROM_POST, fromPost)
            intent.putExtra(EXTRA_AUTO_PLAY, autoPlay)
            logSourceId?.let { intent.putExtra(EXTRA_LOG_SRC_ID, it) }
            tracking?.let { intent.putExtra(EXTRA_TRACKING, it) }
            extras?.let { intent.putExtra(EXTRA_EXTRAS, it) }
            return intent
        }

        @JvmStatic
        fun newPlaylistIntent(context: Context?, source: ScreenSource, playlist: PagedList<*>, index: Int,
                              extras: Bundle? = null, showComment: Boolean = false, isDuet: Boolean = false,
                              logSrcId: Int? = null): Intent {
            val intent = Intent(context, PlayerActivity::class.java)
            intent.putExtra(EXTRA_SOURCE, source)
            intent.putExtra(EXTRA_PLAYLIST, playlist)
            intent.putExtra(EXTRA_INDEX, index)
            intent.putExtra(EXTRA_SHOW_COMMENT, showComment)
            intent.putExtra(EXTRA_IS_DUET, isDuet)
            logSrcId?.let { intent.putExtra(EXTRA_LOG_SRC_ID, it) }
            extras?.let { intent.putExtra(EXTRA_EXTRAS, it) }
            return intent
        }

        /** A playlist of the backend named by id, starting at recordId when it is in the list. */
        @JvmStatic
        fun playlistIntent(context: Context?, playlistId: String, recordId: String?): Intent {
            val intent = Intent(context, PlayerActivity::class.java)
            intent.putExtra(EXTRA_SOURCE, ScreenSource.DEEP_LINK)
            intent.putExtra(EXTRA_PLAYLIST_ID, playlistId)
            intent.putExtra(EXTRA_RECORD_ID, recordId)
            return intent
        }
    }
}
