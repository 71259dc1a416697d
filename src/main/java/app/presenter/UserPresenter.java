/*
 * Presenter contract for a QueueView via BaseView2 that binds a LoadMoreInfo, exposes a user id
 * and applies follow and block changes to a UserProfile2, each change taking a boolean isAdd.
 * Inherited lifecycle methods are redeclared with @OnLifecycleEvent so each is tagged with its
 * event. LifecycleHelper supplies static versions that forward an explicit presenter to
 * BaseView2.BaseViewLifecycle.
 */
package app.presenter;

import app.callback2.QueueView;
import app.model.list.LoadMoreInfo;
import app.model2.UserProfile2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

public interface UserPresenter extends BaseView2<QueueView> {
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void create();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy();

    void bindView(LoadMoreInfo view);

    void follow(UserProfile2 online, boolean isAdd);

    String getUserId();

    void setBlocked(UserProfile2 online, boolean isAdd);

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void pause();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void resume();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void start();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void stop();

    /** Default lifecycle handlers delegating to BaseView2. */
    final class LifecycleHelper {
        /**
         * Only forwards the presenter to BaseViewLifecycle.create; the five helpers after it
         * mirror this for destroy, pause, resume, start and stop, so any real lifecycle work
         * happens in BaseViewLifecycle.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public static void create(UserPresenter instance) {
            BaseView2.BaseViewLifecycle.create(instance);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public static void destroy(UserPresenter instance) {
            BaseView2.BaseViewLifecycle.destroy(instance);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public static void pause(UserPresenter instance) {
            BaseView2.BaseViewLifecycle.pause(instance);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public static void resume(UserPresenter instance) {
            BaseView2.BaseViewLifecycle.resume(instance);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public static void start(UserPresenter instance) {
            BaseView2.BaseViewLifecycle.start(instance);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public static void stop(UserPresenter instance) {
            BaseView2.BaseViewLifecycle.stop(instance);
        }
    }
}
