/*
 * Exposes one selection call taking two strings for a screen under BaseView2, typed with
 * ResultView, and binds each lifecycle method to its androidx Lifecycle event.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.ResultView;

public interface QuizPoolView extends BaseView2<ResultView> {
    /**
     * untilDate is a String, not a date type, so parsing and checking its format are left to the
     * implementation.
     */
    void selectQuizPool(String fromExam, String untilDate);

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
