/*
 * Declares a group content contract in package presenter, not app.presenter, so BaseView2 is
 * imported across packages. It exposes a group id, a Group3 adapter and an item count, and binds
 * each lifecycle method to its androidx Lifecycle event.
 */
package presenter;

import app.presenter.BaseView2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.LyricsView;
import app.model2.Group3;

public interface GroupCpPresenter extends BaseView2<LyricsView> {
    String getGroupId();

    /**
     * Returns the same Group3 type that ModeratorView.getDataSource and setDataSource use.
     */
    Group3 getAdapter();

    int getItemCount();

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
