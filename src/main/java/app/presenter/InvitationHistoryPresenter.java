package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.model.list.LoadMoreInfo;
import app.callback2.ImageCallback;

/**
 * Every lifecycle override carries its own event annotation, because Java does not carry method
 * annotations over from an overridden declaration.
 */
public interface InvitationHistoryPresenter extends BaseView2<ImageCallback> {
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

    boolean isReady();

    void registerCallback(LoadMoreInfo loadMoreInfo);





    /**
     * The hooks are static, so the view is passed in explicitly and handed to the
     * BaseView2.BaseViewLifecycle step of the same name. Keep each event and each step paired.
     */
    final class FilterViewHooks {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public static void create(InvitationHistoryPresenter view) {
            BaseView2.BaseViewLifecycle.create(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public static void start(InvitationHistoryPresenter view) {
            BaseView2.BaseViewLifecycle.start(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public static void resume(InvitationHistoryPresenter view) {
            BaseView2.BaseViewLifecycle.resume(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public static void pause(InvitationHistoryPresenter view) {
            BaseView2.BaseViewLifecycle.pause(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public static void stop(InvitationHistoryPresenter view) {
            BaseView2.BaseViewLifecycle.stop(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public static void destroy(InvitationHistoryPresenter view) {
            BaseView2.BaseViewLifecycle.destroy(view);
        }
    }
}
