/*
 * Declares a view contract for a SortCallback-typed presenter that also takes on SharedView. To
 * the lifecycle callbacks it adds song loading and observation, a login error message and a
 * session token getter.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.SortCallback;
import app.model.list.PagedList;
import app.model2.KaraokeRecord;

public interface OnboardingView extends BaseView2<SortCallback>, SharedView {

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

    /**
     * Returns a PagedList of KaraokeRecord, the same type that observeSongs accepts, so a loaded
     * list can be handed straight to it.
     */
    PagedList<KaraokeRecord> loadSongs(KaraokeRecord track);


    void showLoginError(String s);

    String getSessionToken();

    void observeSongs(PagedList<KaraokeRecord> filteredTracks);
}
