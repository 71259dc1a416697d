/*
 * Declares a queue contract that extends ContentView with AlbumCallback as the callback type. It
 * inherits every ContentView member and adds history clearing, enqueueing with a PageCursor, paged
 * loading, and skip or remove calls keyed by a string. Its LifecycleHelper routes lifecycle events
 * through ContentView's helper, and a mask-based helper fills in enqueue defaults.
 */
package app.presenter;

import app.callback2.AlbumCallback;
import app.model.list.LoadMoreInfo;
import app.model.list.PageCursor;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

public interface QueueView extends ContentView<AlbumCallback> {
    void clearHistory();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void create();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy();

    void enqueue(PageCursor pageCursor, String str);

    void getConfig();

    void loadNext(String str, LoadMoreInfo loadMoreInfo);

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void pause();

    void removeMedia(String str);

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void resume();

    void skipMedia(String str);

    void skipUser(String str);

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void start();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void stop();

    /**
     * Each method goes through ContentView.LifecycleHelper, which calls BaseViewLifecycle, so a
     * QueueView event reaches the same BaseViewLifecycle method as any other ContentView.
     */
    final class LifecycleHelper {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public static void create(QueueView view) {
            ContentView.LifecycleHelper.create(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public static void start(QueueView view) {
            ContentView.LifecycleHelper.start(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public static void resume(QueueView view) {
            ContentView.LifecycleHelper.resume(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public static void pause(QueueView view) {
            ContentView.LifecycleHelper.pause(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public static void stop(QueueView view) {
            ContentView.LifecycleHelper.stop(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public static void destroy(QueueView view) {
            ContentView.LifecycleHelper.destroy(view);
        }

        // Bit 1 of the mask replaces the cursor with null; the text argument is always null.
        public static void enqueue$default(QueueView queueView, PageCursor pageCursor, int i) {
            // Example: mask 0 gives enqueue(pageCursor, null) and mask 1 gives enqueue(null,
            // null); only bit 1 is tested, so mask 2 still passes the cursor through.
            queueView.enqueue((i & 1) != 0 ? null : pageCursor, null);
        }
    }
}
