/*
 * Declares moderator operations under BaseView2, typed with OfflineView: resigning, selecting an
 * item, tag add and remove, a query string, a LoadMoreInfo filter, the current UserInfo, and a
 * swappable Group3 data source. Each lifecycle method is bound to its androidx Lifecycle event.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.OfflineView;
import app.model.list.LoadMoreInfo;
import app.model2.Group3;
import app.model2.UserInfo;

public interface ModeratorView extends BaseView2<OfflineView> {

    void resignModerator(String username);

    void selectItem(String item);

    void applyFilter(LoadMoreInfo resultView);

    void setQuery(String query);

    UserInfo getUser();

    void addTag(String tag);

    void removeTag(String tag);

    Group3 getDataSource();

    /**
     * Together with getDataSource, this lets any holder of the interface replace the Group3 source
     * at runtime.
     */
    void setDataSource(Group3 groupContentAdapter);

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
