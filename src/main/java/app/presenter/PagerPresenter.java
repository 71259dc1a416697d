/*
 * Presenter contract for a RadioView that also takes on SharedView, adding page changes keyed by
 * Post plus page count and current-page queries. Its inherited lifecycle methods are redeclared
 * only to tag each with its Lifecycle event via @OnLifecycleEvent.
 */
package app.presenter;

import app.callback2.RadioView;
import app.model2.Post;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

public interface PagerPresenter extends BaseView2<RadioView>, SharedView {
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void create();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy();

    void addPage(Post post);

    int getPageCount();

    int getCurrentPage();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void pause();

    void removePage(Post payload);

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
