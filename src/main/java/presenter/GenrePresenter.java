/*
 * Declares, in package presenter rather than app.presenter, a view typed on LyricsCallback that
 * shows a titled LoadMoreInfo list and a banner text, with androidx-bound lifecycle hooks. Its
 * DefaultImpls class forwards each hook to the same-named BaseViewLifecycle method, passing the
 * view as self.
 */
package presenter;

import app.presenter.BaseView2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.LyricsCallback;
import app.model.list.LoadMoreInfo;

public interface GenrePresenter extends BaseView2<LyricsCallback> {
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
     * Uses the same title plus LoadMoreInfo shape as the list calls in UserView2.
     */
    void showThread(String title, LoadMoreInfo list);
    void showBanner(String text);

    /**
     * The forwarders add no logic, so lifecycle behaviour for this view changes only in
     * BaseViewLifecycle.
     */
    final class DefaultImpls {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public static void create(GenrePresenter self) {
            BaseViewLifecycle.create(self);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public static void start(GenrePresenter self) {
            BaseViewLifecycle.start(self);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public static void resume(GenrePresenter self) {
            BaseViewLifecycle.resume(self);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public static void pause(GenrePresenter self) {
            BaseViewLifecycle.pause(self);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public static void stop(GenrePresenter self) {
            BaseViewLifecycle.stop(self);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public static void destroy(GenrePresenter self) {
            BaseViewLifecycle.destroy(self);
        }
    }
}
