/*
 * Contract for a screen that shows and hides progress, sets a result code, finishes its activity
 * and receives an activity result as request code, result code and Intent. It binds to ControlView
 * through BaseView2 and repeats the six lifecycle methods, each annotated with its
 * Lifecycle.Event.
 */
package app.presenter;

import android.content.Intent;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.ControlView;

public interface ActivityResultView2 extends BaseView2<ControlView> {
    void showProgress();
    void hideProgress();
    void setResultCode(int resultCode);
    void finishActivity();
    void onActivityResult(int requestResumeData, int resultOk, Intent resultData);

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
}
