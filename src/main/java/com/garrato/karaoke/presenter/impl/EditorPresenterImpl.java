/*
 * Drives an audio editor around one DspPlayer and a mutable copy of the recorded effect settings.
 * attachPresenter must run first, because it creates the player and registers a player callback.
 * loadSong must follow before any effect control, because it creates the builder those controls
 * write to. Most controls change the live player and also record the value in the builder
 * (setMuted only records), and getPlaylist builds the edited config from it. Loading and test
 * playback run as Completables on the io scheduler and deliver results on the main thread; destroy
 * cancels handler work and the subscription before stopping and releasing the player.
 */
package com.garrato.karaoke.presenter.impl;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import io.reactivex.Completable;
import sources.FileAudioSource;
import app.callback2.ContextHolder;
import app.callback2.PlaybackCallback;
import app.click.AudioEffectConfig;
import app.click.AudioEffectConfig.AudioEffectConfigBuilder;
import app.presenter.KaraokePlayerView;
import app.remote.ActionConsumer;
import app.remote.ConsumerBinder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import app.social.PlayerStateListener;

import com.garrato.karaoke.ui.activity.EditorErrorHandler;
import com.garrato.karaoke.ui.activity.SetAudioPathAction;
import com.garrato.karaoke.ui.activity.ShowEditorAction;

import kotlin.jvm.internal.Intrinsics;

import presenter.callbacks.ActivityCompletionRunnable;
import presenter.callbacks.CompletionRunnable;
import presenter.callbacks.DispatchRunnable;
import presenter.callbacks.EditorDurationReporter;
import presenter.callbacks.EditorPlayerCallback;
import presenter.callbacks.EditorSilentPlayTask;
import presenter.callbacks.EditorTestPlayTask;
import presenter.callbacks.EditorTestPlaybackStarter;
import presenter.callbacks.ErrorForwarder;
import presenter.callbacks.ErrorPrintingHandler;

import ryu.takeshi.dsp.DspPlayer;

public final class EditorPresenterImpl extends BasePresenterImpl<PlaybackCallback> implements KaraokePlayerView {
    /**
     * Set by loadSong; if the value passed in is null, loadSong throws
     * UninitializedPropertyAccessException from its checks that follow.
     */
    public String beatPath;
    /**
     * Editable copy of recordedFxConfig created in loadSong; each setter below writes here and
     * throws UninitializedPropertyAccessException if loadSong has not run.
     */
    public AudioEffectConfigBuilder currentFxConfig;
    /**
     * Built with the no-argument constructor, so it posts to the Looper of the thread that created
     * the presenter; it carries the position-update loop, which stop and destroy end by removing
     * all its callbacks.
     */
    public final Handler handler;
    public String vocalPath;
    /**
     * The unedited config given to loadSong; both audio sources are built from it, not from
     * currentFxConfig.
     */
    public AudioEffectConfig recordedFxConfig;
    /**
     * Created by attachPresenter; each method that reaches it throws
     * UninitializedPropertyAccessException before that call.
     */
    public DspPlayer testPlayer;
    /**
     * Latest background task; loadSong and destroy dispose it, while openSongDetail and
     * showSelection overwrite it.
     */
    public Disposable subscription;

    public EditorPresenterImpl() {
        this.handler = new Handler();
    }

    @Override
    public final void setPlaybackState(int i, boolean force) {
        DspPlayer dspPlayer = this.testPlayer;

        if (dspPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("testPlayer");
            throw null;
        }

        // The offset receives the negated input, for example i = 200 gives -200. It is applied
        // before the builder is checked, so a missing builder still leaves the player changed.
        dspPlayer.setStartOffset(0, -(long) i);
        // Integer division truncates toward zero: i = 95 gives 3, i = -95 gives -3, and any value
        // between -29 and 29 gives 0.
        int gainDb = i / 30;
        AudioEffectConfigBuilder audioEffectConfigBuilder = this.currentFxConfig;
        if (audioEffectConfigBuilder != null) {
            audioEffectConfigBuilder.gainLow = gainDb;
            // gainLow is always updated; eqBand3 gets the same value only when force is false.
            if (!force) {
                audioEffectConfigBuilder.eqBand3 = gainDb;
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("currentFxConfig");
        throw null;
    }

    // Reports the playback position to the view and reschedules itself every 16 ms.
    public final void startPositionUpdates() {
        DspPlayer dspPlayer = this.testPlayer;
        PlaybackCallback playbackCallback;
        if (dspPlayer != null) {
            // When the player is not ready, the reports are skipped but the next pass is still
            // posted, so polling continues until stop or destroy clears the handler.
            if (dspPlayer.isReady()) {
                playbackCallback = this.getView();
                dspPlayer = this.testPlayer;
                if (dspPlayer != null) {
                    // The same position is read twice and sent to onPositionChanged and then to
                    // onLyricProgress.
                    playbackCallback.onPositionChanged(dspPlayer.getPosition());
                    playbackCallback = this.getView();
                    dspPlayer = this.testPlayer;

                    if (dspPlayer != null) {
                        playbackCallback.onLyricProgress(dspPlayer.getPosition());

                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("testPlayer");
                        throw null;
                    }

                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("testPlayer");
                    throw null;
                }
            }

            // A 16 ms delay is about 60 passes per second.
            handler.postDelayed(new DispatchRunnable(0, this), 16L);

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("testPlayer");
            throw null;
        }
    }

    @Override
    public final void attachPresenter(PlaybackCallback view) {
        Intrinsics.checkNotNullParameter(view, "view");

        // The base attach runs before the player is built, and this.context is read only after it.
        super.attachPresenter(view);
        Context context = this.context;
        DspPlayer dspPlayer = new DspPlayer(context);
        dspPlayer.requestOpenStream();

        // Each attach builds a new player and replaces this field with it.
        this.testPlayer = dspPlayer;
        StringBuilder sb = new StringBuilder();
        sb.append("new DspPlayer instance ");

        dspPlayer = this.testPlayer;

        if (dspPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("testPlayer");
            throw null;
        }

        // Logs the instance and the library build number under the tag Init, the same tag loadSong
        // uses for failures.
        sb.append(dspPlayer).append(" build ").append(DspPlayer.getBuildNumber()).append(' ');
        Log.d("Init", sb.toString());

        dspPlayer = this.testPlayer;

        if (dspPlayer != null) {
            // The player callback is registered last, once the player exists and has been logged.
            dspPlayer.addPlayerCallback(new EditorPlayerCallback(this));

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("testPlayer");
            throw null;
        }
    }

    @Override
    public final void seekTo(int i) {
        // The input is divided by 100: i = 75 gives 0.75, which is passed to setVolume with first
        // argument 1 and also stored as the builder's speed.
        float f = (float) i / 100.0f;
        DspPlayer dspPlayer = this.testPlayer;

        if (dspPlayer != null) {
            dspPlayer.setVolume(1, f);
            AudioEffectConfigBuilder audioEffectConfigBuilder = this.currentFxConfig;
            if (audioEffectConfigBuilder != null) {
                audioEffectConfigBuilder.speed = f;

            } else {
                Intrinsics.throwUninitializedPropertyAccessException("currentFxConfig");
                throw null;
            }

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("testPlayer");
            throw null;
        }

    }

    @Override
    public final void loadSong(String beatPath, String vocalPath, AudioEffectConfig recordedFxConfig) {
        this.beatPath = beatPath;
        this.vocalPath = vocalPath;
        this.recordedFxConfig = recordedFxConfig;

        // The builder starts from the recorded values, so getPlaylist returns the recording's
        // settings until a control changes one.
        this.currentFxConfig = new AudioEffectConfigBuilder(recordedFxConfig);

        // Reading the fields back right after assigning them means a null argument ends in
        // UninitializedPropertyAccessException here rather than a later NullPointerException.
        String beat = this.beatPath;
        if (beat == null) {
            Intrinsics.throwUninitializedPropertyAccessException("beatPath");
            throw null;
        }
        AudioEffectConfig config = this.recordedFxConfig;
        if (config == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recordedFxConfig");
            throw null;
        }
        // The beat source takes mixLevel from the recorded config. The vocal source below takes
        // delayMs instead.
        FileAudioSource beatSource = new FileAudioSource(beat, 0L, config.mixLevel, false);
        String vocal = this.vocalPath;
        if (vocal == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vocalPath");
            throw null;
        }
        config = this.recordedFxConfig;
        if (config == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recordedFxConfig");
            throw null;
        }
        // Where the beat uses 0 for the offset, this uses delayMs; where the beat uses mixLevel,
        // this uses 0; and the final flag is true here but false for the beat.
        FileAudioSource vocalSource = new FileAudioSource(vocal, config.delayMs, 0, true);

        DspPlayer dspPlayer = this.testPlayer;

        if (dspPlayer != null) {
            // The ready listener is set before the starter task is scheduled, so it is in place
            // when that task runs on the io thread.
            dspPlayer.setReadyListener(new PlayerStateListener(this));
            EditorTestPlaybackStarter editorTestPlaybackStarter = new EditorTestPlaybackStarter(this, beatSource, vocalSource);
            // EditorTestPlaybackStarter runs on an io thread; completion and errors are delivered
            // on the main thread.
            Completable apiCompletable = Completable.fromAction(editorTestPlaybackStarter).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            EditorDurationReporter dur = new EditorDurationReporter(this);
            Disposable previous = subscription;
            // Any load still running is disposed first, so only the newest song's completion
            // reaches EditorDurationReporter.
            if (previous != null && !previous.isDisposed()) {
                previous.dispose();
            }
            Disposable newSubscription = apiCompletable.subscribe(dur, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {
                    // A failed load is logged under Init; no view method is called.
                    Log.e("Init", "song load failed", throwable);
                }
            });
            subscription = newSubscription;

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("testPlayer");
            throw null;
        }
    }

    @Override
    public final void create() {
    }


    @Override
    public final void destroy() {
        // Callbacks are removed first so no queued position update reaches the player after it is
        // released below.
        this.handler.removeCallbacksAndMessages(null);
        Disposable subscription = this.subscription;

        if (subscription != null) {
            if (!subscription.isDisposed()) {
                subscription.dispose();
            }
        }

        // Throws if attachPresenter never ran, after the handler and subscription have already
        // been cleared.
        DspPlayer dspPlayer = this.testPlayer;
        if (dspPlayer != null) {
            dspPlayer.stop();
            DspPlayer dspPlayer2 = this.testPlayer;

            if (dspPlayer2 != null) {
                dspPlayer2.release();

            } else {
                Intrinsics.throwUninitializedPropertyAccessException("testPlayer");
                throw null;
            }

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("testPlayer");
            throw null;
        }
    }

    @Override
    public final void setMuted(boolean muted) {
        AudioEffectConfigBuilder audioEffectConfigBuilder = this.currentFxConfig;
        if (audioEffectConfigBuilder != null) {
            // Only the builder's bypassed flag changes and no player call is made, so the value
            // shows up through getPlaylist.
            audioEffectConfigBuilder.bypassed = muted;

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("currentFxConfig");
            throw null;
        }

    }

    @Override
    public final void openSongDetail(String path, String silent, SetAudioPathAction setAudioPathAction, EditorErrorHandler handler) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(silent, "silent");

        DspPlayer dspPlayer = this.testPlayer;

        if (dspPlayer != null) {
            // Playback is stopped before the silent task is scheduled on an io thread.
            dspPlayer.stop();
            EditorSilentPlayTask editorSilentPlayTask = new EditorSilentPlayTask(this, path, silent);

            Completable apiCompletable = Completable.fromAction(editorSilentPlayTask).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            CompletionRunnable completionRunnable = new CompletionRunnable(setAudioPathAction);
            ErrorPrintingHandler errorPrintingHandler = new ErrorPrintingHandler(handler);
            // Replaces the stored subscription; unlike loadSong, the earlier one is not disposed
            // first, and destroy disposes only the one held last.
            subscription = apiCompletable.subscribe(completionRunnable, new ConsumerBinder(3, errorPrintingHandler));

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("testPlayer");
            throw null;
        }

    }

    @Override
    public final void setMode(int mode) {
        AudioEffectConfigBuilder audioEffectConfigBuilder = this.currentFxConfig;
        if (audioEffectConfigBuilder != null) {
            // The same int goes to the builder's mixLevel and to setReverb with first argument 1;
            // mode 40 sets both to 40.
            audioEffectConfigBuilder.mixLevel = mode;
            DspPlayer dspPlayer = this.testPlayer;

            if (dspPlayer != null) {
                dspPlayer.setReverb(1, mode);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("testPlayer");
                throw null;
            }

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("currentFxConfig");
            throw null;
        }

    }

    @Override
    public final void showSelection(String path, ShowEditorAction action, EditorErrorHandler handler) {
        Intrinsics.checkNotNullParameter(path, "path");
        DspPlayer dspPlayer = this.testPlayer;

        if (dspPlayer != null) {
            // Stops playback, then runs EditorTestPlayTask for path on an io thread. On the main
            // thread, success goes to ActivityCompletionRunnable wrapping action and errors go to
            // ErrorForwarder wrapping handler.
            dspPlayer.stop();
            EditorTestPlayTask editorTestPlayTask = new EditorTestPlayTask(this, path);
            Completable apiCompletable = Completable.fromAction(editorTestPlayTask).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            ActivityCompletionRunnable activityCompletionRunnable = new ActivityCompletionRunnable(action);
            ErrorForwarder errorForwarder = new ErrorForwarder(handler);

            subscription = apiCompletable.subscribe(activityCompletionRunnable, new ActionConsumer(2, errorForwarder));

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("testPlayer");
            throw null;
        }
    }

    @Override
    public final void stop() {
        DspPlayer dspPlayer = this.testPlayer;

        if (dspPlayer != null) {
            // The player is paused rather than stopped, and clearing the handler ends the position
            // loop until startPositionUpdates is called again.
            dspPlayer.pause();
            this.handler.removeCallbacksAndMessages(null);

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("testPlayer");
            throw null;
        }
    }

    @Override
    public final void setPitch(int i) {
        // i = 120 gives 1.2, passed to setVolume with first argument 0 and stored as the builder's
        // pitch.
        float f = (float) i / 100.0f;
        DspPlayer dspplayer = this.testPlayer;

        if (dspplayer != null) {
            dspplayer.setVolume(0, f);
            AudioEffectConfigBuilder audioEffectConfigBuilder = this.currentFxConfig;
            if (audioEffectConfigBuilder != null) {
                audioEffectConfigBuilder.pitch = f;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("currentFxConfig");
                throw null;
            }

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("testPlayer");
            throw null;
        }

    }

    @Override
    public final AudioEffectConfig getPlaylist() {
        AudioEffectConfigBuilder audioEffectConfigBuilder = this.currentFxConfig;

        if (audioEffectConfigBuilder != null) {
            // Builds a fresh config on each call, reflecting every control change since loadSong.
            return audioEffectConfigBuilder.build();

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("currentFxConfig");
            throw null;
        }
    }

    @Override
    public final DspPlayer getPlayer() {
        DspPlayer dspPlayer = this.testPlayer;
        if (dspPlayer != null) {
            return dspPlayer;
        }

        Intrinsics.throwUninitializedPropertyAccessException("testPlayer");
        throw null;
    }
}
