/*
 * View contract over BaseView2 with a UserView callback. It re-declares each lifecycle method with
 * its matching @OnLifecycleEvent, and adds state queries, loading display and a Group3 data
 * accessor.
 */
package app.presenter;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.callback2.UserView;

import app.model2.Group3;

public interface ActorView extends BaseView2<UserView> {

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

    boolean isConnected();

    String getTitle();

    boolean isActive();

    Group3 getData();

    void showProgress();

    void setLoading(boolean loading);

    /**
     * Receives a saved Bundle to restore from.
     */
    void restoreState(Bundle state);

    /**
     * Detail and code are untyped Objects, so implementations must cast them themselves.
     */
    void onResultReceived(int requestCode, Object detail, Object code);
}
