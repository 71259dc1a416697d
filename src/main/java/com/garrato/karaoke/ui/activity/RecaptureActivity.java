/*
 * Runs the full-screen recapture screen. onCreate reads a beat, an audio string and an effect
 * config from the launching Intent, hands them to a RecapturePresenterImpl, and wires the
 * RecaptureLayout callback to it. The presenter then drives the screen through the VideoPlayerView
 * methods, which forward to lytRecapture or to buttons, while the methods taking a View pass
 * presses on to the presenter. Every startCountDown call here is paired with
 * setNotTouchModal(false); setNotTouchModal(true) follows when the countdown finishes or is hidden
 * in onPause. setTitle finishes with RESULT_OK and the video path, while the back and discard
 * paths finish with RESULT_NONE.
 */
package com.garrato.karaoke.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.presenter.impl.RecapturePresenterImpl;
import com.garrato.karaoke.ui.widget.layout.RecaptureLayout;

import app.click.AudioEffectConfig;
import app.binding.RecordScreenBinding;
import app.di.component.AppComponent;
import app.di.component.SubscribeUseCaseFactory;
import app.debug.OptionDialogFragment;
import app.debug.PopupDialogFragment;
import app.lyric.FontSize;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.util.provider.ValueProvider;
import kotlin.jvm.internal.Intrinsics;
import app.model2.LocalBeatInfo;
import app.media.MediaModule;
import app.presenter.SessionPresenter;
import app.ui.callbacks.DeferredRunnable;
import app.ui.view.ViewUtils;
import app.callback2.VideoPlayerView;

public final class RecaptureActivity extends BaseActivity implements VideoPlayerView {
    /**
     * Zero is the same value as Activity.RESULT_CANCELED, so the caller sees these exits as a
     * cancel.
     */
    public static final int RESULT_NONE = 0;
    /**
     * Assigned once in onCreate; read it through getPresenter, which throws if onCreate has not
     * run yet.
     */
    public SessionPresenter presenter;

    @Override
    public final void onPrepare() {
        // View.post queues the runnable, so it runs after onPrepare() returns and the dialog below
        // has been shown.
        View countDownView = ((RecordScreenBinding) getBinding()).lytCountDownRecord;
        countDownView.post(new DeferredRunnable(0, countDownView, this));

        // The dialog's callbacks decide what happens next: onHide may start a take, while onShow
        // and a back press inside the dialog both close the activity.
        OptionDialogFragment recordConfirm = PopupDialogFragment.Factory.newInstance(true, R.drawable.ic_error, null, R.string.record_message, R.string.record_positive, R.string.record_negative, null, true, false, true);

        recordConfirm.onHide = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // The countdown starts only if the control layout is visible; showSessionLoading
                // is called in either case.
                if (ViewUtils.isVisible(((RecordScreenBinding) getBinding()).lytControl)) {
                    ((RecordScreenBinding) getBinding()).lytRecapture.startCountDown();
                    setNotTouchModal(false);
                }
                getPresenter().showSessionLoading();
                return Unit.INSTANCE;
            }
        };
        recordConfirm.onShow = new FinishOnNegative(this);
        recordConfirm.onBackPressed = new FinishOnDismiss(this);
        recordConfirm.show(getSupportFragmentManager(), null);
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent; onCreate attaches the root through setContentView.
        return RecordScreenBinding.bind(getLayoutInflater().inflate(R.layout.activity_recapture, null, false));
    }

    @Override
    public final void showTrack(LocalBeatInfo beatInfo, AudioEffectConfig effectConfig) {
        ((RecordScreenBinding) getBinding()).lytRecapture.setupViews(beatInfo.getTitle());
        ((RecordScreenBinding) getBinding()).lytRecapture.showLyricText(beatInfo.getLyricType(), beatInfo.getLyricLink());

        // Zero skips all lyric-side setup, so neither the lyric side nor the user placeholder is
        // set.
        if (effectConfig.eqBand4 != 0) {
            ((RecordScreenBinding) getBinding()).lytRecapture.setLyricSide(effectConfig.eqBand4);
            ((RecordScreenBinding) getBinding()).lytRecapture.notifyLyricEvent(effectConfig.eqBand4,
                    getPresenter().getSessionState());
            // The user's placeholder goes on the opposite side: 1 and 2 swap, other values stay
            int otherSide = effectConfig.eqBand4;
            // Traced: eqBand4 = 1 puts the placeholder on 2, 2 puts it on 1, and 3 leaves it on 3.
            if (otherSide != 1) {
                if (otherSide == 2) {
                    otherSide = 1;
                }
            } else {
                otherSide = 2;
            }
            ((RecordScreenBinding) getBinding()).lytRecapture.notifyLyricEvent(otherSide,
                    R.drawable.placeholder_user_lyric);
        }
    }

    @Override
    public final void onBackPressed() {
        // Back presses are ignored while the countdown overlay is visible.
        if (!ViewUtils.isVisible(((RecordScreenBinding) getBinding()).lytCountDownRecord)) {
            if (getPresenter().isSessionActive()) {
                // The flag holds "not muted". Only then is resetSession called, and
                // ResumeRecordingOnDiscard later calls releaseSession only for that case, so a
                // session that was already muted is left alone.
                boolean isSessionActive = !getPresenter().isSessionMuted();
                if (isSessionActive) {
                    getPresenter().resetSession();
                }

                OptionDialogFragment discardVideo = PopupDialogFragment.Factory.newInstance(true, R.drawable.ic_trash, null, R.string.discard_recapture_video_message, R.string.discard_recapture_video_positive, R.string.discard_recapture_video_negative, null, true, false, true);
                // Choosing to discard hides the session menu and closes with RESULT_NONE; no video
                // path is returned.
                discardVideo.onHide = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        getPresenter().hideSessionMenu();
                        setResult(RESULT_NONE);
                        finish();
                        return Unit.INSTANCE;
                    }
                };
                discardVideo.onShow = new ResumeRecordingOnDiscard(isSessionActive, this);
                discardVideo.show(getSupportFragmentManager(), null);
            } else {
                // With no active session there is nothing to discard, so the activity closes at
                // once.
                setResult(RESULT_NONE);
                finish();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((RecordScreenBinding) getBinding()).root);
        setupFullScreen();
        // Keeps the display awake for as long as this window is shown, so it does not sleep during
        // a countdown or a take.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        Context context = ZkApp.appContext;
        AppComponent component = ZkApp.Companion.getAppComponent();
        MediaModule module = new MediaModule();
        MediaModule presenterModule = new SubscribeUseCaseFactory(module, component).module;
        RecapturePresenterImpl presenterImpl = new RecapturePresenterImpl();
        presenterModule.getClass();
        presenter = presenterImpl;

        // The presenter is registered as a lifecycle observer before attachPresenter gives it this
        // activity as its view, and both happen before the session message is sent.
        getLifecycle().addObserver(getPresenter());
        getPresenter().attachPresenter(this);
        SessionPresenter sessionPresenter = getPresenter();
        // All three extras are required. A missing one makes Intrinsics.checkNotNull throw
        // NullPointerException, and a Parcelable of the wrong type fails the casts below with
        // ClassCastException.
        Parcelable beat = getIntent().getParcelableExtra("beat");
        Intrinsics.checkNotNull(beat);
        String audio = getIntent().getStringExtra("audio");
        Intrinsics.checkNotNull(audio);
        Parcelable config = getIntent().getParcelableExtra("config");
        Intrinsics.checkNotNull(config);
        sessionPresenter.sendSessionMessage((LocalBeatInfo) beat, audio, (AudioEffectConfig) config);
        ((RecordScreenBinding) getBinding()).lytRecapture.setCallback(new RecaptureLayout.RecaptureCallback() {
            @Override
            public void onOverlaySelected(final int position) {
                getPresenter().setSessionTab(position);
            }

            @Override
            public void onFilterSelected(final int position) {
                getPresenter().setSessionVolume(position);
            }

            @Override
            public void onCountDownFinished() {
                getPresenter().clearSession();
                setNotTouchModal(true);
            }

            @Override
            public void onLyricFinished() {
                if (getPresenter().isSessionActive()) {
                    ((RecordScreenBinding) getBinding()).btnRecord.performClick();
                }
            }
        });
    }

    /**
     * Uses the same pattern as onBackPressed: the session is reset only if it was not muted, and
     * the restart dialog's onShow releases it again only in that case. Its onHide starts a fresh
     * countdown after showSessionLoading.
     */
    public final void onReSingPressed(final View view) {
        boolean isSessionActive = !getPresenter().isSessionMuted();
        if (isSessionActive) {
            getPresenter().resetSession();
        }

        OptionDialogFragment restartRecord = PopupDialogFragment.Factory.newInstance(true, R.drawable.ic_restart, null, R.string.restart_record_message, R.string.restart_record_positive, R.string.restart_record_negative, null, true, false, true);

        restartRecord.onHide = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                getPresenter().showSessionLoading();
                setNotTouchModal(false);
                ((RecordScreenBinding) getBinding()).lytRecapture.startCountDown();
                return Unit.INSTANCE;
            }
        };
        restartRecord.onShow = new ResumeRecordingOnRestart(isSessionActive, this);
        restartRecord.show(getSupportFragmentManager(), null);
    }

    @Override
    public final void onProgress(final long progress, final long max) {
        ((RecordScreenBinding) getBinding()).lytRecapture.setRecordProgress(progress, max);
    }

    /**
     * Called with the finished video's path. It returns the path under "xVideo" and the
     * presenter's getSessionErrorHandler value under "xConfig" with RESULT_OK, then closes.
     */
    @Override
    public final void setTitle(String videoFilePath) {
        Intrinsics.checkNotNullParameter(videoFilePath, "videoFilePath");
        final Intent result = new Intent();
        result.putExtra("xVideo", videoFilePath);
        result.putExtra("xConfig", getPresenter().getSessionErrorHandler());
        setResult(Activity.RESULT_OK, result);
        finish();
    }

    public final SessionPresenter getPresenter() {
        if (presenter != null) {
            return presenter;
        } else {
            // This call always throws UninitializedPropertyAccessException, so the throw null
            // below is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override
    public final void setDuration(final long duration) {
        ((RecordScreenBinding) getBinding()).lytRecapture.setLyricProgress(duration);
    }

    @Override
    public final void onRecordingPaused() {
        ((RecordScreenBinding) getBinding()).lytRecapture.showPausedState();
    }

    /**
     * Routes the on-screen back button through the same logic as the system back key, including
     * the countdown guard.
     */
    public final void onBackPressed(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        onBackPressed();
    }

    public final void onFilterPressed(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((RecordScreenBinding) getBinding()).lytRecapture.showFilterPanel(new ValueProvider<Integer>() {
            @Override
            public Integer get() {
                return getPresenter().getSessionIndex();
            }
        }, false);
    }

    public final void onOverlayPressed(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((RecordScreenBinding) getBinding()).lytRecapture.showFilterPanel(new ValueProvider<Integer>() {
            @Override
            public Integer get() {
                return getPresenter().getSessionCount();
            }
        }, true);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Hiding the overlay here also lifts the back-press guard in onBackPressed. It restores
        // touch handling the same way onCountDownFinished does, but without calling clearSession.
        if (ViewUtils.isVisible(((RecordScreenBinding) getBinding()).lytCountDownRecord)) {
            ViewUtils.hide(((RecordScreenBinding) getBinding()).lytCountDownRecord);
            setNotTouchModal(true);
        }
    }

    public final void onRecordPressed(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // There are three cases: active and muted calls releaseSession, active and not muted calls
        // resetSession, and inactive starts the countdown.
        if (getPresenter().isSessionActive()) {
            if (getPresenter().isSessionMuted()) {
                getPresenter().releaseSession();
            } else {
                getPresenter().resetSession();
            }
        } else {
            setNotTouchModal(false);
            ((RecordScreenBinding) getBinding()).lytRecapture.startCountDown();
        }
    }

    /**
     * Unlike onRecordPressed, this starts the countdown without checking the session state.
     */
    public final void onStartPressed(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        setNotTouchModal(false);
        ((RecordScreenBinding) getBinding()).lytRecapture.startCountDown();
    }

    public final void onSwitchPressed(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        getPresenter().refreshSession();
    }

    @Override
    public final GLSurfaceView getSurfaceView() {
        return ((RecordScreenBinding) getBinding()).lytRecapture.createCameraView();
    }

    @Override
    public final void setVisualizer(final FontSize fontSize) {
        ((RecordScreenBinding) getBinding()).lytRecapture.setLyricFont(fontSize);
    }

    @Override
    public final void onRecordingResumed() {
        ((RecordScreenBinding) getBinding()).lytRecapture.resumeRecordingState();
    }

    @Override
    public final void showCameraSwitch() {
        // Showing the switch button and hiding the camera settings layout always happen together
        // here.
        ViewUtils.show(((RecordScreenBinding) getBinding()).btnSwitch);
        ViewUtils.hide(((RecordScreenBinding) getBinding()).lytCameraSetting);
    }

    @Override
    public final void onReset() {
        ((RecordScreenBinding) getBinding()).lytRecapture.showPreviewState();
    }

    @Override
    public final void onRelease() {
        ((RecordScreenBinding) getBinding()).lytRecapture.showRecordingState();
    }
}
