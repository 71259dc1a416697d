/*
 * Drives one session from beat to finished files. start registers the network and device monitors,
 * then either re-enqueues a pending download or calls shuffle, which fetches the beat through
 * loadTrack and builds a DownloadWorker task. handleDownloadResult then prepares the ExoPlayer on
 * the local file. The view asks for permissions and calls setMuted, which builds the audio or
 * video recorder. skipNext starts the recorder, and the recorder's onRecordStart starts the beat;
 * the beat's end calls previousTrack, and onRecordDone keeps or deletes the files depending on
 * recordDone.
 */
package com.garrato.karaoke.presenter.impl

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.StatFs
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.callback2.PlayerViewCallback
import app.click.AudioEffectConfig
import app.click.RoomType
import app.device.DeviceCapabilities
import app.lyric.FontSize
import app.media.FilterPresets
import app.model.TextListParcel
import app.model2.AppConfig
import app.model2.Beat
import app.model2.LocalBeatInfo
import app.model2.UserInfo
import app.player2.CallbackAdapter
import app.presenter.PlayerView3
import app.social.DraftListPresenter
import app.social.SongRepository
import app.stats.EventTracker
import app.tasks.BackgroundTask
import app.tasks.UiUpdateTask
import app.ui.NetworkMonitor
import app.ui.PlaylistCallbacks
import app.util.AudioFocusHelper
import app.util.FileUtil
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.PlaybackParameters
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.ui.worker.DownloadWorker
import com.garrato.recav.AudioRecorder
import com.garrato.recav.VideoRecorder
import com.garrato.recav.camera.CameraFacing
import java.io.File
import kotlin.math.pow
import presenter.callbacks.DelayedRunnable
import presenter.callbacks.RecordAudioCallback
import presenter.callbacks.RecordFlagReset
import presenter.callbacks.RecordLyricHandler
import presenter.callbacks.RecordStartAction
import presenter.callbacks.RecordVisibilityUpdate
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
 * The solo recording screen's presenter: it loads a beat (passed in or by id), downloads its
 * audio, plays it while the voice (and, in video mode, the camera) is recorded, and hands the
 * recorded files to the view once the recording is finished. It follows the duet recording
 * presenter, over a beat instead of a half duet.
 */
class RecordPresenterImpl(
    @JvmField val app: SongRepository,
    private val repository: DraftListPresenter
) : PlayerView3 {

    /**
     * lateinit: attachPresenter must run before any method that reads view, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: PlayerViewCallback

    @JvmField var beat: Beat? = null
    /**
     * Kept apart from beat so setSource can name a beat before it is loaded; shuffle prefers it
     * over the beat's own id.
     */
    private var beatId: String? = null
    /**
     * Settings of a resumed draft. setMuted hands them to the view once and then clears this
     * field.
     */
    private var draft: AudioEffectConfig? = null
    /**
     * The enqueued download. stop cancels it by id, and handleDownloadResult clears it.
     */
    private var downloadWorkRequest: OneTimeWorkRequest? = null
    /**
     * Non-null while a download is pending. start enqueues it again, and shuffle only builds a new
     * one when this is null.
     */
    private var downloadTask: TextListParcel? = null
    /**
     * Holds whatever requestAudioFocus was granted; abandonAudioFocus casts it by API level. It is
     * null while no focus is held.
     */
    private var audioFocusRequest: Any? = null

    @JvmField var initialized = true
    @JvmField var recording = false
    @JvmField var paused = false
    @JvmField var playbackEnabled = false
    /**
     * A device error code that onDeviceError stores; play hands it to the recorder and reset
     * clears it. 0 means no error.
     */
    @JvmField var audioDeviceError = 0
    @JvmField var player: SimpleExoPlayer? = null
    /**
     * Set by previousTrack before reset, so the stopped recorder's onRecordDone keeps the files
     * instead of deleting them.
     */
    var recordDone = false
    /**
     * The last result of checkAudioPlaybackAllowed; the view is told only when it changes.
     */
    var audioPlaybackAllowed = false
    var audioRecorder: AudioRecorder? = null
    private var videoRecorder: VideoRecorder? = null

    private var videoMode = false
    private var videoRequired = false
    private var modeSwitchable = true
    /**
     * Set when less than 300 MB is free. shuffle then returns before it fetches or downloads
     * anything.
     */
    private var diskSpaceLow = false
    private var showBeatCreator = false
    private var cameraStarted = false
    /**
     * True from clearQueue until the camera's onCameraStop, which then builds a recorder with the
     * new facing.
     */
    private var switchingCamera = false
    private var cameraFacing = CameraFacing.FRONT
    /**
     * The tone in semitones, stored even before a player exists, so preparePlayer can apply it.
     */
    private var pitch = 0
    private var lyricSide = 0
    /**
     * The last seek target; release sets it back to 0.
     */
    private var playbackPosition = 0L
    private var filterId = FilterPresets.FilterType.DEFAULT.id
    private var overlayId = FilterPresets.FilterType.OVERLAY_NONE.id
    /**
     * Kept so a player built later starts at this volume.
     */
    private var beatVolume = 1f
    private var voiceAmplitude = 1f
    private var roomType = RoomType.SMALL_ROOM

    /** Separate handlers, so stopping one loop never cancels another's pending task. */
    @JvmField val progressHandler = Handler(Looper.getMainLooper())
    @JvmField val frameHandler = Handler(Looper.getMainLooper())
    @JvmField val deviceHandler = Handler(Looper.getMainLooper())

    /**
     * RecordFlagReset and RecordStartAction are the monitor's two network callbacks. The monitor
     * is registered in start and unregistered in stop.
     */
    private val networkMonitor = NetworkMonitor(RecordFlagReset(this), RecordStartAction(this))
    private val deviceCallbacks = PlaylistCallbacks(RecordAudioCallback(this))

    override fun attachPresenter(view: PlayerViewCallback) {
        this.view = view
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun create() {
        // Lifecycle handling goes to PlayerView3's shared PlayerViewLifecycle, which is given this
        // presenter.
        PlayerView3.PlayerViewLifecycle.create(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun resume() {
        PlayerView3.PlayerViewLifecycle.resume(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun pause() {
        PlayerView3.PlayerViewLifecycle.pause(this)
    }

    override fun start() {
        val context = view.context ?: return
        networkMonitor.register(context)
        deviceCallbacks.register(context)
        // Without a context, start returns before registering anything. A pending task is enqueued
        // again instead of fetching the beat a second time.
        if (downloadTask != null) startDownloadWork() else shuffle()
        // Once the beat is known, the view asks for the permissions of the current mode and then
        // calls setMuted, which builds the recorder.
        if (beat != null && (videoMode || audioRecorder == null)) {
            view.setMuted(videoMode)
        }
    }

    /** A video recording ends and rewinds; an audio recording is only paused, to go on later. */
    override fun stop() {
        networkMonitor.unregister()
        deviceCallbacks.unregister()
        app.onCleared()
        // Only the work is cancelled. downloadTask stays set, so the next start enqueues the
        // download anew.
        downloadWorkRequest?.let { request -> view.context?.let { WorkManager.getInstance(it).cancelWorkById(request.id) } }
        if (videoMode) {
            // In video mode the recorder is dropped, and the beat is paused and rewound.
            reset()
            setPlayerPlaying(false)
            player?.seekTo(0L)
        } else if (recording && !paused) {
            // A running audio recording is paused, and togglePlayback also gives up audio focus.
            togglePlayback()
        }
    }

    override fun destroy() {
        player?.run {
            // The player stops without a reset and is then released.
            stop(false)
            release()
        }
        // Nulled so that later calls such as setBeatVolume and updateProgress skip the player.
        player = null
        // Both progress loops are removed; reset then clears deviceHandler's task and drops the
        // recorder.
        progressHandler.removeCallbacksAndMessages(null)
        frameHandler.removeCallbacksAndMessages(null)
        reset()
    }

    /** Loads a beat handed in by the caller, with the settings of a draft when one is resumed. */
    override fun loadTrack(beat: Beat, config: AudioEffectConfig?) {
        this.beat = beat
        // beatId follows the beat handed in, so a later shuffle fetches this beat if its info is
        // missing.
        this.beatId = beat.beatId
        this.draft = config
        val settings = app.getSettings()
        // The config's record mode decides the mode: MODE_VIDEO forces video and MODE_MANUAL
        // allows switching. A draft's enabled flag wins over the config for the starting mode.
        videoRequired = settings.preferRecordMode == AppConfig.CmsConfig.CmsRecordConfig.MODE_VIDEO
        modeSwitchable = settings.preferRecordMode == AppConfig.CmsConfig.CmsRecordConfig.MODE_MANUAL
        videoMode = config?.enabled ?: videoRequired
        // The user's lyric font id picks the size, and an id with no match falls back to MEDIUM.
        view.setFontSize(FontSize.values().firstOrNull { it.id == app.getUserInfo().lyricFontId } ?: FontSize.MEDIUM)
        // Read from app.isMuted, and written back by setPlaybackEnabled through app.setMuted.
        playbackEnabled = app.isMuted()
        showBeatCreator = settings.showBeatCreator
        // Filters apply only when allowed on a high-end device; a cached filter id of 0 or more
        // overrides the configured default.
        filterId = if (settings.allowFilter && DeviceCapabilities.isHighEnd()) {
            FilterPresets.FilterFactory.setFilterLevel(settings.defaultFilter, settings.filterConfig)
            val cache = app.getCounts()
            // For example, a cached pair (5, x) sets level x for filter 5 and selects filter 5. A
            // cached first value of -1 keeps defaultFilter at the configured level.
            if (cache.first >= 0) {
                FilterPresets.FilterFactory.setFilterLevel(cache.first, cache.second)
                cache.first
            } else settings.defaultFilter
        } else FilterPresets.FilterType.DEFAULT.id
        // Draft values go through the same setters the view uses: dampingLevel sets the tone,
        // pitch the beat volume, speed the voice volume, and mixLevel the room type.
        config?.let {
            if (videoMode) {
                // In video mode gainMid picks the camera: 1 front, 2 back, and any other value
                // keeps the current facing. gainHigh sets the filter and eqBand1 the overlay.
                cameraFacing = when (it.gainMid) {
                    1 -> CameraFacing.FRONT
                    2 -> CameraFacing.BACK
                    else -> cameraFacing
                }
                filterId = it.gainHigh
                overlayId = it.eqBand1
            }
            // This runs before the player exists, so the tone is only stored; preparePlayer
            // applies it by calling setStreamType again.
            setStreamType(it.dampingLevel)
            setBeatVolume(it.pitch)
            setVolume(it.speed)
            roomType = RoomType.EffectTypeCompanion.fromValue(it.mixLevel)
        }
        // Only a beat whose source is already a local file gets a player here. Otherwise
        // handleDownloadResult builds the player once the download finishes.
        asBeatDetail(beat)?.src?.fileSource?.let { preparePlayer(it) }
        // The tone's name, a link to the song's other beats, and a duet beat's (performType 4) duet choices.
        view.onMediaChanged(beat.title, if (showBeatCreator) beat.createdBy else null, beat.gradient, beat.textType,
            beat.numOfBeat > 1, beat.performType == 4, beat.performType == 4)
        view.setFullscreen(videoMode)
        if (videoMode) view.showCameraSetting()
        // The record dir survives the cleanup only when a draft is resumed.
        cleanCacheAndCheckStorage(config != null)
    }

    /** Loads the beat by its id when only the id was handed in. */
    override fun setSource(beatId: String) {
        this.beatId = beatId
        // With no draft, the cleanup also clears the record dir. The beat itself is fetched later,
        // when start calls shuffle.
        cleanCacheAndCheckStorage(false)
    }

    /** Fetches the beat when it is not known yet, then downloads its audio unless a local file exists. */
    override fun shuffle() {
        val info = asBeatDetail(beat)
        // Ends at once when a local file is already there or storage is low.
        if (info?.src?.fileSource != null || diskSpaceLow) return
        if (info == null) {
            // The beat is fetched by beatId, or else by the beat's own id, and the method ends if
            // neither exists. On success loadTrack, setMuted and a second shuffle run in turn, and
            // the second shuffle reaches the download step.
            app.showSettings(beatId ?: beat?.beatId ?: return, null, { loaded: Any? ->
                loadTrack(loaded as Beat, draft)
                view.setMuted(videoMode)
                shuffle()
                Unit
            }, { error: Any? ->
                view.onFailure(error as Throwable)
                Unit
            })
            return
        }
        if (downloadTask == null) {
            val lyricLink = info.lyricLink
            // Only an http or https lyric link is passed on; for example, "lyrics/1.lrc" becomes
            // null.
            val originLink = if (lyricLink != null && (lyricLink.startsWith("http://") || lyricLink.startsWith("https://"))) lyricLink else null
            downloadTask = TextListParcel(null, info.beatId, 1, info.lyricType, originLink, info.src?.getAudioSourcesByQualityOrder())
            startDownloadWork()
        }
        // Reached only when the beat's info is known and it has no local file.
        view.dismissSheet()
    }

    /** Retries loading the beat after a failure. */
    override fun loadBeatInfo() {
        shuffle()
    }

    fun startDownloadWork() {
        val context = view.context ?: return
        val task = downloadTask ?: return
        // The context also owns the work-info observation, so it must be a LifecycleOwner.
        // Otherwise nothing is enqueued and downloadTask stays pending.
        if (context !is LifecycleOwner) return
        val request = OneTimeWorkRequest.Builder(DownloadWorker::class.java)
            .setInputData(DownloadWorker.WorkDataFactory.buildInputData(task)).build()
        downloadWorkRequest = request
        WorkManager.getInstance(context).enqueue(request)
        // LiveData calls this on the main thread for each state change, as long as the owner is
        // active.
        WorkManager.getInstance(context).getWorkInfoByIdLiveData(request.id).observe(context, CallbackAdapter { item: Any? ->
            val workInfo = item as WorkInfo
            when (workInfo.state) {
                WorkInfo.State.SUCCEEDED -> {
                    // The worker leaves the beat's lyric in the local store, under the beat's id.
                    task.value?.let { app.loadProfile(it, RecordLyricHandler(this)) }
                    // media_path is the worker's output key for the downloaded file. If the key is
                    // missing, getString gives null and handleDownloadResult treats it as a
                    // failure.
                    handleDownloadResult(this, workInfo.outputData.getString("media_path"))
                }
                WorkInfo.State.FAILED -> handleDownloadResult(this, null)
                else -> {
                    // In any other state, the progress value goes to view.setSpeed only when it is
                    // a Float above 0, so a missing key or a 0 is skipped.
                    val progress = workInfo.progress.keyValueMap["progress"]
                    if (progress is Float && progress > 0f) view.setSpeed(progress)
                }
            }
            Unit
        })
    }

    /**
     * Deletes the working dirs both in external storage and in internal files. It then lets the
     * repository prune unused drafts and checks the free space.
     */
    fun cleanCacheAndCheckStorage(withDraft: Boolean) {
        val context = view.context ?: return
        // The "record" dir is kept for a resumed draft, whose recorded files live there.
        val dirs = arrayListOf("raw", "vocal", "video").apply { if (!withDraft) add("record") }
        dirs.forEach { key ->
            context.getExternalFilesDir(key)?.let { FileUtil.deleteFiles(it.absolutePath) }
            File(context.filesDir, key).let { if (it.exists()) FileUtil.deleteFiles(it.absolutePath) }
        }
        // Drafts are pruned inside the repository's callback, whenever it delivers the files.
        repository.onFilesLoaded({ files -> FileUtil.deleteUnusedDrafts(files) })
        // Stays at Long.MAX_VALUE, and so gives no warning, when the external dir is missing or
        // StatFs rejects the path.
        var availableBytes = Long.MAX_VALUE
        ZkApp.context.getExternalFilesDir(null)?.absolutePath?.let {
            try {
                availableBytes = StatFs(it).availableBytes
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
        // Less than 300 MB free
        if (availableBytes / 1024 / 1024 < 300L) {
            // Integer division: 314572799 bytes is 299 MB and warns, while 314572800 bytes is
            // exactly 300 MB and does not.
            view.showStorageWarning()
            diskSpaceLow = true
        }
    }

    /** Builds the recorder of the mode the view was granted: video when isVideo, audio otherwise. */
    override fun setMuted(isVideo: Boolean) {
        videoMode = isVideo
        view.setFullscreen(isVideo)
        if (isVideo) {
            createVideoRecorder()
        } else {
            // view.context!! throws when the view has no context. The file goes in the raw dir,
            // named "vocal_" plus a timestamp.
            audioRecorder = AudioRecorder.Builder(view.context!!, FileUtil.getRawDir(), AUDIO_FILE_PREFIX + FileUtil.getTimeStamp())
                .callback(createAudioCallback())
                .build()
        }
        // A draft's settings are shown once, so a later recorder does not apply them again.
        draft?.run {
            view.applyEffect(this)
            draft = null
        }
    }

    /** Switches between audio and video recording; the view asks for the new mode's permissions. */
    override fun prepareAudio() {
        // Order matters: reset uses videoMode to choose which recorder to stop, so it must run
        // before the flag flips.
        reset()
        videoMode = !videoMode
        view.setFullscreen(videoMode)
        view.setMuted(videoMode)
    }

    /** Starts recording once the countdown is over; video also waits for the camera. */
    override fun skipNext() {
        // While the camera is off, a video recording does not start and nothing is reported.
        if (videoMode && !cameraStarted) return
        // Without audio focus nothing starts. The beat itself starts later, in the recorder's
        // onRecordStart.
        if (requestAudioFocus()) {
            recording = true
            paused = false
            if (videoMode) videoRecorder?.start() else audioRecorder?.start()
        }
    }

    /** Pauses the recording and the beat, and drops audio focus. */
    override fun togglePlayback() {
        paused = true
        if (videoMode) videoRecorder?.pause() else audioRecorder?.pause()
        setPlayerPlaying(false)
        abandonAudioFocus()
        view.showRecordingState()
    }

    /** Resumes a paused recording once audio focus is granted, handing on a device error kept meanwhile. */
    override fun play() {
        // If focus is refused, the session stays paused and the flags are left unchanged.
        if (!requestAudioFocus()) return
        paused = false
        // A device error that arrived while paused is handed to the recorder now, and
        // deviceHandler's pending task is dropped.
        if (audioDeviceError != 0) {
            if (videoMode) videoRecorder?.setPlaybackError(audioDeviceError) else audioRecorder?.setPlaybackError(audioDeviceError)
            deviceHandler.removeCallbacksAndMessages(null)
            audioDeviceError = 0
        }
        if (videoMode) videoRecorder?.resume() else audioRecorder?.resume()
        setPlayerPlaying(true)
        view.showRecordingState()
    }

    /** Finishes the recording and keeps its files, which the recorder then hands to the view. */
    override fun previousTrack() {
        // recordDone must be true before reset stops the recorder, so that onRecordDone then keeps
        // the files.
        recordDone = true
        reset()
    }

    /** Stops and drops the recorder of the current mode; its files are deleted unless recordDone. */
    override fun reset() {
        recording = false
        paused = false
        // Only the current mode's recorder is stopped and released; the other one, if any, is left
        // alone.
        if (videoMode) {
            videoRecorder?.run {
                stop()
                release()
            }
            videoRecorder = null
        } else {
            audioRecorder?.run {
                stop()
                release()
            }
            audioRecorder = null
        }
        // Focus is given up and any stored device error cleared, so the next recorder starts
        // without either.
        abandonAudioFocus()
        deviceHandler.removeCallbacksAndMessages(null)
        audioDeviceError = 0
    }

    /**
     * Starts over: the recorder is dropped, the beat rewound and paused, and setMuted builds a new
     * recorder of the same mode.
     */
    override fun release() {
        reset()
        playbackPosition = 0L
        player?.seekTo(0L)
        setPlayerPlaying(false)
        setMuted(videoMode)
    }

    /** A paused session is resumed before seeking; the audio recorder restarts at the new position. */
    override fun seekTo(position: Long) {
        // play may return without resuming when focus is refused; the seek still happens.
        if (paused) play()
        playbackPosition = position
        player?.seekTo(position)
        // Only the audio recorder gets a restart, even in video mode.
        audioRecorder?.restart()
    }

    /** Turns the camera round; the view is updated once the camera has stopped. */
    override fun clearQueue() {
        // Ignored while the camera is off or a switch is running. reset stops the video recorder,
        // and its onCameraStop then builds one with the flipped facing.
        if (cameraStarted && !switchingCamera) {
            cameraFacing = cameraFacing.oppositeFacing
            switchingCamera = true
            reset()
        }
    }

    /** The filter; changes are ignored until the camera has started. */
    override fun setRepeat(position: Int) {
        if (cameraStarted) {
            filterId = position
            // The choice is passed to app.showBadge with the filter's params text. The live
            // recorder gets it combined with the current overlay.
            app.showBadge(position, FilterPresets.FilterFactory.getParamsText(position))
            videoRecorder?.setFilter(FilterPresets.FilterFactory.createCombinedFilter(filterId, overlayId))
        }
    }

    override fun setPlaybackIndex(position: Int) {
        // Read back through getAudioSession.
        lyricSide = position
    }

    override fun setPlaybackEnabled(isPlaybackEnabled: Boolean) {
        // The current recorder gets the flag at once, and recorders built later get the stored
        // value in onAudioDevicesSelected.
        if (videoMode) videoRecorder?.setPlaybackEnabled(isPlaybackEnabled) else audioRecorder?.setPlaybackEnabled(isPlaybackEnabled)
        playbackEnabled = isPlaybackEnabled
        app.setMuted(isPlaybackEnabled)
    }

    /** The voice volume. */
    override fun setVolume(volume: Float) {
        // The stored voiceAmplitude is reapplied in each recorder's onAudioDevicesSelected.
        if (videoMode) videoRecorder?.setPlaybackAmplitude(volume) else audioRecorder?.setPlaybackAmplitude(volume)
        voiceAmplitude = volume
    }

    /**
     * The presenter's setSpeed also sets the voice volume.
     */
    override fun setSpeed(speed: Float) = setVolume(speed)

    /** The beat volume. */
    override fun setBeatVolume(volume: Float) {
        beatVolume = volume
        // Without a player the volume is only stored; preparePlayer applies it.
        player?.setVolume(volume)
    }

    /** The beat's tone in semitones: 2^(n/12) as the pitch ratio, at normal speed. */
    override fun setStreamType(source: Int) {
        pitch = source
        val audioPlayer = player
        // Applied only above API 23; on older devices the tone is stored but never played.
        if (audioPlayer != null && Build.VERSION.SDK_INT > 23) {
            // Speed stays 1. For example, source 12 gives a ratio of 2.0, one octave up, -12 gives
            // 0.5, and 1 gives about 1.0595.
            audioPlayer.setPlaybackParameters(PlaybackParameters(1.0f, 2.0.pow(1.0 / 12.0).pow(source.toDouble()).toFloat()))
        }
    }

    override fun setPlaybackQueue(requests: RoomType) {
        roomType = requests
    }

    /**
     * These getters report this presenter's fields under the interface's names: getAudioSession
     * gives lyricSide, getPlaybackState filterId, getBufferPercent pitch, getDuration
     * playbackPosition, isPaused videoMode, isLooping paused, isMuted videoRequired, and isPlaying
     * modeSwitchable.
     */
    override fun getPlaybackQueue(): RoomType = roomType
    override fun getCurrentTrack(): UserInfo? = app.getPlayerState()
    override fun getAudioSession(): Int = lyricSide
    override fun getPlaybackState(): Int = filterId
    override fun getOverlay(): Int = overlayId
    override fun getBufferPercent(): Int = pitch
    override fun getSpeed(): Float = voiceAmplitude
    override fun getVolume(): Float = beatVolume
    override fun getDuration(): Long = playbackPosition
    override fun isAvailable(): Boolean = recording
    override fun isPaused(): Boolean = videoMode
    override fun isLooping(): Boolean = paused
    override fun isMuted(): Boolean = videoRequired
    override fun isPlaying(): Boolean = modeSwitchable
    override fun isShuffle(): Boolean = audioPlaybackAllowed
    override fun isBuffering(): Boolean = playbackEnabled
    override fun getPlaybackInfo(): LocalBeatInfo? = asBeatDetail(beat)

    /** 0 records audio only, 1 video with the front camera and 2 with the back camera. */
    override fun getRepeatState(): Int = if (!videoMode) 0 else if (cameraFacing == CameraFacing.FRONT) 1 else 2

    /** Hearing oneself needs the low-latency audio feature, from API 27. */
    override fun isRepeating(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1 &&
            view.context?.packageManager?.hasSystemFeature(PackageManager.FEATURE_AUDIO_LOW_LATENCY) == true

    fun setPlayerPlaying(playing: Boolean) {
        player?.setPlayWhenReady(playing)
    }

    fun abandonAudioFocus() {
        val context = view.context ?: return
        audioFocusRequest?.let {
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // The stored object is cast by API level: an AudioFocusRequest from API 26 on, and a
            // focus-change listener below it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                audioManager.abandonAudioFocusRequest(it as AudioFocusRequest)
            } else {
                audioManager.abandonAudioFocus(it as AudioManager.OnAudioFocusChangeListener)
            }
            // Cleared so a second call does nothing.
            audioFocusRequest = null
        }
    }

    /** On focus loss a running recording is paused. A refused request is abandoned at once. */
    fun requestAudioFocus(): Boolean {
        val context = view.context ?: return false
        // The first lambda is empty. The second pauses a running recording and gives up focus.
        val result = AudioFocusHelper.requestFocus(context, {}, {
            if (recording && !paused) togglePlayback()
            abandonAudioFocus()
        })
        // result.first is the request and result.second tells whether it was granted. Only a
        // granted request is kept; a refused one is abandoned at once.
        if (result.second) audioFocusRequest = result.first else AudioFocusHelper.abandonFocus(context, result.first)
        return result.second
    }

    /** Hearing oneself needs the low-latency feature and a wired headset; the view hears of each change. */
    private fun checkAudioPlaybackAllowed(): Boolean {
        val context = view.context ?: return false
        val allowed = AudioFocusHelper.hasLowLatencyFeature(context) && AudioFocusHelper.hasWiredHeadset(context)
        if (audioPlaybackAllowed != allowed) {
            audioPlaybackAllowed = allowed
            // Posted through the main looper, so the view is updated on the main thread whatever
            // thread asked.
            Handler(Looper.getMainLooper()).post(RecordVisibilityUpdate(this, allowed))
        }
        return allowed
    }

    private fun onDeviceError(error: Int) {
        audioDeviceError = error
        // deviceHandler runs the BackgroundTask later; play and reset remove it if it is still
        // pending.
        deviceHandler.post(BackgroundTask(3, this))
    }

    private fun onRecordDone(output: List<String>, video: Boolean) {
        // Kept files go to the view: a video's first path as showTitle's second argument, an
        // audio's as its first. Otherwise every output file is deleted.
        if (recordDone) {
            if (video) view.showTitle(null, output[0]) else view.showTitle(output[0], null)
        } else {
            FileUtil.deleteFiles(*output.toTypedArray())
        }
    }

    private fun createAudioCallback() = object : AudioRecorder.Callback {
        override fun onAudioDevicesSelected(inputDeviceId: Int, outputDeviceId: Int) {
            // A device selection reapplies the stored monitoring flag and voice volume to this
            // recorder.
            audioRecorder?.setPlaybackEnabled(playbackEnabled)
            audioRecorder?.setPlaybackAmplitude(voiceAmplitude)
        }

        override fun onAudioDevicesError(errorCode: Int) = onDeviceError(errorCode)
        override fun isAudioPlaybackAllowed(): Boolean = checkAudioPlaybackAllowed()

        override fun onRecordStart() {
            // The beat starts when the recorder reports its start, not when skipNext runs.
            setPlayerPlaying(true)
            view.updateRecordControls()
        }

        override fun onRecordStop() {
            view.updateRecordState()
        }

        override fun onRecordDone(output: List<String>) = onRecordDone(output, false)

        override fun onRecordError(exception: Exception) {
            // Any recorder error leads only to the exit confirmation.
            view.showExitConfirm()
        }
    }

    fun createVideoRecorder() {
        // The view's context is cast to Activity, and the cast fails if it is not one. Recording
        // uses the current filter, overlay and facing at 360 by 640.
        videoRecorder = VideoRecorder.Builder(view.context as Activity, view.getSurfaceView(), FileUtil.getRawDir(), FileUtil.videoFileName())
            .callback(object : VideoRecorder.Callback {
                override fun onCameraStart() {
                    cameraStarted = true
                }

                override fun onCameraStop() {
                    cameraStarted = false
                    // After a camera switch a recorder with the new facing is built.
                    if (switchingCamera) {
                        switchingCamera = false
                        // Posted to the main looper instead of running inside the camera callback.
                        Handler(Looper.getMainLooper()).post { setMuted(true) }
                    }
                }

                override fun onAudioDevicesSelected(input: Int, output: Int) {
                    videoRecorder?.setPlaybackEnabled(playbackEnabled)
                    videoRecorder?.setPlaybackAmplitude(voiceAmplitude)
                }

                override fun onAudioDevicesError(i: Int) = onDeviceError(i)
                override fun isAudioPlaybackAllowed(): Boolean = checkAudioPlaybackAllowed()

                override fun onRecordStart() {
                    setPlayerPlaying(true)
                    view.updateRecordControls()
                }

                override fun onRecordStop() {
                    view.updateRecordState()
                }

                override fun onRecordDone(list: List<String>) = onRecordDone(list, true)

                override fun onRecordError(exception: Exception) {
                    view.showExitConfirm()
                }
            }).filter(FilterPresets.FilterFactory.createCombinedFilter(filterId, overlayId))
            .cameraFacing(cameraFacing)
            .videoSize(360, 640)
            .build()
    }

    fun preparePlayer(link: String) {
        val context = view.context ?: return
        val userAgent = Util.getUserAgent(context, context.getString(R.string.app_name))
        val mediaSource = b7.b0_2(Uri.parse(link), DefaultDataSourceFactory(context, userAgent), DefaultExtractorsFactory(), DrmSessionManager.DRM_UNSUPPORTED, DefaultLoadErrorHandlingPolicy(), null, 1048576)
        // Built on the current looper, or on the main looper if the thread has none; the
        // listener's callbacks arrive on that looper.
        val audioPlayer = SimpleExoPlayer.Builder(context, DefaultRenderersFactory(context), DefaultTrackSelector(context), DefaultMediaSourceFactory(context), DefaultLoadControl(), DefaultBandwidthMeter.getSingletonInstance(context), AnalyticsCollector(Clock.DEFAULT)).setClock(Clock.DEFAULT).setLooper(Util.getCurrentOrMainLooper()).build()
        audioPlayer.addListener(object : Player.EventListener {
            override fun onShuffleModeEnabledChanged(value: Boolean) {}
            override fun onRepeatModeChanged(value: Int) {}
            override fun onPositionDiscontinuity(value: Int) {}
            override fun onIsLoadingChanged(value: Boolean) {}
            override fun onPlaybackSuppressionReasonChanged(mode: Int) {}

            override fun onPlayerError(error: ExoPlaybackException) {
                view.onFailure(error)
                // The source is dropped, so the next shuffle no longer finds a local file and goes
                // on to the download step.
                asBeatDetail(beat)?.src = null
            }

            /** 3 is ready, 4 is ended: the end of the beat finishes the recording and keeps it. */
            override fun onPlayerStateChanged(ready: Boolean, state: Int) {
                when (state) {
                    // The ready state refreshes the progress once.
                    3 -> updateProgress()
                    4 -> {
                        previousTrack()
                        EventTracker.logEvent(if (videoMode) "mv_finish" else "voice_finish")
                    }
                }
            }

            /** While playing, the progress is refreshed every second and the lyric every frame. */
            override fun onIsPlayingChanged(flag: Boolean) {
                updateProgress()
                if (flag) {
                    progressHandler.postDelayed(DelayedRunnable(0, this@RecordPresenterImpl), 1000)
                    frameHandler.postDelayed(UiUpdateTask(1, this@RecordPresenterImpl), 16)
                } else {
                    // When playback stops, both pending tasks are removed, which ends both loops.
                    progressHandler.removeCallbacksAndMessages(null)
                    frameHandler.removeCallbacksAndMessages(null)
                }
            }

            override fun onPlaybackParametersChanged(parameters: PlaybackParameters) {}

            override fun onTimelineChanged(timeline: Timeline, reason: Int) {
                super.onTimelineChanged(timeline, reason)
            }

            override fun onSeekProcessed() {}
            override fun onTracksChanged(groups: TrackGroupArray, selections: TrackSelectionArray) {}
        })
        // Both flags are true, so the position and state are reset for the new source.
        audioPlayer.prepare(mediaSource, true, true)
        // The stored beat volume here, and the tone below, carry over to a player built after they
        // were set.
        audioPlayer.setVolume(beatVolume)
        // Prepared paused; it starts with the recording.
        audioPlayer.setPlayWhenReady(false)
        player = audioPlayer
        setStreamType(pitch)
    }

    fun updateProgress() {
        player?.let {
            // Positions are in milliseconds; ExoPlayer gives C.TIME_UNSET as the duration while it
            // is unknown.
            view.onProgress(it.currentPosition, it.duration)
            view.onSeek(it.currentPosition)
        }
    }

    companion object {
        private const val AUDIO_FILE_PREFIX = "vocal_"

        @JvmStatic
        fun asBeatDetail(beat: Beat?): LocalBeatInfo? = beat?.info()

        @JvmStatic
        fun handleDownloadResult(impl: RecordPresenterImpl, path: String?) {
            if (path != null) {
                // The view switches state and a player is built on the downloaded file.
                impl.view.updateMode()
                impl.preparePlayer(path)
                // The local file replaces the sources, so the next load skips the download.
                asBeatDetail(impl.beat)?.src?.replaceAllByFileSource(path)
            } else {
                // A failed download or a missing path reaches the view as a bare Exception.
                impl.view.onFailure(Exception())
            }
            // Cleared on either outcome, so start does not enqueue the same task again and the
            // next shuffle builds a new one.
            impl.downloadWorkRequest = null
            impl.downloadTask = null
        }
    }
}
