/*
 * Declares the widest view contract in this package, typed on MainCallback: avatar display and
 * update, record pin, bookmark, fetch, send and delete, messages, errors and lists, loading and
 * control visibility, and getting and setting a UserProfile2 player. Lifecycle hooks bind to
 * androidx events, and Defaults forwards each to BaseViewLifecycle with the view as self.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.MainCallback;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.model.list.LoadMoreInfo;
import app.model2.UserInfo;
import app.model2.UserProfile2;
import kotlin.jvm.functions.Function1;

public interface VideoView2 extends BaseView2<MainCallback> {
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

    void showAvatar(String link);
    void updateAvatar(String link);
    void requestDownload(String type);
    String getAvatar();
    UserInfo getInfo();
    void clearCache();
    boolean isPinned(String record);
    void pinRecord(String record);
    void unpinRecord(String record);
    void bookmarkRecord(String record);
    /**
     * success and error are raw Function1 types, so the compiler checks neither their argument nor
     * their result type; callers and implementations must agree on what each receives.
     */
    void fetchRecord(String record, Function1 success, Function1 error);
    /**
     * Only a success callback is taken, so a failure cannot reach the caller through this call.
     */
    void sendRecord(String record, Function1 success);
    void deleteRecord(String record);
    void showMessage(String message);
    void showError(String message);
    void showList(LoadMoreInfo list);
    void hidePanel();
    void refresh();
    boolean isLoggedIn();
    /**
     * Takes a no-argument Kotlin callback returning Unit; when it runs is left to the
     * implementation.
     */
    void observeState(Function0<Unit> resume);
    String getLink();
    /**
     * The raw count and a format string arrive separately, which leaves the formatting to the
     * implementation.
     */
    void showCount(int visitsCount, String visitsFormat);
    void showTitle(String title);
    void setLoading(boolean loading);
    void showControls();
    void hideControls();
    void reload3();
    UserProfile2 getPlayer();
    void setPlayer(UserProfile2 player);
    void setMuted(boolean muted);

    /**
     * Named Defaults, as in LocationView and ProfileView3, rather than DefaultImpls.
     */
    final class Defaults {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public static void create(VideoView2 self) {
            BaseViewLifecycle.create(self);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public static void start(VideoView2 self) {
            BaseViewLifecycle.start(self);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public static void resume(VideoView2 self) {
            BaseViewLifecycle.resume(self);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public static void pause(VideoView2 self) {
            BaseViewLifecycle.pause(self);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public static void stop(VideoView2 self) {
            BaseViewLifecycle.stop(self);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public static void destroy(VideoView2 self) {
            BaseViewLifecycle.destroy(self);
        }
    }
}
