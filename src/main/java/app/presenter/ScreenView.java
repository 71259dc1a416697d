/*
 * View contract over BaseView2 with a ShareDialogView callback. It adds closing the screen and
 * showing a dialog or toast message, and re-declares each lifecycle method under its
 * @OnLifecycleEvent.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.callback2.ShareDialogView;

public interface ScreenView extends BaseView2<ShareDialogView> {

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

    void closeScreen();

    void showDialog(String message);

    void showToast(String message);
}
