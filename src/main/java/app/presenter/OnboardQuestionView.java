/*
 * Declares a view contract typed on ContextHolder itself, the bound of BaseView2, so any
 * ContextHolder presenter can be attached. Alongside the six event-bound lifecycle callbacks, it
 * adds only a getter that returns the onboarding questions as an ArrayList of Question.
 */
package app.presenter;

import app.callback2.ContextHolder;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import java.util.ArrayList;
import app.model2.Question;

public interface OnboardQuestionView extends BaseView2<ContextHolder> {
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void create();
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void resume();
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void pause();
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void start();
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void stop();
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy();
    ArrayList<Question> getOnboardQuestions();

}
