/*
 * Runs a duet recapture screen: camera video is recorded while a duet track plays, and the camera,
 * filters and audio focus are managed around it. sendMessage must run first. It stores the config,
 * the track and duet URLs, the filter ids and the camera facing, then hands the record to the
 * view. start and clearState build a VideoRecorder, whose callbacks set cameraRunning, start
 * playback and report results. startRecording, reset, release and hideMenu move through the
 * recording, paused and stopped states using the shared flags. Audio focus is taken for each start
 * or resume and given up on every pause or stop.
 */
package com.garrato.karaoke.presenter.impl

import android.app.Activity
import android.content.Context
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.garrato.karaoke.ZkApp
import com.garrato.recav.VideoRecorder
import com.garrato.recav.camera.CameraFacing
import app.device.DeviceCapabilities
import app.click.AudioEffectConfig
import app.media.FilterPresets
import app.media.FilterPresets.FilterType
import app.lyric.FontSize
import app.model2.KaraokeRecord
import app.model2.UserInfo
import app.player.VideoPlayer
import app.presenter.RoomPresenter
import presenter.callbacks.MultiActionTask
import presenter.callbacks.RecaptureTaskRunner
import app.callback2.ContextHolder
import app.callback2.PlayerView2
import app.util.AudioFocusHelper
import app.util.FileUtil

class RecaptureDuetPresenterImpl : RoomPresenter {

    lateinit var view: PlayerView2
    @JvmField var config: AudioEffectConfig? = null
    /**
     * Set only by the recorder's onCameraStart and onCameraStop callbacks. It gates
     * startRecording, refreshList, setTab and setVolume.
     */
    private var cameraRunning = false
    /**
     * True from refreshList until the next onCameraStop, which blocks a second switch while one is
     * still in progress.
     */
    private var switchingCamera = false
    private var recording = false
    private var paused = false
    @JvmField var displayTitleResult = false
    private var recorder: VideoRecorder? = null
    @JvmField var duetUrl: String? = null
    @JvmField var trackUrl: String? = null
    @JvmField var player: VideoPlayer? = null
    /**
     * Holds the token from AudioFocusHelper. On O and later it is cast to AudioFocusRequest, on
     * older releases to a focus-change listener.
     */
    private var focusRequest: Any? = null
    private var cameraFacing: CameraFacing = CameraFacing.FRONT
    private var filterId = FilterType.DEFAULT.id
    private var overlayFilterId = FilterType.OVERLAY_NONE.id

    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField val renderHandler = Handler(Looper.getMainLooper())

    /**
     * Does nothing when the view has no context or no focus is held. Clearing the token lets
     * repeated calls do nothing.
     */
    fun releaseAudioFocus() {
        val ctx = view.context ?: return
        focusRequest?.let { req ->
            val am = ctx.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                am.abandonAudioFocusRequest(req as AudioFocusRequest)
            } else {
                @Suppress("DEPRECATION")
                am.abandonAudioFocus(req as AudioManager.OnAudioFocusChangeListener)
            }
            focusRequest = null
        }
    }

    override fun sendMessage(
        record: KaraokeRecord,
        name: String,
        config: AudioEffectConfig,
    ) {
        this.config = config
        trackUrl = name
        // Throws if the record has no source, before any other state from the record is stored.
        val src = record.src!!
        duetUrl = src.fileSource
        // Config fields are reused as filter ids and facing. A gainMid of 2 selects the back
        // camera, and any other value selects the front.
        filterId = config.gainHigh
        overlayFilterId = config.eqBand1
        cameraFacing = if (config.gainMid == 2) CameraFacing.BACK else CameraFacing.FRONT
        val settings = ZkApp.settings.playerSettings
        val lyricFontId = settings.lyricFontId
        // Unknown font ids fall back to the medium size
        view.setVisualizer(
            FontSize.values().firstOrNull {
                it.id == lyricFontId
            } ?: FontSize.MEDIUM,
        )
        // Filters are allowed only when the app config permits them and the device is high end.
        // Otherwise the base filter is forced back to default.
        val hasFilter =
            ZkApp.settings
                .getAppConfig()
                .cms.record.allowFilter &&
                DeviceCapabilities.isHighEnd()
        if (!hasFilter) {
            filterId = FilterType.DEFAULT.id
            view.showSwitchButton()
        }
        view.showTrack(record, config)
    }

    /**
     * If focus is later lost during active recording, the recording is paused through reset and
     * the focus is released. A token that was not granted is abandoned at once, so focusRequest
     * only ever holds a granted request.
     */
    fun requestAudioFocus(): Boolean {
        val ctx = view.context ?: return false
        val (token, ok) =
            AudioFocusHelper.requestFocus(ctx, {}) {
                if (recording && !paused) reset()
                releaseAudioFocus()
            }
        if (ok) focusRequest = token else AudioFocusHelper.abandonFocus(ctx, token)
        return ok
    }

    override fun start() {
        // The task runs one second later. The recorder is built right away, so the camera can
        // report onCameraStart first.
        handler.postDelayed(MultiActionTask(0, this), 1000L)
        initRecorder()
    }

    override fun stop() {
        hideMenu()
        // hideMenu has already stopped the recorder, so the player is then stopped, released and
        // dropped.
        player?.let { it.stop(false); it.release() }
        player = null
    }

    /**
     * Rewinds and holds the player, then builds a fresh recorder in place of the one hideMenu
     * released.
     */
    override fun clearState() {
        hideMenu()
        player?.seekTo(0L)
        player?.setPlayWhenReady(false)
        initRecorder()
    }

    /**
     * Sets paused, which isMuted reports, and gives up focus so other audio can play.
     */
    override fun reset() {
        paused = true
        recorder?.pause()
        player?.setPlayWhenReady(false)
        releaseAudioFocus()
        view.onRecordingPaused()
    }

    /**
     * Resumes only if focus is granted again. Otherwise the presenter stays paused.
     */
    override fun release() {
        if (requestAudioFocus()) {
            paused = false
            recorder?.resume()
            player?.setPlayWhenReady(true)
            view.onRelease()
        }
    }

    override fun startRecording() {
        // All three must hold: camera up, player present, focus granted. Playback itself starts in
        // onRecordStart, not here.
        if (cameraRunning && player != null && requestAudioFocus()) {
            recording = true
            paused = false
            recorder?.start()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun resume() {
        RoomPresenter.LifecycleHelper.resume(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun pause() {
        RoomPresenter.LifecycleHelper.pause(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun create() {
        RoomPresenter.LifecycleHelper.create(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun destroy() {
        RoomPresenter.LifecycleHelper.destroy(this)
    }

    /**
     * hideMenu stops the recorder, and the resulting onCameraStop sees switchingCamera and posts
     * RecaptureTaskRunner.
     */
    override fun refreshList() {
        if (!cameraRunning || switchingCamera) return
        cameraFacing = cameraFacing.getOppositeFacing()
        switchingCamera = true
        hideMenu()
    }

    /**
     * Persists the filter id and its parameter text, then reapplies it combined with the current
     * overlay.
     */
    override fun setTab(id: Int) {
        if (!cameraRunning) return
        filterId = id
        ZkApp.settings.setCameraFilterId(id)
        ZkApp.settings.setCameraFilterConfig(FilterPresets.FilterFactory.getParamsText(id))
        recorder?.setFilter(FilterPresets.FilterFactory.createCombinedFilter(filterId, overlayFilterId))
    }

    /**
     * Changes only the overlay, keeping the base filter, and is not persisted.
     */
    override fun setVolume(id: Int) {
        if (!cameraRunning) return
        overlayFilterId = id
        recorder?.setFilter(FilterPresets.FilterFactory.createCombinedFilter(filterId, overlayFilterId))
    }

    override fun attachPresenter(view: PlayerView2) {
        this.view = view
    }

    fun updateProgress() {
        val progressView = view
        player?.let { progressView.onProgress(it.currentPosition, it.duration) }
    }

    /**
     * Builds a 360x640 recorder with the current filters and facing. view.context must be an
     * Activity or the cast throws.
     */
    fun initRecorder() {
        recorder =
            VideoRecorder
                .Builder(view.context as Activity, view.getSurfaceView(), FileUtil.getRawDir(), FileUtil.videoFileName())
                .callback(
                    object : VideoRecorder.Callback {
                        override fun onRecordError(exception: Exception) {
                            view.onPrepare()
                        }

                        override fun onRecordDone(output: List<String>) {
                            // Only the first output path goes to the view. Without
                            // displayTitleResult every output file is deleted.
                            if (displayTitleResult) {
                                view.setTitle(output[0])
                            } else {
                                FileUtil.deleteFiles(*output.toTypedArray())
                            }
                        }

                        override fun onRecordStart() {
                            // Playback is tied to the recorder reporting a start, which keeps the
                            // track and the video in step.
                            player?.setPlayWhenReady(true)
                            view.onRecordingResumed()
                        }

                        override fun onRecordStop() {
                            view.onReset()
                        }

                        override fun onCameraStart() {
                            cameraRunning = true
                        }

                        override fun onCameraStop() {
                            cameraRunning = false
                            if (switchingCamera) {
                                // Cleared before posting, so a later camera stop does not post the
                                // task again.
                                switchingCamera = false
                                Handler(Looper.getMainLooper())
                                    .post(RecaptureTaskRunner(0, this@RecaptureDuetPresenterImpl))
                            }
                        }
                    },
                ).filter(FilterPresets.FilterFactory.createCombinedFilter(filterId, overlayFilterId))
                .cameraFacing(cameraFacing)
                .videoSize(360, 640)
                .silent()
                .build()
    }

    override fun isActive(): Boolean = recording

    override fun isMuted(): Boolean = paused

    override fun getRoomState(): UserInfo = ZkApp.settings.getUserInfo()

    /**
     * Returns the base filter id, and getCount returns the overlay id.
     */
    override fun getIndex(): Int = filterId

    override fun getCount(): Int = overlayFilterId

    /**
     * Resets both flags, stops and releases the recorder, and nulls it so later recorder?. calls
     * do nothing until initRecorder runs again.
     */
    override fun hideMenu() {
        recording = false
        paused = false
        recorder?.stop()
        recorder?.release()
        recorder = null
        releaseAudioFocus()
    }

    /**
     * Throws unless sendMessage stored a config. The copy writes the facing back as 1 for front
     * and 2 for back, matching how sendMessage reads gainMid, and writes the current filter and
     * overlay ids after it.
     */
    override fun getErrorHandler(): AudioEffectConfig {
        val cfg = config ?: throw Exception("No recapture config")
        return AudioEffectConfig(
            cfg.speed,
            cfg.pitch,
            cfg.mixLevel,
            cfg.dampingLevel,
            cfg.delayMs,
            cfg.feedbackLevel,
            cfg.inputModel,
            cfg.inputChannels,
            cfg.outputModel,
            cfg.bypassed,
            cfg.gainLow,
            if (cameraFacing == CameraFacing.FRONT) 1 else 2,
            filterId,
            overlayFilterId,
            cfg.eqBand2,
            cfg.eqBand3,
            cfg.eqBand4,
            cfg.enabled,
            cfg.presetId,
        )
    }
}
