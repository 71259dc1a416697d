/*
 * Declares the topic presenter, whose view is a ShareView. A caller sets the topic id, refreshData
 * then loads that topic, and setFilter fetches further beat pages. The lifecycle methods keep
 * BlockCipher's event bindings. DefaultImpls forwards each event to BlockCipher.Dispatcher, whose
 * handlers are empty, so a presenter can route the events it ignores there.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.ShareView;
import app.model.list.LoadMoreInfo;

/**
 * Presenter of one topic: the topic with its beats (refreshData after setTopicId), further beat pages
 * (setFilter) and the log source id of the beats section.
 */
public interface ItemView extends BlockCipher<ShareView> {
    void setTopicId(String topicId);

    void refreshData();

    void setFilter(LoadMoreInfo loadMoreInfo);

    Integer getLogSrcId();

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
     * Each method has no effect beyond calling the matching empty Dispatcher handler.
     */
    final class DefaultImpls {
        public static void create(ItemView presenter) {
            BlockCipher.Dispatcher.create(presenter);
        }

        public static void start(ItemView presenter) {
            BlockCipher.Dispatcher.start(presenter);
        }

        public static void resume(ItemView presenter) {
            BlockCipher.Dispatcher.resume(presenter);
        }

        public static void pause(ItemView presenter) {
            BlockCipher.Dispatcher.pause(presenter);
        }

        public static void stop(ItemView presenter) {
            BlockCipher.Dispatcher.stop(presenter);
        }

        public static void destroy(ItemView presenter) {
            BlockCipher.Dispatcher.destroy(presenter);
        }
    }
}
