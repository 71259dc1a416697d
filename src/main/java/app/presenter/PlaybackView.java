/*
 * Declares a presenter that combines ScreenView2 with a BaseView2 whose view is a ShareCallback.
 * It adds calls for progress, list refresh, the filter, permissions, loading state, the keyboard
 * and retry. Each lifecycle override is bound to its matching event, but unlike its sibling
 * interfaces it has no default handler class.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.callback2.ShareCallback;

import app.model2.Group3;

public interface PlaybackView extends ScreenView2, BaseView2<ShareCallback> {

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

    void setProgress(int progress);

    void refreshList();

    Group3 getFilter();

    void requestPermissions();

    boolean isLoading();

    int getVersion();

    void hideKeyboard2();

    void showRetry();
}
