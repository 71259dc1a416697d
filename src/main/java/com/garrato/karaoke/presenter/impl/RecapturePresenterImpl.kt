/*
 * Pairs a paused video player with a camera recorder so that starting a recording also starts the
 * source video, with a chosen filter on the preview. sendSessionMessage seeds facing and filter
 * state from a config, start builds the player and a recorder, and clearSession begins recording
 * once the camera is up and audio focus is granted. Camera state comes back only through the
 * recorder callback, which sets cameraStarted, continues a facing switch, and keeps or deletes
 * output files by pendingSave. Audio focus sits in one field and is dropped whenever recording
 * pauses or is torn down.
 */
package com.garrato.karaoke.presenter.impl

import android.app.Activity
import android.content.Context
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import app.callback2.ContextHolder
import app.callback2.VideoPlayerView
import app.click.AudioEffectConfig
import app.device.DeviceCapabilities
import app.media.FilterPresets
import app.lyric.FontSize
import app.model2.LocalBeatInfo
import app.model2.UserInfo
import app.presenter.SessionPresenter
import app.task.ReverbCompletionTask
import app.util.AudioFocusHelper
import app.util.FileUtil
import app.util.UnitSupplier
import b7.b0_2
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.recav.VideoRecorder
import com.garrato.recav.camera.CameraFacing
import presenter.callbacks.RecapturePlayerListener
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.analytics.AnalyticsCollector
import com.google.android.exoplayer2.util.Clock
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.DefaultRenderersFactory

/**
 * Presenter for recapture mode: plays the source video while recording the camera preview
 * with a selectable filter.
 */
class RecapturePresenterImpl : SessionPresenter {
	
	lateinit var view: VideoPlayerView
	private var recaptureConfig: AudioEffectConfig? = null
	/**
	 * True between the recorder's onCameraStart and onCameraStop; refreshSession, clearSession and
	 * both filter setters do nothing while it is false.
	 */
	private var cameraStarted = false
	/**
	 * Set by refreshSession and consumed in onCameraStop; while set, a second switch request is
	 * ignored until the camera has stopped.
	 */
	private var switchPending = false
	private var recordingActive = false
	private var paused = false
	/**
	 * Read in onRecordDone: true sends the first output path to view.setTitle, false deletes every
	 * output file.
	 */
	@JvmField var pendingSave = false
	private var recorder: VideoRecorder? = null
	private var facing: CameraFacing = CameraFacing.FRONT
	private var filterType = FilterPresets.FilterType.DEFAULT.id
	private var filterStrength = FilterPresets.FilterType.OVERLAY_NONE.id
	private var videoUrl: String? = null
	@JvmField var player: SimpleExoPlayer? = null
	
	/**
	 * releaseAudioFocus casts this to an AudioFocusRequest on API 26 and above and to a
	 * focus-change listener below; null means nothing is held.
	 */
	private var audioFocus: Any? = null
	
	@JvmField val mainHandler = Handler(Looper.getMainLooper())
	@JvmField val secondaryHandler = Handler(Looper.getMainLooper())
	
	fun releaseAudioFocus() {
		val context = view.context ?: return
		audioFocus?.let {
			val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				audioManager.abandonAudioFocusRequest(it as AudioFocusRequest)
			} else {
				@Suppress("DEPRECATION")
				audioManager.abandonAudioFocus(it as AudioManager.OnAudioFocusChangeListener)
			}
			// Cleared so a later call, such as hideSessionMenu after resetSession, abandons
			// nothing twice.
			audioFocus = null
		}
	}
	
	@OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
	override fun create() = SessionPresenter.LifecycleHelper.create(this)
	
	@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
	override fun destroy() = SessionPresenter.LifecycleHelper.destroy(this)
	
	@OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
	override fun pause() = SessionPresenter.LifecycleHelper.pause(this)
	
	@OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
	override fun resume() = SessionPresenter.LifecycleHelper.resume(this)
	
	/**
	 * gainHigh becomes filterType, eqBand1 becomes filterStrength, and gainMid picks the camera: 2
	 * gives BACK, any other value, for example 1, gives FRONT.
	 */
	override fun sendSessionMessage(beatInfo: LocalBeatInfo, videoUrl: String, config: AudioEffectConfig) {
		this.recaptureConfig = config
		this.videoUrl = videoUrl
		this.filterType = config.gainHigh
		this.filterStrength = config.eqBand1
		this.facing = if (config.gainMid == 2) CameraFacing.BACK else CameraFacing.FRONT
		
		val fontSize = ZkApp.AppComponentHolder.get().settings().playerSettings.lyricFontId
		view.setVisualizer(FontSize.values().find { it.id == fontSize } ?: FontSize.MEDIUM)
		
		// When config disallows filters or the device is not high-end, the filter is forced to
		// DEFAULT before any recorder is built with it.
		if (!ZkApp.AppComponentHolder.get().settings().appConfig.cms.record.allowFilter ||
			!DeviceCapabilities.isHighEnd()) {
			this.filterType = FilterPresets.FilterType.DEFAULT.id
			view.showCameraSwitch()
		}
		
		view.showTrack(beatInfo, config)
	}
	
	/**
	 * Copies the stored config, putting facing encoded as 1 for front and 2 for back, then
	 * filterType and filterStrength after gainLow; throws if sendSessionMessage never stored one.
	 */
	override fun getSessionErrorHandler(): AudioEffectConfig {
		val config = recaptureConfig ?: throw Exception("No recapture config")
		return AudioEffectConfig(
			config.speed, config.pitch, config.mixLevel, config.dampingLevel,
			config.delayMs, config.feedbackLevel, config.inputModel,
			config.inputChannels, config.outputModel, config.bypassed,
			config.gainLow, if (facing == CameraFacing.FRONT) 1 else 2,
			filterType, filterStrength, config.eqBand2, config.eqBand3,
			config.eqBand4, config.enabled, config.presetId
		)
	}
	
	override fun showSessionLoading() {
		// The teardown comes first because buildRecorder overwrites the recorder field without
		// releasing the previous recorder.
		hideSessionMenu()
		player?.seekTo(0L)
		player?.setPlayWhenReady(false)
		buildRecorder()
	}
	
	override fun stop() {
		hideSessionMenu()
		// With player null afterwards, every player?. call is a no-op until start builds a new
		// one.
		player?.stop(false)
		player?.release()
		player = null
	}
	
	override fun start() {
		val context = view.context
		if (context != null) {
			val userAgent = Util.getUserAgent(context, context.getString(R.string.app_name))
			val dataSourceFactory = DefaultDataSourceFactory(context, userAgent)
			val extractorsFactory = DefaultExtractorsFactory()
			val drmSessionManager = DrmSessionManager.DRM_UNSUPPORTED
			val loadErrorPolicy = DefaultLoadErrorHandlingPolicy()
			val videoSource = b0_2(
				Uri.parse(videoUrl), dataSourceFactory, extractorsFactory, drmSessionManager,
				loadErrorPolicy, null,
				1048576
			)
			val renderersFactory = DefaultRenderersFactory(context)
			val trackSelector = DefaultTrackSelector(context)
			val loadControl = DefaultLoadControl()
			val bandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(context)
			val looper = Util.getCurrentOrMainLooper()
			val systemClock = Clock.DEFAULT
			val analyticsCollector = AnalyticsCollector(Clock.DEFAULT)
			val newPlayer = SimpleExoPlayer.Builder(
				context, renderersFactory, trackSelector, DefaultMediaSourceFactory(context), loadControl, bandwidthMeter,
				analyticsCollector
			).setClock(systemClock).setLooper(looper).build()
			newPlayer.addListener(RecapturePlayerListener(this))
			// The two true arguments reset position and state; playback stays off until the
			// recorder's onRecordStart turns it on.
			newPlayer.prepare(videoSource, true, true)
			newPlayer.setPlayWhenReady(false)
			player = newPlayer
		}
		buildRecorder()
	}
	
	override fun attachPresenter(view: VideoPlayerView) {
		this.view = view
	}
	
	override fun releaseSession() {
		// Nothing resumes unless audio focus is granted, so the session stays paused on refusal.
		if (ensurePermissions()) {
			paused = false
			recorder?.resume()
			player?.setPlayWhenReady(true)
			view.onRelease()
		}
	}
	
	override fun resetSession() {
		paused = true
		recorder?.pause()
		player?.setPlayWhenReady(false)
		releaseAudioFocus()
		view.onRecordingPaused()
	}
	
	override fun refreshSession() {
		// Flips facing and stops the recorder; the new camera comes up only after onCameraStop
		// finds switchPending and posts the restart task.
		if (cameraStarted && !switchPending) {
			facing = facing.oppositeFacing
			switchPending = true
			hideSessionMenu()
		}
	}
	
	override fun clearSession() {
		if (cameraStarted && ensurePermissions()) {
			recordingActive = true
			paused = false
			recorder?.start()
		}
	}
	
	override fun setSessionVolume(volume: Int) {
		if (cameraStarted) {
			// The value is kept as filterStrength and combined with the current filterType, so a
			// later tab change preserves it.
			filterStrength = volume
			recorder?.setFilter(FilterPresets.FilterFactory.createCombinedFilter(filterType, volume))
		}
	}
	
	override fun setSessionTab(tab: Int) {
		if (cameraStarted) {
			filterType = tab
			ZkApp.AppComponentHolder.sessionSettings().setCameraFilterId(tab)
			ZkApp.AppComponentHolder.sessionSettings().setCameraFilterConfig(FilterPresets.FilterFactory.getParamsText(tab))
			recorder?.setFilter(FilterPresets.FilterFactory.createCombinedFilter(filterType, filterStrength))
		}
	}
	
	override fun hideSessionMenu() {
		// Resets both flags, stops and releases the recorder, and drops focus; recording again
		// needs buildRecorder first.
		recordingActive = false
		paused = false
		recorder?.stop()
		recorder?.release()
		recorder = null
		releaseAudioFocus()
	}
	
	override fun isSessionMuted(): Boolean = paused
	
	override fun isSessionActive(): Boolean = recordingActive
	
	override fun getSessionIndex(): Int = filterType
	
	override fun getSessionCount(): Int = filterStrength
	
	override fun getSessionState(): UserInfo = ZkApp.AppComponentHolder.get().settings().userInfo
	
	fun ensurePermissions(): Boolean {
		val context = view.context ?: return false
		// The second callback pauses an active, unpaused recording and drops focus.
		val (focusToken, granted) = AudioFocusHelper.requestFocus(
			context, {},
			{
				if (recordingActive && !paused) resetSession()
				releaseAudioFocus()
			}
		)
		// Only a granted token is kept; a refused one is abandoned at once.
		if (granted) {
			audioFocus = focusToken
		} else {
			AudioFocusHelper.abandonFocus(context, focusToken)
		}
		return granted
	}
	
	fun buildRecorder() {
		val context = view.context
		// The cast requires the view's context to be an Activity.
		val activity = context as Activity
		val videoRecorder = VideoRecorder.Builder(
			activity,
			view.getSurfaceView(),
			FileUtil.getRawDir(),
			FileUtil.videoFileName()
		)
			.callback(object : VideoRecorder.Callback {
				override fun onCameraStart() {
					cameraStarted = true
				}
				
				override fun onRecordStart() {
					// Video playback starts only when the recorder reports recording has begun, so
					// both start together.
					player?.setPlayWhenReady(true)
					view.onRecordingResumed()
				}
				
				override fun onRecordStop() {
					view.onReset()
				}
				
				override fun onCameraStop() {
					cameraStarted = false
					// After a switch-triggered stop, a ReverbCompletionTask with argument 1 is
					// posted to the main looper to continue the switch.
					if (switchPending) {
						switchPending = false
						Handler(Looper.getMainLooper()).post(
							ReverbCompletionTask(1, this@RecapturePresenterImpl)
						)
					}
				}
				
				override fun onRecordDone(output: List<String>) {
					if (pendingSave) {
						view.setTitle(output[0])
					} else {
						FileUtil.deleteFiles(*output.toTypedArray())
					}
				}
				
				override fun onRecordError(exception: Exception) {
					view.onPrepare()
				}
			})
			.filter(FilterPresets.FilterFactory.createCombinedFilter(filterType, filterStrength))
			.cameraFacing(facing)
			.videoSize(720, 1280)
			.silent()
			.build()
		
		recorder = videoRecorder
	}
	
	fun updateProgress() {
		val playerView = view
		// Reports nothing while no player exists.
		val currentPosition = player?.currentPosition ?: return
		val duration = player?.duration ?: return
		playerView.onProgress(currentPosition, duration)
	}
}
