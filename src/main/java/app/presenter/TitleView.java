/*
 * Declares a view contract typed on ReportView with a message operation that pairs a String with a
 * LoadMoreInfo, a user id getter, and the six lifecycle methods re-declared with their
 * annotations. The nested class provides static per-event entries that take the view explicitly
 * and forward it unchanged to the BaseViewLifecycle helper inherited from BaseView2, so it holds
 * no state.
 */
package app.presenter;

import app.callback2.ReportView;
import app.model.list.LoadMoreInfo;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

public interface TitleView extends BaseView2<ReportView> {
    void sendMessage(String message, LoadMoreInfo l);

    String getUserId();

    /**
     * Kept as an explicit override so the annotation is on this interface, since Java drops method
     * annotations on override; the five declarations below do the same.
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
      * The filterView parameter is typed TitleView; every method forwards it untouched to the
      * inherited helper's method of the same name.
      */
     final class DefaultImpls {

         @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
         public static void create(TitleView filterView) {
             BaseViewLifecycle.create(filterView);
         }

         @OnLifecycleEvent(Lifecycle.Event.ON_START)
         public static void start(TitleView filterView) {
             BaseViewLifecycle.start(filterView);
         }

         @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
         public static void resume(TitleView filterView) {
             BaseViewLifecycle.resume(filterView);
         }

         @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
         public static void destroy(TitleView filterView) {
             BaseViewLifecycle.destroy(filterView);
         }

         @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
         public static void stop(TitleView filterView) {
             BaseViewLifecycle.stop(filterView);
         }

         @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
         public static void pause(TitleView filterView) {
             BaseViewLifecycle.pause(filterView);
         }
     }
}
