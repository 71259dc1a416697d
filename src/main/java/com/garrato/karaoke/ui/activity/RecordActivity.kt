/*
 * Runs the karaoke recording screen: it builds a presenter from a component, reads the beat or
 * beat id from the launching intent, and routes layout callbacks and button handlers to presenter
 * calls. The presenter reports back through the PlayerViewCallback overrides, which mostly forward
 * values into the record layout. Microphone and camera access goes through setMuted and
 * onRequestPermissionsResult, with isPermissionRequesting blocking overlapping requests. Several
 * actions stop playback, show a PopupDialogFragment and restart playback from a callback only if
 * they stopped it themselves. When recording ends, showTitle packs the session settings and hands
 * them to AudioEditorActivity.
 */
package com.garrato.karaoke.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.opengl.GLSurfaceView
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewbinding.ViewBinding
import app.stats.EventTracker
import app.stats.StatLogger
import app.callback2.PlayerViewCallback
import app.media.MediaModule as RecordModule
import app.media.RemoteConfigManager
import app.binding.RecordViewBinding
import app.di.component.SubscribeUseCaseFactory as RecordComponent
import app.debug.PopupDialogFragment
import app.social.SongRepository as RecordInteractor
import app.duet.HalfDuetFragment
import effect.EffectDialogFragment
import exception.UnavailableCountryException
import app.ui.view.hide
import app.ui.view.isVisible
import app.ui.view.show
import app.lyric.FontSize
import app.util.AudioFocusHelper
import app.sheet.VolumeBottomSheet
import app.model2.Beat
import app.presenter.PlayerView3 as RecordPresenter
import app.broadcast.PlayerReceiver
import app.click.AudioEffectConfig
import app.click.RoomType
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.presenter.impl.RecordPresenterImpl
import com.garrato.karaoke.ui.widget.layout.RecordLayout

/**
 * Implements PlayerViewCallback so the presenter can push progress, lyric, mode and error updates
 * into the views. Every view access casts binding to RecordViewBinding, which only works because
 * createBinding always builds that type.
 */
class RecordActivity : BaseActivity<ViewBinding>(), PlayerViewCallback {

    /**
     * Assigned in onCreate before the layout callback is registered; handlers and overrides below
     * read it without a check, so nothing may reach them before onCreate has run.
     */
    lateinit var presenter: RecordPresenter

    private val recordAudioPermission = Manifest.permission.RECORD_AUDIO
    private val cameraPermission = Manifest.permission.CAMERA

    /**
     * Only onFailure assigns this and only dismissSheet reads it; the other dialogs in this class
     * are shown without keeping a reference.
     */
    private var currentDialog: PopupDialogFragment? = null
    /**
     * Non-null between onStart and onDestroy; the null check in onStart relies on this to register
     * the receiver at most once per instance.
     */
    private var lifecycleHelper: PlayerReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The root comes from the binding built by createBinding, so the binding must exist before
        // any view cast below.
        setContentView((binding as RecordViewBinding).rootLayout)
        setupFullScreen()
        // Added once and not cleared in this class, so the screen stays on for as long as the
        // activity is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The three stores are fetched in one order and passed to RecordInteractor in another
        // (beat, setting, record), so the order of the constructor arguments matters, not the
        // order of the getter calls.
        val component = RecordComponent(RecordModule(), ZkApp.appComponent())
        val recordRepository = component.component.getSessionStore()
        val beatRepository = component.component.getAccountStore()
        val settingRepository = component.component.getPreferences()
        presenter = RecordPresenterImpl(
            RecordInteractor(beatRepository, settingRepository, recordRepository),
            component.provideSubscribeUseCase()
        ).also {
            // The presenter is registered as a lifecycle observer before attachPresenter hands it
            // this activity as its view.
            lifecycle.addObserver(it)
            it.attachPresenter(this)
        }
        // Both announcements are local broadcasts, so they reach only receivers registered in this
        // app process.
        LocalBroadcastManager.getInstance(this).apply {
            sendBroadcast(Intent("com.garrato.karaoke.NEW_RECORD_SCREEN_OPENED"))
            sendBroadcast(Intent("com.garrato.karaoke.NEW_PLAYER_OBJECT_OPENED"))
        }
        // Falls back to DEFAULT_LOG_SOURCE (0) when the extra is missing; the value is later
        // passed to every StatLogger.reportAction call.
        logSourceId = intent.getIntExtra("logSrcId", DEFAULT_LOG_SOURCE)
        topicId = intent.getStringExtra("topicId")
        // There are two ways in: a Beat parcel goes to loadTrack with the optional config, and
        // otherwise the beatId string goes to setSource. With neither extra, `return finish()`
        // leaves onCreate early, so the layout callback and the "ready_open" event are never set
        // up.
        intent.getParcelableExtra<Beat>("beat")?.let {
            presenter.loadTrack(it, intent.getParcelableExtra("config"))
        } ?: presenter.setSource(intent.getStringExtra("beatId") ?: return finish())
        (binding as RecordViewBinding).lytRecord.setCallback(object : RecordLayout.Callback {
            override fun onReportClick() {
                this@RecordActivity.startActivity(BeatFeedbackActivity.Launcher.createIntent(this@RecordActivity, presenter.getPlaybackInfo()?.beatId, false))
            }

            // Switching to video is offered only while presenter.isPlaying is true.
            override fun canSwitchToVideo(): Boolean {
                return presenter.isPlaying
            }

            // Acts only when the requested mode differs from presenter.isPaused, so choosing the
            // current mode again neither prepares audio nor logs. Example: isPaused false and
            // isVideo true runs prepareAudio and logs "ready_camera_on".
            override fun onModeSwitched(isVideo: Boolean) {
                if (presenter.isPaused != isVideo) {
                    presenter.prepareAudio()
                    EventTracker.logEvent(if (isVideo) "ready_camera_on" else "ready_camera_off")
                }
            }

            override fun onSelectTone() {
                // The `?: return` leaves the callback without starting anything when the playback
                // info or its mediaId is null.
                this@RecordActivity.startActivity(MediaActivity.createIntent(this@RecordActivity, presenter.getPlaybackInfo()?.mediaId ?: return, presenter.getPlaybackInfo()?.beatId))
            }

            override fun onLyricTap() {
                // Lyric taps are ignored until the presenter is available; after that, a tap runs
                // the finish button's click.
                if (!presenter.isAvailable()) return
                (binding as RecordViewBinding).btnFinish.performClick()
            }

            override fun onLyricSideChanged(side: Int) {
                presenter.setPlaybackIndex(side)
            }

            // The countdown end calls skipNext and then restores setNotTouchModal(true), undoing
            // the setNotTouchModal(false) that each handler sets before startCountdown.
            override fun onCountdownFinished() {
                presenter.skipNext()
                setNotTouchModal(true)
            }

            override fun onPositionChanged(position: Int) {
                presenter.setRepeat(position)
            }
        })
        // Logged only when the launching intent carries no config extra.
        if (intent.getParcelableExtra<AudioEffectConfig?>("config") == null) {
            EventTracker.logEvent("ready_open")
        }
    }

    /**
     * Back does nothing while the countdown is visible and finishes at once when the presenter
     * isn't available. Otherwise firstTime records whether togglePlayback was called here
     * (isLooping false), so the dialog's onShow calls play only in that case and leaves playback
     * untouched when isLooping was already true.
     */
    override fun onBackPressed() {
        if ((binding as RecordViewBinding).lytCountDownRecord.isVisible()) return
        if (!presenter.isAvailable()) return finish()
        val firstTime = !presenter.isLooping
        if (firstTime) {
            presenter.togglePlayback()
        }
        PopupDialogFragment.newInstance(
            icon = R.drawable.ic_trash, message = R.string.discard_record_message,
            positive = R.string.discard_record_positive, negative = R.string.discard_record_negative,
            cancelable = true
        ).also {
            // Resets the presenter, logs an event whose prefix depends on isPaused ("mv" versus
            // "voice"), then closes the screen.
            it.onHide = {
                presenter.reset()
                EventTracker.logEvent(if (presenter.isPaused) "mv_exit_tap" else "voice_exit_tap")
                finish()
            }
            it.onShow = {
                if (firstTime) {
                    presenter.play()
                }
            }
        }.show(supportFragmentManager, null)
    }

    /**
     * Starts a permission request: request code 1 asks for microphone and camera, code 0 for the
     * microphone alone. When requestPermissionsIfNeeded returns true, presenter.setMuted runs at
     * once and the flag is cleared here. Otherwise the flag stays set until
     * onRequestPermissionsResult clears it, and calls made in between return at the guard.
     */
    override fun setMuted(isVideo: Boolean) {
        if (isPermissionRequesting) return
        isPermissionRequesting = true
        when {
            isVideo -> requestPermissionsIfNeeded(
                arrayOf(
                    recordAudioPermission,
                    cameraPermission
                ), 1
            )
            else -> requestPermissionsIfNeeded(arrayOf(recordAudioPermission), 0)
        }.also {
            if (it) {
                presenter.setMuted(isVideo)
                isPermissionRequesting = false
            }
        }
    }

    /**
     * The request codes match those sent by setMuted; any other code returns before the flag is
     * cleared.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Audio only: full grant calls presenter.setMuted(false). Otherwise a dialog whose
            // text and positive button depend on canAskAgain; its onHide either repeats the
            // request or opens the app settings, and its onShow finishes the activity.
            0 -> {
                when {
                    // An empty grantResults, from an interrupted request, is handled as not
                    // granted.
                    grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED } -> {
                        presenter.setMuted(false)
                    }
                    else -> {
                        // True while every denied permission can still be asked for again
                        val canAskAgain = grantResults.zip(permissions).all { (result, permission) ->
                            result == PackageManager.PERMISSION_GRANTED || shouldShowRequestPermissionRationale(permission)
                        }
                        PopupDialogFragment.newInstance(
                            icon = R.drawable.ic_permission, message = when {
                                canAskAgain -> getString(R.string.permission_audio)
                                else -> getString(R.string.permission_audio_setting)
                            }, positive = when {
                                canAskAgain -> R.string.permission_accept
                                else -> R.string.permission_setting
                            }, negative = R.string.permission_reject, cancelable = true
                        ).also {
                            it.onHide = {
                                when {
                                    canAskAgain -> setMuted(false)
                                    else -> openAppSettings()
                                }
                            }
                            it.onShow = { finish() }
                        }.show(supportFragmentManager, null)
                    }
                }
            }
            // Microphone and camera: full grant calls presenter.setMuted(true). A partial or
            // failed grant is resolved below from audioGranted and presenter.isMuted.
            1 -> {
                when {
                    grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED } -> {
                        presenter.setMuted(true)
                    }
                    else -> {
                        // True when the microphone result is granted, even if the camera was
                        // denied.
                        val audioGranted = grantResults.zip(permissions).let { r ->
                            r.any { it.first == PackageManager.PERMISSION_GRANTED && it.second == recordAudioPermission }
                        }
                        // While presenter.isMuted is true the all-or-rationale rule from the audio
                        // case applies; with the microphone granted it is false; otherwise only
                        // the microphone's rationale counts.
                        val canAskAgain = when {
                            presenter.isMuted -> grantResults.zip(permissions).all { (result, permission) ->
                                result == PackageManager.PERMISSION_GRANTED || shouldShowRequestPermissionRationale(permission)
                            }
                            audioGranted -> false
                            else -> shouldShowRequestPermissionRationale(recordAudioPermission)
                        }
                        // Example: isMuted false, microphone granted, camera denied. The session
                        // drops back to audio with setMuted(false) and returns before any dialog,
                        // so the flag is cleared here because the clearing line at the end is
                        // skipped.
                        if (audioGranted && !presenter.isMuted) {
                            presenter.setMuted(false)
                            isPermissionRequesting = false
                            return
                        }
                        PopupDialogFragment.newInstance(
                            icon = R.drawable.ic_permission, message = when {
                                canAskAgain -> getString(R.string.permission_video)
                                else -> getString(R.string.permission_video_setting)
                            }, positive = when {
                                canAskAgain -> R.string.permission_accept
                                else -> R.string.permission_setting
                            }, negative = R.string.permission_reject, cancelable = true
                        ).also {
                            it.onHide = {
                                when {
                                    canAskAgain -> setMuted(true)
                                    else -> openAppSettings()
                                }
                            }
                            // With the microphone granted the session falls back to audio mode
                            // instead of closing; without it the activity finishes.
                            it.onShow = {
                                when {
                                    audioGranted -> presenter.setMuted(false)
                                    else -> finish()
                                }
                            }
                        }.show(supportFragmentManager, null)
                    }
                }
            }
            else -> return
        }
        // Cleared before any dialog button can be tapped, so a retry from onHide is not
        // blocked by the guard in requestRecordPermissions.
        isPermissionRequesting = false
    }

    /**
     * Both lambdas given to PlayerReceiver finish the activity. The early return keeps a restarted
     * activity from registering a second receiver.
     */
    override fun onStart() {
        super.onStart()
        if (lifecycleHelper != null) return
        lifecycleHelper = PlayerReceiver({ finish() }, null, { finish() }, 2).also {
            it.register(this)
        }
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy, and nulled, so it pairs with the single
        // registration made in onStart.
        lifecycleHelper?.unregister()
        lifecycleHelper = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Pausing during a countdown hides it and restores setNotTouchModal(true), the same end
        // state as onCountdownFinished but without calling skipNext.
        if ((binding as RecordViewBinding).lytCountDownRecord.isVisible()) {
            (binding as RecordViewBinding).lytCountDownRecord.hide()
            setNotTouchModal(true)
        }
    }

    override fun getSurfaceView(): GLSurfaceView {
        // Returns whatever view the layout's createCameraView gives, one call per request.
        return (binding as RecordViewBinding).lytRecord.createCameraView()
    }

    override fun onFailure(throwable: Throwable) {
        // The dialog built by either branch is stored in currentDialog so dismissSheet can close
        // it, and back on it finishes the activity in both cases.
        currentDialog = when (throwable) {
            is UnavailableCountryException -> {
                // Creates the shared remote config instance on first use
                if (RemoteConfigManager.instance == null) {
                    // The second null check inside the lock stops two threads that both saw null
                    // from each creating an instance.
                    synchronized(RemoteConfigManager::class) {
                        if (RemoteConfigManager.instance == null) {
                            RemoteConfigManager.instance = RemoteConfigManager()
                        }
                    }
                }
                // The `!!` relies on the instance created just above; the message text is read
                // from remote config under "ip_restricted_media_alert".
                PopupDialogFragment.newInstance(
                    icon = R.drawable.ic_not_found_location, title = R.string.unavailable_country_title,
                    message = RemoteConfigManager.instance!!.getString("ip_restricted_media_alert"),
                    positive = R.string.unavailable_country_action
                ).also {
                    it.onHide = ::finish
                }
            }
            else -> PopupDialogFragment.newInstance(
                icon = R.drawable.ic_error, title = R.string.load_beat_fail_title,
                positive = R.string.load_beat_fail_positive, negative = R.string.load_beat_fail_negative
            ).also {
                // onHide retries loading the beat, while onShow gives up and finishes.
                it.onHide = presenter::loadBeatInfo
                it.onShow = ::finish
            }
        }.also {
            it.onBackPressed = ::finish
            it.show(supportFragmentManager, null)
        }
    }

    override fun showStorageWarning() {
        // onHide and onDismissed both finish, so any way of leaving this dialog closes the screen.
        PopupDialogFragment.newInstance(
            icon = R.drawable.ic_data, message = R.string.storage_warning_message,
            positive = R.string.storage_warning_action
        ).also {
            it.onHide = ::finish
            it.onDismissed = ::finish
        }.show(supportFragmentManager, null)
    }

    /**
     * Collects the final session settings into an AudioEffectConfig, starts AudioEditorActivity
     * with the beat, both paths and that config under the "x" keys, then finishes so back from the
     * editor doesn't return here. The `!!` needs playback info to be loaded.
     */
    override fun showTitle(audioPath: String?, videoPath: String?) {
        val beat = presenter.getPlaybackInfo()!!
        val config = AudioEffectConfig.DEFAULT_CONFIG
        val lyricSide = (binding as RecordViewBinding).vieLyric.lyricSide
        // Lyric side 0 gives duet mode 0; any other side, including the -1 set by onDuetPressed,
        // gives 1.
        val duetMode = if ((binding as RecordViewBinding).vieLyric.lyricSide == 0) 0 else 1
        // The casts assume index 0 and 2 hold Int and index 1 and 3 hold String; a list of another
        // shape throws ClassCastException here.
        val deviceInfo = AudioFocusHelper.getDeviceList(this)
        val recordConfig = AudioEffectConfig(
            presenter.speed, presenter.volume, presenter.getPlaybackQueue().id, presenter.getBufferPercent(),
            presenter.duration, deviceInfo[0] as Int, deviceInfo[1] as String, deviceInfo[2] as Int,
            deviceInfo[3] as String, config.bypassed, config.gainLow, presenter.getRepeatState(),
            presenter.getPlaybackState(), presenter.getOverlay(), config.eqBand2, config.eqBand3,
            lyricSide, presenter.isPaused, duetMode
        )
        startActivity(Intent(this, AudioEditorActivity::class.java).apply {
            putExtra("xBeat", beat)
            putExtra("xAudio", audioPath)
            putExtra("xVideo", videoPath)
            putExtra("xConfig", recordConfig)
        })
        finish()
    }

    override fun onMediaChanged(
        title: String?, preTitle: String?, artists: Array<String>?,
        coverUrl: String?, speedOption: Boolean, loopOption: Boolean,
        effectOption: Boolean
    ) {
        (binding as RecordViewBinding).lytRecord.setupSongInfo(
            title, preTitle,
            artists,
            coverUrl,
            speedOption, loopOption,
            effectOption
        )
    }

    /**
     * The float goes to the layout's loading progress; dismissSheet sets it back to 0.
     */
    override fun setSpeed(progress: Float) {
        (binding as RecordViewBinding).lytRecord.setLoadingProgress(progress)
    }

    override fun setFontSize(font: FontSize?) {
        (binding as RecordViewBinding).lytRecord.setLyricFont(font)
    }

    override fun onSeek(progress: Long) {
        (binding as RecordViewBinding).lytRecord.setLyricProgress(progress)
    }

    override fun onProgress(current: Long, total: Long) {
        (binding as RecordViewBinding).lytRecord.updateProgress(current, total)
    }

    /**
     * Shows the lyric for the given side and puts the two other strings on the duet buttons,
     * female and male.
     */
    override fun onErrorInfo(side: Int, lyric: String?, lyricMale: String?, lyricFemale: String?) {
        (binding as RecordViewBinding).lytRecord.showLyricText(side, lyric)
        (binding as RecordViewBinding).btnSingFemale.text = lyricFemale
        (binding as RecordViewBinding).btnSingMale.text = lyricMale
    }

    override fun resetRecordLayout() {
        (binding as RecordViewBinding).lytRecord.showRecordControls()
    }

    override fun updateMode() {
        (binding as RecordViewBinding).lytRecord.showModeActions()
    }

    override fun updateRecordState() {
        (binding as RecordViewBinding).lytRecord.showRetryState(presenter.isPaused)
    }

    /**
     * The second flag is true only when presenter.duration is above 0.
     */
    override fun updateRecordControls() {
        (binding as RecordViewBinding).lytRecord.showFinishState(presenter.isPaused, presenter.duration > 0)
    }

    override fun setControlsVisible(repeat: Boolean, shuffle: Boolean) {
        (supportFragmentManager.findFragmentByTag("volume_bottom_sheet") as? VolumeBottomSheet)?.updatePlaybackSwitch(repeat, shuffle)
    }

    override fun showRecordingState() {
        val layout = (binding as RecordViewBinding).lytRecord
        // isLooping chooses the paused display, shaded by isPaused, over the recording display.
        if (presenter.isLooping) layout.showPausedState(presenter.isPaused) else layout.showRecordingState()
    }

    override fun showCameraSetting() {
        (binding as RecordViewBinding).lytCameraSetting.show()
    }

    /**
     * eqBand4 of the config acts as the singer's lyric side: that side gets the current track and
     * the mapped other side gets the placeholder image. Example: 1 sets side 1 to the track and
     * side 2 to the placeholder; 2 does the reverse. The countdown then starts with touch modal
     * turned off.
     */
    override fun applyEffect(config: AudioEffectConfig) {
        (binding as RecordViewBinding).lytRecord.setLyricSide(config.eqBand4)
        (binding as RecordViewBinding).lytRecord.setLyricData(config.eqBand4, presenter.getCurrentTrack())
        (binding as RecordViewBinding).lytRecord.setLyricData(
            when (config.eqBand4) {
                1 -> 2
                2 -> 1
                else -> config.eqBand4
            }, R.drawable.placeholder_user_lyric
        )
        setNotTouchModal(false)
        (binding as RecordViewBinding).lytRecord.startCountdown()
    }

    override fun setFullscreen(isVideo: Boolean) {
        (binding as RecordViewBinding).lytRecord.setRecordMode(isVideo)
    }

    override fun hideRecordControls() {
        (binding as RecordViewBinding).lytRecord.hideRecordControls()
    }

    override fun showExitConfirm() {
        val countDownLayout = (binding as RecordViewBinding).lytCountDownRecord
        // The hide is posted to the view's queue, so it runs after the current work on the main
        // thread instead of at once.
        countDownLayout.post {
            countDownLayout.hide()
            setNotTouchModal(true)
        }
        PopupDialogFragment.newInstance(
            icon = R.drawable.ic_error, message = R.string.record_message,
            positive = R.string.record_positive, negative = R.string.record_negative,
            cancelable = true
        ).also {
            // Restarts the countdown only while lytControl is visible, then calls release whether
            // it restarted or not.
            it.onHide = {
                if ((binding as RecordViewBinding).lytControl.isVisible()) {
                    (binding as RecordViewBinding).lytRecord.startCountdown()
                    setNotTouchModal(false)
                }
                presenter.release()
            }
            it.onShow = ::finish
            it.onBackPressed = ::finish
        }.show(supportFragmentManager, null)
    }

    /**
     * Clears the loading progress and dismisses only the dialog kept by onFailure.
     */
    override fun dismissSheet() {
        setSpeed(0f)
        currentDialog?.dismiss()
    }

    fun onVolumePressed(view: View) {
        // Presenter floats are scaled by 100 and truncated for the sheet, and the listener divides
        // by 100 on the way back. Example: speed 0.8 shows 80, and a voice slider at 65 sets
        // volume 0.65. The tag lets setControlsVisible find the sheet later.
        VolumeBottomSheet.VolumeBottomSheetFactory.create(
            presenter.isRepeating, presenter.isShuffle, presenter.isBuffering,
            (presenter.speed * 100).toInt(), (presenter.volume * 100).toInt(),
            false
        ).also {
            it.listener = object : VolumeBottomSheet.VolumeListener {
                override fun onVoiceVolumeChanged(volume: Int) {
                    presenter.setVolume(volume.toFloat() / 100)
                }

                override fun onVoiceMuteChanged(isMuted: Boolean) {
                    (binding as RecordViewBinding).btnVolume.setImageResource(
                        when {
                            isMuted -> R.drawable.ic_volume_warning
                            else -> R.drawable.ic_volume
                        }
                    )
                }

                override fun onPlaybackSwitched(playback: Boolean) {
                    presenter.setPlaybackEnabled(playback)
                }

                override fun onBeatVolumeChanged(volume: Int) {
                    presenter.setBeatVolume(volume.toFloat() / 100)
                }
            }
            it.contentSwipeable = true
        }.show(supportFragmentManager, "volume_bottom_sheet")
    }

    fun onEffectPressed(view: View) {
        // Opens with the presenter's buffer percent and the current queue id; choosing an effect
        // sets the playback queue, and a tone change sets the stream type.
        EffectDialogFragment.EffectDialogFactory.newInstance(
            presenter.getBufferPercent(),
            presenter.getPlaybackQueue().id, false
        ).also {
            it.listener = object : EffectDialogFragment.EffectDialogListener {
                override fun onEffectSelected(effect: RoomType) {
                    presenter.setPlaybackQueue(effect)
                }

                override fun onBeatToneChanged(tone: Int) {
                    presenter.setStreamType(tone)
                }
            }
            it.contentSwipeable = true
        }.show(supportFragmentManager, "effect_bottom_sheet")
    }

    /**
     * Uses the defaults for every field except device entries 0 and 2 and the presenter's repeat
     * state; unlike showTitle it never reads entries 1 and 3. The result is only sent to
     * StatLogger by the start and sing handlers.
     */
    fun buildRecordConfig(): AudioEffectConfig {
        val config = AudioEffectConfig.DEFAULT_CONFIG
        val repeatState = presenter.getRepeatState()
        val deviceInfo = AudioFocusHelper.getDeviceList(this)
        return AudioEffectConfig(
            config.speed, config.pitch, config.mixLevel, config.dampingLevel, config.delayMs,
            deviceInfo[0] as Int, config.inputModel, deviceInfo[2] as Int, config.outputModel,
            config.bypassed, config.gainLow, repeatState, config.gainHigh, config.eqBand1,
            config.eqBand2, config.eqBand3, config.eqBand4, config.enabled, config.presetId
        )
    }

    /**
     * Runs the same steps as onSoloPressed, including the "ready_solo_tap" event.
     */
    fun onStartPressed(view: View) {
        setNotTouchModal(false)
        (binding as RecordViewBinding).lytRecord.startCountdown()
        EventTracker.logEvent("ready_solo_tap")
        // The third argument is false for the solo starts and true in the two sing-side handlers.
        StatLogger.reportAction(
            StatLogger.instance, presenter.getPlaybackInfo()?.beatId, false, false, logSourceId, topicId,
            buildRecordConfig(), 0
        )
    }

    fun onSoloPressed(view: View) {
        setNotTouchModal(false)
        (binding as RecordViewBinding).lytRecord.startCountdown()
        EventTracker.logEvent("ready_solo_tap")
        StatLogger.reportAction(
            StatLogger.instance, presenter.getPlaybackInfo()?.beatId, false, false, logSourceId, topicId,
            buildRecordConfig(), 0
        )
    }

    /**
     * Once the presenter is available, a looping session plays and any other is toggled; before
     * that, the press starts the countdown.
     */
    fun onRecordPressed(view: View) {
        when {
            presenter.isAvailable() -> when {
                presenter.isLooping -> presenter.play()
                else -> presenter.togglePlayback()
            }
            else -> {
                setNotTouchModal(false)
                (binding as RecordViewBinding).lytRecord.startCountdown()
            }
        }
    }

    /**
     * selected records whether togglePlayback was called here, so only then do the dialogs resume
     * with play.
     */
    fun onFinishPressed(view: View) {
        val selected = (!presenter.isLooping).also {
            if (it) presenter.togglePlayback()
        }
        when {
            // The time check applies to audio sessions (isPaused false) and to side 0; a session
            // with isPaused true on another side gets the duet notice.
            !presenter.isPaused || (binding as RecordViewBinding).vieLyric.lyricSide == 0 -> {
                // Seek bar progress minus duration divided by 1000. Example: progress 200 and
                // duration 150000 give 200 − 150 = 50, which is at least 30 and picks the first
                // dialog; 170 gives 20 and picks the second.
                val diff = (binding as RecordViewBinding).vieSeekBar.progress - presenter.duration / 1000
                when {
                    diff >= 30L -> PopupDialogFragment.newInstance(
                        icon = R.drawable.ic_finish_soon, message = R.string.finish_record_soon_message,
                        positive = R.string.finish_record_soon_positive,
                        negative = R.string.finish_record_soon_negative, cancelable = true
                    ).also {
                        // Calls previousTrack and logs an event chosen by isPaused; the screen
                        // stays open.
                        it.onHide = {
                            presenter.previousTrack()
                            EventTracker.logEvent(if (presenter.isPaused) "mv_finish_tap" else "voice_finish_tap")
                        }
                        it.onShow = {
                            if (selected) {
                                presenter.play()
                            }
                        }
                    }
                    else -> PopupDialogFragment.newInstance(
                        icon = R.drawable.ic_finish_short, message = R.string.finish_record_short_message,
                        positive = R.string.finish_record_short_positive,
                        negative = R.string.finish_record_short_negative, cancelable = true
                    ).also {
                        // Resets the presenter and closes the screen.
                        it.onHide = {
                            presenter.reset()
                            finish()
                        }
                        it.onShow = {
                            if (selected) {
                                presenter.play()
                            }
                        }
                    }
                }
            }
            else -> PopupDialogFragment.newInstance(
                title = R.string.finish_record_duet_title,
                message = R.string.finish_record_duet_message, positive = R.string.finish_record_duet_positive,
                cancelable = true
            ).also {
                it.onHide = { if (selected) presenter.play() }
            }
        }.show(supportFragmentManager, null)
    }

    fun onReSingPressed(view: View) {
        // Like onFinishPressed, playback is restarted from onShow only if this method called
        // togglePlayback.
        val selected = (!presenter.isLooping).also {
            if (it) presenter.togglePlayback()
        }
        PopupDialogFragment.newInstance(
            icon = R.drawable.ic_restart, message = R.string.restart_record_message,
            positive = R.string.restart_record_positive, negative = R.string.restart_record_negative,
            cancelable = true
        ).also {
            // Releases the presenter, then starts a new countdown with touch modal off and logs
            // the restart event for the current mode.
            it.onHide = {
                presenter.release()
                setNotTouchModal(false)
                (binding as RecordViewBinding).lytRecord.startCountdown()
                EventTracker.logEvent(if (presenter.isPaused) "mv_reRecord_tap" else "voice_again_tap")
            }
            it.onShow = {
                if (selected) {
                    presenter.play()
                }
            }
        }.show(supportFragmentManager, null)
    }

    fun onDuetPressed(view: View) {
        (binding as RecordViewBinding).lytRecord.showRecordControls()
        (binding as RecordViewBinding).lytRecord.setLyricSide(-1)
        EventTracker.logEvent("ready_duet_tap")
    }

    fun onExploreDuetPressed(view: View) {
        // Both `!!` require loaded playback info with a beat id; the sheet gets the id and duet
        // records as arguments and closes the activity when it reports onDone.
        val beatId = presenter.getPlaybackInfo()!!.beatId!!
        val duetRecords = presenter.getPlaybackInfo()!!.duetRecords
        HalfDuetFragment().apply {
            arguments = Bundle().apply {
                putString("beat_id", beatId)
                putParcelable("records", duetRecords)
            }
        }.also {
            it.listener = object : HalfDuetFragment.OnRecordActionListener {
                override fun onDone() {
                    finish()
                }
            }
            it.contentSwipeable = true
        }.show(supportFragmentManager, null)
    }

    fun onFilterPressed(view: View) {
        (binding as RecordViewBinding).lytRecord.showCameraFilter({ presenter.getPlaybackState() }, true)
    }

    fun onSwitchPressed(view: View) {
        presenter.clearQueue()
    }

    fun onSingMalePressed(view: View) {
        setNotTouchModal(false)
        (binding as RecordViewBinding).lytRecord.startCountdown()
        (binding as RecordViewBinding).lytRecord.setLyricSide(1)
        (binding as RecordViewBinding).lytRecord.setLyricData(1, presenter.getCurrentTrack())
        (binding as RecordViewBinding).lytRecord.setLyricData(2, R.drawable.placeholder_user_lyric)
        EventTracker.logEvent("ready_duet_color")
        StatLogger.reportAction(
            StatLogger.instance, presenter.getPlaybackInfo()?.beatId, true, false, logSourceId, topicId,
            buildRecordConfig(), 0
        )
    }

    fun onSingFemalePressed(view: View) {
        setNotTouchModal(false)
        (binding as RecordViewBinding).lytRecord.startCountdown()
        (binding as RecordViewBinding).lytRecord.setLyricSide(2)
        (binding as RecordViewBinding).lytRecord.setLyricData(2, presenter.getCurrentTrack())
        (binding as RecordViewBinding).lytRecord.setLyricData(1, R.drawable.placeholder_user_lyric)
        EventTracker.logEvent("ready_duet_color")
        StatLogger.reportAction(
            StatLogger.instance, presenter.getPlaybackInfo()?.beatId, true, false, logSourceId, topicId,
            buildRecordConfig(), 0
        )
    }

    fun onOverlayPressed(view: View) {
        (binding as RecordViewBinding).lytRecord.showCameraFilter({ presenter.getOverlay() }, false)
    }

    fun onIgnoreIntroPressed(view: View) {
        (binding as RecordViewBinding).txtIgnoreIntro.hide()
        // Seeks to 10 seconds before the intro ends. Example: introTime 25000 gives 15000.
        presenter.seekTo((binding as RecordViewBinding).vieLyric.introTime - 10000L)
    }

    fun onBackPressed(view: View) {
        // Lets a button bound in the layout reuse onBackPressed with all its guards.
        onBackPressed()
    }

    /**
     * Initialized when the instance is built, even though it is declared after the methods;
     * onCreate overwrites it from the intent.
     */
    private var logSourceId = DEFAULT_LOG_SOURCE
    private var topicId: String? = null

    /**
     * Set by setMuted and cleared once a result is handled or the permissions were already held.
     */
    private var isPermissionRequesting = false

    override fun createBinding(): ViewBinding {
        // Inflated with no parent and attachToRoot false; onCreate then sets the binding's
        // rootLayout as content.
        return RecordViewBinding.bind(layoutInflater.inflate(R.layout.activity_record, null, false))
    }

    companion object Launcher {
        const val DEFAULT_VALUE = 0
        const val DEFAULT_LOG_SOURCE = 0

        private fun BaseActivity<*>.openAppSettings() {
            // Opens the system details page for this app's package in a new task.
            startActivity(
                Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:$packageName")
                ).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            )
        }

        /**
         * The keys written here are the ones onCreate reads, except that "beatId" is not set, so
         * this intent always takes the Beat parcel path.
         */
        fun createIntent(
            context: Context, beat: Beat, config: AudioEffectConfig? = null,
            logSourceId: Int? = null, topicId: String? = null
        ) = Intent(context, RecordActivity::class.java).apply {
            putExtra("beat", beat)
            putExtra("config", config)
            putExtra("logSrcId", logSourceId)
            putExtra("topicId", topicId)
        }
    }
}
