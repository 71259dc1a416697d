/*
 * Declares the view typed on ScreenCallback that a presenter uses to open a dialog for a
 * LoadMoreInfo item, show an error text and show a UserProfile2 at an int position, with lifecycle
 * hooks bound to androidx lifecycle events and no nested forwarding class.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.ScreenCallback;
import app.model.list.LoadMoreInfo;
import app.model2.UserProfile2;

public interface ShareView2 extends BaseView2<ScreenCallback> {
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    @Override
    void create();

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    @Override
    void start();

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    @Override
    void resume();

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    @Override
    void pause();

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    @Override
    void stop();

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    void destroy();

    void showDialog(LoadMoreInfo item);
    void showError(String text);
    void showItem(UserProfile2 item, int position);
}
