/*
 * Shows one karaoke beat: a header filled first from the launch intent, or as a placeholder from
 * just an id, then fully through bindBeat, plus pager tabs of hot, recent and duet records. The
 * presenter is built in onCreate, observes the lifecycle and reports back through the
 * BeatDetailView methods for loading, errors, data and bookmark results. Shared state includes the
 * current beat, a bookmark-in-progress flag that mutes outside bookmark broadcasts, and a page
 * index restored from saved state once tabs exist. Opening a screen broadcasts an event that
 * instances already registered for it answer with finish(), and every click goes through one
 * onClick that opens a flow and logs an event name.
 */
package com.garrato.karaoke.ui.activity

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bumptech.glide.Glide
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.presenter.impl.BeatDetailPresenterImpl
import com.garrato.karaoke.ui.widget.layout.ErrorLayout

import app.ui.callbacks.AppBarOffsetListener
import app.ui.callbacks.BeatDetailPageListener
import contract.BeatDetailView
import databinding.ActivityBeatDetailBinding
import app.debug.PopupDialogFragment
import exception.UnavailableCountryException
import app.ui.view.drawable
import app.ui.view.gone
import app.ui.view.hide
import app.ui.view.isVisible
import app.ui.view.setOnClick
import app.ui.view.show
import app.feed.BeatHotRecordsFragment
import app.feed.BeatRecentRecordsFragment
import app.feed.BindingFragment
import app.feed.DuetARecordsFragment
import app.media.MediaTypes.MediaPicker
import app.media.RemoteConfigManager
import app.social.BeatPresenter
import app.util2.LoadingManager
import app.model2.Beat
import app.model2.LocalBeatInfo
import presenter.BeatDetailPresenter
import app.broadcast.BeatDetailReceiver
import app.broadcast.InteractionReceiver
import app.karaoke.beatsheet.BeatSharingBottomSheet
import app.assets.MyAssetsManager
import app.stats.EventTracker
import app.util.dpToPx
import app.util.formatCount
import app.util.Dimens
import app.util.ToastUtil

class BeatDetailActivity : BaseActivity<ActivityBeatDetailBinding>(), BeatDetailView, View.OnClickListener {

    private var topicId: String? = null

    /**
     * Registered in onStart and unregistered in onDestroy; it is handed finish() as its callback
     * for the "new screen opened" broadcast.
     */
    private var broadcastReceiver: BeatDetailReceiver? = null
    /**
     * Listens for bookmark changes made elsewhere and copies them into beat.isBookmarked.
     */
    private var eventSubscription: InteractionReceiver? = null
    /**
     * True from the moment the bookmark item is tapped until one of the four bookmark callbacks
     * runs; while true, outside bookmark broadcasts are ignored.
     */
    private var bookmarkInProgress = false

    lateinit var presenter: BeatDetailPresenter

    /**
     * Set in onCreate only when a full Beat came in the intent, otherwise first in bindBeat, so
     * code that reads it before then throws.
     */
    lateinit var beat: Beat
    lateinit var noDataView: ErrorLayout
    lateinit var errorView: ErrorLayout
    /**
     * The inflated loading stub, shown and hidden by loadingManager.
     */
    @JvmField var inflatedStubView: View? = null
    private lateinit var loadingManager: LoadingManager
    /**
     * Theme attributes resolved through drawable(); bindHeader picks one by the beat id modulo the
     * array size.
     */
    private val headerDrawables = arrayOf(
        R.attr.drawableBeatDetailHeader1,
        R.attr.drawableBeatDetailHeader2,
        R.attr.drawableBeatDetailHeader3,
        R.attr.drawableBeatDetailHeader4,
        R.attr.drawableBeatDetailHeader5
    )

    /**
     * Scales the sing-now button between 95% and 105% around its centre; onCreate makes it reverse
     * and repeat forever at 600 ms per leg.
     */
    private val pulseAnimation: ScaleAnimation = ScaleAnimation(
        0.95f,
        1.05f,
        0.95f,
        1.05f,
        Animation.RELATIVE_TO_SELF,
        0.5f,
        Animation.RELATIVE_TO_SELF,
        0.5f
    )

    var pagerAdapter: BeatPagerAdapter? = null
    /**
     * Full lyric height in pixels, used by setLyricVisible; 0 is used to collapse it.
     */
    private var lyricHeight: Int = 0

    // Page to restore once the tabs are built; -1 when there is nothing to restore
    private var startPage: Int = -1
    var pendingTab: Int = 0
    var defaultFloat: Float = -1.0f
    /**
     * Main-thread handler that delays the pulse start; every start and stop clears all its pending
     * posts first.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun createBinding(): ActivityBeatDetailBinding {
        return ActivityBeatDetailBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val api = ZkApp.appComponent.apiService()
        // Fails fast here rather than later inside the presenter if the app component has no API
        // service.
        checkNotNull(api)
        presenter = BeatDetailPresenterImpl(
            BeatPresenter(api)
        )
        // With no saved state this is 0, so a fresh launch also restores page 0 once tabs exist.
        startPage = savedInstanceState?.getInt("xStartPage") ?: 0

        Glide.with(this)
        lifecycle.addObserver(presenter)
        // The view is attached before loadBeat is called further down, so the presenter has a view
        // for its callbacks.
        presenter.attachView(this)
        setupFullScreen()

        // LocalBroadcastManager picks matching receivers when the broadcast is sent, and this
        // instance registers its own only in onStart, so only screens opened earlier receive it.
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("BEAT_DETAIL_NEW_SCREEN_OPENED"))

        lyricHeight = resources.getDimensionPixelSize(R.dimen.beat_detail_lyric_height)
        pulseAnimation.apply {
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
            duration = 600L
            interpolator = AccelerateInterpolator(0.75f)
        }

        // The empty, error and loading stubs are inflated here, before loadBeat below, so
        // setNoDataVisible, showError and showLoading find their views set.
        binding.stubEmpty.layoutResource = R.layout.layout_error
        noDataView = (binding.stubEmpty.inflate() as ErrorLayout).apply {
            setContent(null, drawable(R.attr.drawableNoRecord), R.string.title_empty_beat_records, R.string.sub_title_empty_beat_records, null)
            hide()
        }

        binding.stubError.layoutResource = R.layout.layout_error
        errorView = (binding.stubError.inflate() as ErrorLayout).apply {
            setContent(null, R.drawable.ic_error, "Không tải được dữ liệu", "Thử tải lại trang nhé", "Thử lại")
            // Retry asks the presenter to load again rather than rebuilding the screen.
            setRetryListener { presenter.refresh() }
            hide()
        }

        inflatedStubView = binding.stubLoading.inflate().apply { hide() }

        loadingManager = LoadingManager(
            { inflatedStubView?.show() },
            { inflatedStubView?.hide() }
        )

        val statusBarHeight = Dimens.statusBarHeight
        // The layout draws under the status bar, so the toolbar is pushed down by its height.
        binding.toolbar.updateLayoutParams<CoordinatorLayout.LayoutParams> {
            topMargin = statusBarHeight
        }

        // The collapsing header stops at toolbar plus status bar height; the top spacer below adds
        // 15 dp beyond that.
        binding.collapsingLayout.minimumHeight = resources.getDimensionPixelSize(R.dimen.tool_bar_height) + statusBarHeight

        binding.beatDetailHeader.topSpace.updateLayoutParams<RelativeLayout.LayoutParams> {
            height = binding.collapsingLayout.minimumHeight + 15.dpToPx()
        }

        binding.foreground.updateLayoutParams<CoordinatorLayout.LayoutParams> {
            // The header background covers two thirds of the screen, e.g. 1280 px on a 1920 px
            // tall screen.
            height = Dimens.screenHeight * 2 / 3
        }

        binding.viewPager.addOnPageChangeListener(BeatDetailPageListener(this))

        binding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this, 0))

        binding.actionBack.setOnClickListener(this)
        binding.actionUploadMv.setOnClickListener(this)
        binding.beatDetailHeader.txtUploadBy.setOnClickListener(this)
        binding.beatDetailHeader.txtChooseOtherTone.setOnClickListener(this)

        // A full Beat gives a real header at once; with only an id, a placeholder Beat carrying
        // that id is bound as a skeleton until bindBeat arrives. A missing id is sent to the
        // presenter as an empty string.
        val currentBeat: Beat? = intent.getParcelableExtra("xBeat")
        if (currentBeat != null) {
            beat = currentBeat
            presenter.loadBeat(currentBeat.beatId.orEmpty())
            bindHeader(currentBeat, false)

        } else {
            val beatId: String? = intent.getStringExtra("xBeatId")
            presenter.loadBeat(beatId.orEmpty())
            bindHeader(Beat().apply { this.beatId = beatId }, true)
        }

        topicId = intent.getStringExtra("xTopicId")

        // The null check keeps a second subscription from being made on the same instance.
        if (eventSubscription == null) {
            eventSubscription = InteractionReceiver { action: String, mediaId: String?, bookmarked: Boolean ->
                if (!bookmarkInProgress && ::beat.isInitialized) {
                    if (action == "@BOOKMARK_MEDIA@") {
                        if (mediaId == beat.mediaId) {
                            beat.isBookmarked = bookmarked
                        }
                    } else if (action == "@ALL_BOOKMARK_MEDIA") {
                        // The manager instance is obtained first, before its stored ids are read
                        // on the next line.
                        MyAssetsManager.Companion.getInstance(ZkApp.appContext())
                        val bookmarkedIds = MyAssetsManager.readIds("media")
                        // This branch can only mark the beat bookmarked; an id missing from the
                        // stored set leaves the flag as it was.
                        if (bookmarkedIds.contains(beat.mediaId)) {
                            beat.isBookmarked = true
                        }
                    }
                }
            }.apply { register(this@BeatDetailActivity) }
        }
    }

    /**
     * Fills the header from any Beat; with skeleton true the sing-now button stays hidden and
     * neither the background nor the upload button is touched. Called again from bindBeat with the
     * loaded beat.
     */
    fun bindHeader(beat: Beat, skeleton: Boolean) {
        binding.beatDetailHeader.beatTitle.text = beat.shortTitle
        binding.toolbarTitle.text = beat.shortTitle

        binding.beatDetailHeader.tagBeat.applyLabel(beat.textType, beat.colorType, false)

        // A perform type of 4 shows the duet icon.
        if (beat.performType == 4) {
            binding.beatDetailHeader.icoDuet.show()
        } else {
            binding.beatDetailHeader.icoDuet.hide()
        }

        if (beat.numOfSing > 0) {
            binding.beatDetailHeader.numOfSings.text = beat.numOfSing.formatCount()
            binding.beatDetailHeader.numOfSings.show()
        } else {
            binding.beatDetailHeader.numOfSings.hide()
        }

        setSingNowVisible(!skeleton)

        // Without a share URL the more button is hidden and the upload button moves to 20 dp from
        // the edge; with one, 48 dp leaves room for the more button. The params are assigned back
        // so the change is laid out.
        if (beat.shareUrl.isNullOrBlank()) {
            binding.actionMore.hide()
            (binding.actionUploadMv.layoutParams as RelativeLayout.LayoutParams)
                .apply {
                    marginEnd = 20.dpToPx()
                }.also {
                    binding.actionUploadMv.layoutParams = it
                }

        } else {
            binding.actionMore.show()
            binding.actionMore.setOnClickListener(this)
            (binding.actionUploadMv.layoutParams as RelativeLayout.LayoutParams)
                .apply {
                    marginEnd = 48.dpToPx()
                }.also {
                    binding.actionUploadMv.layoutParams = it
                }
        }

        if (!skeleton) {
            var index = 0
            // The index comes from the activity's beat field, not the parameter; callers set that
            // field before a non-skeleton bind.
            val beatId = this.beat.beatId
            try {
                index = beatId!!.toInt()
            } catch (e: Exception) {
                // Missing or non-numeric ids use the first header
            }
            // E.g. beat id "7" gives 7 % 5 = 2, the third header drawable; a missing or
            // non-numeric id keeps index 0.
            binding.foreground.background = binding.foreground.drawable(headerDrawables[index % headerDrawables.size])
            // The upload button becomes visible only on non-skeleton binds, which run after beat
            // is set, so its click can read beat.
            binding.actionUploadMv.show()
        }
    }

    /**
     * Showing starts the delayed pulse and wires the click; hiding cancels pending starts, clears
     * the animation and removes the button from layout.
     */
    fun setSingNowVisible(visible: Boolean) {
        binding.btnSingNow?.apply {
            if (visible) {
                show()
                startButtonAnimation(this)
                setOnClickListener(this@BeatDetailActivity)
            } else {
                stopButtonAnimation()
                gone()
            }
        }
    }

    fun setLyricVisible(visible: Boolean) {
        // Collapsing to height 0 rather than only hiding lets the header shrink when there is no
        // lyric.
        binding.beatDetailHeader.beatShortLyric?.updateLayoutParams {
            height = if (visible) lyricHeight else 0
        }
    }

    /**
     * Presenter callback with the loaded beat; an empty or missing creator is taken as "beat not
     * found" and ends in a dialog that leaves to the main screen either way it is closed.
     */
    override fun bindBeat(beat: LocalBeatInfo) {

        if (beat.createdBy.isNullOrEmpty()) {
            setSingNowVisible(false)
            PopupDialogFragment.newInstance(
                icon = R.drawable.ic_info_fill,
                message = R.string.beat_detail_not_found,
                positive = R.string.beat_detail_not_found_understood
            ).apply {
                onHide = {
                    this@BeatDetailActivity.finishToMain()
                }
                onBackPressed = {
                    this@BeatDetailActivity.finishToMain()
                }
            }.show(supportFragmentManager, null)
        } else {
            // The loaded beat replaces the launch beat, so later clicks and bookmark updates use
            // the fresh data.
            this.beat = beat

            if (!binding.actionUploadMv.isVisible()) {
                binding.actionUploadMv.show()
            }

            bindHeader(beat, false)

            // In this branch the creator is non-empty, so only a whitespace-only creator hides the
            // uploader line.
            if (beat.createdBy.isNullOrBlank()) {
                binding.beatDetailHeader.txtUploadBy.gone()
            } else {
                val uploadBy = getString(R.string.beat_detail_upload_by)
                val value = "@${beat.createdBy}"
                val content = "$uploadBy $value"
                // Bolds from the start of "@creator" to the end; e.g. label "Up" and creator "ab"
                // give "Up @ab" with the span covering 3..6. The font's style is used, falling
                // back to BOLD when the font can't be loaded.
                val contentStyled = SpannableString(content).apply {
                    setSpan(
                        StyleSpan(ResourcesCompat.getFont(this@BeatDetailActivity, R.font.roboto_bold)?.style ?: Typeface.BOLD),
                        content.indexOf(value),
                        content.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                binding.beatDetailHeader.txtUploadBy.text = contentStyled
                binding.beatDetailHeader.txtUploadBy.show()
            }

            if (beat.shortLrc.isNullOrBlank()) {
                setLyricVisible(false)
                binding.beatDetailHeader.beatShortLyric.hide()
            } else {
                binding.beatDetailHeader.beatShortLyric.apply {
                    text = beat.shortLrc
                    setOnClickListener(this@BeatDetailActivity)
                }
                setLyricVisible(true)
                binding.beatDetailHeader.beatShortLyric.show()
            }

            // The empty view depends on hot and recent records only; a beat with duet records
            // alone shows the empty view and no tabs.
            if (beat.hotRecords.isEmpty() && beat.recentRecords.isEmpty()) {
                setNoDataVisible(true)
            } else {
                setNoDataVisible(false)

                // A new adapter is built on each bind, so tabs always match the latest beat. Tabs
                // are added in the order hot, recent, duet, each only when its list is non-empty.
                val adapter = BeatPagerAdapter(supportFragmentManager)

                if (!beat.hotRecords.isEmpty()) {
                    adapter.addTab(
                        BeatHotRecordsFragment().apply {
                            arguments = Bundle().apply {
                                putParcelable("xBeatHotRecords", beat)
                            }
                        },
                        getString(R.string.tab_beat_hot_records_title)
                    )
                }

                if (!beat.recentRecords.isEmpty()) {
                    adapter.addTab(
                        BeatRecentRecordsFragment().apply {
                            arguments = Bundle().apply {
                                putParcelable("xBeatRecentRecords", beat)
                            }
                        },
                        getString(R.string.tab_beat_recent_records_title)
                    )
                }

                if (!beat.duetRecords.isEmpty()) {
                    // A beat with duet records is expected to carry an id; a null id throws here.
                    val beatId = beat.beatId!!
                    adapter.addTab(
                        DuetARecordsFragment().apply {
                            arguments = bundleOf("xBeatId" to beatId, "xDuetRecord" to beat.duetRecords)
                        },
                        "Chờ song ca"
                    )
                }

                if (adapter.fragments.isNotEmpty()) {
                    binding.tabBar.show()
                } else {
                    binding.tabBar.gone()
                }

                pagerAdapter = adapter
                binding.viewPager.adapter = adapter

                binding.tabBar.setupWithViewPager(binding.viewPager)

                // The saved page is applied without animation, then reset to -1 so a later rebind
                // does not jump back to it.
                if (startPage in 0..pagerAdapter!!.count) {
                    binding.viewPager.setCurrentItem(startPage, false)
                }
                startPage = -1
            }

            if (beat.shortDesc.isNullOrEmpty()) {
                binding.beatDetailHeader.beatTone.hide()
            } else {
                binding.beatDetailHeader.beatTone.show()
                // With more than one beat the choose-other-tone link is shown and the tone text is
                // formatted through the resource string; otherwise the plain description is used.
                if (beat.numOfBeat > 1) {
                    binding.beatDetailHeader.txtChooseOtherTone.show()
                    binding.beatDetailHeader.txtTone.text = getString(R.string.beat_detail_tone, this.beat.shortDesc)
                } else {
                    binding.beatDetailHeader.txtChooseOtherTone.hide()
                    binding.beatDetailHeader.txtTone.text = this.beat.shortDesc
                }
            }
        }
    }

    fun setNoDataVisible(visible: Boolean) {
        if (visible) {
            noDataView.show()
        } else {
            noDataView.hide()
        }
    }

    override fun showLoading(loading: Boolean) {
        if (loading) {
            loadingManager.show()
        } else {
            loadingManager.hide()
        }
    }

    // Reload only while no record tabs are shown
    override fun onPullRefresh(refreshing: Boolean) {
        // pagerAdapter is set only by bindBeat when records exist, so null or zero count means the
        // list area is empty.
        if (refreshing && pagerAdapter.let { it == null || it.count == 0 }) {
            presenter.refresh()
        }
    }

    /**
     * A null error hides the error view; any other error also collapses the lyric and hides
     * sing-now before choosing what to show.
     */
    override fun showError(e: Throwable?) {
        if (e != null) {
            setLyricVisible(false)
            setSingNowVisible(false)
            when (e) {
                is UnavailableCountryException -> {
                    // The shared config instance is created lazily; the second null check inside
                    // the lock keeps two threads from both creating one.
                    if (RemoteConfigManager.instance == null) {
                        synchronized(RemoteConfigManager::class) {
                            if (RemoteConfigManager.instance == null) {
                                RemoteConfigManager.instance = RemoteConfigManager()
                            }
                        }
                    }
                    val config = RemoteConfigManager.instance!!
                    PopupDialogFragment.newInstance(
                        icon = R.drawable.ic_not_found_location,
                        title = R.string.unavailable_country_title,
                        message = config.getString("ip_restricted_media_alert"),
                        positive = R.string.unavailable_country_action,
                        cancelable = true
                    ).apply {
                        // Closing or backing out of the dialog leaves through onBackPressed, and
                        // so through finishToMain.
                        onHide = this@BeatDetailActivity::onBackPressed
                        onBackPressed = this@BeatDetailActivity::onBackPressed
                    }.show(supportFragmentManager, null)
                }

                else -> {
                    errorView.show()
                }
            }
        } else {
            errorView.hide()
        }
    }

    companion object {
        // A fresh launch starts on page 0.
        const val INITIAL_PAGE = 0
    }

    /**
     * Builds launch intents with the same extra keys onCreate reads: "xBeatId" alone for a
     * skeleton start, or "xBeat" plus "xTopicId".
     */
    object IntentFactory {

        @JvmStatic
        fun intentForBeatId(context: Context, beatId: String?): Intent {
            return app.intent.IntentFactory.createIntent(context, BeatDetailActivity::class.java, "xBeatId", beatId)
        }

        @JvmStatic
        fun intentForBeat(context: Context, beat: Beat, topicId: String?): Intent {
            return Intent(context, BeatDetailActivity::class.java).apply {
                putExtra("xBeat", beat)
                putExtra("xTopicId", topicId)
            }
        }

    }

    /**
     * Keeps fragments and titles in two parallel lists where position n in one matches position n
     * in the other.
     */
    inner class BeatPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        val fragments = ArrayList<Fragment>()
        val tabTitles = ArrayList<String>()

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabTitles[position]
        }

        /**
         * A fragment that is already added is skipped, so each fragment appears at most once and
         * both lists stay the same length.
         */
        fun addTab(fragment: BindingFragment<*>, title: String) {
            if (!fragment.isAdded) {
                fragments.add(fragment)
                tabTitles.add(title)
                notifyDataSetChanged()
            }
        }

    }

    /**
     * Forwards permission results to MediaPicker, which pairs with the pickVideo call in onClick.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        MediaPicker.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    /**
     * When MediaPicker returns a video, the upload screen is opened with its Uri plus the beat's
     * id and title; a null id or title is left out of the extras.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        MediaPicker.handleActivityResult(
            requestCode, resultCode, data,
            videoConsumer = { uri: Uri ->
                val currentBeat = beat
                val intent = Intent(this, UploadVideoActivity::class.java)
                val bundle = Bundle()
                bundle.putParcelable("xVideo", uri)
                currentBeat.beatId?.let { bundle.putString("xBeatId", it) }
                currentBeat.title?.let { bundle.putString("xBeatTitle", it) }
                intent.putExtras(bundle)
                startActivity(intent)
            }
        )
    }

    override fun onStart() {
        super.onStart()
        // Registration happens once per instance and stays in place until onDestroy, so a stopped
        // screen still finishes when a newer one opens.
        if (broadcastReceiver == null) {
            val receiver = BeatDetailReceiver { finish() }
            // The context is kept on the receiver so onDestroy can unregister with it.
            receiver.context = this
            LocalBroadcastManager.getInstance(this).registerReceiver(
                receiver,
                IntentFilter().apply { addAction("BEAT_DETAIL_NEW_SCREEN_OPENED") }
            )
            broadcastReceiver = receiver
        }

        // Restarts the pulse only if it has run before and has ended, e.g. when the screen comes
        // back after being stopped.
        if (pulseAnimation.hasStarted() && pulseAnimation.hasEnded()) {
            startButtonAnimation(binding.btnSingNow)
        }
    }

    /**
     * The pulse and any pending start are stopped while the screen is not visible.
     */
    override fun onStop() {
        stopButtonAnimation()
        super.onStop()
    }

    override fun onDestroy() {
        // Both subscriptions are released here; broadcastReceiver is cleared so the instance keeps
        // no reference to it.
        eventSubscription?.unregister()
        broadcastReceiver?.let {
            LocalBroadcastManager.getInstance(it.context).unregisterReceiver(it)
        }
        broadcastReceiver = null
        super.onDestroy()
    }

    /**
     * Each branch may set an event name, which is logged once after the when; back and sing-now
     * log nothing here.
     */
    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        var eventName = ""
        when (v.id) {
            R.id.actionBack -> {
                finishToMain()
            }
            R.id.actionMore -> {
                eventName = "beat_moreOption_tap"
                val currentBeat = beat
                // The share sheet gets the beat and its share URL; taps inside it are reported
                // through onItemSelected.
                BeatSharingBottomSheet().apply {
                    arguments = Bundle().apply {
                        putParcelable("xBeat", currentBeat)
                        putString("xUrl", currentBeat.shareUrl)
                    }
                    onItemSelected = { id: Int ->

                        when (id) {
                            R.id.lytFeedback -> {
                                EventTracker.logEvent("beat_bts_report_tap")
                            }

                            R.id.bsShareClipboard, R.id.bsShareFacebookFeed, R.id.bsShareOthers, R.id.bsShareZaloFeed, R.id.bsShareZaloFriend -> {
                                EventTracker.logEvent("beat_bts_share_tap")
                            }

                            R.id.lytBookmark -> {
                                // The flag is raised before the login-gated toggle starts and is
                                // lowered by the bookmark callbacks.
                                this@BeatDetailActivity.bookmarkInProgress = true
                                this@BeatDetailActivity.requireLogin2(BookmarkToggleAction(this@BeatDetailActivity))
                            }

                            else -> {}
                        }
                    }
                }.show(supportFragmentManager, null)
            }
            R.id.actionUploadMv -> {
                eventName = "beat_uploadVideo_tap"
                MediaPicker.pickVideo(this)
            }
            R.id.beatShortLyric -> {
                eventName = "beat_lyrics_tap"
                startActivity(RecordActivity.createIntent(this, beat))
            }
            R.id.txtUploadBy -> {
                eventName = "beat_userUpload_open"
                // A beat without an uploader id opens nothing, though the event is still logged.
                val id = beat.uploader?.userId
                if (id != null) {
                    startActivity(Intent(this, ProfileActivity::class.java).apply {
                        putExtra("xId", id)
                    })
                }
            }
            R.id.txtChooseOtherTone -> {
                eventName = "beat_otherTone_tap"
                val currentMediaId = beat.mediaId
                val intent = Intent(this, MediaActivity::class.java).apply {
                    putExtra("xMediaId", currentMediaId)
                    // The selected beat id is put as an explicit null string extra.
                    putExtra("xSelectedBeatId", null as String?)
                }
                startActivity(intent)
            }
            R.id.btnSingNow -> {
                // The topic id from the launch intent is passed to recording only from this
                // button; the lyric tap opens recording without it.
                startActivity(RecordActivity.createIntent(this, beat, topicId = topicId))
            }
        }
        if (eventName.isNotEmpty()) {
            EventTracker.logEvent(eventName)
        }
    }

    /**
     * Each of the four bookmark callbacks clears bookmarkInProgress so outside broadcasts are
     * heard again.
     */
    override fun onBookmarkSuccess() {
        bookmarkInProgress = false
        beat.isBookmarked = true
        ToastUtil.showText(getString(R.string.bookmark_media_success).format())
    }

    override fun onBookmarkError(error: Throwable) {
        bookmarkInProgress = false
        ToastUtil.showError(error)
    }

    override fun onUnbookmarkSuccess() {
        bookmarkInProgress = false
        beat.isBookmarked = false
        ToastUtil.showText(getString(R.string.unbookmark_media_success).format())
    }

    override fun onUnbookmarkError(error: Throwable) {
        bookmarkInProgress = false
        ToastUtil.showError(error)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // clear() drops everything super wrote, so the saved state holds only the current page,
        // which onCreate reads back as startPage.
        outState.run {
            clear()
            putInt("xStartPage", binding.viewPager.currentItem)
        }
    }

    /**
     * Starts the pulse after a delay read from remote config; clearing the handler first means
     * only the latest request runs.
     */
    fun startButtonAnimation(button: TextView) {
        //Remove unnecessary ghost callbacks first
        handler.removeCallbacksAndMessages(null)

        if (RemoteConfigManager.instance == null) {
            synchronized(RemoteConfigManager::class) {
                if (RemoteConfigManager.instance == null) {
                    RemoteConfigManager.instance = RemoteConfigManager()
                }
            }
        }
        val config = RemoteConfigManager.instance!!
        handler.postDelayed(
            { button.startAnimation(pulseAnimation) },
            config.getLong("beat_activity_animation_delay_millis")
        )
    }

    fun stopButtonAnimation() {
        //Remove unnecessary ghost callbacks first
        handler.removeCallbacksAndMessages(null)

        // The animation is cleared only while it is running.
        if (pulseAnimation.hasStarted() && !pulseAnimation.hasEnded()) {
            binding.btnSingNow.clearAnimation()
        }
    }

    /**
     * System back and the back button both leave through finishToMain.
     */
    override fun onBackPressed() {
        finishToMain()
    }

}
