/*
 * Builds a clip preview from a solo recording and exports it as a draft. onCreate reads the effect
 * config, audio, optional video and beat from the intent, starts the presenter on the video and
 * audio or on the audio alone, and sets up a two-page pager of artwork and waveform choices driven
 * by tabs. Each choice writes the shared fields mode, selection and the picture URIs, which the
 * pager's adapters and export read later. export runs LegacyEncodeWorker through WorkManager and
 * observes it until VideoExportCallback hands the result on; refresh then opens
 * SubmitRecordActivity. The PlayerCallback methods keep the screen on while the preview plays and
 * fill the time bar.
 */
package com.garrato.karaoke.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.binding.PlayerTimeBarBinding
import app.binding.VideoEditorBinding
import app.callback2.PlayerCallback
import app.debug.ProgressDialog
import app.dispatch.ViewActionRunnable
import app.media.MediaTypes.MediaPicker
import app.model2.LocalBeatInfo
import app.click.AudioEffectConfig
import app.presenter.SessionView
import app.social.DraftSaver
import app.ui.adapter.ArtworkAdapter
import app.ui.adapter.EffectAdapter
import app.ui.callbacks.ClickDispatcher3
import app.ui.callbacks.MultiClickListener2
import app.ui.callbacks.MultiClickListener3
import app.ui.callbacks.UseAvatarWaveformFunction
import app.ui.callbacks.VideoEditorLayoutListener
import app.ui.callbacks.VideoEditorOutputHandler
import app.ui.callbacks.VideoEditorTabListener
import app.ui.callbacks.VideoEditorTrackUpdater
import app.ui.callbacks.VideoExportCallback
import app.ui.callbacks.VisualizerPatternUpdater
import app.ui.view.hide
import app.ui.view.show
import app.util.FileUtil
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.player.audiofx.encode.LegacyEncodeWorker
import com.garrato.karaoke.player.visualizer.VisualizerView
import com.garrato.karaoke.presenter.impl.VideoEditorPresenterImpl
import com.garrato.karaoke.ui.widget.lyric.LyricView
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.material.tabs.TabLayout
import format.NumberFormatter

/**
 * Turns a solo recording into a clip: the recorded video, or an artwork or waveform pattern over
 * the vocal, previewed while it plays, then encoded and saved as a draft.
 */
class VideoEditorActivity : BaseActivity<VideoEditorBinding>(), PlayerCallback {

    /** WAVEFORM and ARTWORK draw over the vocal; VIDEO keeps the recorded video (in the order VideoEditorOutputHandler reads). */
    enum class DisplayMode { WAVEFORM, ARTWORK, VIDEO }

    /** A choice in one of the pager's lists. */
    interface Listener {
        /**
         * onItemClick hides the visualizer for a plain picture; onModeSelected shows it for a
         * waveform pattern.
         */
        fun onItemClick(mode: DisplayMode, position: Int)
        fun onModeSelected(mode: DisplayMode, position: Int)
    }

    /**
     * Set in onCreate; any earlier read throws.
     */
    lateinit var presenter: VideoEditorPresenterImpl
    /**
     * Required extra xConfig, passed to the presenter and later to SubmitRecordActivity.
     */
    lateinit var recordedConfig: AudioEffectConfig
    private lateinit var audioPath: String
    /**
     * Null unless the xVideo extra ends in .mp4; export reads it only in VIDEO mode.
     */
    private var videoPath: String? = null

    /**
     * VIDEO is set in onCreate, only when a video was passed; otherwise choices switch between
     * ARTWORK and WAVEFORM.
     */
    @JvmField var mode = DisplayMode.ARTWORK
    /** The chosen item of the current mode's list. */
    @JvmField var selection = 0
    /** The user's own picture, the first artwork and the waveform's centre. */
    @JvmField var artwork: Uri? = null
    /**
     * Null when the picked URI gives no stream or cannot be decoded.
     */
    @JvmField var selectedImage: Bitmap? = null
    /** The waveform draws the user's avatar instead of the picture. */
    @JvmField var usePresenterImage = false
    /**
     * When set, a picked picture is also selected at once as artwork item 0.
     */
    @JvmField var isPickingArtwork = false
    /**
     * Becomes true once the player reports a duration.
     */
    @JvmField var isReady = false
    /**
     * Blocks a second export while it is set.
     */
    @JvmField var isExporting = false
    /**
     * Set by useAvatarForWaveform, cleared when the user picks a picture.
     */
    @JvmField var hasOverlay = false
    /**
     * Both are set to a picked picture; primaryUri is then narrowed by onItemClick, while
     * secondaryUri keeps the pick.
     */
    @JvmField var primaryUri: Uri? = null
    @JvmField var secondaryUri: Uri? = null
    @JvmField var title: String? = null

    /**
     * Resolved on first read, in onDurationChanged, when the controller has children: the first
     * child is bound only if it is a RelativeLayout, else the value is null and the duration text
     * is skipped.
     */
    @JvmField val timeBarBindingLazy: Lazy<PlayerTimeBarBinding?> = lazy {
        val controller = findViewById<PlayerControlView>(R.id.controller)!!
        (if (controller.childCount > 0) controller.getChildAt(0) else null)
            ?.let { if (it is RelativeLayout) PlayerTimeBarBinding.bind(it) else null }
    }

    /**
     * The root must be a ConstraintLayout for the cast, and lyricView fills two constructor slots.
     */
    override fun createBinding(): VideoEditorBinding {
        val root = layoutInflater.inflate(R.layout.activity_video_editor, null, false)
        val lyricView = root.findViewById<LyricView>(R.id.lyricView)
        return VideoEditorBinding(root, root.findViewById<VisualizerView>(R.id.visualizerView), root.findViewById(R.id.button),
            root as ConstraintLayout, root.findViewById(R.id.toolbar), lyricView, lyricView, root.findViewById(R.id.videoView),
            root.findViewById(R.id.recyclerView))
    }

    fun getSessionView(): SessionView = presenter

    /**
     * Reads the xBeat extra on each call and throws when it is missing.
     */
    fun getLocalBeatInfo(): LocalBeatInfo = intent.getParcelableExtra("xBeat")!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Called after setContentView so it acts on the editor's views.
        setupFullScreen()
        val component = ZkApp.appComponent()
        presenter = VideoEditorPresenterImpl(DraftSaver(component.preferences(), component.remoteConfig()))
        lifecycle.addObserver(presenter)
        presenter.attachPresenter(this)
        recordedConfig = intent.getParcelableExtra("xConfig")!!
        // xConfig and xAudio are required; without them onCreate throws.
        audioPath = intent.getStringExtra("xAudio")!!
        // The audio editor hands its recording on here: a video only when it is an .mp4, as the editor tells them apart.
        videoPath = intent.getStringExtra("xVideo")?.takeIf { it.endsWith(".mp4") }
        title = getLocalBeatInfo().title

        // The current time in milliseconds names this editing session for the presenter.
        val id = System.currentTimeMillis().toString()
        val video = videoPath
        if (video != null) {
            mode = DisplayMode.VIDEO
            presenter.sendRequest(id, audioPath, video, recordedConfig)
            // The layout's videoView must be a SurfaceView for this cast.
            presenter.cache.setVideoSurfaceView(binding.videoView as SurfaceView)
        } else {
            presenter.submit(id, audioPath, recordedConfig)
            binding.videoView.hide()
        }
        // The visualizer listens to the presenter's storage for drawing.
        presenter.storage.listener = binding.visualizerView

        // A horizontal list with PagerSnapHelper shows one page at a time.
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = PagerAdapter()
        PagerSnapHelper().attachToRecyclerView(binding.recyclerView)
        val tabs = findViewById<TabLayout>(R.id.tabLayout)!!
        // Tab 0 is artwork and tab 1 waveform, matching the pager's page positions, so selecting a
        // tab scrolls to the page of the same index.
        for (label in intArrayOf(R.string.video_editor_artwork, R.string.video_editor_waveform)) {
            val tabView = LayoutInflater.from(this).inflate(R.layout.item_editor_tab, tabs, false)
            tabView.findViewById<TextView>(R.id.txtTab)!!.setText(label)
            tabs.addTab(tabs.newTab().setCustomView(tabView))
        }
        // Both listeners get each selection: one updates the editor, the other scrolls the pager.
        tabs.addOnTabSelectedListener(VideoEditorTabListener(this))
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = binding.recyclerView.smoothScrollToPosition(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        findViewById<View>(R.id.btnBack)!!.setOnClickListener { finish() }
        binding.button.setOnClickListener { export() }
        binding.root.addOnLayoutChangeListener(VideoEditorLayoutListener(this))
        // Posted so it runs once the root is attached and laid out.
        binding.root.post(ViewActionRunnable(2, this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        MediaPicker.handleActivityResult(requestCode, resultCode, data, { uri ->
            // The picked picture becomes the first artwork and the waveform's centre.
            artwork = uri
            primaryUri = uri
            secondaryUri = uri
            // use closes the stream after decoding.
            selectedImage = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            usePresenterImage = false
            hasOverlay = false
            if (isPickingArtwork) {
                isPickingArtwork = false
                onItemClick(DisplayMode.ARTWORK, 0)
            }
        })
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        MediaPicker.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    /**
     * Trace: artwork item 0 sets primaryUri to the picked picture; artwork item 2, or any waveform
     * choice, sets it to null.
     */
    fun onItemClick(mode: DisplayMode, position: Int) {
        this.mode = mode
        selection = position
        // The artwork is exported as its own media only when the user's picture is chosen.
        primaryUri = if (mode == DisplayMode.ARTWORK && position == 0) artwork else null
        binding.visualizerView.hide()
        // Posted so the pager's lists update after the current frame.
        binding.recyclerView.post(VideoEditorTrackUpdater(this, 0))
    }

    /**
     * Unlike onItemClick, primaryUri is left as it was.
     */
    fun onModeSelected(mode: DisplayMode, position: Int) {
        this.mode = mode
        selection = position
        binding.visualizerView.show()
        binding.visualizerView.post(VisualizerPatternUpdater(binding.visualizerView, this, position))
        binding.recyclerView.post(VideoEditorTrackUpdater(this, 1))
    }

    /** Encodes the clip in the background, then saves it as a draft through the output handler. */
    private fun export() {
        // Set before anything else so a second tap while encoding returns at once.
        if (isExporting) return
        isExporting = true
        presenter.setLoading(false)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The draft's file path depends on whether the video is kept.
        val withVideo = mode == DisplayMode.VIDEO
        val output = FileUtil.draftFilePath(withVideo)
        // Code 2 carries the vocal, the video as xMv and the output; code 1 only the vocal and the
        // output.
        val input = if (withVideo) {
            Data.Builder().putInt("xCode", 2).putString("xVocal", audioPath).putString("xMv", videoPath).putString("xOutput", output).build()
        } else {
            Data.Builder().putInt("xCode", 1).putString("xVocal", audioPath).putString("xOutput", output).build()
        }
        val request = OneTimeWorkRequestBuilder<LegacyEncodeWorker>().setInputData(input).build()
        WorkManager.getInstance(this).enqueue(request)
        val dialog = ProgressDialog()
        dialog.show(supportFragmentManager, null)
        // Observed with this activity as lifecycle owner, so updates stop once it is destroyed.
        WorkManager.getInstance(this).getWorkInfoByIdLiveData(request.id)
            .observe(this, VideoExportCallback(dialog, VideoEditorOutputHandler(this), output, this))
    }

    override fun onSeek(seekTimeMs: Long) = presenter.cache.seekTo(seekTimeMs)

    override fun setLoop(loop: Boolean) {
        presenter.cache.repeatMode = if (loop) 1 else 0
    }

    /** The video keeps its aspect ratio across the screen width. */
    override fun onSizeChanged(width: Int, height: Int) {
        val params = binding.videoView.layoutParams
        // Trace: a root 1080 wide and a 1280 by 720 video give 1080 * 720 / 1280 = 607; a width of
        // 0 is divided as 1 so no division by zero occurs.
        params.height = binding.root.width * height / maxOf(width, 1)
        binding.videoView.layoutParams = params
    }

    override fun onPlayStarted() = setPlaying(true)
    override fun onPlayPaused() = setPlaying(false)
    override fun onPlayStopped() = setPlaying(false)
    /**
     * The visualizer's drawing is reset when the preview ends.
     */
    override fun onPlayEnded() = binding.visualizerView.resetRender()

    override fun onDurationChanged(durationMs: Long) {
        isReady = true
        // The text is set only when the time bar binding could be made.
        timeBarBindingLazy.value?.duration?.text = NumberFormatter.formatDuration(durationMs)
    }

    override fun updatePosition(positionMs: Long) = app.ui.callbacks.ExportProgressRunnable(this, positionMs).run()

    override fun setPlaying(playing: Boolean) {
        // The screen stays on while the preview plays.
        if (playing) window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        else window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun startProgressUpdates() = setPlaying(true)
    override fun stopProgressUpdates() = setPlaying(false)
    override fun showPaused() = setPlaying(false)

    /** The draft is saved: it goes on to be posted, and the editor closes. */
    override fun refresh() {
        // Requires the presenter's draft to be set when the export finishes; otherwise this
        // throws.
        startActivity(SubmitRecordActivity.createIntent(this, presenter.draft!!, recordedConfig, null, null))
        finish()
    }

    /** Two pages, the artwork list and the waveform list with the avatar button. */
    inner class PagerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Forwards the pages' choices to the activity.
         */
        @JvmField val listener: Listener = object : Listener {
            override fun onItemClick(mode: DisplayMode, position: Int) = this@VideoEditorActivity.onItemClick(mode, position)
            override fun onModeSelected(mode: DisplayMode, position: Int) = this@VideoEditorActivity.onModeSelected(mode, position)
        }
        @JvmField val callback: () -> Any? = { UseAvatarWaveformFunction(this@VideoEditorActivity).invoke() }
        /**
         * artworkSource reads artwork on each call, so a newly picked picture shows without a new
         * adapter.
         */
        private val artworkAdapter = ArtworkAdapter().apply {
            clickListener = MultiClickListener3(0, this@VideoEditorActivity, this@PagerAdapter)
            artworkSource = { artwork }
        }
        private val effectAdapter = EffectAdapter().apply { clickListener = MultiClickListener2(1, this@PagerAdapter) }

        /**
         * Two fixed pages; viewType equals position, so each page gets its own holder type.
         */
        override fun getItemCount() = 2

        override fun getItemViewType(position: Int) = position

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val page = LinearLayout(parent.context)
            page.orientation = LinearLayout.VERTICAL
            page.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Only page 1, the waveform page, has the avatar button above its list.
            if (viewType == 1) {
                val avatar = TextView(parent.context)
                avatar.setText(R.string.video_editor_use_avatar)
                avatar.setOnClickListener(ClickDispatcher3(0, this@VideoEditorActivity, this))
                page.addView(avatar)
            }
            val list = RecyclerView(parent.context)
            list.layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
            list.adapter = if (viewType == 0) artworkAdapter else effectAdapter
            page.addView(list)
            return object : RecyclerView.ViewHolder(page) {}
        }

        /**
         * Nothing to bind: each page's content is set up when its holder is created.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

        /** Highlights the chosen item of the page's list, and only in the current mode. */
        fun updatePosition(page: Int, selection: Int) {
            // Both adapters get the current mode and both redraw; only the given page's adapter
            // gets the index, so updatePosition(1, 3) sets effectAdapter.selectedPosition to 3.
            artworkAdapter.mode = mode
            effectAdapter.displayMode = mode
            if (page == 0) artworkAdapter.selectedIndex = selection else effectAdapter.selectedPosition = selection
            artworkAdapter.notifyDataSetChanged()
            effectAdapter.notifyDataSetChanged()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /** The waveform draws the user's avatar, fetched by the presenter. */
        @JvmStatic
        fun useAvatarForWaveform(activity: VideoEditorActivity) {
            // The waveform keeps the current selection; only its picture changes to the avatar.
            activity.usePresenterImage = true
            activity.hasOverlay = true
            activity.onModeSelected(DisplayMode.WAVEFORM, activity.selection)
        }
    }
}
