/*
 * Declares a presenter bound to an IntentCallback through BlockCipher. It re-declares the six
 * annotated lifecycle methods and adds a single Intent handler.
 */
package app.presenter;

import android.content.Intent;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.IntentCallback;

public interface IntentLifecycle extends BlockCipher<IntentCallback> {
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

    /**
     * Receives an android.content.Intent. This interface has no nested static forwarder, so
     * implementers provide all six lifecycle methods themselves.
     */
    void handleIntent(Intent intent);
}
