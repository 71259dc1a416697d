/*
 * Shows the detail screen for one media item: a collapsing header with title, subtitle, short
 * lyric and tags, above a list of its beats and similar items. The view binding is built by hand
 * in createBinding. onCreate sizes the header, sets up both adapters, the error and loading views
 * and the receivers, then passes the media id from the intent to the presenter. The overridden
 * ArtistView callbacks render the result or the failure, and showArtist stores the item in
 * _mediaInfo, which the bookmark icon and the broadcast observer read afterwards. Playback of the
 * selected beat is driven by startPlayback and stopPlayback, which notify the selected adapter row
 * with payloads and hold audio focus only while playing.
 */
package com.garrato.karaoke.ui.activity

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView

import androidx.viewbinding.ViewBindings
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.assets.MyAssetsManager
import app.ui.callbacks.MediaAppBarOffsetListener
import app.ui.callbacks.MediaEnableAction
import app.ui.callbacks.MediaLinkClickHandler
import app.ui.callbacks.MediaListener
import app.ui.callbacks.MediaLoadingAction
import app.ui.callbacks.MediaLoadingShowAction
import app.ui.callbacks.MediaLoadingStateAction
import app.ui.callbacks.MediaLyricsClickHandler
import app.ui.callbacks.MediaRefreshAction
import app.ui.callbacks.MediaSetupAction
import app.ui.callbacks.MediaShareClickHandler
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.presenter.impl.MediaPresenterImpl
import com.garrato.karaoke.ui.widget.layout.ErrorLayout
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView
import androidx.core.content.ContextCompat
import app.callback2.ArtistView
import app.binding.ActivityMediaBinding
import app.binding.MediaHeaderBinding
import decoration.SectionTitleDecoration2
import app.debug.PopupDialogFragment
import io.reactivex.disposables.Disposable
import app.error2.GenericErrorU
import app.ui.view.hide
import app.ui.view.setOnClick
import app.ui.view.show
import app.attribution.AppConfigHolder.MasterFlags
import app.util2.LoadingManager
import app.model2.Beat
import app.model2.SongDetail
import playback.BeatPlaybackRequest
import com.google.android.exoplayer2.SimpleExoPlayer
import app.presenter.ReportView2
import app.broadcast.InteractionReceiver
import app.broadcast.MediaDetailReceiver
import app.social.MediaPresenterRepo
import io.reactivex.schedulers.Schedulers
import com.google.android.exoplayer2.source.MediaSource
import io.reactivex.Completable
import app.model2.UserInfo
import app.util.AudioFocusHelper
import app.util.Dimens
import app.util.ToastUtil
import app.util.UnitSupplier
import app.ui.adapter.MediaAdapter
import app.ui.adapter.TagAdapter
import java.net.UnknownHostException

class MediaActivity : BaseActivity<ActivityMediaBinding>(),
    ArtistView {

    /**
     * Inflates activity_media with no parent and binds each required view in a fixed order. Before
     * each lookup, missingId is set to the id being looked up, so when a lookup returns null the
     * exception names that view. Children of the header are looked up inside headerView and
     * tracked in headerMissingId instead. Only when every lookup succeeds is the binding returned.
     */
    override fun createBinding(): ActivityMediaBinding {
        val view = layoutInflater.inflate(R.layout.activity_media, null, false)
        // Each required child is looked up in turn; the first missing one is reported
        var missingId = R.id.appBarLayout
        val appBarLayout = ViewBindings.findChildViewById(view, R.id.appBarLayout) as AppBarLayout?
        if (appBarLayout != null) {
            missingId = R.id.btnBack
            val btnBack = ViewBindings.findChildViewById(view, R.id.btnBack) as ImageView?
            if (btnBack != null) {
                missingId = R.id.btnBookmark
                val btnBookmark = ViewBindings.findChildViewById(view, R.id.btnBookmark) as ImageView?
                if (btnBookmark != null) {
                    missingId = R.id.btnShare
                    val btnShare = ViewBindings.findChildViewById(view, R.id.btnShare) as ImageView?
                    if (btnShare != null) {
                        missingId = R.id.collapsingLayout
                        val collapsingLayout = ViewBindings.findChildViewById(view, R.id.collapsingLayout) as CollapsingToolbarLayout?
                        if (collapsingLayout != null) {
                            missingId = R.id.foreground
                            val foreground = ViewBindings.findChildViewById(view, R.id.foreground) as ImageView?
                            if (foreground != null) {
                                missingId = R.id.medialHeader
                                val headerView = ViewBindings.findChildViewById(view, R.id.medialHeader) as View?
                                if (headerView != null) {
                                    // Header children are resolved against headerView, and a
                                    // failure among them is reported with headerView's resources
                                    // further down.
                                    var headerMissingId = R.id.rcvTag
                                    val rcvTag = ViewBindings.findChildViewById(headerView, R.id.rcvTag) as RecyclerView?
                                    if (rcvTag != null) {
                                        headerMissingId = R.id.topSpaceMedia
                                        val topSpaceMedia = ViewBindings.findChildViewById(headerView, R.id.topSpaceMedia) as Space?
                                        if (topSpaceMedia != null) {
                                            headerMissingId = R.id.txtMediaShortLyric
                                            val txtMediaShortLyric =
                                                ViewBindings.findChildViewById(headerView, R.id.txtMediaShortLyric) as EllipsizedTextView?
                                            if (txtMediaShortLyric != null) {
                                                headerMissingId = R.id.txtMediaSubTitle
                                                val txtMediaSubTitle =
                                                    ViewBindings.findChildViewById(headerView, R.id.txtMediaSubTitle) as TextView?
                                                if (txtMediaSubTitle != null) {
                                                    headerMissingId = R.id.txtMediaTitle
                                                    val txtMediaTitle =
                                                        ViewBindings.findChildViewById(headerView, R.id.txtMediaTitle) as TextView?
                                                    if (txtMediaTitle != null) {
                                                        // The header root is cast to RelativeLayout, so a
                                                        // different root type in the layout throws
                                                        // ClassCastException here rather than the
                                                        // missing-view exception.
                                                        val medialHeader = MediaHeaderBinding(
                                                            headerView as RelativeLayout,
                                                            rcvTag,
                                                            topSpaceMedia,
                                                            txtMediaShortLyric,
                                                            txtMediaSubTitle,
                                                            txtMediaTitle
                                                        )
                                                        missingId = R.id.rcvMedia
                                                        val rcvMedia = ViewBindings.findChildViewById(view, R.id.rcvMedia) as RecyclerView?
                                                        if (rcvMedia != null) {
                                                            missingId = R.id.stubEmpty
                                                            // stubEmpty must exist in the layout, but it is not
                                                            // passed into the binding.
                                                            if ((ViewBindings.findChildViewById(view, R.id.stubEmpty) as ViewStub?) != null) {
                                                                missingId = R.id.stubError
                                                                val stubError = ViewBindings.findChildViewById(view, R.id.stubError) as ViewStub?
                                                                if (stubError != null) {
                                                                    missingId = R.id.stubLoading
                                                                    val stubLoading =
                                                                        ViewBindings.findChildViewById(view, R.id.stubLoading) as ViewStub?
                                                                    if (stubLoading != null) {
                                                                        missingId = R.id.toolbar
                                                                        val toolbar =
                                                                            ViewBindings.findChildViewById(view, R.id.toolbar) as LinearLayout?
                                                                        if (toolbar != null) {
                                                                            missingId = R.id.toolbarTitle
                                                                            val toolbarTitle = ViewBindings.findChildViewById(
                                                                                view,
                                                                                R.id.toolbarTitle
                                                                            ) as EllipsizedTextView?
                                                                            if (toolbarTitle != null) {
                                                                                // Reached only after all twelve lookups before it
                                                                                // succeeded. The root must be a CoordinatorLayout,
                                                                                // and the toolbar and foreground code in onCreate
                                                                                // relies on this by casting their layout params to
                                                                                // CoordinatorLayout.LayoutParams.
                                                                                return ActivityMediaBinding(
                                                                                    view as CoordinatorLayout,
                                                                                    appBarLayout,
                                                                                    btnBack,
                                                                                    btnBookmark,
                                                                                    btnShare,
                                                                                    collapsingLayout,
                                                                                    foreground,
                                                                                    medialHeader,
                                                                                    rcvMedia,
                                                                                    stubError,
                                                                                    stubLoading,
                                                                                    toolbar,
                                                                                    toolbarTitle
                                                                                )
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        // Reached when the header was complete but one of
                                                        // rcvMedia, stubEmpty, stubError, stubLoading,
                                                        // toolbar or toolbarTitle is missing; missingId
                                                        // still holds that view's id.
                                                        val resourceName = view.resources.getResourceName(missingId)
                                                        throw NullPointerException("Missing required view with ID: $resourceName")
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Reached only when a header child is missing, because a
                                    // complete header either returns the binding or throws above.
                                    val resourceName = headerView.resources.getResourceName(headerMissingId)
                                    throw NullPointerException("Missing required view with ID: $resourceName")
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when one of the views from appBarLayout through medialHeader is missing.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    var isPaused = false
    /**
     * Despite its name, this holds the receiver that closes this screen when another media detail
     * screen opens; onStart creates it and onDestroy unregisters it.
     */
    var bookmarkReceiver: MediaDetailReceiver? = null
    /**
     * Listens for bookmark broadcasts and keeps the shown item's bookmark flag and icon in sync;
     * it is created and registered once in onCreate.
     */
    var bookmarkObserver: InteractionReceiver? = null
    var lastTime = 0L

    /**
     * While true, the bookmark observer ignores every broadcast. setEnabled and showError reset it
     * to false.
     */
    var isBookmarkPending = false

    /**
     * Holds the background preload started in showArtist so onDestroy can dispose it.
     */
    var loadDisposable: Disposable? = null
    var hlsMediaSource: HlsMediaSource? = null
    var mediaSource: MediaSource? = null
    val userInfo: UserInfo? = ZkApp.userInfo

    lateinit var presenter: ReportView2
    lateinit var tagAdapter: TagAdapter
    /**
     * Read-only view of _mediaInfo, which stays null until showArtist stores a loaded item.
     */
    val mediaInfo: SongDetail?
        get() = _mediaInfo

    var _mediaInfo: SongDetail? = null

    lateinit var mediaAdapter: MediaAdapter

    lateinit var errorView: ErrorLayout
    lateinit var loadingView: View

    lateinit var loadingManager: LoadingManager

    var lastProgress = -1f
    /**
     * Full pixel height of the short-lyric view when shown, read from a dimension in onCreate and
     * used by setShortLyricVisible.
     */
    var lyricHeight = 0
    var audioPlayer: SimpleExoPlayer? = null

    val progressHandler = Handler()
    var pendingMediaId: String? = null

    /**
     * Typed as Any because abandonAudioFocus treats it as an AudioFocusRequest on API 26 and above
     * and as an OnAudioFocusChangeListener below that.
     */
    var audioFocusRequest: Any? = null

    val uiHandler = Handler()
    val updateIntervalMs = 500L

    /**
     * Does nothing when no focus is held. Clearing the field afterwards makes repeated calls, such
     * as stopPlayback running again in onStop, harmless.
     */
    fun abandonAudioFocus() {
        val focusRequest = audioFocusRequest
        if (focusRequest != null) {

            val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                audioManager.abandonAudioFocusRequest(focusRequest as AudioFocusRequest)
            } else {
                audioManager.abandonAudioFocus(focusRequest as AudioManager.OnAudioFocusChangeListener)
            }
            audioFocusRequest = null
        }
    }

    /**
     * Starts the player and marks the selected row as playing before asking for focus. The helper
     * returns a pair: the first value is the request token and the second tells whether focus was
     * granted. A granted token is kept for abandonAudioFocus. A refused one is handed back to the
     * helper, and stopPlayback then pauses, rewinds and resets the row.
     */
    fun startPlayback() {
        audioPlayer?.playWhenReady = (true)
        mediaAdapter.notifyItemChanged(mediaAdapter.selectedPosition, listOf("play"))
        val focus = AudioFocusHelper.requestFocus(
            this,
            UnitSupplier.INSTANCE,
            MediaRefreshAction(this)
        )
        // Only a granted token is stored; storing a refused one would make abandonAudioFocus
        // release focus this screen never held.
        if (focus.second) {
            audioFocusRequest = focus.first
        } else {
            AudioFocusHelper.abandonFocus(this, focus.first)
        }
        if (!focus.second) {
            stopPlayback()
        }
    }

    /**
     * Whether the dialog is dismissed or back is pressed, the screen finishes, so the user cannot
     * stay on an empty detail page.
     */
    fun showNotFoundDialog() {
        val dialog = PopupDialogFragment.newInstance(
            icon = R.drawable.ic_info_fill,
            message = R.string.media_not_found,
            positive = R.string.media_understood
        )
        dialog.onHide = {
            enhancedFinish()
        }
        dialog.onBackPressed = {
            enhancedFinish()
        }
        dialog.show(supportFragmentManager, null)
    }

    /**
     * Sends the selected row a "loading" payload with the flag. On error it also sends "stop" so
     * the row leaves its playing state.
     */
    fun setLoading(enabled: Boolean, error: Boolean) {
        mediaAdapter.notifyItemChanged(
            mediaAdapter.selectedPosition,
            listOf("loading", enabled)
        )
        if (error) {
            mediaAdapter.notifyItemChanged(mediaAdapter.selectedPosition, listOf("stop"))
        }
    }

    /**
     * Leaves the player paused, rewound and muted, with no progress updates pending and audio
     * focus released.
     */
    fun stopPlayback() {
        audioPlayer?.playWhenReady = (false)
        // Rewind so the next play starts from the beginning
        audioPlayer?.seekTo(0L)
        mediaAdapter.notifyItemChanged(mediaAdapter.selectedPosition, listOf("stop"))
        // A null token removes every pending callback and message on progressHandler, so no
        // progress update arrives after the stop.
        progressHandler.removeCallbacksAndMessages(null)
        audioPlayer?.setVolume(0f)
        abandonAudioFocus()
    }

    /**
     * The reported progress is a fraction of the whole track. For example, 30000 ms into a 120000
     * ms beat gives 0.25, which reaches the selected row as a "progress" payload.
     */
    fun updateProgress() {
        audioPlayer?.let {
            val progress = it.currentPosition.toFloat() / it.duration.toFloat()
            mediaAdapter.notifyItemChanged(mediaAdapter.selectedPosition, listOf("progress", progress))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupFullScreen()

        val component = ZkApp.component
        val sessionStore = component.sessionStore()
        // checkNotNull throws IllegalStateException if the component has no session store, before
        // any presenter is built.
        checkNotNull(sessionStore)

        val accountStore = component.accountStore()
        checkNotNull(accountStore)

        presenter = MediaPresenterImpl(MediaPresenterRepo(sessionStore), accountStore)

        // The presenter is registered as a lifecycle observer before the view is attached to it.
        lifecycle.addObserver(presenter)
        presenter.attachPresenter(this)

        val localBroadcastManager = LocalBroadcastManager.getInstance(this)
        // LocalBroadcastManager picks the receivers at send time, and this screen registers its
        // own receiver for this action only later in onStart. So the broadcast closes other detail
        // screens already open, but not this one.
        localBroadcastManager.sendBroadcast(
            Intent(
                "MEDIA_DETAIL_NEW_SCREEN_OPENED"
            )
        )
        localBroadcastManager.sendBroadcast(
            Intent(
                "com.garrato.karaoke.NEW_PLAYER_OBJECT_OPENED"
            )
        )

        lyricHeight = resources.getDimensionPixelSize(R.dimen.beat_detail_lyric_height)

        // Pushes the toolbar below the status bar, because the screen is drawn full screen.
        val layoutParams1 = binding.toolbar.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams1.topMargin = Dimens.statusBarHeight
        val topMargin = layoutParams1.topMargin
        binding.toolbar.layoutParams = layoutParams1

        // The collapsed header keeps room for the toolbar plus the status bar. For example, a 56
        // px toolbar with a 24 px status bar gives a minimum height of 80 px.
        binding.collapsingLayout.minimumHeight = resources.getDimensionPixelSize(R.dimen.tool_bar_height) + topMargin

        // The spacer at the top of the header matches that collapsed height, so the title starts
        // below the pinned toolbar.
        val layoutParams2 = binding.medialHeader.topSpaceMedia.layoutParams
        layoutParams2.height = binding.collapsingLayout.minimumHeight
        binding.medialHeader.topSpaceMedia.layoutParams = layoutParams2

        val layoutParams3 = binding.foreground.layoutParams as CoordinatorLayout.LayoutParams
        // The foreground image takes 45% of the screen height; on a 2000 px screen it is 900 px
        // tall.
        layoutParams3.height = (Dimens.screenHeight.toFloat() * 0.45f).toInt()
        binding.foreground.layoutParams = layoutParams3

        tagAdapter = TagAdapter(
            this,
            MediaLinkClickHandler(this)
        )
        binding.medialHeader.rcvTag.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.medialHeader.rcvTag.adapter = tagAdapter

        // The selected beat id may be null; showArtist reads it back from the adapter to move that
        // beat to the top of the list.
        mediaAdapter = MediaAdapter(intent.getStringExtra("xSelectedBeatId"))
        mediaAdapter.listener = MediaListener(this)

        binding.rcvMedia.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rcvMedia.adapter = mediaAdapter
        binding.rcvMedia.addItemDecoration(SectionTitleDecoration2(this))

        // A ViewStub can be inflated only once. The error and loading views are inflated up front
        // with a default load-error state and a retry action, then hidden, so later callbacks only
        // show or hide them.
        binding.stubError.layoutResource = R.layout.layout_error
        val inflatedError = binding.stubError.inflate() as ErrorLayout
        inflatedError.showLoadError()
        inflatedError.setRetryListener(MediaLoadingAction(this))
        errorView = inflatedError
        inflatedError.hide()

        loadingView = binding.stubLoading.inflate()
        loadingView.hide()

        loadingManager = LoadingManager(
            MediaLoadingStateAction(this),
            MediaLoadingShowAction(this)
        )

        binding.btnBack.setOnClick(MediaSetupAction(this))
        binding.btnBookmark.setOnClick(MediaEnableAction(this))
        binding.btnShare.setOnClick(MediaShareClickHandler(this))
        binding.medialHeader.txtMediaShortLyric.setOnClick(MediaLyricsClickHandler(this))

        binding.appBarLayout.addOnOffsetChangedListener(MediaAppBarOffsetListener(this))

        // A missing extra is passed on as an empty string.
        presenter.showMessage(intent.getStringExtra("xMediaId").orEmpty())

        // Guarded so that only one observer is ever registered; onDestroy unregisters it.
        if (bookmarkObserver == null) {
            bookmarkObserver = InteractionReceiver { name, id, enabled ->
                if (!isBookmarkPending) {
                    // A single-item event changes the flag only when its id matches the shown
                    // item, and it can set the flag either way.
                    if (name == "@BOOKMARK_MEDIA@") {
                        if (id == mediaInfo?.mediaId) {
                            mediaInfo?.isBookmarked = enabled
                            updateBookmarkIcon()
                        }
                    } else if (name == "@ALL_BOOKMARK_MEDIA") {
                        MyAssetsManager.Companion.getInstance(ZkApp.appContext())
                        val bookmarkIds = MyAssetsManager.readIds("media")
                        if (bookmarkIds.contains(mediaInfo?.mediaId)) {
                            mediaInfo?.isBookmarked = true
                            updateBookmarkIcon()
                        }
                    }
                }
            }
            bookmarkObserver!!.register(this)
        }
    }

    override fun onDestroy() {
        // Releases the player, both receivers and the preload subscription. The detail receiver is
        // unregistered through the context it was given in onStart.
        audioPlayer?.release()
        bookmarkObserver?.unregister()
        bookmarkReceiver?.let {
            LocalBroadcastManager.getInstance(it.context).unregisterReceiver(it)
        }
        bookmarkReceiver = null
        loadDisposable?.let {
            it.dispose()
        }
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // bookmarkReceiver is cleared only in onDestroy, so this guard stops stop/start cycles
        // from registering the same action twice.
        if (bookmarkReceiver == null) {
            // Closes this screen once another media detail screen is opened
            val detailReceiver =
                MediaDetailReceiver { finish() }
            detailReceiver.context = this
            val filter = IntentFilter()
            filter.addAction("MEDIA_DETAIL_NEW_SCREEN_OPENED")
            LocalBroadcastManager.getInstance(this)
                .registerReceiver(detailReceiver, filter)
            bookmarkReceiver = detailReceiver
        }
    }

    /**
     * Clears the pending flag, tells the user the new bookmark state, and applies it to the stored
     * item and the icon.
     */
    override fun setEnabled(enabled: Boolean) {
        isBookmarkPending = false
        val stringToast = if (enabled) {
            getString(R.string.bookmark_media_success)
        } else {
            getString(R.string.unbookmark_media_success)
        }
        ToastUtil.showText(stringToast)
        mediaInfo?.isBookmarked = enabled
        updateBookmarkIcon()
    }

    /**
     * The loading view appears only while the list is still empty, so a reload never covers
     * content already shown. If the list has no adapter, the comparison is false and nothing
     * happens.
     */
    override fun setLoading(enabled: Boolean) {
        if (enabled && binding.rcvMedia.adapter?.itemCount == 0) {
            loadingManager.show()
            presenter.dismissDialog()
        }
    }

    override fun showError(error: Throwable) {
        isBookmarkPending = false
        ToastUtil.showError(error)
    }

    /**
     * Picks the response by error type: GenericErrorU shows the not-found dialog, which ends the
     * screen; UnknownHostException shows the no-connection state; any other error shows the
     * generic load error.
     */
    override fun showFailure(error: Throwable) {
        loadingManager.hide()
        if (error is GenericErrorU) {
            showNotFoundDialog()
        } else if (error is UnknownHostException) {
            errorView.showNoConnection()
        } else {
            errorView.showLoadError()
        }
    }

    /**
     * An item with a null or empty beat list is treated as not found. Otherwise the item is stored
     * and the header, adapter rows, share button, subtitle, lyric, tags and optional preload are
     * all set from it.
     */
    override fun showArtist(mediaInfo: SongDetail) {
        loadingManager.hide()
        errorView.hide()
        if (mediaInfo.beatList.isNullOrEmpty()) {
            return showNotFoundDialog()
        }
        binding.btnBookmark.show()
        binding.appBarLayout.show()

        binding.foreground.foreground =
            ContextCompat.getDrawable(this, R.drawable.bg_header_media)
        // Stored before updateBookmarkIcon, which reads the flag through mediaInfo.
        this._mediaInfo = mediaInfo
        binding.medialHeader.txtMediaTitle.text = mediaInfo.title
        binding.toolbarTitle.text = mediaInfo.title

        this.updateBookmarkIcon()

        mediaAdapter.pendingItem = mediaInfo
        // viewTypes and items are parallel lists, so each entry in viewTypes gives the row type of
        // the item at the same index. The beats held back are collected the same way in
        // moreViewTypes and moreItems.
        val viewTypes = ArrayList<Int>()
        val items = ArrayList<Any>()
        val moreViewTypes = ArrayList<Int>()
        val moreItems = ArrayList<Beat>()
        val detail = mediaAdapter.pendingItem
        if (detail != null) {
            // The selected beat, if any, is moved to the top of the list
            if (mediaAdapter.beatId != null) {
                val beats = detail.beatList
                val index = beats.indexOfFirst { it.beatId == mediaAdapter.beatId }
                if (index >= 0) {
                    // Moves the selected beat to the front in place. For example, beats [A, B, C]
                    // with C selected give index 2 and become [C, A, B].
                    beats.add(0, beats.removeAt(index))
                }
            }
            // The first ten beats are listed directly, the rest are kept back
            detail.beatList.filter { it.uploader != null }.forEachIndexed { index, beat ->
                if (index < 10) {
                    viewTypes.add(0)
                    items.add(beat)
                } else {
                    moreViewTypes.add(0)
                    moreItems.add(beat)
                }
            }
            // When any beats are held back, a single row of type 1 with the placeholder item 1
            // follows the visible beats.
            if (moreItems.isNotEmpty()) {
                viewTypes.add(1)
                items.add(1)
            }
            // A non-empty similar list gets one row of type 2, followed by one row of type 3 for
            // each similar item.
            if (detail.similarList.isNotEmpty()) {
                viewTypes.add(2)
                items.add(2)
            }
            for (similar in detail.similarList) {
                viewTypes.add(3)
                items.add(similar)
            }
        }
        mediaAdapter.arrayData = items
        mediaAdapter.arrayType = viewTypes
        mediaAdapter.hiddenTypes = moreViewTypes
        mediaAdapter.hiddenData = moreItems
        mediaAdapter.notifyDataSetChanged()

        // Share is offered only when the item has a share URL.
        if (mediaInfo.shareUrl.isNullOrEmpty()) {
            binding.btnShare.hide()
        } else {
            binding.btnShare.show()
        }

        if (mediaInfo.shortDesc.isNullOrEmpty()) {
            binding.medialHeader.txtMediaSubTitle.hide()
        } else {
            binding.medialHeader.txtMediaSubTitle.text = mediaInfo.shortDesc
            binding.medialHeader.txtMediaSubTitle.show()
        }


        // The lyric is shown or hidden by changing its height rather than its visibility.
        if (mediaInfo.shortLyric.isNullOrEmpty()) {
            setShortLyricVisible(false)
        } else {
            setShortLyricVisible(true)
            binding.medialHeader.txtMediaShortLyric.text = mediaInfo.shortLyric
        }

        // An empty or null tag list leaves the adapter's previous tags in place.
        if (!mediaInfo.tags.isNullOrEmpty()) {
            tagAdapter.tags = mediaInfo.tags
            tagAdapter.notifyDataSetChanged()
        }

        // The preload runs only when the flag is on and a user is logged in at this moment.
        // ZkApp.userInfo is read again here rather than the userInfo field, which was captured
        // when the activity was constructed.
        if (MasterFlags.enablePreloadSource() && ZkApp.userInfo != null) {
            if (mediaInfo.beatList.isNotEmpty()) {
                // The request runs on the IO scheduler, and its disposable is kept so onDestroy
                // can cancel it.
                loadDisposable = Completable.create(BeatPlaybackRequest(mediaInfo))
                    .subscribeOn(Schedulers.io())
                    .subscribe()
            }
        }
    }

    /**
     * With enabled the view takes lyricHeight; otherwise its height is 0, so it takes no space but
     * still has a layout slot.
     */
    fun setShortLyricVisible(enabled: Boolean) {
        val params: ViewGroup.LayoutParams = binding.medialHeader.txtMediaShortLyric.layoutParams
        params.height = if (enabled) {
            lyricHeight
        } else {
            0
        }
        binding.medialHeader.txtMediaShortLyric.layoutParams = params
    }

    /**
     * A null mediaInfo or a false flag shows the un-bookmarked icon.
     */
    fun updateBookmarkIcon() {
        binding.btnBookmark.setImageResource(
                if (this.mediaInfo?.isBookmarked == true) {
                    R.drawable.ic_bookmark_media
                } else {
                    R.drawable.ic_un_bookmark_media
                }
            )
    }

    companion object IntentFactory {
        const val DEFAULT_POSITION = 0

        @JvmStatic
        fun createIntent(context: Context, mediaId: String, selectedBeatId: String?): Intent {
            val intent = app.intent.IntentFactory.createIntent(
                context,
                MediaActivity::class.java,
                "xMediaId", mediaId
            )
            intent.putExtra("xSelectedBeatId", selectedBeatId)
            return intent
        }
    }

    /**
     * Back goes through enhancedFinish, the same exit the not-found dialog uses.
     */
    override fun onBackPressed() {
        enhancedFinish()
    }

    /**
     * Stops playback whenever the screen leaves the foreground, so it rewinds, mutes and gives up
     * audio focus.
     */
    override fun onStop() {
        stopPlayback()
        super.onStop()
    }
}
