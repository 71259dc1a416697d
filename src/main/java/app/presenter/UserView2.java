/*
 * Declares the view a presenter drives for follow and block actions on UserProfile2 targets and
 * for following and follower lists, typed on SleepTimerCallback. Lifecycle hooks are bound to
 * androidx events, and DefaultImpls forwards each one to BaseViewLifecycle with the view as self.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.SleepTimerCallback;
import app.model.list.LoadMoreInfo;
import app.model2.UserProfile2;

public interface UserView2 extends BaseView2<SleepTimerCallback> {
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    @Override
    void create();

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    @Override
    void start();

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    @Override
    void resume();

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    @Override
    void pause();

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    @Override
    void stop();

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    void destroy();

    /**
     * Receives the target together with its new blocked flag, so one call covers both blocking and
     * unblocking.
     */
    void setBlocked(UserProfile2 target, boolean blocked);
    /**
     * As with setBlocked, the boolean carries the new state, so one call covers following and
     * unfollowing.
     */
    void toggleFollow(UserProfile2 target, boolean following);
    /**
     * showFollowing and showFollowers share one signature, a title plus a LoadMoreInfo list, so
     * both can share one rendering path.
     */
    void showFollowing(String title, LoadMoreInfo list);
    void showFollowers(String title, LoadMoreInfo list);
    String getUserId();

    /**
     * The forwarders hold no state; each only calls the same-named BaseViewLifecycle method.
     */
    final class DefaultImpls {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public static void create(UserView2 self) {
            BaseViewLifecycle.create(self);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public static void start(UserView2 self) {
            BaseViewLifecycle.start(self);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public static void resume(UserView2 self) {
            BaseViewLifecycle.resume(self);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public static void pause(UserView2 self) {
            BaseViewLifecycle.pause(self);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public static void stop(UserView2 self) {
            BaseViewLifecycle.stop(self);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public static void destroy(UserView2 self) {
            BaseViewLifecycle.destroy(self);
        }
    }
}
