/*
 * Declares the view contract that a ProfileView-typed presenter drives: the six lifecycle
 * callbacks, a toast message and a LoadMoreInfo setter. An implementation registered as a
 * Lifecycle observer receives create, start, resume, pause, stop and destroy from its owner's
 * events. It may forward each callback to the matching static helper in DefaultImpls, which in
 * turn calls BaseView2's empty handler.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.ProfileView;
import app.model.list.LoadMoreInfo;

public interface AccountView extends BaseView2<ProfileView> {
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
    void showToast(String s);
    void setCallback(LoadMoreInfo  loadMoreInfo);

    // Default lifecycle handlers delegating to the base view
    final class DefaultImpls {
        /**
         * These helpers are static methods, not default methods, so an implementation gets them
         * only by calling them itself, for example DefaultImpls.create(this) from its own
         * create(). Each one ends in an empty base handler and so has no effect today.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public static void create(AccountView view) {
            BaseView2.BaseViewLifecycle.create(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public static void destroy(AccountView view) {
            BaseView2.BaseViewLifecycle.destroy(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public static void pause(AccountView view) {
            BaseView2.BaseViewLifecycle.pause(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public static void resume(AccountView view) {
            BaseView2.BaseViewLifecycle.resume(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public static void start(AccountView view) {
            BaseView2.BaseViewLifecycle.start(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public static void stop(AccountView view) {
            BaseView2.BaseViewLifecycle.stop(view);
        }
    }
}
