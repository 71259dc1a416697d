/*
 * Declares a view contract typed on FilterCallback that exposes a UserInfo getter and a user id
 * string, accepts items as LoadMoreInfo or UserProfile2, and re-declares the six annotated
 * lifecycle methods. The nested class provides static per-event entries that take the view
 * explicitly and forward it unchanged to the BaseViewLifecycle class inherited from BaseView2, so
 * it holds no state of its own.
 */
package app.presenter;

import app.callback2.FilterCallback;
import app.model.list.LoadMoreInfo;
import app.model2.UserInfo;
import app.model2.UserProfile2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

public interface DownloadView extends BaseView2<FilterCallback> {
    UserInfo getPlayerState();

    String getUserId();

    /**
     * Accepts a LoadMoreInfo, whereas queueSong and setSong below take a UserProfile2, so callers
     * must hold the matching model type.
     */
    void openSong(LoadMoreInfo item);

    /**
     * Shares its exact parameter list with setSong, a UserProfile2 plus a boolean passed straight
     * through, so the two are told apart only by name.
     */
    void queueSong(UserProfile2 item, boolean isForegroundPlayService);

    void resetPlayer();

    void setSong(UserProfile2 item, boolean isForegroundPlayService);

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
      * Every method here is a one-line pass-through to the inherited BaseViewLifecycle helper with
      * the same event annotation.
      */
     final class DefaultImpls {

         @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
         public static void create(DownloadView downloadView) {
             BaseViewLifecycle.create(downloadView);
         }

         @OnLifecycleEvent(Lifecycle.Event.ON_START)
         public static void start(DownloadView downloadView) {
             BaseViewLifecycle.start(downloadView);
         }

         @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
         public static void resume(DownloadView downloadView) {
             BaseViewLifecycle.resume(downloadView);
         }

         @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
         public static void destroy(DownloadView downloadView) {
             BaseViewLifecycle.destroy(downloadView);
         }

         @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
         public static void stop(DownloadView downloadView) {
             BaseViewLifecycle.stop(downloadView);
         }

         @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
         public static void pause(DownloadView downloadView) {
             BaseViewLifecycle.pause(downloadView);
         }
     }
}
