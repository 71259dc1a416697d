/*
 * Hosts the editing screen shown after a recording, where the user previews the take and adjusts
 * effects before moving on. onCreate reads the recording, its effect config and file paths from
 * the intent, has the presenter load and play them, and wires the controls to listener objects
 * that receive this activity. Playback reports back through the PlaybackCallback methods, which
 * update the overlay time views and the lyric view. The back, next and redo choices go through
 * confirmation dialogs: the next and redo dialogs are shown with a tag, and onDialogAttached
 * attaches the matching onHide action for that tag.
 */
package com.garrato.karaoke.ui.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView

import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.adapter.viewholder.ReverbAdapter
import app.attribution.AppConfigHolder
import app.binding.AudioEditorBinding
import app.binding.PlayerOverlayBinding
import app.callback2.PlaybackCallback
import app.click.AudioEffectConfig
import app.click.RoomType
import app.debug.OptionDialogFragment
import app.debug.PopupDialogFragment
import app.debug.ProgressDialog
import app.di.component.EditorComponent
import app.error.AppUtils
import app.lyric.FontSize
import format.NumberFormatter
import app.model2.Beat
import app.model2.KaraokeRecord
import app.model2.LocalBeatInfo
import app.presenter.KaraokePlayerView
import app.stats.EventTracker
import app.tagged.AppModule
import app.ui.callbacks.ActionClickListener
import app.ui.callbacks.AudioEditorEnableRunnable
import app.ui.callbacks.AudioEditorPauseAction
import app.ui.callbacks.AudioEditorSeekListener
import app.ui.callbacks.AudioEditorSwitchListener
import app.ui.callbacks.AudioEditorTimeBarListener
import app.ui.callbacks.AudioPlayClickHandler
import app.ui.callbacks.AudioPlaybackListener
import app.ui.callbacks.AudioTimeBarListener
import app.ui.callbacks.AudioTimeBarListener2
import app.ui.callbacks.ClickDispatcher2
import app.ui.callbacks.GridSpacingDecoration
import app.ui.callbacks.MultiClickListener2
import app.ui.callbacks.TouchConsumer
import app.ui.view.hide
import app.ui.view.setClickListener
import app.ui.view.setTopPadding
import app.util.Dimens
import app.util.FileUtil
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerControlView
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.presenter.impl.EditorPresenterImpl
import com.garrato.karaoke.ui.widget.PlayerOverlay
import com.garrato.karaoke.ui.widget.SwitchView
import com.garrato.karaoke.ui.widget.lyric.LyricView
import com.garrato.karaoke.ui.widget.seekbar.TimeShiftSeekBar
import java.io.File

class AudioEditorActivity : BaseActivity<AudioEditorBinding>(), PlaybackCallback, View.OnClickListener {

    /**
     * Built on first use from the first child of playerView, and only when that child is a
     * RelativeLayout. Otherwise it is null and every overlay update below is skipped. If any
     * required child id is absent, it throws with the resource name of the first missing one. The
     * overlay and placeholder views are required but not kept in the binding.
     */
    val overlayBinding: PlayerOverlayBinding? by lazy {
        if (binding.playerView.childCount > 0) {
            val view = binding.playerView.getChildAt(0)
            if (view is RelativeLayout) {
                var id = R.id.buffering
                // The do/while(false) lets each lookup break out, and id still holds the id that
                // failed, which the throw below reports.
                do {
                    val buffering = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: break
                    id = R.id.duration
                    val duration = ViewBindings.findChildViewById<TextView>(view, id) ?: break
                    id = R.id.exo_pause
                    val exoPause = ViewBindings.findChildViewById<ImageView>(view, id) ?: break
                    id = R.id.exo_play
                    val exoPlay = ViewBindings.findChildViewById<ImageView>(view, id) ?: break
                    id = R.id.overlay
                    ViewBindings.findChildViewById<PlayerOverlay>(view, id) ?: break
                    id = R.id.placeholder
                    ViewBindings.findChildViewById<Space>(view, id) ?: break
                    id = R.id.position
                    val position = ViewBindings.findChildViewById<TextView>(view, id) ?: break
                    id = R.id.timeBar
                    val timeBar = ViewBindings.findChildViewById<DefaultTimeBar>(view, id) ?: break
                    return@lazy PlayerOverlayBinding(view, buffering, duration, exoPause, exoPlay, position, timeBar)
                } while (false)
                throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
            }
        }
        null
    }

    /**
     * Set in onCreate before anything else reads it. The dialogs, click handling and callbacks all
     * reach the player and playlist through it.
     */
    lateinit var presenter: KaraokePlayerView
    /**
     * Only one of record and beatInfo is set in onCreate, depending on recordedConfig.presetId.
     * Reading the other throws UninitializedPropertyAccessException.
     */
    lateinit var record: KaraokeRecord
    lateinit var beatInfo: LocalBeatInfo
    private lateinit var beat: Beat
    /**
     * Comes from the "xAudio" extra, or from the video path when that extra is absent. The
     * next-step flow checks its ".mp4" suffix to choose its route.
     */
    lateinit var audioPath: String
    private var videoPath: String? = null
    private lateinit var recordedConfig: AudioEffectConfig
    /**
     * Non-null only when the source carries a lyric link. It controls both whether lyrics are
     * loaded and whether lyric progress is forwarded.
     */
    private var lyricLink: String? = null
    private var lyricType: Int = 0
    /**
     * Reused across next-step runs and restored from the fragment manager in onAttachFragment.
     */
    @JvmField var progressDialog: ProgressDialog? = null
    /**
     * Run on every onStart while set; nothing here clears it.
     */
    @JvmField var pendingAction: (() -> Unit)? = null
    @JvmField var isStopped: Boolean = false

    /**
     * Inflates the layout and looks up every required view, throwing with the resource name of the
     * first one missing. actionReport, barrier, btnRedo, footer, noiseLabel, toolbarTitle and
     * vocalLabel must exist but are not passed to the binding.
     */
    override fun createBinding(): AudioEditorBinding {
        val view = layoutInflater.inflate(R.layout.activity_audio_editor, null, false)
        var id = R.id.actionReport
        do {
            ViewBindings.findChildViewById<ImageView>(view, id) ?: break
            id = R.id.barrier
            ViewBindings.findChildViewById<Barrier>(view, id) ?: break
            id = R.id.beatLabel
            val beatLabel = ViewBindings.findChildViewById<TextView>(view, id) ?: break
            id = R.id.beatVol
            val beatVol = ViewBindings.findChildViewById<DefaultTimeBar>(view, id) ?: break
            id = R.id.btnBack
            val btnBack = ViewBindings.findChildViewById<ImageView>(view, id) ?: break
            id = R.id.btnNext
            val btnNext = ViewBindings.findChildViewById<Button>(view, id) ?: break
            id = R.id.btnRedo
            ViewBindings.findChildViewById<TextView>(view, id) ?: break
            id = R.id.footer
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: break
            id = R.id.lyricView
            val lyricView = ViewBindings.findChildViewById<LyricView>(view, id) ?: break
            id = R.id.noiseLabel
            ViewBindings.findChildViewById<TextView>(view, id) ?: break
            id = R.id.noiseSuppressor
            val noiseSuppressor = ViewBindings.findChildViewById<SwitchView>(view, id) ?: break
            id = R.id.playerView
            val playerView = ViewBindings.findChildViewById<PlayerControlView>(view, id) ?: break
            id = R.id.rv
            val rv = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: break
            id = R.id.timeShift
            val timeShift = ViewBindings.findChildViewById<TimeShiftSeekBar>(view, id) ?: break
            id = R.id.timeShiftCtrl
            val timeShiftCtrl = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: break
            id = R.id.timeShiftHint
            val timeShiftHint = ViewBindings.findChildViewById<TextView>(view, id) ?: break
            id = R.id.timeShiftMinus
            val timeShiftMinus = ViewBindings.findChildViewById<ImageView>(view, id) ?: break
            id = R.id.timeShiftPlus
            val timeShiftPlus = ViewBindings.findChildViewById<ImageView>(view, id) ?: break
            id = R.id.timeShiftTitle
            val timeShiftTitle = ViewBindings.findChildViewById<TextView>(view, id) ?: break
            id = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: break
            id = R.id.toolbarTitle
            ViewBindings.findChildViewById<TextView>(view, id) ?: break
            id = R.id.vocalLabel
            ViewBindings.findChildViewById<TextView>(view, id) ?: break
            id = R.id.vocalVol
            val vocalVol = ViewBindings.findChildViewById<DefaultTimeBar>(view, id) ?: break
            return AudioEditorBinding(
                view as ConstraintLayout,
                beatLabel, beatVol, btnBack, btnNext, lyricView, noiseSuppressor,
                playerView, rv, timeShift, timeShiftCtrl, timeShiftHint,
                timeShiftMinus, timeShiftPlus, timeShiftTitle, toolbar, vocalVol
            )
        } while (false)
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }

    /**
     * Receives each attached option dialog and picks its onHide action by tag, so the
     * "redo_record" and "next_step" actions are bound on attach rather than when the dialog is
     * built. Dialogs with other tags, including the untagged back dialog, are left unchanged.
     */
    override fun onDialogAttached(dialog: OptionDialogFragment) {
        when (dialog.tag) {
            "redo_record" -> dialog.onHide = {
                if (presenter.playlist.presetId == 2) {
                    dialog.startActivity(
                        RecordDuetActivity.IntentFactory.createRecordIntent(
                            this@AudioEditorActivity,
                            record,
                            presenter.playlist
                        )
                    )
                    FileUtil.deleteFiles(audioPath)
                    videoPath?.apply { FileUtil.deleteFiles(this) }
                } else {
                    dialog.startActivity(
                        RecordActivity.Launcher.createIntent(
                            this@AudioEditorActivity,
                            beatInfo,
                            presenter.playlist
                        )
                    )
                    FileUtil.deleteFiles(audioPath)
                    videoPath?.apply { FileUtil.deleteFiles(this) }
                }
                finish()

                EventTracker.logEvent("editVoice_reRecord_tap")
            }
            "next_step" -> dialog.onHide = {
                if (progressDialog == null) progressDialog = ProgressDialog()
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                progressDialog?.show(supportFragmentManager, null)

                val path = FileUtil.encodeFilePath("output.wav")
                presenter.player.setBufferStreamListener(AudioEditorCallback(this))

                val showEditorAction = ShowEditorAction(this, path)
                val errorHandler = EditorErrorHandler(this)

                if (audioPath.endsWith(".mp4")) {
                    // For an .mp4 source, a new .mp4 path in the raw directory is passed alongside
                    // the wav path, and the success action is wrapped with that path. Other
                    // sources go straight to showSelection with the wav path.
                    val videoPath = FileUtil.getRawDir() + "/" + FileUtil.videoFileName() + ".mp4"
                    presenter.openSongDetail(
                        path,
                        videoPath,
                        SetAudioPathAction(this, videoPath, showEditorAction),
                        errorHandler
                    )
                } else {
                    presenter.showSelection(path, showEditorAction, errorHandler)
                }
                EventTracker.logEvent("editVoice_next")
            }
        }
    }

    /**
     * Shows the formatted position, and passes the position divided by 1000 with truncation to the
     * time bar, so 83 500 becomes 83.
     */
    override fun onPositionChanged(position: Long) {
        overlayBinding?.position?.also {
            it.text = NumberFormatter.formatTime(position)
        }

        overlayBinding?.timeBar?.also {
            it.setPosition(position / 1000)
        }
    }

    /**
     * Same scaling as the position, so the bar's duration and position stay in the same unit: 215
     * 999 gives 215.
     */
    override fun onDurationChanged(duration: Long) {
        overlayBinding?.duration?.also {
            it.text = NumberFormatter.formatTime(duration)
        }

        overlayBinding?.timeBar?.also {
            it.setDuration(duration / 1000)
        }
    }

    /**
     * Forwards progress only when a lyric link exists, matching onCreate, which loads lyrics only
     * in that case.
     */
    override fun onLyricProgress(progress: Long) {
        lyricLink?.also {
            binding.lyricView.setProgress(progress)
        }
    }

    override fun onPlaybackFinished() {

    }

    /**
     * Does nothing unless the player is ready, so taps and the back key are ignored while loading.
     * When ready, it pauses playback first, then shows a dialog for back, next or redo, or opens
     * the feedback screen for report.
     */
    override fun onClick(v: View?) {
        if (presenter.player.isReady) {
            presenter.player.pause()

            val dialog: OptionDialogFragment
            val tag: String?
            when (v?.id) {
                R.id.btnBack -> {
                    dialog =
                        PopupDialogFragment.Factory.newInstance(
                            icon = R.drawable.ic_trash,
                            message = R.string.edit_audio_dialog_back_msg,
                            positive = R.string.edit_audio_dialog_back_yes,
                            negative = R.string.edit_audio_dialog_back_no
                        ).apply {
                            // The back dialog gets its action directly and is shown untagged, so
                            // onDialogAttached leaves it alone. Confirming deletes the audio and
                            // video files and closes the screen.
                            onHide = {
                                FileUtil.deleteFiles(audioPath, videoPath)
                                finish()
                            }
                        }
                    tag = null
                }
                R.id.btnNext -> {
                    presenter.player.pause()

                    dialog = PopupDialogFragment.Factory.newInstance(
                        title = R.string.edit_audio_dialog_next_title,
                        message = AppUtils.listOfElements(
                            R.string.edit_audio_dialog_next_msg_item_1,
                            R.string.edit_audio_dialog_next_msg_item_2
                        ),
                        positive = R.string.edit_audio_dialog_next_yes,
                        negative = R.string.edit_audio_dialog_next_no
                    )

                    // This tag makes onDialogAttached attach the output-producing action.
                    tag = "next_step"
                }

                R.id.btnRedo -> {
                    dialog =
                        PopupDialogFragment.Factory.newInstance(
                            icon = R.drawable.ic_restart,
                            message = R.string.edit_audio_dialog_redo_msg,
                            positive = R.string.edit_audio_dialog_redo_yes,
                            negative = R.string.edit_audio_dialog_redo_no
                        )
                    tag = "redo_record"
                }
                R.id.actionReport -> {
                    // A duet preset sends the record id to the record feedback screen. Otherwise,
                    // the beat id is sent with is_report false to the beat feedback screen. This
                    // branch returns without showing a dialog.
                    val intent = if (presenter.playlist.presetId == 2) {
                        Intent(this, RecordFeedbackActivity::class.java).apply {
                            putExtra("record_id", record.recordId)
                        }
                    } else {
                        Intent(this, BeatFeedbackActivity::class.java).apply {
                            putExtra("beat_id", beatInfo.beatId)
                            putExtra("is_report", false)
                        }
                    }

                    startActivity(intent)

                    return
                }
                else -> return
            }

            // The tag is what onDialogAttached later matches on.
            dialog.show(supportFragmentManager, tag)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding comes from createBinding, so a missing view fails here with its resource
        // name.
        setContentView(binding.root)

        clearLightStatusBar()
        setupFullScreen()

        // The component only wires the module; the presenter is created directly
        EditorComponent(AppModule(), ZkApp.appComponent).module
        presenter = EditorPresenterImpl()
        // Registered as a lifecycle observer before being attached to this view, so it follows the
        // activity lifecycle from the start.
        lifecycle.addObserver(presenter)
        presenter.attachPresenter(this)

        // Clears the encode locations before loading, so files left from an earlier session are
        // not picked up by the next-step flow.
        FileUtil.deleteFiles(FileUtil.encodeFilePath(""))
        val encodeFile = File(filesDir, "encode")
        if (encodeFile.exists()) FileUtil.deleteFiles(encodeFile.absolutePath)

        val extras = intent.extras
        // Without an "xConfig" extra, editing starts from the default config. Its presetId selects
        // which kind of object "xBeat" must hold.
        recordedConfig = extras?.getParcelable<AudioEffectConfig>("xConfig")
            ?: AudioEffectConfig.DEFAULT_CONFIG

        val srcId: String?
        if (recordedConfig.presetId == 2) {
            // Preset 2 expects a KaraokeRecord with a non-null beat and src. A missing value
            // throws here.
            record = intent.getParcelableExtra("xBeat")!!
            lyricLink = record.lyricLink
            lyricType = record.lyricType
            beat = record.beat!!
            srcId = record.src!!.fileSource

            // The beat volume slider is hidden unless the remote config allows duet volume
            // scaling.
            if (!AppConfigHolder.appConfig.cms.record.allowDuetVolumeScale) {
                binding.beatLabel.hide()
                binding.beatVol.hide()
            }

            // For a duet whose config is enabled, the whole time-shift section is hidden.
            if (recordedConfig.enabled) {
                binding.timeShiftTitle.hide()
                binding.timeShiftCtrl.hide()
                binding.timeShiftHint.hide()
            }

        } else {
            beatInfo = intent.getParcelableExtra("xBeat")!!
            lyricLink = beatInfo.lyricLink
            lyricType = beatInfo.lyricType
            beat = beatInfo
            srcId = beatInfo.src!!.fileSource
        }

        videoPath = intent.getStringExtra("xVideo")
        // If both "xAudio" and "xVideo" are missing, this throws.
        audioPath = intent.getStringExtra("xAudio") ?: videoPath!!

        // Loads the source file, recording and config, then registers for playback events.
        presenter.loadSong(srcId!!, audioPath, recordedConfig)
        presenter.player.addPlayerCallback(AudioPlaybackListener(this))

        // The pause button starts hidden; the play and pause listeners swap visibility as playback
        // changes.
        overlayBinding?.exoPause?.hide()
        overlayBinding?.exoPause?.setClickListener { AudioEditorPauseAction(this).invoke(it) }
        overlayBinding?.exoPlay?.setClickListener(AudioPlayClickHandler(this))

        overlayBinding?.timeBar?.addListener(AudioEditorTimeBarListener(this))

        val toolbarParams = binding.toolbar.layoutParams as ConstraintLayout.LayoutParams
        val statusHeight = Dimens.statusBarHeight
        // The toolbar grows by the status bar height and is padded by the same amount, keeping its
        // content below the bar. For example, 168 px plus a 72 px status bar gives 240 px with 72
        // px of top padding.
        toolbarParams.height = resources.getDimensionPixelSize(R.dimen.tool_bar_height) + statusHeight
        binding.toolbar.setTopPadding(statusHeight)
        binding.toolbar.layoutParams = toolbarParams

        if (lyricLink != null) {
            binding.lyricView.apply {
                // Shifted down by half the status bar height to sit clear of the taller toolbar.
                translationY = statusHeight / 2f
                LyricView.loadLyrics(this, lyricType, lyricLink, 0, null, null, 28)
                setFont(FontSize.MEDIUM)
                setScrollable(false)
                setSimple(true)
            }
        }

        overlayBinding?.buffering?.setOnTouchListener(TouchConsumer())

        // Drop columns until each item is at least 60dp wide
        var columns = RoomType.values().size
        while (true) {
            val margin = NumberFormatter.dpToPx(17)
            val availableWidth = Dimens.screenWidth - 2 * margin
            val itemSpacing = NumberFormatter.dpToPx(18)
            val itemWidth = (availableWidth - itemSpacing * (columns - 1)) / columns
            if (itemWidth >= NumberFormatter.dpToPx(60))
                break
            columns--
        }
        binding.rv.layoutManager = GridLayoutManager(this, columns)
        binding.rv.setHasFixedSize(true)
        binding.rv.addItemDecoration(GridSpacingDecoration(columns, this))

        // The adapter, the spacing decoration and the layout manager all get the same column
        // count. The preselected item is the config's mixLevel, and notifyDataSetChanged redraws
        // it as selected.
        binding.rv.adapter = ReverbAdapter(this, columns)
            .apply {
                selectedIndex = recordedConfig.mixLevel
                notifyDataSetChanged()
                onItemClickListener = ClickDispatcher2(0, this@AudioEditorActivity, this)
            }

        // Both sliders run from 0 to 100, scaled from the config value by 100 with truncation, so
        // a pitch of 0.8 starts at 80.
        binding.beatVol.setPosition((recordedConfig.pitch * 100).toLong())
        binding.beatVol.setDuration(100)
        binding.beatVol.addListener(AudioTimeBarListener2(this))

        binding.vocalVol.setPosition((recordedConfig.speed * 100f).toLong())
        binding.vocalVol.setDuration(100)
        binding.vocalVol.addListener(AudioTimeBarListener(this))

        binding.noiseSuppressor.setChecked(false, false, true)
        binding.noiseSuppressor.setOnSwitchedListener(AudioEditorSwitchListener(this))
        binding.timeShiftMinus.setOnClickListener(MultiClickListener2(0, this))
        binding.timeShiftPlus.setOnClickListener(ActionClickListener(0, this))
        binding.timeShift.setOnSeekBarChangeListener(AudioEditorSeekListener(this))

        binding.btnNext.setClickListener(this)

        // Needs at least two entries in beat.gradient in a format Color.parseColor accepts;
        // otherwise creating the screen throws.
        binding.playerView.background = GradientDrawable(
            GradientDrawable.Orientation.TR_BL,
            intArrayOf(Color.parseColor(beat.gradient[0]), Color.parseColor(beat.gradient[1]))
        )
    }

    /**
     * Keeps the ProgressDialog that the fragment manager attaches, for example after recreation.
     * The next-step flow then reuses it instead of creating a second one.
     */
    override fun onAttachFragment(fragment: Fragment) {
        if (fragment is ProgressDialog)
            progressDialog = fragment

        super.onAttachFragment(fragment)
    }

    override fun onBackPressed() {
        // Uses the back button's handler, so the back key only acts when the player is ready and
        // always asks for confirmation.
        onClick(binding.btnBack)
    }

    override fun onStart() {
        super.onStart()

        // Cleared before the deferred action runs, so that action sees the activity as started.
        isStopped = false

        pendingAction?.invoke()
    }

    override fun onStop() {
        super.onStop()

        // Set after the super call; code holding this activity reads it to tell whether it is
        // stopped.
        isStopped = true
    }

    /**
     * May be called off the main thread. runOnUiThread posts the view changes there, or runs them
     * at once if already on it.
     */
    override fun setEditorEnabled(enabled: Boolean) {
        runOnUiThread(AudioEditorEnableRunnable(this, enabled))
    }

    companion object {
        const val DEFAULT_FLAG = 0
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun AudioEditorActivity.setButtonsEnabled(minusEnabled: Boolean, plusEnabled: Boolean) {

            binding.timeShiftMinus.isEnabled = minusEnabled
            binding.timeShiftPlus.isEnabled = plusEnabled

        }

    }
}
