/*
 * Declares a generic BaseView2 contract whose callback type may be any ErrorCallback subtype, so
 * QueueView and SettingsView3 each fix it to their own callback. It adds item calls taking
 * KaraokeRecord or UserProfile2, a three-argument load, a filter, listeners taking Kotlin
 * Function1 values and a page count. A nested LifecycleHelper forwards each lifecycle event to
 * BaseViewLifecycle for any ContentView<T>.
 */
package app.presenter;

import app.callback2.ErrorCallback;
import app.model2.KaraokeRecord;
import app.model2.UserProfile2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

public interface ContentView<T extends ErrorCallback> extends BaseView2<T> {
    void addItem(KaraokeRecord karaokeRecord);

    void getSuggestPopup(String str);

    String getUserId();

    void load(String str, boolean z, boolean z2);

    /**
     * removeItem and updateItem share the UserProfile2-plus-boolean shape, while addItem takes a
     * KaraokeRecord instead.
     */
    void removeItem(UserProfile2 userProfile2, boolean z);

    void requestDownload(String str);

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
     * Takes kotlin.jvm.functions.Function1 as a raw type, with no type arguments checked, unlike setResultListener below.
     */
    void setClickListener(kotlin.jvm.functions.Function1 function1);

    int getPageCount();

    void setFilter(String str, boolean z);

    /**
     * The wildcard ? super String lets a Function1 declared over Object or CharSequence be passed;
     * the function's Unit result carries no value.
     */
    void setResultListener(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> function1);

    void showToast(String str);

    void updateItem(UserProfile2 userProfile2, boolean z);

    /**
     * The methods are generic in T, so one helper serves every parameterization of ContentView;
     * QueueView's helper calls these rather than calling BaseViewLifecycle directly.
     */
    final class LifecycleHelper {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public static <T extends ErrorCallback> void create(ContentView<T> view) {
            BaseViewLifecycle.create(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public static <T extends ErrorCallback> void start(ContentView<T> view) {
            BaseViewLifecycle.start(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public static <T extends ErrorCallback> void resume(ContentView<T> view) {
            BaseViewLifecycle.resume(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public static <T extends ErrorCallback> void pause(ContentView<T> view) {
            BaseViewLifecycle.pause(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public static <T extends ErrorCallback> void stop(ContentView<T> view) {
            BaseViewLifecycle.stop(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public static <T extends ErrorCallback> void destroy(ContentView<T> view) {
            BaseViewLifecycle.destroy(view);
        }
    }
}
