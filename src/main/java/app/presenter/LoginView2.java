/*
 * Declares a view contract typed on ReaderCallback with a single extra operation taking a
 * LoadMoreInfo and the six lifecycle methods re-declared to carry their annotations. The nested
 * class gives static per-event entries that take the view as an argument and hand it unchanged to
 * the BaseViewLifecycle class inherited from BaseView2, so lifecycle behaviour is decided there.
 */
package app.presenter;

import app.callback2.ReaderCallback;
import app.model.list.LoadMoreInfo;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

public interface LoginView2 extends BaseView2<ReaderCallback> {
    void showDetail(LoadMoreInfo l);

    /**
     * Overridden only to attach the ON_CREATE annotation on this interface, as Java does not
     * inherit method annotations; the next five declarations repeat this.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void create();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy();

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

     /**
      * Pure forwarding with no state: each static method calls the inherited helper's method of
      * the same name, whose behaviour applies to every view forwarded this way.
      */
     final class DefaultImpls {

         @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
         public static void create(LoginView2 flipView) {
             BaseViewLifecycle.create(flipView);
         }

         @OnLifecycleEvent(Lifecycle.Event.ON_START)
         public static void start(LoginView2 flipView) {
             BaseViewLifecycle.start(flipView);
         }

         @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
         public static void resume(LoginView2 flipView) {
             BaseViewLifecycle.resume(flipView);
         }

         @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
         public static void destroy(LoginView2 flipView) {
             BaseViewLifecycle.destroy(flipView);
         }

         @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
         public static void stop(LoginView2 flipView) {
             BaseViewLifecycle.stop(flipView);
         }

         @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
         public static void pause(LoginView2 flipView) {
             BaseViewLifecycle.pause(flipView);
         }
     }
}
