/*
 * Declares a view contract typed on DownloadCallback with a no-argument closing call, a user id
 * getter and an operation taking a LoadMoreInfo, plus the six lifecycle methods re-declared with
 * their annotations. The nested class supplies static per-event methods that take the view
 * explicitly and forward it without change to the BaseViewLifecycle helper inherited from
 * BaseView2.
 */
package app.presenter;

import app.callback2.DownloadCallback;
import app.model.list.LoadMoreInfo;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

public interface FollowView extends BaseView2<DownloadCallback> {
    void closeDialog();

    String getUserId();

    void openArtist(LoadMoreInfo l);

    /**
     * Re-declared to keep the Lifecycle.Event annotation visible on this type, because overriding
     * drops a method's annotations; the other five lifecycle declarations do the same.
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
      * The parameter is named pitchView, but it is typed FollowView; each method forwards it
      * untouched to the inherited BaseViewLifecycle, which resolves through BaseView2.
      */
     final class FollowViewLifecycle {

         @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
         public static void create(FollowView pitchView) {
             BaseViewLifecycle.create(pitchView);
         }

         @OnLifecycleEvent(Lifecycle.Event.ON_START)
         public static void start(FollowView pitchView) {
             BaseViewLifecycle.start(pitchView);
         }

         @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
         public static void resume(FollowView pitchView) {
             BaseViewLifecycle.resume(pitchView);
         }

         @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
         public static void destroy(FollowView pitchView) {
             BaseViewLifecycle.destroy(pitchView);
         }

         @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
         public static void stop(FollowView pitchView) {
             BaseViewLifecycle.stop(pitchView);
         }

         @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
         public static void pause(FollowView pitchView) {
             BaseViewLifecycle.pause(pitchView);
         }
     }
}
