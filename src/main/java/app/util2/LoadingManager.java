/*
 * show() posts one shared Runnable to a main-looper Handler, delayed by
 * LoadingConfig.loadingDelayMillis, so showAction runs on the main thread. hide() removes that
 * post and then runs hideAction on the calling thread. The remaining public methods are aliases
 * that call show() or hide().
 */
package app.util2;

import android.os.Handler;
import android.os.Looper;

import app.media.LoadingConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shows a screen's loading indicator only when loading takes longer than the remote
 * loading_delay_millis, so quick loads never flash it. hide() cancels a pending show and hides the
 * indicator.
 */
public final class LoadingManager {
    public final Function0<Unit> showAction;
    public final Function0<Unit> hideAction;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable showTask;

    public LoadingManager(Function0<Unit> showAction, Function0<Unit> hideAction) {
        this.showAction = showAction;
        this.hideAction = hideAction;
        // Built once so removeCallbacks can match it; a fresh method reference made per call would
        // never be removed.
        this.showTask = showAction::invoke;
    }

    public final void show() {
        // Removing first restarts the wait: with a 500 ms delay, show() at 0 and again at 300
        // gives one showAction at 800.
        handler.removeCallbacks(showTask);
        handler.postDelayed(showTask, LoadingConfig.loadingDelayMillis);
    }

    public final void hide() {
        handler.removeCallbacks(showTask);
        hideAction.invoke();
    }

    public final void showLoading() {
        show();
    }

    public final void startLoading() {
        show();
    }

    public final void start() {
        show();
    }

    public final void onLoading() {
        show();
    }

    public final void schedule() {
        show();
    }

    public final void restore() {
        show();
    }

    public final void hideLoading() {
        hide();
    }

    public final void stopLoading() {
        hide();
    }

    public final void stop() {
        hide();
    }

    public final void onLoaded() {
        hide();
    }

    public final void cancel() {
        hide();
    }

    public final void reset() {
        hide();
    }
}
