/*
 * Contract over DownloadTaskView for an order screen. It has getters for the order (a Group3), the
 * details (a UserInfo), the total and the position, and setters for the count, a named flag, the
 * text fields and the preferences. It also shows a snack message and binds a ChatUser. The nested
 * OrderViewLifecycle gives static versions of the six lifecycle methods, each forwarding the view
 * to BaseViewLifecycle.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.DownloadTaskView;
import app.model.ChatUser;
import app.model.list.LoadMoreInfo;
import app.model2.Group3;
import app.model2.UserInfo;

public interface OrderView extends BaseView2<DownloadTaskView> {
    Group3 getOrder();

    void bindItem(ChatUser item);
    void setPreferences(LoadMoreInfo cartPreferences);
    void setFlag(String flag, boolean enabled);
    void setOrder(Group3 order);

    UserInfo getDetails();

    /**
     * setCount and getTotal are separate members; nothing in this contract ties the value set here
     * to the one getTotal returns.
     */
    void setCount(int total);
    void showSnack(String message);
    void setDescription(String description);
    void setSubtitle(String subtitle);
    void setSearchQuery(String query);

    int getTotal();

    int getPosition();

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
     * Each method only forwards to the same-named BaseViewLifecycle method; keep the six in step
     * with that class if it changes.
     */
    final class OrderViewLifecycle {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public static void create(OrderView view) {
            BaseViewLifecycle.create(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public static void start(OrderView view) {
            BaseViewLifecycle.start(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public static void resume(OrderView view) {
            BaseViewLifecycle.resume(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public static void pause(OrderView view) {
            BaseViewLifecycle.pause(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public static void stop(OrderView view) {
            BaseViewLifecycle.stop(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public static void destroy(OrderView view) {
            BaseViewLifecycle.destroy(view);
        }
    }
}
