/*
 * Declares the cover presenter contract, tied to a PurchaseCallback through BlockCipher. It
 * re-declares the six lifecycle methods so that each carries the androidx OnLifecycleEvent
 * annotation for the event of the same name. It adds title get and set, cover selection and paged
 * cover loading. DefaultImpls gives static forms of the six events that take the presenter as an
 * argument. Each one passes the presenter, unchanged, to the same-named BlockCipher.Dispatcher
 * method.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.PurchaseCallback;
import app.model.list.LoadMoreInfo;

public interface CoverPresenter extends BlockCipher<PurchaseCallback> {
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

    String getTitle();

    void selectCover(String destination);

    void setTitle(String title);

    /**
     * The boolean is the second argument. fetchCoverList derives it from a flag mask and passes
     * null for the LoadMoreInfo.
     */
    void loadCovers(LoadMoreInfo callback, boolean cancellable);

    /**
     * Forwards each event to BlockCipher.Dispatcher and adds fetchCoverList, a flag-based loadCovers helper.
     */
    final class DefaultImpls {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public static void create(CoverPresenter c) {
            BlockCipher.Dispatcher.create(c);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public static void start(CoverPresenter c) {
            BlockCipher.Dispatcher.start(c);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public static void resume(CoverPresenter c) {
            BlockCipher.Dispatcher.resume(c);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public static void pause(CoverPresenter c) {
            BlockCipher.Dispatcher.pause(c);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public static void stop(CoverPresenter c) {
            BlockCipher.Dispatcher.stop(c);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public static void destroy(CoverPresenter c) {
            BlockCipher.Dispatcher.destroy(c);
        }

        /**
         * Only the bit with value 2 is tested. For example, flags 2 or 3 give loadCovers(null,
         * true), while flags 0, 1 or 4 give false. Any other bits are ignored.
         */
        public static void fetchCoverList(CoverPresenter c, int flags) {
            c.loadCovers(null, (flags & 2) != 0);
        }

    }

}
