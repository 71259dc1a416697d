/*
 * Runs the screen that records a new video take over an existing duet record, then hands the
 * result to DuetVisualEditorActivity. onCreate reads the "record", "audio" and "config" intent
 * extras, builds a RecaptureDuetPresenterImpl and passes them to it through sendMessage. From then
 * on the presenter drives the screen through the PlayerView2 callbacks, which mostly forward to
 * RecaptureDuetLayout. The record button and the layout's RecordingCallback toggle between the
 * presenter's reset and release, and each countdown start calls setNotTouchModal(false), which
 * onCountDownFinished or onPause sets back to true. setTitle, and a confirmed or unprompted back
 * press, start the editor and finish this activity.
 */
package com.garrato.karaoke.ui.activity;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.presenter.impl.RecaptureDuetPresenterImpl;
import com.garrato.karaoke.ui.widget.imageview.ZoomableImageView;
import com.garrato.karaoke.ui.widget.layout.CameraSettingLayout;
import com.garrato.karaoke.ui.widget.layout.RecaptureDuetLayout;

import app.click.AudioEffectConfig;

import app.binding.RecaptureDuetViewBinding;

import app.di.component.AppComponent;
import app.di.component.SubscribeUseCaseFactory;

import app.debug.OptionDialogFragment;
import app.debug.PopupDialogFragment;

import app.lyric.FontSize;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import media.MediaContent;

import app.model2.Beat;
import app.model2.KaraokeRecord;

import app.media.MediaModule;

import com.google.android.exoplayer2.Player;

import app.presenter.RoomPresenter;

import app.ui.view.ViewUtils;

import app.callback2.PlayerView2;

public final class RecaptureDuetActivity extends BaseActivity implements PlayerView2 {
    /**
     * Side value 0; the side swap in showTrack leaves 0 unchanged, so both lyric lines then get
     * the same side.
     */
    public static final int DEFAULT_LYRIC_SIDE = 0;
    /**
     * Assigned once in onCreate; read it through getPresenter, which throws until that assignment
     * has run.
     */
    public RoomPresenter presenter;

    public void onSwitchPressed(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        getPresenter().refreshList();
    }

    public void onBackPressed(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // If the countdown view is still showing when the activity pauses, it is hidden and
        // touch-modal is restored, undoing the setNotTouchModal(false) made when the countdown
        // started.
        LinearLayout linearLayout = ((RecaptureDuetViewBinding) getBinding3()).lytCountDownRecord;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.lytCountDownRecord");
        if (ViewUtils.isVisible(linearLayout)) {
            LinearLayout linearLayout2 = ((RecaptureDuetViewBinding) getBinding3()).lytCountDownRecord;
            Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.lytCountDownRecord");
            ViewUtils.hide(linearLayout2);
            setNotTouchModal(true);
        }
    }

    @Override
    public void setTitle(String str) {
        // The argument is a video file path. It is passed with the "record" and "audio" extras to
        // DuetVisualEditorActivity, and this activity then finishes so back does not return here.
        // A missing extra makes checkNotNull throw.
        Intrinsics.checkNotNullParameter(str, "videoFilePath");
        Parcelable parcelableExtra = getIntent().getParcelableExtra("record");
        Intrinsics.checkNotNull(parcelableExtra);
        KaraokeRecord karaokeRecord = (KaraokeRecord) parcelableExtra;
        String stringExtra = getIntent().getStringExtra("audio");
        Intrinsics.checkNotNull(stringExtra);
        startActivity(DuetVisualEditorActivity.IntentFactory.create(this, karaokeRecord, stringExtra, str, getPresenter().getErrorHandler()));
        finish();
    }

    public void onOverlayPressed(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((RecaptureDuetViewBinding) getBinding3()).lytRecaptureDuet.showCameraFilter(() -> getPresenter().getCount(), true);
    }

    @Override
    public void onRecordingResumed() {
        ((RecaptureDuetViewBinding) getBinding3()).lytRecaptureDuet.resumeRecording();
    }

    public void onFilterPressed(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        RecaptureDuetLayout recaptureDuetLayout = ((RecaptureDuetViewBinding) getBinding3()).lytRecaptureDuet;
        Intrinsics.checkNotNullExpressionValue(recaptureDuetLayout, "binding.lytRecaptureDuet");
        recaptureDuetLayout.showCameraFilter(() -> getPresenter().getIndex(), false);
    }

    @Override
    public void onBackPressed() {
        // Back is ignored entirely while the countdown view is visible; otherwise it either asks
        // before discarding or leaves straight away.
        LinearLayout linearLayout = ((RecaptureDuetViewBinding) getBinding3()).lytCountDownRecord;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.lytCountDownRecord");
        if (!ViewUtils.isVisible(linearLayout)) {
            if (getPresenter().isActive()) {
                // z2 is true exactly when the presenter is not muted. Only then is reset called
                // before the dialog, and onShow calls release only in that same case.
                boolean z2 = true & (!getPresenter().isMuted());
                if (z2) {
                    getPresenter().reset();
                }
                OptionDialogFragment companion = PopupDialogFragment.Factory.newInstance(true, R.drawable.ic_trash, null, R.string.discard_recapture_video_message, R.string.discard_recapture_video_positive, R.string.discard_recapture_video_negative, null, true, false, true);
                // Confirming the discard opens the editor with the "video" extra from the
                // launching intent, not with a newly recorded path, and then finishes.
                companion.onHide = () -> {
                    getPresenter().hideMenu();
                    Parcelable parcelableExtra = getIntent().getParcelableExtra("record");
                    Intrinsics.checkNotNull(parcelableExtra);
                    KaraokeRecord karaokeRecord = (KaraokeRecord) parcelableExtra;
                    String stringExtra = getIntent().getStringExtra("audio");
                    Intrinsics.checkNotNull(stringExtra);
                    String stringExtra2 = getIntent().getStringExtra("video");
                    Intrinsics.checkNotNull(stringExtra2);
                    startActivity(DuetVisualEditorActivity.IntentFactory.create(this, karaokeRecord, stringExtra, stringExtra2, getPresenter().getErrorHandler()));
                    finish();
                    return Unit.INSTANCE;
                };
                // Resume recording only if it was paused for this dialog
                companion.onShow = () -> {
                    if (z2) {
                        getPresenter().release();
                    }
                    return Unit.INSTANCE;
                };
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                companion.show(supportFragmentManager, null);
            } else {
                // When the presenter is not active, no confirmation is asked and the editor opens
                // with the intent's own "video" path.
                Parcelable parcelableExtra = getIntent().getParcelableExtra("record");
                Intrinsics.checkNotNull(parcelableExtra);
                KaraokeRecord karaokeRecord = (KaraokeRecord) parcelableExtra;
                String stringExtra = getIntent().getStringExtra("audio");
                Intrinsics.checkNotNull(stringExtra);
                String stringExtra2 = getIntent().getStringExtra("video");
                Intrinsics.checkNotNull(stringExtra2);
                startActivity(DuetVisualEditorActivity.IntentFactory.create(this, karaokeRecord, stringExtra, stringExtra2, getPresenter().getErrorHandler()));
                finish();
            }
        }
    }

    @Override
    public void setVisualizer(FontSize fontSize) {
        ((RecaptureDuetViewBinding) getBinding3()).lytRecaptureDuet.setLyricFont(fontSize);
    }

    @Override
    public GLSurfaceView getSurfaceView() {
        return ((RecaptureDuetViewBinding) getBinding3()).lytRecaptureDuet.addCameraSurface();
    }

    @Override
    public void showSwitchButton() {
        // The switch button and the camera setting panel are toggled together: one is shown as the
        // other is hidden.
        ZoomableImageView zoomableImageView = ((RecaptureDuetViewBinding) getBinding3()).btnSwitch;
        Intrinsics.checkNotNullExpressionValue(zoomableImageView, "binding.btnSwitch");
        ViewUtils.show(zoomableImageView);
        CameraSettingLayout cameraSettingLayout = ((RecaptureDuetViewBinding) getBinding3()).lytCameraSetting;
        Intrinsics.checkNotNullExpressionValue(cameraSettingLayout, "binding.lytCameraSetting");
        ViewUtils.hide(cameraSettingLayout);
    }

    @Override
    public void onProgress(long j, long j2) {
        ((RecaptureDuetViewBinding) getBinding3()).lytRecaptureDuet.updateProgress(j, j2);
    }

    @Override
    public void setDuration(long j) {
        ((RecaptureDuetViewBinding) getBinding3()).lytRecaptureDuet.setLyricProgress(j);
    }

    @Override
    public void setPlayer(Player player) {
        ((RecaptureDuetViewBinding) getBinding3()).viePlayerDuet.setPlayer(player);
    }

    public void onStartPressed(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Touch-modal is turned off for the countdown; onCountDownFinished turns it back on after
        // recording starts.
        setNotTouchModal(false);
        ((RecaptureDuetViewBinding) getBinding3()).lytRecaptureDuet.startCountDown();
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreate has assigned the
     * presenter.
     */
    public final RoomPresenter getPresenter() {
        RoomPresenter roomPresenter = this.presenter;
        if (roomPresenter != null) {
            return roomPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    public void onReSingPressed(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Same test as in onBackPressed: z2 is true when the presenter is not muted, and it
        // decides both the reset now and the release in onShow.
        boolean z2 = true & (true ^ getPresenter().isMuted());
        if (z2) {
            getPresenter().reset();
        }
        OptionDialogFragment companion = PopupDialogFragment.Factory.newInstance(true, R.drawable.ic_restart, null, R.string.restart_record_message, R.string.restart_record_positive, R.string.restart_record_negative, null, true, false, true);
        // Restarting clears the presenter state, then starts the same countdown path as
        // onStartPressed.
        companion.onHide = () -> {
            getPresenter().clearState();
            setNotTouchModal(false);
            ((RecaptureDuetViewBinding) getBinding3()).lytRecaptureDuet.startCountDown();
            return Unit.INSTANCE;
        };
        // Resume recording only if it was paused for this dialog
        companion.onShow = () -> {
            if (z2) {
                getPresenter().release();
            }
            return Unit.INSTANCE;
        };
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        companion.show(supportFragmentManager, null);
    }

    @Override
    public void onReset() {
        ((RecaptureDuetViewBinding) getBinding3()).lytRecaptureDuet.pauseRecording();
    }

    @Override
    public void onRelease() {
        ((RecaptureDuetViewBinding) getBinding3()).lytRecaptureDuet.showRecordingState();
    }

    public void onRecordPressed(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // While active, the button toggles by mute state: when muted it calls release, otherwise
        // reset. When not active it starts a fresh countdown. onLyricFinished reaches this method
        // through performClick.
        if (getPresenter().isActive()) {
            if (getPresenter().isMuted()) {
                getPresenter().release();
            } else {
                getPresenter().reset();
            }
        } else {
            setNotTouchModal(false);
            ((RecaptureDuetViewBinding) getBinding3()).lytRecaptureDuet.startCountDown();
        }
    }

    @Override
    public void onRecordingPaused() {
        ((RecaptureDuetViewBinding) getBinding3()).lytRecaptureDuet.showPausedState();
    }

    @Override
    public void onPrepare() {
        // The MediaContent runnable is posted to the countdown view's message queue, so it runs on
        // the UI thread after the current pass rather than inside this call.
        View view = ((RecaptureDuetViewBinding) getBinding3()).lytCountDownRecord;
        view.post(new MediaContent(1, view, this));
        OptionDialogFragment companion = PopupDialogFragment.Factory.newInstance(true, R.drawable.ic_error, null, R.string.record_message, R.string.record_positive, R.string.record_negative, null, true, false, true);
        // The countdown restarts only if the control panel is visible; the presenter state is
        // cleared in both cases.
        companion.onHide = () -> {
            ConstraintLayout constraintLayout = ((RecaptureDuetViewBinding) getBinding3()).lytControl;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "this@RecaptureDuetActivity.binding.lytControl");
            if (ViewUtils.isVisible(constraintLayout)) {
                ((RecaptureDuetViewBinding) getBinding3()).lytRecaptureDuet.startCountDown();
                setNotTouchModal(false);
            }
            getPresenter().clearState();
            return Unit.INSTANCE;
        };
        // Both the dialog's onShow callback and a back press inside the dialog finish this
        // activity.
        companion.onShow = () -> {
            finish();
            return Unit.INSTANCE;
        };
        companion.onBackPressed = () -> {
            finish();
            return Unit.INSTANCE;
        };
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        companion.show(supportFragmentManager, null);
    }

    @Override
    public ViewBinding createBinding() {
        // Inflated without a parent; onCreate attaches the root view through setContentView.
        return RecaptureDuetViewBinding.bind(getLayoutInflater().inflate(R.layout.activity_recapture_duet, null, false));
    }

    @Override
    public void showTrack(KaraokeRecord karaokeRecord, AudioEffectConfig audioEffectConfig) {
        RecaptureDuetLayout recaptureDuetLayout = ((RecaptureDuetViewBinding) getBinding3()).lytRecaptureDuet;
        // A record without a beat passes a null title and a null gradient.
        Beat beat = karaokeRecord.getBeat();
        String title = beat != null ? beat.getTitle() : null;
        Beat beat2 = karaokeRecord.getBeat();
        recaptureDuetLayout.setTitleAndGradient(title, beat2 != null ? beat2.getGradient() : null);
        ((RecaptureDuetViewBinding) getBinding3()).lytRecaptureDuet.setLyric(karaokeRecord.getLyricType(), karaokeRecord.getLyricLink());
        ((RecaptureDuetViewBinding) getBinding3()).lytRecaptureDuet.setLyricSide(audioEffectConfig.eqBand4);
        ((RecaptureDuetViewBinding) getBinding3()).lytRecaptureDuet.setLyricLine(audioEffectConfig.eqBand4, getPresenter().getRoomState());
        // The config's eqBand4 value is the side that gets the room-state lyric line; the singer's
        // line gets the swapped side computed below.
        RecaptureDuetLayout recaptureDuetLayout2 = ((RecaptureDuetViewBinding) getBinding3()).lytRecaptureDuet;
        // The recorded singer takes the opposite side
        int side = audioEffectConfig.eqBand4;
        // Worked case: eqBand4 = 1 puts the room state on side 1 and the singer on side 2; 2 gives
        // the reverse; any other value, such as 0, passes through unchanged.
        if (side != 1) {
            if (side == 2) {
                side = 1;
            }
        } else {
            side = 2;
        }
        recaptureDuetLayout2.setLyricLine(side, karaokeRecord.getSinger());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(((RecaptureDuetViewBinding) getBinding3()).root);
        setupFullScreen();
        // Keep the screen on while recording
        getWindow().addFlags(128);
        Context context = ZkApp.context;
        AppComponent componentImpl = ZkApp.AppComponentHolder.getComponent();
        MediaModule mediaModule = new MediaModule();
        MediaModule module = new SubscribeUseCaseFactory(mediaModule, componentImpl).module;
        RecaptureDuetPresenterImpl recaptureDuetPresenterImpl = new RecaptureDuetPresenterImpl();
        Objects.requireNonNull(module);
        // The presenter must be assigned here, before the getPresenter calls below, which would
        // otherwise throw.
        this.presenter = recaptureDuetPresenterImpl;
        // The presenter is registered as a lifecycle observer before it is attached to this view.
        getLifecycle().addObserver(getPresenter());
        getPresenter().attachPresenter(this);
        RoomPresenter presenter = getPresenter();
        Parcelable parcelableExtra = getIntent().getParcelableExtra("record");
        Intrinsics.checkNotNull(parcelableExtra);
        KaraokeRecord karaokeRecord = (KaraokeRecord) parcelableExtra;
        String stringExtra = getIntent().getStringExtra("audio");
        Intrinsics.checkNotNull(stringExtra);
        Parcelable parcelableExtra2 = getIntent().getParcelableExtra("config");
        Intrinsics.checkNotNull(parcelableExtra2);
        // All three extras ("record", "audio", "config") are required; checkNotNull throws if any
        // is missing.
        presenter.sendMessage(karaokeRecord, stringExtra, (AudioEffectConfig) parcelableExtra2);
        ((RecaptureDuetViewBinding) getBinding3()).lytRecaptureDuet.setCallback(new RecaptureDuetLayout.RecordingCallback() {
            @Override
            public void onLyricFinished() {
                // When the lyric ends during an active session, the record button is clicked in
                // code, so onRecordPressed then calls reset or release according to the mute
                // state.
                if (RecaptureDuetActivity.this.getPresenter().isActive()) {
                    ((RecaptureDuetViewBinding) RecaptureDuetActivity.this.getBinding3()).btnRecord.performClick();
                }
            }

            @Override
            public void onProgressChanged(int i) {
                // The layout's progress index is forwarded unchanged to the presenter's setTab.
                RecaptureDuetActivity.this.getPresenter().setTab(i);
            }

            @Override
            public void onCountDownFinished() {
                // Recording starts first, then touch-modal is restored, undoing
                // setNotTouchModal(false) from the countdown start.
                RecaptureDuetActivity.this.getPresenter().startRecording();
                RecaptureDuetActivity.this.setNotTouchModal(true);
            }

            @Override
            public void onFilterSelected(int i) {
                // The selected filter index is forwarded unchanged to the presenter's setVolume.
                RecaptureDuetActivity.this.getPresenter().setVolume(i);
            }
        });
    }
}
