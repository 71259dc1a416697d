/*
 * Screen for reviewing a recorded duet before it is submitted. onCreate builds the presenter,
 * hands it the intent extras, and then uses the presenter's profile type to choose a layout: type
 * 2 gets two video surfaces and a clip pager, and every other type gets the visualizer plus a
 * cover-image picker. The picker's gallery and crop results come back through onActivityResult and
 * are stored in croppedImageUri. Pressing finish pauses playback and queues a LegacyEncodeWorker
 * through WorkManager; the job's LiveData is watched until SubmitRecordActivity is opened with a
 * BeatClip built from the output path.
 */
package com.garrato.karaoke.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.TypedValue
import android.view.SurfaceHolder
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.player.audiofx.encode.LegacyEncodeWorker
import com.garrato.karaoke.player.visualizer.VisualizerView
import com.garrato.karaoke.presenter.impl.DuetEditorPresenterImpl
import app.presenter.SessionView3
import app.debug.PopupDialogFragment
import app.debug.ProgressDialog
import app.ui.callbacks.DuetExportObserver2
import app.ui.callbacks.DuetSurfaceCallback as SurfaceACallback
import app.ui.callbacks.SurfaceBCallback
import app.binding.ActivityBinding
import app.binding.PlayerTimeBinding
import app.callback2.VisualizerHostView
import app.tagged.ChartModule
import app.model2.KaraokeRecord
import app.model2.BeatClip
import app.sheet.ImagePickerSheet
import app.media.MediaTypes.MediaPicker
import app.stats.EventTracker
import app.click.AudioEffectConfig
import app.image.ExtInfoUtils
import app.util.Dimens
import app.util.FileUtil
import app.di.component.DuetEditorComponent
import app.ui.view.setPaddingTop
import app.ui.view.getColorCompat
import app.ui.view.setClickListeners
import app.ui.view.show
import app.util.dpToPx
import format.NumberFormatter.formatTime
import app.dispatch.DelayedPlaybackTask

class DuetVisualEditorActivity : BaseActivity<ActivityBinding>(), VisualizerHostView, View.OnClickListener {

    /**
     * Assigned in onCreate. Every click handler and callback reads the profile, tokens, callbacks
     * and repository through it, so touching it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: SessionView3
    lateinit var requestManager: RequestManager

    /**
     * Null means no cropped cover exists. It is set from a crop result, cleared when the profile
     * avatar is chosen, and read again when the last digit of displayId is built on finish.
     */
    var croppedImageUri: Uri? = null
    /**
     * Set only for non-video records: imgThumbnail when displayType is 3 and avatarId is 2,
     * imgCover when displayType is 4, and null otherwise.
     */
    var coverPath: String? = null

    /**
     * Binds the time labels to the controller's first child, but only if that child is a
     * RelativeLayout. Because the value is lazy, a null result on first access stays null, and
     * onPositionChanged and onDurationChanged then do nothing.
     */
    private val playerTimeBinding: PlayerTimeBinding? by lazy {
        val controller = binding<ActivityBinding>().controller
        (if (controller.childCount > 0) controller.getChildAt(0) else null)
            ?.let { child ->
                if (child is RelativeLayout) PlayerTimeBinding.bind(child) else null
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // MediaPicker gets the first chance at the result. If it consumes the result, the picked
        // uri goes straight to cropping under request 9999, so the crop comes back through the
        // 9999 branch below.
        if (MediaPicker.handleActivityResult(requestCode, resultCode, data, { uri ->
                startActivityForResult(CropImageActivity.create(this, uri), 9999)
            })) {
            return
        }
        when (requestCode) {
            // Image picked from the gallery: crop it as a circle
            7 -> if (resultCode == Activity.RESULT_OK) {
                val imageUri = data?.data
                val intent = Intent(this, CropImageActivity::class.java).apply {
                    putExtra("xImageUri", imageUri)
                    // A ratio of 1 gives a square output, which matches the circular crop.
                    putExtra("xOutputRatio", 1.toFloat())
                    putExtra("xCircleCrop", true)
                }
                startActivityForResult(intent, 9999)
            }
            // Cropped image returned
            9999 -> if (resultCode == Activity.RESULT_OK && data != null) {
                // Only a non-null cropped uri changes state. The visualizer setup is then queued
                // again so that it runs with the new image.
                data.getParcelableExtra<Uri>("xCroppedImgUri")?.let { uri ->
                    croppedImageUri = uri
                    scheduleVisualizerSetup()
                }
            }
        }
    }

    override fun onBackPressed() {
        // Back always asks for confirmation first; finish() runs only from the dialog's onHide
        // callback.
        PopupDialogFragment.newInstance(icon = R.drawable.ic_trash, message = "Bản song ca chưa được đăng tải, bạn muốn thoát?", positive = "Thoát", negative = "Không", cancelable = true).apply {
            onHide = {
                finish()
            }
        }.show(supportFragmentManager, null)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnFinish -> {
                presenter.callbacks.apply {
                    // Must be set before build() below so that the exported config carries it. For
                    // example, gainMid 0 gives eqBand2 2, and any other gain gives 1.
                    eqBand2 = if (gainMid == 0) 2 else 1
                }
                // Handed to DuetExportObserver2 together with the output path. For the display id,
                // a displayId of 37 becomes 32 when a cropped image exists, 30 for a default
                // avatar, or 31 otherwise.
                val onExported: (String) -> Unit = { finishedAudioPath ->
                    val recordData = presenter.profile
                    val audioFxConfig = presenter.callbacks.build()
                    startActivity(SubmitRecordActivity.createIntent(this, BeatClip(
                        System.currentTimeMillis().toString(),
                        null, recordData.beat,
                        System.currentTimeMillis(),
                        presenter.repository.duration.toInt(),
                        finishedAudioPath,
                        croppedImageUri?.toString(),
                        recordData.type,
                        recordData.displayType,
                        // Last digit: 2 cropped image, 0 default avatar, 1 profile avatar
                        (recordData.displayId / 10) * 10 + (if (croppedImageUri != null) 2 else if (presenter.user?.isDefaultAvatar() == true) 0 else 1),
                        ExtInfoUtils.buildExtInfo(audioFxConfig, false)
                    ), audioFxConfig, recordData.recordId, recordData.singer))
                    finish()
                }
                // Playback is paused before encoding starts.
                presenter.repository.playWhenReady = false
                val loadingDialog = ProgressDialog()
                // Keeps the screen awake for the length of the export.
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                val workInputData: Data
                val requestObserver: Observer<WorkInfo>
                val workInfoData: LiveData<WorkInfo>
                // Type 2 records carry a video track that is encoded along with the vocal
                if (presenter.profile.type != 2) {
                    // draftFilePath(false) is used for the audio-only output; the video branch
                    // passes true.
                    val audioOutputPath = FileUtil.draftFilePath(false)
                    // Code 1 encodes only the vocal, which comes from presenter.token. Code 2
                    // below also passes refreshToken as the music-video source.
                    workInputData = Data.Builder().putInt("xCode", 1).putString("xVocal", presenter.token).putString("xOutput", audioOutputPath).build()
                    val workRequest = OneTimeWorkRequestBuilder<LegacyEncodeWorker>().setInputData(workInputData).build()
                    WorkManager.getInstance(this@DuetVisualEditorActivity).enqueue(workRequest)
                    // The progress dialog is shown after enqueueing; the observer receives the
                    // same dialog instance.
                    loadingDialog.show(supportFragmentManager, null)
                    requestObserver = DuetExportObserver2(loadingDialog, onExported, audioOutputPath, this@DuetVisualEditorActivity)
                    workInfoData = WorkManager.getInstance(this@DuetVisualEditorActivity).getWorkInfoByIdLiveData(workRequest.id)
                } else {
                    val videoOutputPath = FileUtil.draftFilePath(true)
                    workInputData = Data.Builder().putInt("xCode", 2).putString("xVocal", presenter.token).putString("xMv", presenter.refreshToken).putString("xOutput", videoOutputPath).build()
                    val workRequest = OneTimeWorkRequestBuilder<LegacyEncodeWorker>().setInputData(workInputData).build()
                    WorkManager.getInstance(this@DuetVisualEditorActivity).enqueue(workRequest)
                    loadingDialog.show(supportFragmentManager, null)
                    requestObserver = DuetExportObserver2(loadingDialog, onExported, videoOutputPath, this@DuetVisualEditorActivity)
                    workInfoData = WorkManager.getInstance(this@DuetVisualEditorActivity).getWorkInfoByIdLiveData(workRequest.id)
                }
                // Observing with the activity as lifecycle owner stops delivery once the activity
                // is destroyed.
                workInfoData.observe(this@DuetVisualEditorActivity, requestObserver)
                // This event is logged when the export starts, not when it completes.
                EventTracker.logEvent("editThumb_finish_tap")
            }
            R.id.btnReport -> {
                val recordData = presenter.profile
                Intent(this, RecordFeedbackActivity::class.java).apply {
                    putExtra("record_id", recordData.recordId)
                }.also(::startActivity)
            }
            R.id.btnBack -> onBackPressed()
            // Choosing the profile avatar drops any cropped image. Choosing the gallery starts
            // MediaPicker, whose result returns through onActivityResult.
            R.id.btnSelectImg -> ImagePickerSheet().apply {
                onActionSelected = { action ->
                    when (action) {
                        R.id.bsPickProfileAvatar -> {
                            croppedImageUri = null
                            scheduleVisualizerSetup()
                        }
                        R.id.bsPickFromGallery -> {
                            MediaPicker.pickImage(this@DuetVisualEditorActivity)
                        }
                    }
                }
            }.also { it.show(supportFragmentManager, null) }
            // Redo reopens recording with the same profile and settings, and closes this editor.
            R.id.btnRedo -> PopupDialogFragment.newInstance(icon = R.drawable.ic_restart, message = R.string.edit_audio_dialog_redo_msg, positive = R.string.edit_audio_dialog_redo_yes, negative = R.string.edit_audio_dialog_redo_no).apply {
                onHide = {
                    startActivity(RecordDuetActivity.createRecordIntent(this@DuetVisualEditorActivity, presenter.profile, presenter.settings))
                    finish()
                }
            }.show(supportFragmentManager, null)
            R.id.btnRecap -> {
                val recordData = presenter.profile
                val audioSource = presenter.token
                // The !! needs a video source to be present. This button sits in videoPager, which
                // onCreate shows only for type 2 records.
                val videoSource = presenter.refreshToken!!
                val audioFxConfig = presenter.callbacks.build()
                Intent(this, RecaptureDuetActivity::class.java).apply {
                    putExtra("record", recordData)
                    putExtra("audio", audioSource)
                    putExtra("video", videoSource)
                    putExtra("config", audioFxConfig)
                }.also(::startActivity)
                // The editor closes once the recapture screen has received the record, sources and
                // config.
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before any view is read or configured below.
        setContentView(binding<ActivityBinding>().root)
        setupFullScreen()
        // Dependency graph for this screen
        val appComponent = ZkApp.appComponent()
        DuetEditorComponent(ChartModule(), appComponent)
        presenter = DuetEditorPresenterImpl()
        // The presenter follows this activity's lifecycle and reports back through the
        // VisualizerHostView overrides.
        lifecycle.addObserver(presenter)
        presenter.attachPresenter(this)
        // Extras must reach the presenter before its profile is read below to choose the layout.
        presenter.setExtras(intent.extras)
        requestManager = Glide.with(this)
        // The toolbar grows by the status bar height and is padded by the same amount, so its
        // content sits below the status bar. For example, a 168px toolbar with a 72px status bar
        // becomes 240px tall with 72px of top padding.
        val statusBarHeight = Dimens.statusBarHeight
        (binding<ActivityBinding>().toolbar.layoutParams as ConstraintLayout.LayoutParams).apply {
            height = resources.getDimensionPixelSize(R.dimen.tool_bar_height) + statusBarHeight
        }.also {
            binding<ActivityBinding>().toolbar.setPaddingTop(statusBarHeight)
            binding<ActivityBinding>().toolbar.layoutParams = it
        }
        // Only type 2 shows the two surfaces and the clip pager; other types show the visualizer
        // and image picker instead.
        if (presenter.profile.type == 2) {
            binding<ActivityBinding>().surfaceA.show()
            binding<ActivityBinding>().surfaceB.show()
            binding<ActivityBinding>().videoPager.root.show()
            binding<ActivityBinding>().surfaceA.holder.addCallback(SurfaceACallback(this))
            binding<ActivityBinding>().surfaceB.holder.addCallback(SurfaceBCallback(this))
            val editorPagerBinding = binding<ActivityBinding>().videoPager
            // The thumbnail is cut from the video file at refreshToken, then center-cropped with
            // 8dp corners; the !! needs that path to be non-null.
            requestManager.load(ThumbnailUtils.createVideoThumbnail(presenter.refreshToken!!, MediaStore.Video.Thumbnails.MINI_KIND)).transform(CenterCrop(), RoundedCorners(8.dpToPx())).into(editorPagerBinding.currentMvThumb)
            // These lines style the current clip as selected: full opacity, primary text colour,
            // an options foreground, and the theme's medium font resolved through its attribute.
            editorPagerBinding.currentMv.alpha = 1.0f
            editorPagerBinding.currentLabel.setTextColor(editorPagerBinding.currentLabel.getColorCompat(R.color.colorTextPrimary))
            editorPagerBinding.currentMvThumb.foreground = ContextCompat.getDrawable(this, R.drawable.fg_editor_video_options)
            val fontValue = TypedValue()
            theme.resolveAttribute(R.attr.fontMedium, fontValue, true)
            editorPagerBinding.currentLabel.typeface = ResourcesCompat.getFont(this, fontValue.resourceId)
        } else {
            binding<ActivityBinding>().visualizer.show()
            binding<ActivityBinding>().btnSelectImg.show()
            coverPath = presenter.profile.let { timeSource ->
                if (timeSource.displayType == 3 && timeSource.avatarId == 2) timeSource.imgThumbnail
                else if (timeSource.displayType == 4) timeSource.imgCover
                else null
            }
            scheduleVisualizerSetup()
        }
        // The controller drives and displays the presenter's player.
        binding<ActivityBinding>().controller.player = presenter.repository
        // One listener, this activity's onClick, serves all six buttons.
        binding<ActivityBinding>().apply { setClickListeners(this@DuetVisualEditorActivity, btnBack, btnReport, btnFinish, videoPager.btnRecap, btnRedo, btnSelectImg) }
    }

    /**
     * The screen is kept on only while playback runs.
     */
    override fun setPlaying(isPlaying: Boolean) {
        if (isPlaying) window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) else window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * The visualizer is cleared when playback reaches the end.
     */
    override fun onPlaybackEnded() {
        binding<ActivityBinding>().visualizer.resetRender()
    }

    override fun getVisualizer(): VisualizerView = binding<ActivityBinding>().visualizer

    /**
     * Posting queues the task on the visualizer's message queue instead of running it now. It is
     * called from onCreate for non-video records, from onStart, after a crop, and after choosing
     * the profile avatar.
     */
    fun scheduleVisualizerSetup() {
        binding<ActivityBinding>().visualizer.post(DelayedPlaybackTask(2, this))
    }

    /**
     * Supplies an empty surfaceChanged, so subclasses only implement surface creation and
     * destruction. Being inner, a subclass can reach the activity.
     */
    abstract inner class SurfaceCallback : android.view.SurfaceHolder.Callback {

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Permission results are forwarded to MediaPicker so it can continue a pick that was
        // waiting on permission.
        MediaPicker.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    override fun onStart() {
        super.onStart()
        // Setup is queued again each time the screen becomes visible.
        scheduleVisualizerSetup()
    }

    override fun createBinding() = ActivityBinding.inflate(layoutInflater)

    override fun onPositionChanged(position: Long) {
        // The label shows the position via formatTime; nothing happens when playerTimeBinding is
        // null.
        playerTimeBinding?.position?.text = formatTime(position)
    }

    override fun onDurationChanged(duration: Long) {
        playerTimeBinding?.duration?.text = formatTime(duration)
    }

    companion object IntentFactory {
        const val DEFAULT_VALUE = 0

        /**
         * The four extras under these keys reach the presenter through setExtras in onCreate.
         * videoSource may be null.
         */
        fun create(context: Context, record: KaraokeRecord, rawAudioB: String, videoSource: String?, fxConfig: AudioEffectConfig): Intent {
            val intent = Intent(context, DuetVisualEditorActivity::class.java)
            intent.putExtras(bundleOf(Pair("xRecordA", record), Pair("xAudioB", rawAudioB), Pair("xVideoB", videoSource), Pair("xFxConfig", fxConfig)))
            return intent
        }

    }

}
