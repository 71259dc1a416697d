package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.MenuCallback;

/**
 * Every lifecycle override is annotated here with its event, because annotations on an overridden
 * method are not inherited in Java.
 */
public interface NoticeView extends BaseView2<MenuCallback> {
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

    void showNotice(String message);





    /**
     * Static forwarding hooks take the view as an argument and call the
     * BaseView2.BaseViewLifecycle step of the same name. Keep each annotation's event paired with
     * the step it forwards to.
     */
    final class DefaultImpls {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public static void create(NoticeView view) {
            BaseView2.BaseViewLifecycle.create(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public static void start(NoticeView view) {
            BaseView2.BaseViewLifecycle.start(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public static void resume(NoticeView view) {
            BaseView2.BaseViewLifecycle.resume(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public static void pause(NoticeView view) {
            BaseView2.BaseViewLifecycle.pause(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public static void stop(NoticeView view) {
            BaseView2.BaseViewLifecycle.stop(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public static void destroy(NoticeView view) {
            BaseView2.BaseViewLifecycle.destroy(view);
        }
    }
}
