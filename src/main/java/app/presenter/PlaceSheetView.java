/*
 * Describes a sheet screen under BaseView2, typed with MediaPlaybackView. It holds a selected
 * BeatClip and exposes an AudioSampleProcessor, the current UserInfo and an ExoPlayer
 * SimpleExoPlayer. Showing the sheet takes a Kotlin Function1 callback, so a Java lambda passed to
 * it must return kotlin.Unit.INSTANCE. Each lifecycle method is bound to its androidx Lifecycle
 * event.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.MediaPlaybackView;
import app.model2.BeatClip;
import app.model2.UserInfo;
import app.audio.visualizer.AudioSampleProcessor;
import com.google.android.exoplayer2.SimpleExoPlayer;

public interface PlaceSheetView extends BaseView2<MediaPlaybackView> {
    /**
     * Adds a listener told whether playback is running.
     */
    void showPlaceSheet(kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> listener);

    void hidePlaceSheet();

    BeatClip getSelectedPlace();

    /**
     * Pairs with getSelectedPlace: the same BeatClip type goes in and comes out.
     */
    void setSelectedPlace(BeatClip place);

    AudioSampleProcessor getSheet();

    UserInfo getUser();

    SimpleExoPlayer getSession();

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
}
