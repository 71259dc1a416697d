/*
 * Declares the contract of the group post screen's presenter. It has six lifecycle hooks, each
 * tied to its Lifecycle event by annotation, plus calls for loading, refreshing and reading the
 * current post, its group and its position.
 */
package presenters;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.callback2.TrackInfoView;
import app.model2.Post;
import app.presenter.BaseView2;
import app.presenter.ScreenView2;

/** The group post screen's presenter: one post of a group, its like state and the owner's actions. */
public interface GroupPostPresenter extends ScreenView2, BaseView2<TrackInfoView> {

    /**
     * With OnLifecycleEvent, a lifecycle this presenter observes calls create on ON_CREATE without
     * the screen calling it. The hooks below follow the same pattern for their own events.
     */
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

    boolean isSelected();

    void reset();

    boolean isEnabled();

    void loadData();

    void showInfo(String postId, String groupId, String ref);

    Post getCurrentItem();

    String getGroupId();

    void clearCache();

    int getPosition();

    void refresh();
}
