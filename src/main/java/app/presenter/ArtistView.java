/*
 * Declares the contract for a view that BaseView2 types on UpdateCallback, adding two operations
 * and re-declaring the six lifecycle methods so each carries its androidx Lifecycle.Event
 * annotation on this interface. The nested class gives one static entry per event that takes the
 * view explicitly and passes it unchanged to the BaseViewLifecycle helper inherited from
 * BaseView2.
 */
package app.presenter;

import app.callback2.UpdateCallback;
import app.model.list.LoadMoreInfo;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

public interface ArtistView extends BaseView2<UpdateCallback> {
    void addItem(LoadMoreInfo l);

    void refresh();

    /**
     * Re-declared only to attach the annotation here, because Java does not carry method
     * annotations over to an overriding declaration; the five declarations below follow the same
     * rule.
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
      * Unqualified BaseViewLifecycle resolves to the member class inherited from BaseView2, so
      * shared lifecycle work belongs there and these methods add nothing.
      */
     final class ArtistViewLifecycle {

         @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
         public static void create(ArtistView editView) {
             BaseViewLifecycle.create(editView);
         }

         @OnLifecycleEvent(Lifecycle.Event.ON_START)
         public static void start(ArtistView editView) {
             BaseViewLifecycle.start(editView);
         }

         @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
         public static void resume(ArtistView editView) {
             BaseViewLifecycle.resume(editView);
         }

         @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
         public static void destroy(ArtistView editView) {
             BaseViewLifecycle.destroy(editView);
         }

         @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
         public static void stop(ArtistView editView) {
             BaseViewLifecycle.stop(editView);
         }

         @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
         public static void pause(ArtistView editView) {
             BaseViewLifecycle.pause(editView);
         }
     }
}
