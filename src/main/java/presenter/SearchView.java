package presenter;

import app.presenter.BaseView2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.model.list.LoadMoreInfo;
import app.model2.UserProfile2;
import app.callback2.PlaylistCallback;

/**
 * Each lifecycle method is redeclared with its own event annotation, because Java never inherits
 * method annotations from the method it overrides.
 */
public interface SearchView extends BaseView2<PlaylistCallback> {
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

    /**
     * ON_DESTROY is the last event the lifecycle delivers; no callback follows it.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy();

    void searchAll(String query);

    void searchMedia(String query, LoadMoreInfo loadMoreInfo);

    void searchUser(String query, LoadMoreInfo loadMoreInfo);

    void setQuery(String query);

    void setTrackLiked(UserProfile2 track, boolean liked);

    void setTrackSaved(UserProfile2 track, boolean saved);

    void selectFilter(String filter);

    String getUserId();

    void onQueryChanged(String query);

    void requestBeat(String id);

    void showHistory();

    void clearResults();




    /**
     * Static hooks receive the view as an argument and only forward it to
     * BaseView2.BaseViewLifecycle. Each annotation's event must match the step that hook calls, or
     * the shared step runs at the wrong moment.
     */
    final class DefaultImpls {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public static void create(SearchView view) {
            BaseView2.BaseViewLifecycle.create(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public static void start(SearchView view) {
            BaseView2.BaseViewLifecycle.start(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public static void resume(SearchView view) {
            BaseView2.BaseViewLifecycle.resume(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public static void pause(SearchView view) {
            BaseView2.BaseViewLifecycle.pause(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public static void stop(SearchView view) {
            BaseView2.BaseViewLifecycle.stop(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public static void destroy(SearchView view) {
            BaseView2.BaseViewLifecycle.destroy(view);
        }
    }
}
