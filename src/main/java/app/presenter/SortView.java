/*
 * Declares how a sort screen under BaseView2, typed with PodcastView, takes a LoadMoreInfo sort
 * option and a title string. It binds each lifecycle method to its androidx Lifecycle event.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.PodcastView;
import app.model.list.LoadMoreInfo;

public interface SortView extends BaseView2<PodcastView> {
    /**
     * Takes the same LoadMoreInfo type as BioView.applySort and ProfileEditView.setFilterOptions,
     * so one value can be passed to all three.
     */
    void setSortOrder(LoadMoreInfo sortOption);

    void setTitle(String title);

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
