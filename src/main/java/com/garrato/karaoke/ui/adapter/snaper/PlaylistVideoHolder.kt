/*
 * Hosts one feed item's playback: binding a PlaySource sets up the wave or duet visualizer, the
 * background image and the video view, then creates or reuses a SimpleExoPlayer, loads the stream
 * and plays it if playback was already requested. Listeners on the player feed loading,
 * play-state, end and progress callbacks, and a 500 ms tick counts played time for logging and
 * time-based prompts. On an online error the failing source is dropped and the next one is loaded,
 * while an offline error waits for resume or a network change. Media always loads at volume 0, and
 * the volume is raised 50 ms after playback starts unless the shared mute flag in the companion is
 * set. Measuring and layout size and place the video view from the record's aspect ratio, with the
 * status bar, header and tab bar heights as bounds.
 */
package com.garrato.karaoke.ui.adapter.snaper

import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.upstream.DataSource
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.util.ArrayMap
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import app.audio.visualizer.AudioSampleProcessor
import databinding.LayoutVideoPlaylistBinding
import app.ui.view.dimensionPixelSize
import app.ui.view.hideView
import app.ui.view.layoutAt
import app.ui.view.getDrawable as loadDrawable
import app.ui.view.getString as loadString
import app.ui.view.measureWith
import app.ui.view.showView
import app.ui.view.statusBarHeight
import app.util2.LoadingManager
import visualizer.BarRenderer
import visualizer.CircularAvatarVisualizer
import visualizer.DiscRenderer
import visualizer.DualAvatarVisualizer
import visualizer.RadialCurveVisualizer
import visualizer.RadialLineVisualizer
import app.ui.snap.PlaySource
import app.ui.snap.PlaylistVideoDelegate
import app.stats.EventTracker
import app.stats.StatLogger
import app.util.AudioFocusHelper
import app.util.NetworkUtils

import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.video.VideoListener
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.player.visualizer.VisualizerView
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.analytics.AnalyticsCollector
import com.google.android.exoplayer2.util.Clock
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ExoPlaybackException

/**
 * Position, callbacks and player state are driven by a host through the setters and by play,
 * pause, resume, bindRecord and releasePlayer.
 */
class PlaylistVideoHolder : FrameLayout {
  constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0)

  private var newRecordAction: () -> Unit = {}
  /**
   * One-shot: every place that fires it replaces it with a no-op, so each action set here runs at
   * most once, whichever of first video frame, ready state or first visualizer render comes first.
   */
  private var firstFrameAction: () -> Unit = {}

  @JvmField var loadingChangeAction: (Boolean) -> Unit = {}

  /**
   * Receives current position, buffered position and duration, in ms, from reportProgress.
   */
  private var progressChangeAction: (Long, Long, Long) -> Unit = { _, _, _ -> }

  private var isPlayingChangedAction: (Boolean) -> Unit = {}

  private var stateChangedAction: (Boolean) -> Unit = {}

  private var positionChangedAction: (Float) -> Unit = {}

  /**
   * Receives 0 when the ready-to-play player reaches the end, 1 when a bound record has no source,
   * and 2 when playback was requested but no source could play.
   */
  private var onEndedAction: (Int) -> Unit = {}

  private var logFunction: (PlaySource, Long, Int?) -> Unit = { _, _, _ -> }

  /**
   * Like ifShowUserGuide and ifRecommendGift, it is asked on each progress report with the played
   * time timeSlot * tickIntervalMs, and it is replaced with a constant false after it first
   * returns true.
   */
  private var ifLoadSimilar: (Long) -> Boolean = { false }

  private var ifShowUserGuide: (Long) -> Boolean = { false }

  private var ifRecommendGift: (Long) -> Boolean = { false }

  private var logSrcId: Int? = null

  /**
   * Assigned only in bindRecord after the source check and cleared by reset, so a record without a
   * source is never kept here.
   */
  private var record: PlaySource? = null

  /**
   * Holds the first value of the AudioFocusHelper result; releaseAudioFocus casts it to
   * AudioFocusRequest on API 26+ and to a focus-change listener below that; null means no focus is
   * held.
   */
  private var audioFocusRequest: Any? = null

  /**
   * When this is null, loadMedia builds a DefaultHttpDataSourceFactory instead.
   */
  private val dataSourceFactory: CacheDataSourceFactory? = ZkApp.dataSourceFactory

  /**
   * translationY is always listPosition + itemPosition, e.g. list 100 and item -40 give 60.
   */
  private var listPosition = 0f

  private var itemPosition = 0f

  // if user has requested to play after track load is done
  var resumeWanted = false

  var keepPlaying = false

  // if playback failed while offline and waits for the connection
  private var playFailed = false

  // if the record failed to play before playback was requested
  private var pendingRetry = false

  /**
   * Incremented once per 500 ms tick while playing and zeroed by reset; 7 ticks count as 3500 ms
   * played.
   */
  @JvmField var timeSlot = 0

  private var startOffsetEnabled = false

  private var ignoreMuteSetting = false

  /**
   * onLoading and onLoaded on this manager switch the loading indicator through
   * loadingChangeAction.
   */
  private val playerController =
    LoadingManager({ loadingChangeAction(true) }, { loadingChangeAction(false) })

  var player: SimpleExoPlayer? = null

  init {
    // The layout must be inflated before binding is first read, since the lazy binding binds this
    // view; clearing the will-not-draw flag that FrameLayout sets by default lets the view draw.
    View.inflate(context, R.layout.layout_video_playlist, this)
    setWillNotDraw(false)
  }

  /**
   * Passed to SimpleExoPlayer.Builder in the renderers-factory slot.
   */
  private val mediaFactory = PlaylistVideoDelegate(context, this)

  private var networkAvailable = true

  /**
   * Its listener is the visualizer view for wave and duet records, and null for other records.
   */
  @JvmField val sessionTracker = AudioSampleProcessor()

  /**
   * Used only for the delayed volume raise; pause and loadMedia clear its pending posts.
   */
  val mainHandler = Handler()

  /**
   * Used only for the progress tick; cleared when playback stops.
   */
  @JvmField val delayHandler = Handler()

  @JvmField val tickIntervalMs = 500L

  private var overlayDrawable = loadDrawable(R.drawable.overlay_playlist)

  private val header = dimensionPixelSize(R.dimen.player_header_height)
  private val footer = dimensionPixelSize(R.dimen.main_tab_bar_height)
  private val statusBar = statusBarHeight()

  private val bindingLazy = lazy { LayoutVideoPlaylistBinding.bind(this) }
  private val binding get() = bindingLazy.value as LayoutVideoPlaylistBinding

  /**
   * Reflects playWhenReady, so it is already true while the player is still buffering.
   */
  val isPlaying get() = player?.playWhenReady ?: false

  fun setItemPosition(y: Float) {
    itemPosition = y
    translationY = listPosition + y
    positionChangedAction(translationY)
  }

  fun setListPosition(y: Float) {
    listPosition = y
    translationY = itemPosition + y
    positionChangedAction(translationY)
  }

  fun setLogFunction(fn: (PlaySource, Long, Int?) -> Unit) {
    logFunction = fn
  }

  fun setIfLoadSimilar(ifLoadSimilar: (Long) -> Boolean) {
    this.ifLoadSimilar = ifLoadSimilar
  }

  fun setIfRecommendGift(ifRecommendGift: (Long) -> Boolean) {
    this.ifRecommendGift = ifRecommendGift
  }

  fun setIfShowUserGuideAction(ifShowUserGuide: (Long) -> Boolean) {
    this.ifShowUserGuide = ifShowUserGuide
  }

  fun setLogSrcId(id: Int?) {
    this.logSrcId = id
  }

  fun setFirstFrameAction(fn: () -> Unit) {
    firstFrameAction = fn
  }

  fun setIgnoreMuteSetting(ignore: Boolean) {
    this.ignoreMuteSetting = ignore
  }

  fun setLoadingChangeAction(action: (Boolean) -> Unit) {
    loadingChangeAction = action
  }

  fun setIsPlayingChangedAction(action: (Boolean) -> Unit) {
    isPlayingChangedAction = action
  }

  fun setStateChangedAction(action: (Boolean) -> Unit) {
    stateChangedAction = action
  }

  fun setProgressChangeAction(action: (Long, Long, Long) -> Unit) {
    progressChangeAction = action
  }

  fun setPositionChangedAction(action: (Float) -> Unit) {
    positionChangedAction = action
  }

  fun setOnEndedAction(action: (Int) -> Unit) {
    onEndedAction = action
  }

  /**
   * Acts only on a real change; when the network returns after an offline failure and playback was
   * wanted, it retries on the existing player and asks for audio focus through play.
   */
  fun setNetworkState(on: Boolean) {
    if (networkAvailable != on) {
      networkAvailable = on
      if (playFailed && on && resumeWanted) {
        playFailed = false
        player?.play()
        play(false)
      }
    }
  }

  fun setStartOffsetEnable(on: Boolean) {
    this.startOffsetEnabled = on
  }

  fun setNewRecordAction(action: () -> Unit) {
    newRecordAction = action
  }

  fun setSurfaceVisibility(visible: Boolean) {
    binding.vieVisualizer.setSurfaceVisibility(visible)
  }

  /**
   * Three paths: a failure stored while browsing is reported as onEndedAction(2), an offline
   * failure is retried once online, and otherwise a player is built only if none exists and the
   * record has a source.
   */
  fun resume() {
    // Resume action request.
    resumeWanted = true

    if (pendingRetry) {
      pendingRetry = false
      onEndedAction(2)
    } else if (playFailed) {
      if (!networkAvailable) {
        // Still offline: playFailed stays set so setNetworkState can retry later.
        return
      }

      // We are currently retrying load media.
      playFailed = false
      if (player != null) {
        // Retry playback using the old player
        player?.play()
      } else {
        // Player was released, so create a new one.
        initPlayer()
        loadMedia()
      }
    } else {
      // If current record does not have a valid source, do nothing
      if (record?.hasSource() ?: false == false) {
        return
      }
      if (player == null) {
        initPlayer()
        loadMedia()
      }
    }

    play(false)
  }

  /**
   * Builds a player with this view's renderers factory and attaches the video-size, first-frame,
   * state and error listeners before the player view and the player field receive it.
   */
  fun initPlayer() {
    val context = this.context
    val trackSelector =
      DefaultTrackSelector(context)
    val loadControl = DefaultLoadControl()
    val bandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(context)
    val looper = Util.getCurrentOrMainLooper()
    val clock = Clock.DEFAULT
    val analytics = AnalyticsCollector(Clock.DEFAULT)

    val newPlayer = SimpleExoPlayer.Builder(
      context,
      mediaFactory,
      trackSelector,
      DefaultMediaSourceFactory(context),
      loadControl,
      bandwidthMeter,
      analytics
    ).setClock(clock).setLooper(looper).build()

    newPlayer.addVideoListener(object : VideoListener {
      override fun onVideoSizeChanged(
        width: Int,
        height: Int,
        rotation: Int,
        pixelRatio: Float
      ) {
        // For example, 720 x 1280 gives 0.5625; an unchanged ratio skips the relayout.
        val ratio = width.toFloat() / height
        val old = record
        if (old?.ratio == ratio) {
          return
        }

        record?.ratio = ratio
        requestLayout()
      }

      override fun onSurfaceSizeChanged(width: Int, height: Int) {}

      override fun onRenderedFirstFrame() {
        // Render first frame
        if (record != null && record!!.hasRatio) {
          firstFrameAction()
          firstFrameAction = {}
        }
      }
    })

    newPlayer.addListener(object : Player.EventListener {
      private var lastPlaying: Boolean = false

      override fun onPlayerStateChanged(playWhenReady: Boolean, state: Int) {
        if (lastPlaying != playWhenReady) {
          lastPlaying = playWhenReady
          stateChangedAction(playWhenReady)
        }

        // ExoPlayer states: 3 ready, 4 ended, 2 buffering.
        when (state) {
          3 -> {
            record?.let {
              if (!it.hasRatio && !it.hasWave && !it.hasDuet) {
                firstFrameAction()
                firstFrameAction = {}
              }
            }

            playerController.onLoaded()
          }

          4 -> {
            if (playWhenReady) {
              onEndedAction(0)
            }
          }

          2 -> {
            playerController.onLoading()
          }

          else -> {
          }
        }
      }

      override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
          // Update progress every 500ms when playing.
          reportProgress()
          // Re-posts itself every 500 ms until the pause branch clears delayHandler.
          delayHandler.postDelayed(object : Runnable {
            override fun run() {
              timeSlot++
              reportProgress()
              delayHandler.postDelayed(this, tickIntervalMs)
            }
          }, tickIntervalMs)

          // Raise the volume shortly after playback starts, unless muted.
          if (ignoreMuteSetting || !muted) {
            // Media is loaded at volume 0; the 50 ms delay is cancelled if playback stops before
            // it runs.
            mainHandler.postDelayed({ player?.setVolume(1f) }, 50L)
          }

          isPlayingChangedAction(true)
        } else {
          // Update progress once when paused.
          reportProgress()
          // Clearing mainHandler also cancels a pending volume raise, so a quick pause keeps the
          // player silent.
          delayHandler.removeCallbacksAndMessages(null)
          mainHandler.removeCallbacksAndMessages(null)

          // Silence the player while paused
          player?.setVolume(0f)

          isPlayingChangedAction(false)
        }
      }

      // Online errors are logged and the next source is tried; offline errors keep the player and
      // mark playFailed for a later retry.
      override fun onPlayerError(error: ExoPlaybackException) {
        if (networkAvailable) {
          val recordId = record?.recordId
          val source = record?.primarySource()
          val map = ArrayMap<String, String>()
          map.put("action", "104")
          if (recordId != null) {
            map.put("id", recordId)
          }
          if (source != null) {
            map.put("source", source)
          }
          map.put("message", error.message ?: ExoPlaybackException::class.java.simpleName)
          map.put("timestamp", System.currentTimeMillis().toString())
          map.put("conType", NetworkUtils.getConnectionType(ZkApp.appContext()))
          map.put("conName", NetworkUtils.getConnectionName(ZkApp.appContext()))
          // The error report is sent only when the config enables the play-source-failed tracking
          // event.
          if (StatLogger.config.trackingEvents.playSourceFailed) {
            StatLogger.api.setTagCache(map)
          }

          // Drop the failed source so the next one can be tried
          record?.source?.let {
            if (it.hlsUrl != null) {
              it.hlsUrl = null
            } else {
              it.sourceUrls.removeAt(0)
            }
          }

          if (record != null && record!!.hasSource()) {
            loadMedia()
          } else {
            if (resumeWanted) {
              // User requested to play this, but still failed
              onEndedAction(2)
            } else {
              // User is only browsing: report the failure once playback is requested
              pendingRetry = true
              releaseAudioFocus()
            }
            EventTracker.logEvent("unplayable_record")
          }
        } else {
          playFailed = true
          playerController.onLoading()
          releaseAudioFocus()
        }
      }
    })

    binding.viePlayer.setPlayer(newPlayer)
    player = newPlayer
  }

  fun loadMedia() {
    // HLS URLs go through HlsMediaSource; other sources go through b7.b0_2 with the same data
    // source choice.
    if (record!!.source.hlsUrl != null) {
      val manifestDataSourceFactory: DataSource.Factory = dataSourceFactory ?: DefaultHttpDataSourceFactory(
        Util.getUserAgent(context, loadString(R.string.app_name))
      )
      val hlsMediaSourceFactory = HlsMediaSource.Factory(manifestDataSourceFactory)

      // The two true flags reset position and state, so the previous item's progress is not
      // carried over.
      player?.prepare(
        hlsMediaSourceFactory.createMediaSource(Uri.parse(record!!.primarySource())),
        true,
        true
      )
    } else {
      val manifestFactory: DataSource.Factory = dataSourceFactory ?: DefaultHttpDataSourceFactory(
        Util.getUserAgent(context, loadString(R.string.app_name))
      )

      val mediaSource = b7.b0_2(
        Uri.parse(record!!.primarySource()),
        manifestFactory,
        DefaultExtractorsFactory(),
        DrmSessionManager.DRM_UNSUPPORTED,
        DefaultLoadErrorHandlingPolicy(),
        record!!.primarySource(),
        1048576
      )

      player?.prepare(mediaSource, true, true)
    }
    // skipOffset is where releasePlayer saved the last position.
    if (startOffsetEnabled) {
      player?.seekTo(record!!.skipOffset)
    }
    // Drops a volume raise still pending from the previous item, so the new media stays at 0 until
    // it actually plays.
    mainHandler.removeCallbacksAndMessages(null)
    // Start silent
    player?.setVolume(0f)
  }

  /**
   * On focus loss the callback pauses and gives focus up; a denied request is abandoned at once,
   * so only a granted request is stored.
   */
  fun requestAudioFocus(): Boolean {
    val result = AudioFocusHelper.requestFocus(
      context,
      {},
      {
        pause(false)
        releaseAudioFocus()
      }
    )
    val hasFocus: Boolean = result.second
    if (hasFocus) {
      audioFocusRequest = result.first
    } else {
      AudioFocusHelper.abandonFocus(context, result.first)
    }
    return hasFocus
  }

  fun releaseAudioFocus() {
    audioFocusRequest?.let {
      val manager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
      if (Build.VERSION.SDK_INT >= 26) {
        manager.abandonAudioFocusRequest(it as AudioFocusRequest)
      } else {
        manager.abandonAudioFocus(it as AudioManager.OnAudioFocusChangeListener)
      }
      audioFocusRequest = null
    }
  }

  /**
   * Seeks to 0 unless start offsets are enabled, and does nothing while no record is bound.
   */
  fun seekToSavedPosition() {
    if (record != null) {
      var position = 0L
      if (startOffsetEnabled) {
        position = record!!.skipOffset
      }
      player?.seekTo(position)
    }
  }

  /**
   * reportLog must run before reset, because reset clears the record and zeroes timeSlot.
   */
  fun bindRecord(record: PlaySource) {
    reportLog()
    reset()

    // Duet takes precedence over wave when both are set.
    if (record.hasDuet || record.hasWave) {
      if (record.hasDuet) {
        binding.vieVisualizer.resetRender()
        binding.vieVisualizer.setPattern(
          DualAvatarVisualizer(
            record.duetInfo!!.first,
            record.duetInfo!!.second,
            record.duetInfo!!.third.toInt()
          )
        )
      } else {
        binding.vieVisualizer.resetRender()
        // The first waveInfo value picks the renderer, and any value other than 1 to 4 falls back
        // to BarRenderer.
        val renderer = when (record.waveInfo!!.first.toInt()) {
          1 -> CircularAvatarVisualizer(
            record.waveInfo!!.second,
            6
          )
          2 -> RadialLineVisualizer(
            record.waveInfo!!.second,
            6
          )
          3 -> RadialCurveVisualizer(
            record.waveInfo!!.second,
            6
          )
          4 -> DiscRenderer(record.waveInfo!!.second, 6)
          else -> BarRenderer(record.waveInfo!!.second, 6)
        }
        binding.vieVisualizer.setPattern(renderer)
      }

      sessionTracker.listener = binding.vieVisualizer

      binding.vieVisualizer.showView()
    } else {
      sessionTracker.listener = null
      binding.vieVisualizer.hideView()
    }

    when {
      // Cover image first, then display type, else the background image is cleared.
      record.hasCover -> {
        binding.vieBackground.loadImage(record.coverUrl, R.drawable.placeholder_feed)
      }
      record.hasDisplay -> {
        binding.vieBackground.setImageResource(record.displayType.imageRes)
      }
      else -> {
        binding.vieBackground.setImageResource(0)
      }
    }

    if (record.hasRatio) {
      // Prepare player view
      binding.viePlayer.showView()
      requestLayout()
    } else {
      binding.viePlayer.hideView()
    }

    // After reset the player is kept, so consecutive records reuse one instance.
    if (record.hasSource()) {
      // Reuse the current player, create one only if there is none
      if (player == null) {
        initPlayer()
      }

      this.record = record

      // Load stream
      loadMedia()

      // resumeWanted stays true across binds, so the next record starts playing on its own.
      if (resumeWanted) {
        play(false)
      }

      newRecordAction()
    } else {
      onEndedAction(1)
    }
  }

  fun reset() {
    // stop(true) also clears the loaded media, unlike the stop(false) in releasePlayer.
    player?.stop(true)
    record = null
    playerController.onLoaded()
    playFailed = false
    pendingRetry = false
    timeSlot = 0
    releaseAudioFocus()
  }

  /**
   * Saving the position lets a later resume seek back to it through loadMedia when start offsets
   * are enabled.
   */
  fun releasePlayer() {
    player?.let {
      record?.skipOffset = it.currentPosition
      it.stop(false)
      it.release()
      releaseAudioFocus()
    }

    player = null
  }

  fun pause(stopKeep: Boolean) {
    keepPlaying = stopKeep
    // Stopping sets isPlaying false, which silences the player and stops the tick in the listener.
    player?.setPlayWhenReady(false)
    releaseAudioFocus()
  }

  // play media
  fun play(stopKeep: Boolean) {
    // When muted and the setting is not ignored, no focus is asked for and the volume stays 0; a
    // denied request pauses again.
    keepPlaying = stopKeep
    // Start playback, then request audio focus unless muted
    player?.setPlayWhenReady(true)

    if (ignoreMuteSetting || !muted) {
      if (!requestAudioFocus()) {
        pause(false)
      }
    }
  }

  fun reportLog() {
    record?.let { record ->
      if (timeSlot > 0) {
        logFunction(record, timeSlot * tickIntervalMs, logSrcId)
      }
    }
  }

  /**
   * Updates the shared mute flag for every holder, but raises this player's volume only after
   * audio focus is granted.
   */
  fun unmute() {
    // Broadcast the unmuted state
    MuteBroadcaster.broadcastMuteState(false)

    // Raise the volume once audio focus is granted
    if (requestAudioFocus()) {
      mainHandler.postDelayed({ player?.setVolume(1f) }, 50L)
    }
  }

  fun reportProgress() {
    // Called on each tick and on play-state changes; the one-shot predicates get the played time
    // before the position callback fires.
    val player = player ?: return

    if (ifShowUserGuide(timeSlot * tickIntervalMs)) {
      ifShowUserGuide = { false }
    }

    if (ifRecommendGift(timeSlot * tickIntervalMs)) {
      ifRecommendGift = { false }
    }

    if (ifLoadSimilar(timeSlot * tickIntervalMs)) {
      ifLoadSimilar = { false }
    }

    val position = player.currentPosition
    val bufferedPosition = player.bufferedPosition
    progressChangeAction(position, bufferedPosition, player.duration)
  }

  /**
   * Background and visualizer fill the view; the video keeps its ratio and fits either the height
   * or the width. With 1080 x 1920 and bars summing to 200, the height-fit band lies between
   * 0.5625 and 1080 / 1720 ≈ 0.628: ratio 0.6 gives 1152 x 1920, and ratio 1.78 fits the width to
   * 1080 x 606. A ratio of 0 or less leaves the full size.
   */
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    val width = MeasureSpec.getSize(widthMeasureSpec)
    val height = MeasureSpec.getSize(heightMeasureSpec)

    binding.vieBackground.measureWith(width, MeasureSpec.EXACTLY, height, MeasureSpec.EXACTLY)
    binding.vieVisualizer.measureWith(width, MeasureSpec.EXACTLY, height, MeasureSpec.EXACTLY)

    var playerWidth = width
    var playerHeight = height

    record?.run {
      ratio.toFloat().takeIf { it > 0 }?.let {
        if (
          it < width.toFloat() / (height - footer - statusBar) &&
          it > width.toFloat() / height
        ) {
          // Fit to screen height
          playerWidth = (height.toFloat() * it).toInt()
        } else {
          // Fit to screen width
          playerHeight = (width.toFloat() / it).toInt()
        }
      }
    }

    binding.viePlayer.measureWith(
      playerWidth, MeasureSpec.EXACTLY, playerHeight,
      MeasureSpec.EXACTLY
    )

    setMeasuredDimension(width, height)
  }

  /**
   * With 1080 x 1920 and bars summing to 200, ratio 0.6 is under 0.628 and is centered with left
   * (1080 - 1152) / 2 = -36, cropping the sides. Ratios from 0.628 up to 0.75 are centered between
   * the bars, and wider ones are centered at 2/5 of the height but never above the header.
   */
  override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    var playerTop = 0
    var playerLeft = 0

    binding.vieBackground.layoutAt(0, 0)
    binding.vieVisualizer.layoutAt(0, 0)

    if (record != null) {
      val ratio = record!!.ratio

      if (ratio < measuredWidth.toFloat() / (measuredHeight - footer - statusBar)) {
        // Center player
        playerLeft = (measuredWidth - binding.viePlayer.measuredWidth) / 2
        playerTop = (measuredHeight - binding.viePlayer.measuredHeight) / 2
      } else if (ratio < 0.75f) {
        // Center player between status bar and tab bar
        playerTop =
          statusBar + (measuredHeight - statusBar - footer - binding.viePlayer.measuredHeight) / 2
      } else {
        // Center player at 2/5 of the screen height, below the header
        playerTop = maxOf(header, measuredHeight / 10 * 4 - binding.viePlayer.measuredHeight / 2)
      }
    }

    binding.viePlayer.layoutAt(playerTop, playerLeft)
  }

  /**
   * Drawn after the children, so the overlay covers the video and the visualizer.
   */
  override fun dispatchDraw(canvas: Canvas) {
    super.dispatchDraw(canvas)

    overlayDrawable?.setBounds(0, 0, measuredWidth, measuredHeight)
    overlayDrawable?.draw(canvas)
  }

  /**
   * The visualizer's first render counts as the first frame for wave and duet records.
   */
  override fun onFinishInflate() {
    super.onFinishInflate()

    binding.vieVisualizer.setListener(object : VisualizerView.Listener {
      override fun onRender() {
        firstFrameAction()
        firstFrameAction = {}
      }
    })
  }

  /**
   * Sets the shared flag before sending the local broadcast, so receivers read the new value.
   */
  object MuteBroadcaster {
    @JvmStatic fun broadcastMuteState(muted: Boolean) {
      PlaylistVideoHolder.muted = muted
      LocalBroadcastManager.getInstance(ZkApp.appContext())
        .sendBroadcast(
          Intent(
            if (muted) {
              "com.garrato.karaoke.VOLUME_MUTED_ACTION"
            } else {
              "com.garrato.karaoke.VOLUME_UNMUTED_ACTION"
            }
          )
        )
    }
  }

  /**
   * Values are read once, when the class is first loaded.
   */
  companion object MuteHolder {
    // Initialize default from given config value.
    @JvmField
    var muteMode: Int

    @JvmField
    var muted = false

    init {
      // A configured mode of 0 or more is used as is. Otherwise the CMS value maps 0 to 1 and 1 to
      // 2, and any other value is treated as 0.
      muteMode = ZkApp.appComponent().accountStore.playerSettings.muteMode.takeIf { it >= 0 } ?: run {
        when (ZkApp.appComponent().accountStore.appConfig.cms.feed.muteMode) {
          0 -> 1
          1 -> 2
          else -> 1
        }
      }

      // Any stored mode other than 0, negative values included, starts muted.
      muted = ZkApp.appComponent().accountStore.playerSettings.muteMode != 0
    }
  }
}
