package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.model.list.LoadMoreInfo;
import app.ui.ListScreen;

/**
 * The lifecycle methods are restated with event annotations, because Java method annotations are
 * not inherited from the overridden declaration.
 */
public interface ListView extends BaseView2<ListScreen> {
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

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy();

    void onShareRequest(String id, LoadMoreInfo loadMoreInfo);





    /**
     * Each hook forwards one to one to BaseView2.BaseViewLifecycle with the view passed in. Keep
     * the event named in each annotation matched to the step that hook calls.
     */
    final class ListViewHooks {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public static void create(ListView view) {
            BaseView2.BaseViewLifecycle.create(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public static void start(ListView view) {
            BaseView2.BaseViewLifecycle.start(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public static void resume(ListView view) {
            BaseView2.BaseViewLifecycle.resume(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public static void pause(ListView view) {
            BaseView2.BaseViewLifecycle.pause(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public static void stop(ListView view) {
            BaseView2.BaseViewLifecycle.stop(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public static void destroy(ListView view) {
            BaseView2.BaseViewLifecycle.destroy(view);
        }
    }
}
