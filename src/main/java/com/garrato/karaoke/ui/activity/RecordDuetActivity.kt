/*
 * Runs the screen where the current user records their half of a duet against an existing record.
 * onCreate builds the presenter from a dependency component and attaches this activity as its
 * view. It then loads either a record passed in the intent or one looked up by id, and wires the
 * layout, volume sheet, effect dialog and confirm dialogs to presenter calls. The presenter calls
 * back through the FullPlayerView overrides to update the layout, ask for permissions, report
 * errors, and hand the finished audio and video paths to the editor. Confirm dialogs share one
 * pattern: read onPause4 first, call onResume when it was false, and call resetPlayer from the
 * dialog's onShow.
 */
package com.garrato.karaoke.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.opengl.GLSurfaceView
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewbinding.ViewBinding
import app.util.AudioFocusHelper
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.presenter.impl.RecordDuetPresenterImpl
import com.garrato.karaoke.ui.widget.layout.RecordDuetLayout
import app.click.AudioEffectConfig
import app.click.RoomType
import app.binding.RecordDuetBinding
import app.di.component.SubscribeUseCaseFactory as RecordDuetComponent
import app.debug.PopupDialogFragment
import effect.EffectDialogFragment
import exception.UnavailableCountryException
import app.ui.view.gone
import app.ui.view.hide
import app.ui.view.isShowing
import app.media.RemoteConfigManager as RemoteConfig
import app.media.MediaModule as UseCaseModule
import app.media.loadAvatar
import app.media.requestManager
import dagger.internal.Preconditions
import app.lyric.FontSize
import app.model2.KaraokeRecord
import app.model2.UserProfile2
import com.google.android.exoplayer2.Player
import app.presenter.MediaPlayerView
import app.broadcast.PlayerReceiver
import app.stats.EventTracker
import app.stats.StatLogger
import app.social.RecordPresenter as RecordUseCase
import app.callback2.FullPlayerView
import app.sheet.VolumeBottomSheet

/**
 * Implements FullPlayerView, and attachPresenter(this) in onCreate makes this activity the target
 * of the presenter's view callbacks below.
 */
class RecordDuetActivity : BaseActivity<RecordDuetBinding>(), FullPlayerView {
    /**
     * Read from the "logSrcId" extra in onCreate; it defaults to 0 when absent and is only passed
     * on to StatLogger.reportAction in onStartPressed.
     */
    private var logSrcId: Int = 0
    /**
     * Holds the last dialog shown by showError, so that onRelease can dismiss it with
     * dismissAllowingStateLoss.
     */
    private var dialog: PopupDialogFragment? = null
    /**
     * Set true by setMuted before it asks for permissions, and cleared when they are granted or
     * once a permission dialog is shown; while true, setMuted returns at once so requests do not
     * overlap.
     */
    private var requestingPermission = false
    /**
     * Assigned in onCreate before any callback is wired, so every other method can use it; reading
     * it before that throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: MediaPlayerView
    /**
     * Created in the first onStart and released in onDestroy; the null check in onStart keeps a
     * later onStart from registering a second receiver.
     */
    private var sessionGuard: PlayerReceiver? = null

    /**
     * setMuted requests audio alone under request code 0, and audio plus camera under request code
     * 1; onRequestPermissionsResult branches on those same codes.
     */
    private val audioPermission = Manifest.permission.RECORD_AUDIO
    private val cameraPermission = Manifest.permission.CAMERA

    //ham khoi tao
    override fun onCreate(savedInstanceState: Bundle?) {
        //ham tao co cha (cai trong base activity)
        super.onCreate(savedInstanceState)
        //gan binding vao setContentView -> inflate layout cho man hinh record
        setContentView(binding.root)
        setupFullScreen()
        //chong man khoa khong bi off, keep screen on luc thu am
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The three stores come from the same component, and each one is checked before the
        // presenter is built from them.
        val component = RecordDuetComponent(UseCaseModule(), ZkApp.appComponent)
        val userRepository = component.component.getSessionStore()
        // Dagger's Preconditions.checkNotNull throws NullPointerException on null, so a missing
        // store stops onCreate here rather than later inside the presenter.
        Preconditions.checkNotNull(userRepository)
        val recordRepository = component.component.getAccountStore()
        Preconditions.checkNotNull(recordRepository)
        val beatRepository = component.component.getPreferences()
        Preconditions.checkNotNull(beatRepository)
        // The record use case takes the stores in the order record, beat, user, and the presenter
        // also gets the component's subscribe use case.
        presenter = RecordDuetPresenterImpl(
            RecordUseCase(recordRepository, beatRepository, userRepository),
            component.provideSubscribeUseCase()
        )
        // The presenter is registered for lifecycle events and given its view before loadSong or
        // setTitle run below, so it already has this activity when they do.
        lifecycle.addObserver(presenter)
        presenter.attachPresenter(this)
        // Both intents go through LocalBroadcastManager, so they are delivered only inside this
        // app's process.
        LocalBroadcastManager.getInstance(this).apply {
            sendBroadcast(Intent("com.garrato.karaoke.NEW_RECORD_SCREEN_OPENED"))
            sendBroadcast(Intent("com.garrato.karaoke.NEW_PLAYER_OBJECT_OPENED"))
        }
        logSrcId = intent.getIntExtra("logSrcId", 0)
        // There are two entry paths. createRecordIntent supplies "record" and optionally "config",
        // which are loaded directly. createIntent supplies only "rec_id", which is handed to
        // setTitle.
        val record = intent.getParcelableExtra<KaraokeRecord>("record")
        if (record != null) {
            val options = intent.getParcelableExtra<AudioEffectConfig>("config")
            presenter.loadSong(record, options)
        } else {
            val recordId = intent.getStringExtra("rec_id") ?: run {
                // With neither extra present the screen closes, and the return skips the callbacks
                // and login check below.
                finish()
                return
            }
            presenter.setTitle(recordId)
        }
        // Routes the layout's seek, filter, countdown, report and lyric-end events to the
        // presenter or to other screens.
        binding.lytRecordDuet.setCallback(object : RecordDuetLayout.Callback {
            override fun onSeek(position: Int) {
                presenter.setPosition(position)
            }

            override fun onFilterSelected(index: Int) {
                presenter.setCurrentIndex(index)
            }

            // The countdown ends with controls hidden and setNotTouchModal(true); onRecordPressed
            // and onStartPressed call setNotTouchModal(false) before starting it.
            override fun onCountDownFinished() {
                presenter.hideControls()
                setNotTouchModal(true)
            }

            override fun onReportClicked() {
                // With no beat loaded there is no id to report, so the click does nothing.
                val beatId = presenter.getSurfaceView()?.beat?.beatId ?: return
                startActivity(
                    BeatFeedbackActivity.Launcher.createIntent(
                        this@RecordDuetActivity,
                        beatId,
                        false
                    )
                )
            }

            // Goes through the record button's click handler, onRecordPressed, but only once the
            // presenter is ready; before that the lyric ending is ignored.
            override fun onLyricFinished() {
                if (presenter.isReady) {
                    binding.btnRecord.performClick()
                }
            }
        })
        // Side B of the header shows the signed-in user's avatar, name and official badge.
        val currentUser = presenter.getCurrentUser()
        if (currentUser != null) {
            loadAvatar(requestManager(this), currentUser, binding.rivUserB)
            binding.txtUserNameB.text = currentUser.displayName
            binding.txtUserNameB.setOfficialAccount(currentUser.isOfficial)
        }
        // Without a user, the login screen opens under request code 123. onActivityResult
        // refreshes the header on RESULT_OK and closes this screen on any other result.
        if (currentUser == null) {
            startActivityForResult(
                Intent(this, LoginActivity::class.java).apply {
                    putExtra("flag", 1)
                    putExtra("enableLoginGoogle", true)
                }, 123
            )
        }
        // "config" is read a second time here; it is absent when the screen opened through
        // createIntent or through createRecordIntent with no option, and only then is the open
        // event logged.
        val option = intent.getParcelableExtra<AudioEffectConfig>("config")
        if (option == null) {
            EventTracker.logEvent("ready_joinDuet_open")
        }
    }

    /**
     * Opens the system app-details page for this package. It is offered only when a denied
     * permission can no longer be requested from the app.
     */
    private fun openAppSettings() {
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        intent.data = Uri.parse("package:$packageName")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Leaves the duet for a RecordActivity on the same beat and closes this screen; nothing
     * happens while no beat is loaded.
     */
    fun onCreateNewPressed(view: View) {
        val beat = presenter.getSurfaceView()?.beat ?: return
        startActivity(RecordActivity.createIntent(this, beat))
        finish()
    }

    /**
     * Click-handler overload that forwards to the onBackPressed override further down, so the
     * on-screen button and the system back key behave the same.
     */
    fun onBackPressed(view: View) {
        onBackPressed()
    }

    /**
     * When the presenter is ready, a true onPause4 leads to resetPlayer and a false one to
     * onResume. Before that, the button only starts the countdown.
     */
    fun onRecordPressed(view: View) {
        if (presenter.isReady) {
            if (presenter.onPause4()) {
                presenter.resetPlayer()
            } else {
                presenter.onResume()
            }
        } else {
            setNotTouchModal(false)
            binding.lytRecordDuet.startCountDown()
        }
    }

    fun onSwitchPressed(view: View) {
        presenter.switchCamera()
    }

    /**
     * Percent values are built as value times 100, truncated by toInt: speed 0.8 opens at 80, and
     * 0.555 opens at 55. Slider changes are divided by 100f on the way back.
     */
    fun onVolumePressed(view: View) {
        VolumeBottomSheet.VolumeBottomSheetFactory.create(
            presenter.isEnded,
            presenter.isShuffling,
            presenter.isPlaying,
            (presenter.getSpeed() * 100).toInt(),
            (presenter.getVolume() * 100).toInt(),
            true
        ).apply {
            listener = object : VolumeBottomSheet.VolumeListener {
                // The voice slider feeds setSpeed and the beat slider feeds setBalance, which are
                // the same two values shown as the sheet's initial speed and volume.
                override fun onVoiceVolumeChanged(volume: Int) {
                    presenter.setSpeed(volume / 100f)
                }

                override fun onPlaybackSwitched(playbackSwitched: Boolean) {
                    presenter.setPlaybackEnabled(playbackSwitched)
                }

                override fun onBeatVolumeChanged(beatVolume: Int) {
                    presenter.setBalance(beatVolume / 100f)
                }

                override fun onVoiceMuteChanged(voiceMuted: Boolean) {
                    this@RecordDuetActivity.binding.btnVolume.setImageResource(if (voiceMuted) R.drawable.ic_volume_warning else R.drawable.ic_volume)
                }
            }
            // The tag given to show is the same one setControls uses to find this sheet while it
            // is open.
            contentSwipeable = true
        }.show(supportFragmentManager, "volume_bottom_sheet")
    }

    /**
     * The tone callback calls setCurrentIndex, the same call the layout's onFilterSelected makes.
     */
    fun onEffectPressed(view: View) {
        EffectDialogFragment.EffectDialogFactory.newInstance(
            presenter.getQueueSize(),
            presenter.getRoomType().id,
            true
        ).apply {
            listener = object : EffectDialogFragment.EffectDialogListener {
                override fun onBeatToneChanged(tone: Int) {
                    presenter.setCurrentIndex(tone)
                }

                override fun onEffectSelected(roomType: RoomType) {
                    presenter.setRoomType(roomType)
                }
            }
            contentSwipeable = true
        }.show(supportFragmentManager, "effect_bottom_sheet")
    }

    /**
     * Inflated with no parent; the base class exposes the result as binding, which onCreate passes
     * to setContentView.
     */
    override fun createBinding(): RecordDuetBinding {
        return RecordDuetBinding.bind(layoutInflater.inflate(R.layout.activity_record_duet, null, false))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 123 is the request code used for the login screen in onCreate.
        if (requestCode == 123) {
            if (resultCode == Activity.RESULT_OK) {
                // Show new avatar
                val currentUser = presenter.getCurrentUser()
                if (currentUser != null) {
                    loadAvatar(requestManager(this), currentUser, binding.rivUserB)
                    binding.txtUserNameB.text = currentUser.displayName
                    binding.txtUserNameB.setOfficialAccount(currentUser.isOfficial)
                    binding.vieLyric.loadGenderIcon(binding.vieLyric.lyricSide, currentUser)
                }
                // Once a record is loaded, setMuted asks for the permissions it needs: audio
                // alone, or audio plus camera when isLooping is true.
                if (presenter.getSurfaceView() != null) {
                    setMuted(presenter.isLooping())
                }
            } else {
                // Any result other than RESULT_OK, including a cancelled login, closes the screen.
                finish()
            }
        }
    }

    /**
     * A countdown that is running when the screen pauses is hidden and touch handling restored
     * with setNotTouchModal(true), so the user must start it again.
     */
    override fun onPause() {
        super.onPause()
        val isShowing = binding.lytCountDownRecord.isShowing()
        if (isShowing) {
            binding.lytCountDownRecord.hide()
            setNotTouchModal(true)
        }
    }

    override fun onStart() {
        super.onStart()
        if (sessionGuard == null) {
            // Both non-null callbacks close the screen. The receiver is built and registered once
            // per activity instance.
            sessionGuard = PlayerReceiver(
                { finish() }, null,
                { finish() }, 2
            ).apply {
                register(this@RecordDuetActivity)
            }
        }
    }

    /**
     * The receiver is unregistered before super.onDestroy, and the field is cleared so nothing
     * holds it afterwards.
     */
    override fun onDestroy() {
        sessionGuard?.unregister()
        sessionGuard = null
        super.onDestroy()
    }

    /**
     * The overlay and filter buttons share one toggle. The overlay passes presenter.onReset with
     * true, and the filter passes presenter.getFilter with false.
     */
    fun onOverlayPressed(view: View) {
        binding.lytRecordDuet.toggleCameraFilter({ presenter.onReset() }, true)
    }

    fun onFilterPressed(view: View) {
        binding.lytRecordDuet.toggleCameraFilter({ presenter.getFilter() }, false)
    }

    /**
     * shouldResume records whether onPause4 returned false; in that case onResume runs now and
     * resetPlayer runs once the dialog's onShow fires.
     */
    fun onFinishPressed(view: View) {
        val shouldResume = !presenter.onPause4()
        if (shouldResume) {
            presenter.onResume()
        }
        // presenter.getDuration() is divided by 1000 to bring it to the seekbar's unit before
        // subtracting, and Long division truncates. For example, progress 200 with presenter
        // progress 185000 gives 200 - 185 = 15, which is under 30 and picks the first dialog.
        val timeLeft = binding.vieSeekBar.progress - presenter.getDuration() / 1000
        // In the short branch, onHide calls playPrevious and closes the screen. In the other
        // branch, onHide calls playNext and logs a finish event, leaving the screen open.
        val finishDialog = if (timeLeft < 30L) {
            PopupDialogFragment.newInstance(
                icon = R.drawable.ic_finish_short,
                message = R.string.finish_record_short_message,
                positive = R.string.finish_record_short_positive,
                negative = R.string.finish_record_short_negative,
                cancelable = true
            ).apply {
                onHide = {
                    presenter.playPrevious()
                    finish()
                }
            }
        } else {
            PopupDialogFragment.newInstance(
                icon = R.drawable.ic_finish_soon,
                message = R.string.finish_record_soon_message,
                positive = R.string.finish_record_soon_positive,
                negative = R.string.finish_record_soon_negative,
                cancelable = true
            ).apply {
                onHide = {
                    presenter.playNext()
                    EventTracker.logEvent(if (presenter.isLooping()) "joinDuet_mv_finish" else "joinDuet_voice_finish")
                }
            }
        }
        finishDialog.onShow = {
            if (shouldResume) {
                presenter.resetPlayer()
            }
        }
        finishDialog.show(supportFragmentManager, null)
    }

    /**
     * Hides the skip button and seeks to 10000 before the lyric's intro time; for example,
     * introTime 25000 seeks to 15000.
     */
    fun onIgnoreIntroPressed(view: View) {
        binding.txtIgnoreIntro.hide()
        presenter.seekTo(binding.vieLyric.introTime - 10000L)
    }

    /**
     * Confirming a restart releases the presenter and starts the countdown again. It logs "mv" or
     * "voice" depending on isLooping.
     */
    fun onReSingPressed(view: View) {
        val shouldResume = !presenter.onPause4()
        if (shouldResume) {
            presenter.onResume()
        }
        PopupDialogFragment.newInstance(
            icon = R.drawable.ic_restart,
            message = R.string.restart_record_message,
            positive = R.string.restart_record_positive,
            negative = R.string.restart_record_negative,
            cancelable = true
        ).apply {
            onHide = {
                presenter.release()
                setNotTouchModal(false)
                binding.lytRecordDuet.startCountDown()
                EventTracker.logEvent(if (presenter.isLooping()) "joinDuet_mv_again" else "joinDuet_voice_again")
            }
            onShow = {
                if (shouldResume) {
                    presenter.resetPlayer()
                }
            }
        }.show(supportFragmentManager, null)
    }

    /**
     * Starts the countdown and reports the start with a config built from DEFAULT_CONFIG, device
     * list entries 0 and 2, and the presenter's repeat mode.
     */
    fun onStartPressed(view: View) {
        setNotTouchModal(false)
        binding.lytRecordDuet.startCountDown()
        EventTracker.logEvent("ready_joinDuet_start")
        val defaultConfig = AudioEffectConfig.DEFAULT_CONFIG
        val repeatMode = presenter.getRepeatMode()
        val deviceList = AudioFocusHelper.getDeviceList(this)
        // The arguments are positional, so their order must match the AudioEffectConfig
        // constructor. The "as Int" casts throw ClassCastException if those device list entries
        // are not Int.
        val effectConfig = AudioEffectConfig(
            defaultConfig.speed,
            defaultConfig.pitch,
            defaultConfig.mixLevel,
            defaultConfig.dampingLevel,
            defaultConfig.delayMs,
            deviceList[0] as Int,
            defaultConfig.inputModel,
            deviceList[2] as Int,
            defaultConfig.outputModel,
            defaultConfig.bypassed,
            defaultConfig.gainLow,
            repeatMode,
            defaultConfig.gainHigh,
            defaultConfig.eqBand1,
            defaultConfig.eqBand2,
            defaultConfig.eqBand3,
            defaultConfig.eqBand4,
            defaultConfig.enabled,
            defaultConfig.presetId
        )
        StatLogger.reportAction(
            StatLogger.instance, presenter.getSurfaceView()?.recordId, false, true,
            logSrcId, null, effectConfig, 0x10
        )
    }

    /**
     * Back is ignored while the countdown is showing. Before the presenter is ready, back closes
     * at once; after that, a discard dialog is shown.
     */
    override fun onBackPressed() {
        val isShowing = binding.lytCountDownRecord.isShowing()
        if (!isShowing) {
            if (!presenter.isReady) {
                finish()
                return
            }
            val shouldResume = !presenter.onPause4()
            if (shouldResume) {
                presenter.onResume()
            }
            PopupDialogFragment.newInstance(
                icon = R.drawable.ic_trash,
                message = R.string.discard_record_message,
                positive = R.string.discard_record_positive,
                negative = R.string.discard_record_negative,
                cancelable = true
            ).apply {
                // Confirming the discard calls playPrevious, logs an mv or voice exit event by
                // isLooping, and closes the screen.
                onHide = {
                    presenter.playPrevious()
                    if (presenter.isLooping()) {
                        EventTracker.logEvent("mv_exit_tap")
                    } else {
                        EventTracker.logEvent("voice_exit_tap")
                    }
                    finish()
                }
                onShow = {
                    if (shouldResume) {
                        presenter.resetPlayer()
                    }
                }
            }.show(supportFragmentManager, null)
        }
    }

    /**
     * The countdown is hidden through post, so the hide and setNotTouchModal(true) run on a later
     * pass of the UI thread's queue.
     */
    override fun onPrepare() {
        val countDownView = binding.lytCountDownRecord
        countDownView.post {
            countDownView.hide()
            setNotTouchModal(true)
        }
        PopupDialogFragment.newInstance(
            icon = R.drawable.ic_error,
            message = R.string.record_message,
            positive = R.string.record_positive,
            negative = R.string.record_negative,
            cancelable = true
        ).apply {
            // If the controls are showing, onHide starts the countdown again; it calls release
            // either way. Both onShow and back close the screen.
            onHide = {
                if (binding.lytControl.isShowing()) {
                    binding.lytRecordDuet.startCountDown()
                    setNotTouchModal(false)
                }
                presenter.release()
            }
            onShow = ::finish
            onBackPressed = ::finish
        }.show(supportFragmentManager, null)
    }

    /**
     * Both of the dialog's callbacks close the screen, so there is no way to stay on it once the
     * warning appears.
     */
    override fun showStorageWarning() {
        PopupDialogFragment.newInstance(
            icon = R.drawable.ic_data,
            message = R.string.storage_warning_message,
            positive = R.string.storage_warning_action
        ).apply {
            onHide = ::finish
            onDismissed = ::finish
        }.show(supportFragmentManager, null)
    }

    /**
     * Collects the presenter's current state into one config and passes it to AudioEditorActivity
     * together with the record and the two file paths, then closes this screen.
     */
    override fun showTitleAndArtist(audioPath: String?, videoPath: String?) {
        // The non-null assertion throws if no record is loaded when this callback arrives.
        val record = presenter.getSurfaceView()!!
        val defaultConfig = AudioEffectConfig.DEFAULT_CONFIG
        val deviceList = AudioFocusHelper.getDeviceList(this)
        // Device list entries 0 to 3 are cast to Int, String, Int and String in that order. All
        // arguments are positional and must line up with the constructor.
        val effectConfig = AudioEffectConfig(
            presenter.getSpeed(),
            presenter.getVolume(),
            presenter.getRoomType().id,
            presenter.getQueueSize(),
            presenter.getDuration(),
            deviceList[0] as Int,
            deviceList[1] as String,
            deviceList[2] as Int,
            deviceList[3] as String,
            defaultConfig.bypassed,
            defaultConfig.gainLow,
            presenter.getRepeatMode(),
            presenter.getFilter(),
            presenter.onReset(),
            defaultConfig.eqBand2,
            defaultConfig.eqBand3,
            binding.vieLyric.lyricSide,
            presenter.isLooping(),
            2
        )
        val intent = Intent(this, AudioEditorActivity::class.java)
        intent.putExtra("xBeat", record)
        intent.putExtra("xAudio", audioPath)
        intent.putExtra("xVideo", videoPath)
        intent.putExtra("xConfig", effectConfig)
        startActivity(intent)
        finish()
    }

    /**
     * A country restriction gets its own dialog, with the message text read from remote config.
     * Any other error shows the load-failure dialog and puts the layout into its loading state.
     */
    override fun showError(throwable: Throwable) {
        if (throwable is UnavailableCountryException) {
            // Double-checked creation of the shared RemoteConfig instance. The second check inside
            // the lock stops two threads from each creating one.
            if (RemoteConfig.instance == null) {
                synchronized(RemoteConfig::class) {
                    if (RemoteConfig.instance == null) {
                        RemoteConfig.instance = RemoteConfig()
                    }
                }
            }
            val remoteConfig = RemoteConfig.instance!!
            val errorDialog = PopupDialogFragment.newInstance(
                icon = R.drawable.ic_not_found_location,
                title = R.string.unavailable_country_title,
                message = remoteConfig.getString("ip_restricted_media_alert"),
                positive = R.string.unavailable_country_action
            ).apply {
                onHide = ::finish
                onBackPressed = ::finish
            }
            errorDialog.show(supportFragmentManager, null)
            dialog = errorDialog
        } else {
            val errorDialog = PopupDialogFragment.newInstance(
                icon = R.drawable.ic_error,
                title = R.string.load_beat_fail_title,
                positive = R.string.load_beat_fail_positive,
                negative = R.string.load_beat_fail_negative
            ).apply {
                // onHide calls clearQueue, while onShow and back close the screen.
                onHide = presenter::clearQueue
                onShow = ::finish
                onBackPressed = ::finish
            }
            errorDialog.show(supportFragmentManager, null)
            dialog = errorDialog
            binding.lytRecordDuet.showLoading()
        }
    }

    /**
     * The progress goes to the layout's loading indicator; onRelease calls this with 0f to reset
     * it.
     */
    override fun setVolume(progress: Float) {
        binding.lytRecordDuet.setLoadingProgress(progress)
    }

    /**
     * The current user is placed on lyricSide and the current track on the opposite side.
     */
    override fun onInfo(lyricType: Int, lyricSide: Int, lyricUrl: String?) {
        binding.lytRecordDuet.setLyric(lyricType, lyricUrl)
        binding.lytRecordDuet.setLyricSide(lyricSide)
        binding.lytRecordDuet.setSinger(lyricSide, presenter.getCurrentUser())
        //doi ben lyric cho nguoi hat con lai
        val otherSide = when (lyricSide) {
            1 -> 2
            2 -> 1
            else -> lyricSide
        }
        binding.lytRecordDuet.setSinger(otherSide, presenter.getCurrentTrack())
    }

    /**
     * Does nothing while a request is pending or no record is loaded. When both permissions are
     * already granted, setShuffle runs at once; otherwise the flag stays set until
     * onRequestPermissionsResult.
     */
    override fun setMuted(isVideo: Boolean) {
        if (requestingPermission || presenter.getSurfaceView() == null) {
            return
        }
        requestingPermission = true
        val granted = if (isVideo) {
            requestPermissionsIfNeeded(arrayOf(audioPermission, cameraPermission), 1)
        } else {
            requestPermissionsIfNeeded(arrayOf(audioPermission), 0)
        }
        if (granted) {
            presenter.setShuffle(isVideo)
            requestingPermission = false
        }
    }

    override fun onProgress(current: Long, total: Long) {
        binding.lytRecordDuet.updateProgress(current, total)
    }

    /**
     * The volume sheet may not be open; the cast then yields null and nothing is updated.
     */
    override fun setControls(voiceWarning: Boolean, beatWarning: Boolean) {
        val fragment = supportFragmentManager.findFragmentByTag("volume_bottom_sheet")
        val volumeSheet = fragment as? VolumeBottomSheet
        volumeSheet?.updatePlaybackSwitch(voiceWarning, beatWarning)
    }

    override fun showTrack(title: String?, subtitle: String?, lines: Array<String>?, track: UserProfile2?, coverUrl: String?, isVideo: Boolean) {
        binding.lytRecordDuet.updateInfo(title, subtitle, lines, track, coverUrl, isVideo)
    }

    /**
     * Resets the loading progress and dismisses any error dialog still held in dialog.
     */
    override fun onRelease() {
        setVolume(0f)
        dialog?.dismissAllowingStateLoss()
    }

    /**
     * The config argument is not read; this only starts the countdown with touch handling
     * released.
     */
    override fun showEqualizer(config: AudioEffectConfig?) {
        setNotTouchModal(false)
        binding.lytRecordDuet.startCountDown()
    }

    override fun setDuration(progress: Long) {
        binding.lytRecordDuet.setLyricProgress(progress)
    }

    override fun onRecordStarted() {
        binding.lytRecordDuet.showRecording(presenter.isLooping())
    }

    override fun getSurfaceView(): GLSurfaceView? {
        return binding.lytRecordDuet.getSurfaceView()
    }

    override fun setVisualizer(font: FontSize?) {
        binding.lytRecordDuet.setLyricFont(font)
    }

    /**
     * The paused state is shown with the presenter's isLooping value and whether its duration is
     * above 0.
     */
    override fun onPause4() {
        binding.lytRecordDuet.showPaused(presenter.isLooping(), presenter.getDuration() > 0L)
    }

    override fun hideCameraSetting() {
        binding.lytCameraSetting.gone()
    }

    override fun onRecordResume() {
        binding.lytRecordDuet.showResumed(presenter.isLooping())
    }

    override fun onFinish() {
        binding.lytRecordDuet.showProcessing()
    }

    override fun setPlayer(player: Player?) {
        binding.viePlayerDuet.setPlayer(player)
    }

    override fun onReset() {
        val duetLayout = binding.lytRecordDuet
        duetLayout.showStopped(presenter.isLooping())
    }

    /**
     * Code 0 covers audio only and code 1 covers audio plus camera; any other code returns without
     * touching requestingPermission.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val permissionDialog: PopupDialogFragment
        val onReject: () -> Unit
        when (requestCode) {
            0 -> {
                // all() on an empty array is true, so an empty grantResults is kept out of this
                // branch and does not prepare the recording.
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    presenter.setShuffle(false)
                    requestingPermission = false
                    return
                }
                //kiem tra quyen bi tu choi con co the hoi lai hay khong
                val canAskAgain = grantResults.zip(permissions).all { (result, permission) ->
                    result == PackageManager.PERMISSION_GRANTED ||
                            ActivityCompat.shouldShowRequestPermissionRationale(this, permission)
                }
                if (canAskAgain) {
                    permissionDialog = PopupDialogFragment.newInstance(
                        icon = R.drawable.ic_permission,
                        message = getString(R.string.permission_audio),
                        positive = R.string.permission_accept,
                        negative = R.string.permission_reject,
                        cancelable = true
                    )
                    // Retrying calls setMuted again; it can proceed because requestingPermission
                    // is cleared once this dialog is shown.
                    permissionDialog.onHide = {
                        setMuted(false)
                    }
                    onReject = { finish() }
                } else {
                    permissionDialog = PopupDialogFragment.newInstance(
                        icon = R.drawable.ic_permission,
                        message = getString(R.string.permission_audio_setting),
                        positive = R.string.permission_setting,
                        negative = R.string.permission_reject,
                        cancelable = true
                    )
                    permissionDialog.onHide = {
                        openAppSettings()
                    }
                    onReject = { finish() }
                }
            }
            1 -> {
                // Mirrors the code 0 branch, but with setShuffle(true), the video messages, and a
                // retry through setMuted(true).
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    presenter.setShuffle(true)
                    requestingPermission = false
                    return
                }
                val canAskAgain = grantResults.zip(permissions).all { (result, permission) ->
                    result == PackageManager.PERMISSION_GRANTED ||
                            ActivityCompat.shouldShowRequestPermissionRationale(this, permission)
                }
                if (canAskAgain) {
                    permissionDialog = PopupDialogFragment.newInstance(
                        icon = R.drawable.ic_permission,
                        message = getString(R.string.permission_video),
                        positive = R.string.permission_accept,
                        negative = R.string.permission_reject,
                        cancelable = true
                    )
                    permissionDialog.onHide = {
                        setMuted(true)
                    }
                    onReject = { finish() }
                } else {
                    permissionDialog = PopupDialogFragment.newInstance(
                        icon = R.drawable.ic_permission,
                        message = getString(R.string.permission_video_setting),
                        positive = R.string.permission_setting,
                        negative = R.string.permission_reject,
                        cancelable = true
                    )
                    permissionDialog.onHide = {
                        openAppSettings()
                    }
                    onReject = { finish() }
                }
            }
            else -> return
        }
        // The chosen reject action, which closes the screen, is attached to the dialog's onShow in
        // both branches.
        permissionDialog.onShow = onReject
        permissionDialog.show(supportFragmentManager, null)
        // Cleared after the dialog is shown, so setMuted called from the retry dialog's onHide is
        // not blocked by the early return.
        requestingPermission = false
    }

    /**
     * The two factories match the two entry paths that onCreate reads: "rec_id" alone, or "record"
     * with an optional "config" and "logSrcId".
     */
    companion object IntentFactory {
        fun createIntent(context: Context, recordId: String): Intent {
            return Intent(context, RecordDuetActivity::class.java).putExtra("rec_id", recordId)
        }

        fun createRecordIntent(
            context: Context,
            record: KaraokeRecord,
            option: AudioEffectConfig? = null,
            logId: Int? = null
        ): Intent {
            return Intent(context, RecordDuetActivity::class.java).apply {
                putExtra("record", record)
                putExtra("config", option)
                // A null or missing logId reads back as 0 through getIntExtra in onCreate.
                putExtra("logSrcId", logId)
            }
        }
    }
}
