/*
 * Plays back a saved draft recording in a full-screen screen with close, delete, redo, submit and
 * volume controls. createBinding inflates the layout and builds the bindings by hand, failing on
 * the first missing view. onCreate builds the presenter, attaches this activity to it and hands it
 * the draft from the intent. From then on the presenter drives the screen through the
 * MediaPlaybackView callbacks: onVideoReady picks what fills the content area, setPlayer binds the
 * player, and the position and buffer callbacks update the control overlay. Every button handler
 * sets presenter.session.playWhenReady to false before it acts, and the back key is routed through
 * the close button.
 */
package com.garrato.karaoke.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewbinding.ViewBinding
import app.click.BackgroundImage
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerView
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.player.visualizer.VisualizerView
import com.garrato.karaoke.presenter.impl.DraftPlayerPresenterImpl
import com.garrato.karaoke.ui.adapter.snaper.PlaylistVideoHolder
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView
import com.garrato.karaoke.ui.widget.textview.VolumeTextView
import app.presenter.PlaceSheetView
import databinding.ContentViewBinding
import databinding.DraftPlayerBinding
import databinding.PlayerOverlayBinding
import app.debug.PopupDialogFragment
import app.ui.view.hide
import app.ui.view.isAttached
import app.ui.view.show
import format.NumberFormatter
import dagger.internal.Preconditions
import app.social.RequestPresenterImpl
import app.model2.BeatClip
import com.google.android.exoplayer2.SimpleExoPlayer
import app.callback2.MediaPlaybackView
import app.util.Dimens
import app.util.ToastUtil
import visualizer.BarRenderer
import visualizer.CircularAvatarVisualizer
import visualizer.DiscRenderer
import visualizer.RadialCurveVisualizer
import visualizer.RadialLineVisualizer
import app.ui.VolumeReceiver

class DraftPlayerActivity : BaseActivity<ViewBinding>(), MediaPlaybackView, View.OnClickListener {

    /**
     * Assigned only in onCreate, so any callback or click that reaches it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: PlaceSheetView

    lateinit var requestManager: RequestManager
    /**
     * Registered in onCreate and unregistered in onDestroy; the nullable type lets onDestroy skip
     * it if onCreate never got that far.
     */
    var volumeMonitor : VolumeReceiver?=null

    // Binds the controller layout that PlayerControlView inflates into itself
    private val playerOverlayBinding: PlayerOverlayBinding? by lazy {
        // Evaluated once, on the first position or buffer update. If playerControl has no child at
        // that moment, the cached result stays null for the activity's life and those updates are
        // dropped.
        if ((binding as DraftPlayerBinding).playerControl.childCount > 0) {
            val controlView = (binding as DraftPlayerBinding).playerControl.getChildAt(0)
            if (controlView is RelativeLayout) {
                // missingId is advanced before each lookup, so when the labelled break jumps out
                // of the do-while(false) block, the thrown message names the first absent view.
                // exo_pause, exo_play, exo_progress and placeholder are only checked, not kept.
                var missingId = R.id.duration
                bind@ do {
                    val duration = ViewBindings.findChildViewById(controlView, R.id.duration) as TextView? ?: break@bind
                    missingId = R.id.exo_pause
                    ViewBindings.findChildViewById(controlView, R.id.exo_pause) as ImageView? ?: break@bind
                    missingId = R.id.exo_play
                    ViewBindings.findChildViewById(controlView, R.id.exo_play) as ImageView? ?: break@bind
                    missingId = R.id.exo_progress
                    ViewBindings.findChildViewById(controlView, R.id.exo_progress) as DefaultTimeBar? ?: break@bind
                    missingId = R.id.placeholder
                    ViewBindings.findChildViewById(controlView, R.id.placeholder) as Space? ?: break@bind
                    missingId = R.id.position
                    val position = ViewBindings.findChildViewById(controlView, R.id.position) as TextView? ?: break@bind
                    return@lazy PlayerOverlayBinding(controlView, duration, position)
                } while (false)
                throw NullPointerException(
                    "Missing required view with ID: " + controlView.resources.getResourceName(missingId)
                )
            }
        }
        // Reached when there is no child or the child is not a RelativeLayout; neither case
        // throws.
        null
    }

    override fun createBinding(): ViewBinding {
        // Inflated without a parent, so the root's own layout params come from setContentView in
        // onCreate.
        val view = layoutInflater.inflate(R.layout.activity_draft_player, null, false)
        var missingId = R.id.beatTitle
        // Binds the inflated layout, failing on the first missing view
        bind@ do {
            val beatTitle = ViewBindings.findChildViewById(view, R.id.beatTitle) as EllipsizedTextView? ?: break@bind
            missingId = R.id.btnClose
            val btnClose = ViewBindings.findChildViewById(view, R.id.btnClose) as ImageView? ?: break@bind
            missingId = R.id.btnDelete
            ViewBindings.findChildViewById(view, R.id.btnDelete) as TextView? ?: break@bind
            missingId = R.id.btnRedo
            ViewBindings.findChildViewById(view, R.id.btnRedo) as TextView? ?: break@bind
            missingId = R.id.btnSubmit
            ViewBindings.findChildViewById(view, R.id.btnSubmit) as Button? ?: break@bind
            missingId = R.id.btnVolume
            val btnVolume = ViewBindings.findChildViewById(view, R.id.btnVolume) as VolumeTextView? ?: break@bind
            missingId = R.id.contentView
            val contentRoot = ViewBindings.findChildViewById<View>(view, R.id.contentView) ?: break@bind
            // The nested block tracks its own missing ID, and its throw names IDs inside
            // contentView. A failed footer or playerControl lookup breaks to the outer label
            // instead, so missingId is set before those lookups.
            var missingContentId = R.id.artworkView
            content@ do {
                val artworkView = ViewBindings.findChildViewById(contentRoot, R.id.artworkView) as ImageView? ?: break@content
                missingContentId = R.id.playerView
                val playerView = ViewBindings.findChildViewById(contentRoot, R.id.playerView) as PlayerView? ?: break@content
                missingContentId = R.id.waveForm
                val waveForm = ViewBindings.findChildViewById(contentRoot, R.id.waveForm) as VisualizerView? ?: break@content
                val contentView = ContentViewBinding(contentRoot as FrameLayout, artworkView, playerView, waveForm)
                missingId = R.id.footer
                ViewBindings.findChildViewById(view, R.id.footer) as LinearLayout? ?: break@bind
                // Unchecked cast: a layout root that is not a ConstraintLayout throws
                // ClassCastException here rather than a missing-view error.
                val root = view as ConstraintLayout
                missingId = R.id.playerControl
                val playerControl = ViewBindings.findChildViewById(view, R.id.playerControl) as PlayerControlView? ?: break@bind
                return DraftPlayerBinding(root, beatTitle, btnClose, btnVolume, contentView, playerControl)
            } while (false)
            throw NullPointerException(
                "Missing required view with ID: " + contentRoot.resources.getResourceName(missingContentId)
            )
        } while (false)
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onClick(v: View?) {
        // A null view or an unlisted ID matches no branch and does nothing.
        when (v?.id) {
            R.id.btnClose -> {
                presenter.session.playWhenReady=false
                finish()
            }
            R.id.btnDelete -> {
                presenter.session.playWhenReady=false
                val popup = PopupDialogFragment.newInstance(
                    icon = R.drawable.ic_trash,
                    message = "Xóa bản nháp?",
                    positive = "Xóa",
                    negative = "Hủy",
                ).apply {
                    // The dialog only calls presenter.hidePlaceSheet when it is hidden; what
                    // follows depends on the presenter, whose result comes back through
                    // onCompletion or onPrepared.
                    onHide = { presenter.hidePlaceSheet() }
                }
                popup.show(supportFragmentManager, null)
            }
            R.id.btnSubmit -> {
                presenter.session.playWhenReady=false
                val beatClip = presenter.selectedPlace
                // Request code 568 is matched in onActivityResult, where RESULT_OK closes this
                // screen as well.
                startActivityForResult(
                    SubmitRecordActivity.createIntent(this, beatClip, null, null, null),
                    568
                )
            }
            R.id.btnRedo -> {
                presenter.session.playWhenReady=false
                (presenter.selectedPlace).beat?.let { beat ->
                    startActivity(
                        RecordActivity.Launcher.createIntent(
                            this,
                            beat,
                        )
                    )
                }
            }
        }

    }

    /** Registers the buttons onClick handles; btnDelete, btnRedo and btnSubmit are not kept in the binding. */
    private fun initViews() {
        // findViewById needs the content view, so this must run after setContentView. The safe
        // call skips any ID that is absent from the layout.
        listOf(R.id.btnClose, R.id.btnDelete, R.id.btnRedo, R.id.btnSubmit).forEach { findViewById<View>(it)?.setOnClickListener(this) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window.navigationBarColor = Color.BLACK
        setupFullScreen()
        initViews()

        val appComponent = ZkApp.appComponent()
        val draftRepository = appComponent.requestFactory()
        // Throws if the component returns null, before the presenter is built with a null
        // dependency.
        Preconditions.checkNotNullFromComponent(draftRepository)
        val userRepository = appComponent.accountStore()
        Preconditions.checkNotNullFromComponent(userRepository)
        presenter = DraftPlayerPresenterImpl(RequestPresenterImpl(draftRepository, userRepository))
        // Observing the lifecycle comes before attachPresenter and the draft assignment, so the
        // presenter receives lifecycle events from this activity.
        lifecycle.addObserver(presenter)

        requestManager = Glide.with(this)
        presenter.attachPresenter(this)
        // Throws NullPointerException if the launching intent has no BeatClip under "xDraft".
        val draft = this.intent.getParcelableExtra<BeatClip>("xDraft")!!

        // The click handlers read this later for Submit and Redo.
        presenter.selectedPlace = draft

        // Reacts only when volume goes up while PlaylistVideoHolder.muted is set. For example, a
        // change from 3 to 4 while muted broadcasts unmute, sets session volume to 1 and refreshes
        // the icon. A drop, or a rise while unmuted, does nothing.
        volumeMonitor= VolumeReceiver{previous,current->
            if(current>previous&& PlaylistVideoHolder.muted){
                PlaylistVideoHolder.MuteBroadcaster.broadcastMuteState(false)
                presenter.session.volume=1f
                (binding as DraftPlayerBinding).btnVolume.refreshVolumeIcon()
            }
        }
        volumeMonitor?.register(this)
        // With muteMode 1 a muted start broadcasts unmute and leaves session volume untouched. Any
        // other mode keeps the mute and sets the session to silent.
        if(PlaylistVideoHolder.muted){
            if(PlaylistVideoHolder.muteMode==1){
                PlaylistVideoHolder.MuteBroadcaster.broadcastMuteState(false)
            }else{
                presenter.session.volume=0f
            }
        }
        (binding as DraftPlayerBinding).apply {
            (btnClose.layoutParams as ConstraintLayout.LayoutParams).apply {
                // Pushes the close button below the status bar, because setupFullScreen lets
                // content draw under it.
                topMargin = Dimens.statusBarHeight + this@DraftPlayerActivity.resources.getDimensionPixelSize(R.dimen.tool_bar_padding)
            }.also { btnClose.layoutParams = it }

            // Toggles the shared mute flag through the broadcaster and sets session volume to
            // match: 1 when unmuting, 0 when muting.
            btnVolume.performAction = {
                val newVolume = if (PlaylistVideoHolder.muted) {
                    PlaylistVideoHolder.MuteBroadcaster.broadcastMuteState(false)
                    1f
                } else {
                    PlaylistVideoHolder.MuteBroadcaster.broadcastMuteState(true)
                    0f
                }
                presenter.session.volume = newVolume
                (binding as DraftPlayerBinding).btnVolume.refreshVolumeIcon()
            }
            btnVolume.refreshVolumeIcon()
        }

    }

    override fun onVideoReady(type: Int, bgType: Int, bg: Int, uri: Uri?) {
        val contentView = (binding as DraftPlayerBinding).contentView
        val artworkView = contentView.artworkView
        val playerView = contentView.playerView
        val visualizerView = contentView.waveForm
        // Type 1 hides the video surface and fills the area with a background chosen by bgType.
        // Type 2 shows the video surface alone. Any other type changes nothing.
        if (type == 1) {
            playerView.hide()
            when (bgType) {
                1 -> {
                    artworkView.show()
                    visualizerView.hide()
                    requestManager.load(
                        BackgroundImage.BackgroundImageLookup.fromIndex(bg).imageRes,
                    ).centerCrop().into(artworkView)
                }
                3 -> {
                    artworkView.hide()
                    // Makes the visualizer the sheet's listener even before its pattern is set.
                    presenter.sheet.listener = visualizerView
                    visualizerView.show()
                    // bg: the units digit picks the image source, the tens digit the pattern
                    if (ViewCompat.isLaidOut(visualizerView) && !visualizerView.isLayoutRequested) {
                        val source: Any? = when (bg % 10) {
                            0 -> null
                            1 -> presenter.user
                            2 -> uri
                            else ->throw Exception()
                        }
                        visualizerView.setPattern(
                            when (bg / 10) {
                                0 -> RadialLineVisualizer(source, 0)
                                1 -> DiscRenderer(source, 0)
                                2 -> RadialCurveVisualizer(source, 0)
                                3 -> CircularAvatarVisualizer(source, 0)
                                4 -> BarRenderer(source, 0)
                                else -> {return}
                            }
                        )
                    } else visualizerView.addOnLayoutChangeListener(object :
                        View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int,
                        ) {
                            // The listener removes itself first, so the pattern is set once and
                            // not on every later layout.
                            v.removeOnLayoutChangeListener(this)
                            val source: Any? = when (bg % 10) {
                                0 -> null
                                1 -> presenter.user
                                2 -> uri
                                else ->throw Exception()
                            }
                            visualizerView.setPattern(
                                when (bg / 10) {
                                    0 -> RadialLineVisualizer(source, 0)
                                    1 -> DiscRenderer(source, 0)
                                    2 -> RadialCurveVisualizer(source, 0)
                                    3 -> CircularAvatarVisualizer(source, 0)
                                    4 -> BarRenderer(source, 0)
                                    else -> {return}
                                }
                            )
                        }
                    })
                }
                4 -> {
                    artworkView.show()
                    visualizerView.hide()
                    requestManager.load(uri).centerCrop().into(artworkView)
                }
                else -> {onVideoReady(type, 3, 1, uri)}
            }

        } else if (type == 2) {
            playerView.show()
            artworkView.hide()
            visualizerView.hide()

        }
    }

    override fun attachView(clip: BeatClip) {
        // The title stays as it was when the clip has no beat.
        clip.beat?.let {
            (binding as DraftPlayerBinding).beatTitle.text=it.title
        }
    }

    override fun setPlayer(player: SimpleExoPlayer) {
        val playerView = (binding as DraftPlayerBinding).contentView.playerView
        // The same player drives both the video surface and the control view. ZOOM is the default
        // until onSizeChanged reports a square video.
        playerView.player=player
        playerView.resizeMode=AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        (binding as DraftPlayerBinding).playerControl.setPlayer(player)
        // While playing, the screen is kept on and the waveform receives the sheet's updates. When
        // playback stops, the listener is detached and the waveform's render is reset, so a paused
        // visualizer does not keep its last frame.
        presenter.showPlaceSheet { playing ->
            if (playing) {
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                presenter.sheet.listener = (binding as DraftPlayerBinding).contentView.waveForm
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                presenter.sheet.listener = null
                (binding as DraftPlayerBinding).contentView.waveForm.resetRender()
            }
        }
    }

    /**
     * Only toggles keep-screen-on; unlike the setPlayer callback, it leaves the visualizer alone.
     */
    override fun setPlaying(playing: Boolean) {
        if (playing)
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        else
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }



    override fun onSizeChanged(width: Int, height: Int) {
        val playerView = (binding as DraftPlayerBinding).contentView.playerView
        // A square video is fitted and shifted up by half the excess height, then down past the
        // close button. For example, a 1080x1600 view with btnClose.bottom 200 gives
        // -(1600-1080)/2 + 200 = -60. Any other shape zooms with no offset.
        playerView.resizeMode =
            if (width == height) {
                playerView.translationY =
                    -(playerView.measuredHeight - playerView.measuredWidth) / 2f +
                        (binding as DraftPlayerBinding).btnClose.bottom
                AspectRatioFrameLayout.RESIZE_MODE_FIT
            } else {
                playerView.translationY = 0f
                AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            }
    }

    override fun onPrepared() {
        ToastUtil.showText("Xóa nháp thất bại")
    }

    override fun onBufferUpdate(bufferedPosition: Long) {
        // Does nothing until the overlay binding resolves; a null lazy result keeps both text
        // updates silent.
        playerOverlayBinding?.duration?.text=NumberFormatter.formatTime(bufferedPosition)
    }

    override fun onPositionChanged(currentPosition: Long) {
        playerOverlayBinding?.position?.text=NumberFormatter.formatTime(currentPosition)

    }

    /**
     * Sends an in-process broadcast with this action so any receiver registered for it can reload,
     * then shows a toast and closes.
     */
    override fun onCompletion() {
        Intent().apply {
            action= "com.garrato.karaoke.ProfileDraftsFragment.action_may_have_new_data"
        }.also { LocalBroadcastManager.getInstance(this).sendBroadcast(it) }
        ToastUtil.showText("Xóa nháp thành công")
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful submit closes this screen. A cancelled one leaves it open, paused.
        if(requestCode== 568){
            if(resultCode== Activity.RESULT_OK){
                (binding as DraftPlayerBinding).btnClose.callOnClick()
            }
        }
    }


    /**
     * super is not called; closing goes through the btnClose handler so playback is paused before
     * finish.
     */
    override fun onBackPressed() {
        (binding as DraftPlayerBinding).btnClose.callOnClick()
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so the receiver cannot call back into a destroyed
        // activity.
        volumeMonitor?.unregister()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        val visualizerView = (binding as DraftPlayerBinding).contentView.waveForm
        if (visualizerView.isAttached()){
            // Posted so the redraw runs after pending layout passes once the screen becomes
            // visible again.
            visualizerView.post { visualizerView.draw() }
        }
    }

    companion object{
        const val REQUEST_NONE=0
    }
}
