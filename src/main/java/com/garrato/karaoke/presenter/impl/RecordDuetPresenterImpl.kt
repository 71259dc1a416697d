/*
 * Runs a duet recording screen: it loads a record, gets its backing audio either from a local file
 * or through a WorkManager download, plays that audio in an ExoPlayer, and captures the user with
 * an AudioRecorder or a VideoRecorder. loadSong sets videoMode from the record type and applies
 * any saved draft; start then either restarts a pending download or calls clearQueue, which
 * fetches missing record data and queues the download whose success prepares the player. The
 * recording, paused and recordDone flags are changed by hideControls, onResume, resetPlayer and
 * playPrevious, and audio focus is held in audioFocusRequest between requestAudioFocus and
 * abandonAudioFocus. attachPresenter must run before any method that reads view.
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
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.click.AudioEffectConfig
import app.click.RoomType
import app.callback2.FullPlayerView
import app.device.DeviceCapabilities
import app.lyric.FontSize
import app.media.FilterPresets
import app.model.TextListParcel
import app.model2.KaraokeRecord
import app.model2.UserInfo
import app.model2.UserProfile2
import app.player2.CallbackAdapter
import app.presenter.MediaPlayerView
import app.social.DraftListPresenter
import app.social.RecordPresenter
import app.stats.EventTracker
import app.ui.NetworkMonitor
import app.ui.PlaylistCallbacks
import app.util.AudioFocusHelper
import app.util.FileUtil
import app.util.UnitSupplier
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
import presenter.callbacks.DelayedTask
import presenter.callbacks.ProgressTask
import presenter.callbacks.RecordDuetAudioListener
import presenter.callbacks.RecordDuetCallback
import presenter.callbacks.RecordDuetClearFlag
import presenter.callbacks.RecordDuetLyricHandler
import presenter.callbacks.RecordDuetStartAction
import presenter.callbacks.RecordDuetViewUpdater
import presenter.callbacks.ViewTask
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
 * Implements MediaPlayerView on top of app, which supplies settings, profiles and account data;
 * repository is used only to list draft files during cleanup.
 */
class RecordDuetPresenterImpl(
    app: RecordPresenter,
    repository: DraftListPresenter
) : MediaPlayerView {

    val app: RecordPresenter = app

    private val repository: DraftListPresenter = repository

    /**
     * Semitone offset kept even without a player so preparePlayer can apply it again; getQueueSize
     * returns it.
     */
    private var pitch = 0

    /**
     * Nonzero code from onAudioDevicesError; resetPlayer passes it to the active recorder and
     * resets it to 0, and playPrevious also clears it.
     */
    @JvmField var playbackErrorCode = 0

    /**
     * Holds an AudioFocusRequest on API 26+ or a focus listener below, matching the casts in
     * abandonAudioFocus; null means no focus is held.
     */
    private var audioFocusRequest: Any? = null

    lateinit var view: FullPlayerView

    /**
     * Effect settings waiting to be shown; setShuffle gives them to the equalizer once and then
     * clears them.
     */
    private var draft: AudioEffectConfig? = null

    @JvmField var record: KaraokeRecord? = null

    var recordId: String? = null

    /**
     * Kept while a download job exists so stop can cancel it by id; handleDownloadResult clears
     * it.
     */
    private var downloadWorkRequest: OneTimeWorkRequest? = null

    /**
     * Non-null while a download is pending or running; start restarts its job, and clearQueue
     * builds a new one only when this is null.
     */
    private var downloadTask: TextListParcel? = null

    @JvmField var initialized = true

    /**
     * True for records of type 2; decides between VideoRecorder and AudioRecorder in nearly every
     * method. Until loadSong runs it stays true.
     */
    private var videoMode = true

    /**
     * Once set, clearQueue no longer fetches or downloads anything.
     */
    private var diskSpaceLow = false

    private var showBeatCreator = false
    /**
     * Mirrors the value read from app.isMuted and written by setPlaybackEnabled; it is passed on
     * to the recorders.
     */
    var playbackEnabled: Boolean = false
        private set
    /**
     * Last result of isAudioPlaybackAllowed; the view is only told when this changes.
     */
    var audioPlaybackAllowed = false

    /**
     * True between onCameraStart and onCameraStop; filter, overlay, camera switching and video
     * recording do nothing while it is false.
     */
    private var cameraStarted = false

    /**
     * Set by switchCamera and cleared in onCameraStop, which then posts a ViewTask; it blocks a
     * second switch while one is in progress.
     */
    private var switchingCamera = false
    @JvmField var recording = false
    @JvmField var paused = false
    /**
     * Set by playNext; onRecordDone keeps the output files only when this is true.
     */
    var recordDone = false
    @JvmField var player: SimpleExoPlayer? = null
    var audioRecorder: AudioRecorder? = null

    private var videoRecorder: VideoRecorder? = null

    /**
     * Last position given to seekTo, reset to 0 by release; getDuration returns it.
     */
    private var playbackPosition = 0L

    private var cameraFacing = CameraFacing.FRONT

    private var filterId = FilterPresets.FilterType.DEFAULT.id

    private var overlayId = FilterPresets.FilterType.OVERLAY_NONE.id

    /**
     * Applied to each new player in preparePlayer and updated by setBalance.
     */
    private var playbackVolume = 1f

    /**
     * Stored so onAudioDevicesSelected can send it to a video recorder again.
     */
    var playbackAmplitude = 1f

    private var roomType = RoomType.SMALL_ROOM

    /**
     * While the player is playing it carries a DelayedTask that repeats every second; it is
     * cleared when playback stops.
     */
    @JvmField val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Carries a ProgressTask posted after 16 ms while playing, cleared together with mainHandler.
     */
    @JvmField val progressHandler = Handler(Looper.getMainLooper())

    /**
     * Carries the task posted on an audio device error; resetPlayer and playPrevious clear it.
     */
    @JvmField val errorHandler = Handler(Looper.getMainLooper())

    /**
     * Registered in start and unregistered in stop, like storageHelper.
     */
    private val audioFocusHelper = NetworkMonitor(RecordDuetClearFlag(this), RecordDuetStartAction(this))

    private val storageHelper = PlaylistCallbacks(RecordDuetAudioListener(this))

    /**
     * Builds a recorder for the given mode: true builds a VideoRecorder, false an AudioRecorder
     * writing into the raw directory with a "vocal_" prefix and a timestamp. release passes
     * videoMode here.
     */
    override fun setShuffle(mute: Boolean) {
        if (mute) {
            createVideoRecorder()
        } else {
            audioRecorder = AudioRecorder.Builder(view.context!!, FileUtil.getRawDir(), AUDIO_FILE_PREFIX + FileUtil.getTimeStamp())
                .callback(RecordDuetCallback(this))
                .build()
        }

        draft?.run {
            view.showEqualizer(this)
            draft = null
        }
    }

    /**
     * Deletes the working files in the "raw", "vocal" and "video" directories, plus "record"
     * unless a draft is kept, in both external and internal storage. It then has the repository
     * delete unused drafts and checks free space.
     */
    fun cleanCacheAndCheckStorage(withDraft: Boolean) {
        val context = view.context ?: return
        val storageFiles = arrayListOf("raw", "vocal", "video").apply {
            if (!withDraft) {
                add("record")
            }
        }
        storageFiles.forEach { key ->
            context.getExternalFilesDir(key)?.run {
                FileUtil.deleteFiles(this.absolutePath)
            }
            File(context.filesDir, key).let {
                if (it.exists()) {
                    FileUtil.deleteFiles(it.absolutePath)
                }
            }
        }

        repository.onFilesLoaded({ files ->
            FileUtil.deleteUnusedDrafts(files)
        })

        val externalPath = ZkApp.context.getExternalFilesDir(null)?.absolutePath
        // Starts at Long.MAX_VALUE, so a missing external directory or a StatFs failure counts as
        // plenty of space.
        var availableBytes = Long.MAX_VALUE
        if (externalPath != null) {
            try {
                availableBytes = StatFs(externalPath).availableBytes
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
        // Less than 300 MB free
        if (availableBytes / 1024 / 1024 < 300L) {
            view.showStorageWarning()
            diskSpaceLow = true
        }
    }

    /**
     * Works only when the view's context is a LifecycleOwner, because the observer is bound to it.
     * Each call enqueues a new request and replaces downloadWorkRequest.
     */
    fun startDownloadWork() {
        val context = view.context ?: return
        val task = downloadTask
        if (task != null && context is LifecycleOwner) {
            val inputData = DownloadWorker.WorkDataFactory.buildInputData(task)
            val request = OneTimeWorkRequest.Builder(DownloadWorker::class.java).setInputData(inputData).build()
            downloadWorkRequest = request
            WorkManager.getInstance(context).enqueue(request)
            WorkManager.getInstance(context).getWorkInfoByIdLiveData(request.id).observe(context, CallbackAdapter { item: Any? ->
                val workInfo = item as WorkInfo
                // 2: succeeded, 3: failed
                when (workInfo.state.ordinal) {
                    2 -> {
                        // The worker leaves the beat's lyric in the local store, under the beat's id.
                        task.value?.let { app.loadProfile(it, RecordDuetLyricHandler(this)) }
                        // media_path may be missing; handleDownloadResult then reports an error.
                        workInfo.outputData.getString("media_path").run {
                            handleDownloadResult(this@RecordDuetPresenterImpl, this)
                        }
                    }
                    3 -> {
                        // A failure with more than one entry in tags passes them to removeFirst and
                        // starts the same task again, which registers a new observer. With one
                        // entry or none, the failure is reported as a null result.
                        if ((task.tags?.size ?: 0) > 1) {
                            task.tags?.let { it.removeFirst() }
                            startDownloadWork()
                        } else {
                            handleDownloadResult(this, null)
                        }
                    }
                    else -> {
                        when {
                            // Any other state ends up here; only a positive Float "progress" value
                            // is passed to the view.
                            workInfo.progress.hasKeyWithValueOfType("progress", Float::class.java) -> {
                                workInfo.progress.keyValueMap["progress"].run {
                                    val p = if (this is Float) this else 0f
                                    if (p > 0f) {
                                        view.setVolume(p)
                                    }
                                }
                            }
                            else -> Unit
                        }
                    }
                }
                Unit
            })
        }
    }

    /**
     * Each step is one semitone, so the pitch factor is 2^(i/12): i = 12 gives 2.0, i = -12 gives
     * 0.5, and i = 1 gives about 1.0595. Speed stays at 1, and the parameters are only set above
     * API 23.
     */
    override fun setCurrentIndex(i: Int) {
        this.pitch = i
        val audioPlayer = player
        if (audioPlayer != null && Build.VERSION.SDK_INT > 23) {
            val pitch = 2.0.pow(1.0 / 12.0).pow(i.toDouble()).toFloat()
            val playbackParams = PlaybackParameters(1.0f, pitch)
            audioPlayer.setPlaybackParameters(playbackParams)
        }
    }

    override fun isReady(): Boolean {
        return recording
    }

    override fun isShuffling(): Boolean {
        return audioPlaybackAllowed
    }

    override fun getSurfaceView(): KaraokeRecord? {
        return record
    }

    /**
     * 0 for audio mode, 1 for video with the front camera, 2 for video with the back camera.
     */
    override fun getRepeatMode(): Int {
        return if (!videoMode) {
            0
        } else if (cameraFacing == CameraFacing.FRONT) {
            1
        } else {
            2
        }
    }

    override fun getDuration(): Long {
        return playbackPosition
    }

    override fun getQueueSize(): Int {
        return pitch
    }

    override fun getSpeed(): Float {
        return playbackAmplitude
    }

    override fun getVolume(): Float {
        return playbackVolume
    }

    /**
     * Stores the record id and clears every cache directory, "record" included.
     */
    override fun setTitle(s: String) {
        recordId = s
        cleanCacheAndCheckStorage(false)
    }

    override fun attachPresenter(view: FullPlayerView) {
        this.view = view
    }

    /**
     * Releases the player and then ends any recording through playPrevious.
     */
    override fun destroy() {
        player?.run {
            stop(false)
            release()
        }
        player = null
        playPrevious()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun create() {
        MediaPlayerView.LifecycleDefaults.create(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun resume() {
        MediaPlayerView.LifecycleDefaults.resume(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun pause() {
        MediaPlayerView.LifecycleDefaults.pause(this)
    }

    /**
     * Unregisters both helpers and cancels any download job. In video mode it ends the recording
     * and rewinds; in audio mode it only pauses a recording that is running.
     */
    override fun stop() {
        audioFocusHelper.unregister()
        storageHelper.unregister()
        app.onCleared()
        if (downloadWorkRequest != null) {
            view.context?.let { context ->
                downloadWorkRequest?.run {
                    WorkManager.getInstance(context).cancelWorkById(id)
                }
            }
        }
        if (videoMode) {
            playPrevious()
            setPlayerPlaying(false)
            player?.run {
                seekTo(0L)
            }
        } else {
            if (recording && !paused) {
                onResume()
            }
        }
    }

    /**
     * recordDone must be set before stopping so that onRecordDone keeps the output files.
     */
    override fun playNext() {
        recordDone = true
        playPrevious()
    }

    /**
     * Stops and releases only the recorder of the current mode, then clears the flags, audio focus
     * and any pending error code.
     */
    override fun playPrevious() {
        recording = false
        paused = false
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
        abandonAudioFocus()
        errorHandler.removeCallbacksAndMessages(null)
        playbackErrorCode = 0
    }

    /**
     * Registers the helpers, then either restarts a pending download or calls clearQueue to fetch
     * and download what is missing.
     */
    override fun start() {
        val context = view.context ?: return
        audioFocusHelper.register(context)
        storageHelper.register(context)
        if (downloadTask !== null) {
            startDownloadWork()
        } else {
            clearQueue()
        }
        if (record !== null) {
            if (videoMode) {
                view.setMuted(true)
            } else {
                if (audioRecorder !== null) {
                    // An audio recorder that already exists leaves the view's mute state
                    // unchanged.
                    return
                }
                view.setMuted(false)
            }
        }
    }

    /**
     * Pauses the recording in both modes: it sets paused, pauses the recorder, stops the player,
     * gives up audio focus and tells the view.
     */
    override fun onResume() {
        if (videoMode) {
            paused = true
            videoRecorder?.run { pause() }
            setPlayerPlaying(false)
            abandonAudioFocus()
            view.onPause4()
        } else {
            paused = true
            audioRecorder?.run { pause() }
            setPlayerPlaying(false)
            abandonAudioFocus()
            view.onPause4()
        }
    }

    /**
     * Starts a fresh take: it ends the recorder, rewinds the position and player, and builds a new
     * recorder for the current mode.
     */
    override fun release() {
        playPrevious()
        playbackPosition = 0L
        player?.seekTo(0L)
        setPlayerPlaying(false)
        setShuffle(this.videoMode)
    }

    /**
     * True only on API 27+ devices that report the low-latency audio feature.
     */
    override fun isEnded(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1 &&
                view.context?.packageManager?.hasSystemFeature(PackageManager.FEATURE_AUDIO_LOW_LATENCY) == true
    }

    override fun onPause4(): Boolean {
        return paused
    }

    /**
     * Stores the record and draft, reads display and filter settings, applies the draft's effect
     * values and updates the view, then cleans the cache while keeping "record" if a draft exists.
     */
    override fun loadSong(record: KaraokeRecord, draft: AudioEffectConfig?) {
        this.record = record
        this.draft = draft
        this.videoMode = record.type == 2
        val userInfo = app.getPlayerSettings()
        val lyricFontId = userInfo.lyricFontId
        view.setVisualizer(FontSize.values().firstOrNull { it.id == lyricFontId } ?: FontSize.MEDIUM)
        playbackEnabled = app.isMuted()
        val config = app.getSettings()
        this.showBeatCreator = config.showBeatCreator
        // Filters are used only when allowed and on a high-end device. A cached selection with
        // first >= 0 wins: a cache of (3, x) selects 3, while (-1, x) falls back to defaultFilter.
        val defaultLevel = if (config.allowFilter && DeviceCapabilities.isHighEnd()) {
            FilterPresets.FilterFactory.setFilterLevel(config.defaultFilter, config.filterConfig)
            val cache = app.getCounts()
            if (cache.first >= 0) {
                FilterPresets.FilterFactory.setFilterLevel(cache.first, cache.second)
            }
            if (cache.first >= 0) cache.first else config.defaultFilter
        } else {
            view.hideCameraSetting()
            FilterPresets.FilterType.DEFAULT.id
        }
        this.filterId = defaultLevel
        // Draft fields map to camera (gainMid 1 front, 2 back, otherwise unchanged), filter,
        // overlay, pitch (dampingLevel), volume (pitch), amplitude (speed) and room type
        // (mixLevel).
        draft?.let { params ->
            if (videoMode) {
                cameraFacing = when (params.gainMid) {
                    1 -> CameraFacing.FRONT
                    2 -> CameraFacing.BACK
                    else -> cameraFacing
                }
                filterId = params.gainHigh
                overlayId = params.eqBand1
            }
            record.lyricLink?.let { url ->
                val recordLyricType = record.lyricType
                // Swaps sides 1 and 2; any other value passes through unchanged.
                val recordLyricSide = when (record.lyricSide) {
                    1 -> 2
                    2 -> 1
                    else -> record.lyricSide
                }
                view.onInfo(recordLyricType, recordLyricSide, url)
            }
            // The player is prepared here only when a draft exists and a local file is present;
            // otherwise the download path prepares it.
            record.src?.fileSource?.run {
                preparePlayer(this)
            }
            setCurrentIndex(params.dampingLevel)
            setBalance(params.pitch)
            setSpeed(params.speed)
            roomType = RoomType.EffectTypeCompanion.fromValue(params.mixLevel)
        }
        view.showTrack(
            record.beat?.title,
            if (showBeatCreator) record.beat?.createdBy else null,
            record.beat?.gradient,
            record.singer,
            record.imgCover,
            videoMode
        )
        cleanCacheAndCheckStorage(draft != null)
    }

    /**
     * Ignored until the camera has started; otherwise it stores the filter, shows its badge and
     * applies it together with the current overlay.
     */
    override fun setPosition(position: Int) {
        if (cameraStarted) {
            this.filterId = position
            this.app.showBadge(position, FilterPresets.FilterFactory.getParamsText(position))
            videoRecorder?.setFilter(FilterPresets.FilterFactory.createCombinedFilter(filterId, overlayId))
        }
    }

    /**
     * A paused take is resumed first, then the player moves to the position and an audio recorder
     * restarts.
     */
    override fun seekTo(position: Long) {
        if (paused)
            resetPlayer()
        this.playbackPosition = position
        player?.seekTo(position)
        audioRecorder?.run {
            restart()
        }
    }

    /**
     * Does nothing unless focus is granted. A pending device error code goes to the recorder
     * before it resumes, and then the player starts.
     */
    override fun resetPlayer() {
        if (requestAudioFocus()) {
            paused = false
            val errorCode = playbackErrorCode
            if (errorCode != 0) {
                if (videoMode) {
                    videoRecorder?.setPlaybackError(errorCode)
                } else {
                    audioRecorder?.setPlaybackError(errorCode)
                }
                errorHandler.removeCallbacksAndMessages(null)
                playbackErrorCode = 0
            }
            if (videoMode) {
                videoRecorder?.resume()
            } else {
                audioRecorder?.resume()
            }
            setPlayerPlaying(true)
            view.onRecordResume()
        }
    }

    override fun setBalance(balance: Float) {
        this.playbackVolume = balance
        this.player?.setVolume(balance)
    }

    /**
     * The amplitude is stored even when no recorder exists, so it can be applied later.
     */
    override fun setSpeed(speed: Float) {
        if (videoMode) {
            videoRecorder?.setPlaybackAmplitude(speed)
        } else {
            audioRecorder?.setPlaybackAmplitude(speed)
        }
        this.playbackAmplitude = speed
    }

    /**
     * Does nothing when no focus is held. The stored object is cast according to API level,
     * matching what requestAudioFocus saved.
     */
    fun abandonAudioFocus() {
        val context = view.context ?: return
        audioFocusRequest?.let {
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                audioManager.abandonAudioFocusRequest(it as AudioFocusRequest)
            } else {
                audioManager.abandonAudioFocus(it as AudioManager.OnAudioFocusChangeListener)
            }
            audioFocusRequest = null
        }
    }

    override fun isPlaying(): Boolean {
        return playbackEnabled
    }

    /**
     * result.first is the request object and result.second tells whether focus was granted. On
     * focus loss an active recording is paused; a denied request is given back at once.
     */
    fun requestAudioFocus(): Boolean {
        val context = view.context ?: return false
        val result = AudioFocusHelper.requestFocus(context, {}, {
            if (recording && !paused) {
                onResume()
            }
            abandonAudioFocus()
        })
        if (result.second) {
            audioFocusRequest = result.first
        } else {
            AudioFocusHelper.abandonFocus(context, result.first)
        }
        return result.second
    }

    override fun onReset(): Int {
        return overlayId
    }

    override fun getFilter(): Int {
        return filterId
    }

    /**
     * Works only while there is no local file and disk space is not low. A missing source fetches
     * the record, by its own id or else recordId (which must then be non-null), and the method
     * then runs again. Otherwise it builds a download task if none exists.
     */
    override fun clearQueue() {
        if (record?.src?.fileSource == null && !diskSpaceLow) {
            if (record?.src == null) {
                app.showFollow(record?.recordId ?: recordId!!, {
                    if (recordId !== null) {
                        // A record fetched through setTitle's id goes through the full loadSong
                        // setup; otherwise it is only stored.
                        loadSong(it as KaraokeRecord, null)
                        view.setMuted(videoMode)
                    } else {
                        this.record = it as KaraokeRecord
                    }
                    clearQueue()
                }, {
                    view.showError(it as Throwable)
                })
                return
            }

            if (record !== null && downloadTask === null) {
                val lyricLink = record!!.lyricLink
                // Only http or https lyric links are passed as the origin; any other value becomes
                // null.
                val originLink = if (lyricLink != null && (lyricLink.startsWith("http://") || lyricLink.startsWith("https://"))) lyricLink else null
                downloadTask = TextListParcel(record!!.recordId, record!!.beat?.beatId, record!!.type, record!!.lyricType, originLink, record!!.src?.getAudioSourcesByQualityOrder())
                startDownloadWork()
            }

            view.onFinish()
        }
    }

    fun setPlayerPlaying(z: Boolean) {
        player?.setPlayWhenReady(z)
    }

    /**
     * Ignored until the camera has started; it sets the overlay and combines it with the current
     * filter.
     */
    override fun setRepeatMode(repeatMode: Int) {
        if (cameraStarted) {
            this.overlayId = repeatMode
            videoRecorder?.setFilter(FilterPresets.FilterFactory.createCombinedFilter(filterId, repeatMode))
        }
    }

    override fun getRoomType(): RoomType {
        return roomType
    }

    override fun setRoomType(d_: RoomType) {
        this.roomType = d_
    }

    override fun getCurrentTrack(): UserProfile2? {
        return record?.singer
    }

    override fun isLooping(): Boolean {
        return videoMode
    }

    override fun isLoggedIn(): Boolean {
        return app.isLoggedIn()
    }

    override fun getCurrentUser(): UserInfo {
        return app.getCurrentAccount()
    }

    /**
     * Sends the flag to the recorder of the current mode and stores it in app.
     */
    override fun setPlaybackEnabled(m1: Boolean) {
        if (videoMode) {
            this.videoRecorder?.setPlaybackEnabled(m1)
        } else {
            this.audioRecorder?.setPlaybackEnabled(m1)
        }
        this.playbackEnabled = m1
        app.setMuted(m1)
    }

    /**
     * Ends the current video recorder; onCameraStop then clears switchingCamera and posts a
     * ViewTask.
     */
    override fun switchCamera() {
        if (cameraStarted && !switchingCamera) {
            this.cameraFacing = cameraFacing.oppositeFacing
            this.switchingCamera = true
            playPrevious()
        }
    }

    /**
     * Starts recording once focus is granted; video mode also needs a started camera.
     */
    override fun hideControls() {
        if (videoMode) {
            if (cameraStarted && requestAudioFocus()) {
                recording = true
                paused = false
                videoRecorder?.start()
            }
        } else {
            if (requestAudioFocus()) {
                recording = true
                paused = false
                audioRecorder?.start()
            }
        }
    }

    /**
     * Builds a new ExoPlayer for the link and applies the stored volume, paused. Any old player is
     * stopped and released only after the new one is ready, and the stored pitch is applied again.
     */
    fun preparePlayer(link: String) {
        val context = view.context ?: return
        val userAgent = Util.getUserAgent(context, context.getString(R.string.app_name))
        val dataSourceFactory = DefaultDataSourceFactory(context, userAgent)
        val extractorsFactory = DefaultExtractorsFactory()
        val drmSessionManager = DrmSessionManager.DRM_UNSUPPORTED
        val loadErrorPolicy = DefaultLoadErrorHandlingPolicy()
        val uri = Uri.parse(link)
        val mediaSource = b7.b0_2(uri, dataSourceFactory, extractorsFactory, drmSessionManager, loadErrorPolicy, null, 1048576)
        val renderersFactory = DefaultRenderersFactory(context)
        val trackSelector = DefaultTrackSelector(context)
        val loadControl = DefaultLoadControl()
        val bandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(context)
        val looper = Util.getCurrentOrMainLooper()
        val clock = Clock.DEFAULT
        val analyticsCollector = AnalyticsCollector(Clock.DEFAULT)
        val audioPlayer = SimpleExoPlayer.Builder(context, renderersFactory, trackSelector, DefaultMediaSourceFactory(context), loadControl, bandwidthMeter, analyticsCollector).setClock(clock).setLooper(looper).build()
        audioPlayer.addListener(object : Player.EventListener {
            override fun onShuffleModeEnabledChanged(value: Boolean) {}
            override fun onRepeatModeChanged(value: Int) {}
            override fun onPositionDiscontinuity(value: Int) {}
            override fun onIsLoadingChanged(value: Boolean) {}
            override fun onPlaybackSuppressionReasonChanged(mode: Int) {}
            // Clearing src makes a later clearQueue fetch the record again.
            override fun onPlayerError(error: ExoPlaybackException) {
                view.showError(error)
                record?.src = null
            }

            /**
             * Reacts to player state changes: 3 is ready, 4 is ended.
             */
            override fun onPlayerStateChanged(ready: Boolean, state: Int) {
                when (state) {
                    3 -> {
                        updateProgress()
                        player?.run {
                            view.setDuration(currentPosition)
                        }
                    }

                    4 -> {
                        // playNext marks the take as done and ends the recorder, so the finished
                        // recording is kept.
                        playNext()
                        EventTracker.logEvent(if (this@RecordDuetPresenterImpl.videoMode) "joinDuet_mv_finish" else "joinDuet_voice_finish")
                    }
                }
            }


            // While playing it pushes progress and starts the periodic tasks; when playback stops
            // it cancels them.
            override fun onIsPlayingChanged(flag: Boolean) {
                if (flag) {
                    updateProgress()
                    player?.run {
                        view.setDuration(currentPosition)
                    }
                    mainHandler.postDelayed(DelayedTask(1, this@RecordDuetPresenterImpl), 1000)
                    progressHandler.postDelayed(ProgressTask(3, this@RecordDuetPresenterImpl), 16)
                } else {
                    updateProgress()
                    player?.run {
                        view.setDuration(currentPosition)
                    }
                    mainHandler.removeCallbacksAndMessages(null)
                    progressHandler.removeCallbacksAndMessages(null)
                }
            }

            override fun onPlaybackParametersChanged(parameters: PlaybackParameters) {
            }

            override fun onTimelineChanged(timeline: Timeline, reason: Int) {
                super.onTimelineChanged(timeline, reason)
            }

            override fun onSeekProcessed() {
            }

            override fun onTracksChanged(groups: TrackGroupArray, selections: TrackSelectionArray) {
            }
        })
        // Only in video mode is the player attached to the view.
        if (videoMode) {
            view.setPlayer(audioPlayer)
        }
        audioPlayer.prepare(mediaSource, true, true)
        audioPlayer.setVolume(playbackVolume)
        audioPlayer.setPlayWhenReady(false)
        player?.run {
            stop(false)
            release()
        }
        this.player = audioPlayer
        setCurrentIndex(pitch)
    }

    /**
     * view.context must be an Activity for the cast. The recorder starts with the current filter,
     * overlay and camera facing at 360x640.
     */
    fun createVideoRecorder() {
        videoRecorder = VideoRecorder.Builder(view.context as Activity, view.getSurfaceView(), FileUtil.getRawDir(), FileUtil.videoFileName())
                .callback(object : VideoRecorder.Callback {

                    override fun onCameraStart() {
                        cameraStarted = true
                    }

                    override fun onCameraStop() {
                        cameraStarted = false
                        if (switchingCamera) {
                            switchingCamera = false
                            Handler(Looper.getMainLooper()).post(ViewTask(0, this@RecordDuetPresenterImpl))
                        }
                    }

                    // Applies the stored playback flag and amplitude again once audio devices are
                    // chosen.
                    override fun onAudioDevicesSelected(input: Int, output: Int) {
                        videoRecorder?.setPlaybackEnabled(playbackEnabled)
                        videoRecorder?.setPlaybackAmplitude(playbackAmplitude)
                    }

                    // The code is kept until resetPlayer hands it to the recorder.
                    override fun onAudioDevicesError(i: Int) {
                        playbackErrorCode = i
                        errorHandler.post(DelayedTask(1, this@RecordDuetPresenterImpl))
                    }

                    override fun onRecordStart() {
                        setPlayerPlaying(true)
                        view.onRecordStarted()
                    }

                    // Allowed only with the low-latency feature and a wired headset; the view is
                    // updated on the main thread only when the answer changes.
                    override fun isAudioPlaybackAllowed(): Boolean {
                        val context = view.context ?: return false
                        val newState = AudioFocusHelper.hasLowLatencyFeature(context) && AudioFocusHelper.hasWiredHeadset(context)
                        if (audioPlaybackAllowed != newState) {
                            audioPlaybackAllowed = newState
                            Handler(Looper.getMainLooper()).post(RecordDuetViewUpdater(this@RecordDuetPresenterImpl, newState))
                        }
                        return newState
                    }

                    override fun onRecordStop() {
                        view.onReset()
                    }

                    // A finished take keeps the first path for the view; an unfinished one deletes
                    // all files.
                    override fun onRecordDone(list: List<String>) {
                        if (recordDone) {
                            view.showTitleAndArtist(null, list[0])
                        } else {
                            FileUtil.deleteFiles(*list.toTypedArray())
                        }
                    }

                    override fun onRecordError(exception: Exception) {
                        view.onPrepare()
                    }

                }).filter(FilterPresets.FilterFactory.createCombinedFilter(filterId, overlayId))
                .cameraFacing(cameraFacing)
                .videoSize(360, 640)
                .build()
    }

    /**
     * Sends the player's current position and duration to the view; it does nothing without a
     * player.
     */
    fun updateProgress() {
        val activityRef = view
        if (player !== null) {
            activityRef.onProgress(player!!.currentPosition, player!!.duration)
        }
    }

    companion object {
        private const val AUDIO_FILE_PREFIX = "vocal_"

        @JvmStatic
        fun handleDownloadResult(impl: RecordDuetPresenterImpl, s: String?) {
            if (s != null) {
                impl.view.onRelease()
                impl.preparePlayer(s)
                impl.record?.src?.replaceAllByFileSource(s)
            } else {
                impl.view.showError(Exception())
            }

            impl.downloadWorkRequest = null
            impl.downloadTask = null
        }

    }
}
