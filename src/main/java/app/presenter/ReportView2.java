/*
 * Declares four UI commands that return nothing (show a message, refresh a list, clear input,
 * dismiss a dialog) for a screen under BaseView2, typed with ArtistView. It binds each lifecycle
 * method to its androidx Lifecycle event.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.ArtistView;

public interface ReportView2 extends BaseView2<ArtistView> {

    /**
     * Same signature as RatingView2.showMessage, so one method covers both interfaces.
     */
    void showMessage(String message);

    void refreshList();

    void clearInput();

    void dismissDialog();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void create();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void pause();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void resume();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void start();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void stop();
}
