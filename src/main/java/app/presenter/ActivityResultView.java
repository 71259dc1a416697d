/*
 * View contract for a screen that receives activity results. Each lifecycle method is re-declared
 * with its @OnLifecycleEvent, so that when the view is registered as a lifecycle observer, each
 * method runs on its matching event.
 */
package app.presenter;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.callback2.ProgressView;

public interface ActivityResultView extends BaseView2<ProgressView> {

    /**
     * Takes the same arguments as Activity.onActivityResult: request code, result code and the
     * returned Intent.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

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
