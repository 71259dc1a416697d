/*
 * Declares a BaseView2 contract typed to RestoreCallback with a no-argument refresh, a setter
 * taking LoadMoreInfo and a user id getter, beside the annotated lifecycle overrides. Its nested
 * LifecycleHelper exposes the six lifecycle steps as static methods, and each one hands the view
 * to the BaseViewLifecycle method of the same name.
 */
package app.presenter;

import app.callback2.RestoreCallback;
import app.model.list.LoadMoreInfo;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

public interface ProfileView2 extends BaseView2<RestoreCallback> {
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void create();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void pause();

    /**
     * Not tied to a lifecycle event, so it runs only when a caller invokes it.
     */
    void refresh();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void resume();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void start();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void stop();

    void setProfile(LoadMoreInfo loadMoreInfo);

    String getUserId();

    /**
     * Mirrors the helpers in CommentView and RecordingView and differs only in the parameter type;
     * keep the six annotations and their targets in step if events are added.
     */
    final class LifecycleHelper {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public static void create(ProfileView2 view) {
            BaseViewLifecycle.create(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public static void start(ProfileView2 view) {
            BaseViewLifecycle.start(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public static void resume(ProfileView2 view) {
            BaseViewLifecycle.resume(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public static void pause(ProfileView2 view) {
            BaseViewLifecycle.pause(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public static void stop(ProfileView2 view) {
            BaseViewLifecycle.stop(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public static void destroy(ProfileView2 view) {
            BaseViewLifecycle.destroy(view);
        }
    }
}
