/*
 * Contract over LoginView for saving records. It has a saved flag, saves one record from a String
 * or several from a HashMap of query parameters with a PageCursor, and shows a record message. The
 * nested RecordSaveViewLifecycle maps each lifecycle event to a static method that forwards the
 * view to BaseViewLifecycle.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.LoginView;
import app.model.list.PageCursor;
import java.util.HashMap;

public interface RecordSaveView extends BaseView2<LoginView> {
    boolean isSaved();
    void saveRecord(String info);
    /**
     * The map is typed as HashMap rather than Map, so callers must pass that class or a subclass
     * of it.
     */
    void saveRecords(HashMap<String, String> mQueryParams,
                     PageCursor requestId);

    void showRecord(String errorMessage);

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

    /**
     * Each forwarder passes the same view object on unchanged; the order of the events comes from
     * the lifecycle, not from this class.
     */
    final class RecordSaveViewLifecycle {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public static void create(RecordSaveView view) {
            BaseViewLifecycle.create(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public static void start(RecordSaveView view) {
            BaseViewLifecycle.start(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public static void resume(RecordSaveView view) {
            BaseViewLifecycle.resume(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public static void pause(RecordSaveView view) {
            BaseViewLifecycle.pause(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public static void stop(RecordSaveView view) {
            BaseViewLifecycle.stop(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public static void destroy(RecordSaveView view) {
            BaseViewLifecycle.destroy(view);
        }
    }
}
