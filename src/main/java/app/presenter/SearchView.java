/*
 * Declares a search screen contract for an ExportCallback-typed presenter: the six lifecycle
 * callbacks bound to their events, plus clearSearch. SearchViewLifecycle provides static
 * forwarders that reach BaseView2's lifecycle handlers.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.ExportCallback;

public interface SearchView extends BaseView2<ExportCallback> {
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
     * clearSearch carries no event binding, so it runs only when a caller invokes it.
     */
    void clearSearch();

    // Default lifecycle handlers delegating to the base view
    final class SearchViewLifecycle {
        /**
         * Static helpers are not inherited as implementations, so an implementing class has to
         * call, for example, SearchViewLifecycle.destroy(this) from its own destroy(). Each target
         * body is empty, so the call currently changes nothing.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public static void create(SearchView view) {
            BaseView2.BaseViewLifecycle.create(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public static void destroy(SearchView view) {
            BaseView2.BaseViewLifecycle.destroy(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public static void pause(SearchView view) {
            BaseView2.BaseViewLifecycle.pause(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public static void resume(SearchView view) {
            BaseView2.BaseViewLifecycle.resume(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public static void start(SearchView view) {
            BaseView2.BaseViewLifecycle.start(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public static void stop(SearchView view) {
            BaseView2.BaseViewLifecycle.stop(view);
        }
    }
}
