/*
 * Declares a presenter bound to a HistoryCallback through BlockCipher that also takes on
 * SharedView. It re-declares the six annotated lifecycle methods and adds a name getter, a status
 * update for a path with a success flag, and error display.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.HistoryCallback;

public interface StatusLifecycle extends BlockCipher<HistoryCallback>, SharedView {
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void create();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void start();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void resume();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void pause();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void stop();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy();

    String getName();

    void updateStatus(String path, boolean success);

    /**
     * Takes an int value and a message. The interface does not constrain the int's range.
     */
    void showError(int value, String message);

}
