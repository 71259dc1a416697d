/*
 * Presenter contract parameterized with EditView through BaseView2, adding item, title and refresh
 * operations on UserProfile2 and LoadMoreInfo data. Each inherited lifecycle method is redeclared
 * with @OnLifecycleEvent, tying it to the androidx Lifecycle event of the same name.
 */
package app.presenter;

import app.callback2.EditView;
import app.model.list.LoadMoreInfo;
import app.model2.UserProfile2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

public interface ContentPresenter extends BaseView2<EditView> {
    void showItem(UserProfile2 payload);

    void setTitle(String url);

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void create();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy();

    void bindContent(LoadMoreInfo item);

    String getTitle();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void pause();

    void hideItem(UserProfile2 payload);

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void resume();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void start();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void stop();

    void refreshContent();
}
