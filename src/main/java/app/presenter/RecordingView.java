/*
 * Declares a BaseView2 contract typed to SelectionCallback. Its extra calls take a boolean flag, a
 * UserProfile2 (for either setSongItem or showSong) or two strings (for showError), while
 * clearQueue and stopRecording take nothing. A nested LifecycleHelper forwards the six lifecycle
 * events to BaseViewLifecycle.
 */
package app.presenter;

import app.callback2.SelectionCallback;
import app.model2.UserProfile2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

public interface RecordingView extends BaseView2<SelectionCallback> {
    void clearQueue();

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
     * setRecording takes a flag, while stopRecording is a separate no-argument call; neither is
     * linked to a lifecycle event.
     */
    void setRecording(boolean z);

    void setSongItem(UserProfile2 userProfile2);

    void showError(String str, String str2);

    void stopRecording();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void resume();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void start();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void stop();

    void showSong(UserProfile2 userProfile2);

    /**
     * Static counterpart of the annotated instance methods: each takes the view explicitly and
     * calls the BaseViewLifecycle method of the same name with it.
     */
    final class LifecycleHelper {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public static void create(RecordingView view) {
            BaseViewLifecycle.create(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public static void start(RecordingView view) {
            BaseViewLifecycle.start(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public static void resume(RecordingView view) {
            BaseViewLifecycle.resume(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public static void pause(RecordingView view) {
            BaseViewLifecycle.pause(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public static void stop(RecordingView view) {
            BaseViewLifecycle.stop(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public static void destroy(RecordingView view) {
            BaseViewLifecycle.destroy(view);
        }
    }
}
