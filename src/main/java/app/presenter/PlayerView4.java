/*
 * Declares the player view contract typed on ContentView, with lifecycle hooks bound to androidx
 * lifecycle events and calls to query playback, show timed subtitles, reset the player, toggle
 * fullscreen and hide an overlay.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.ContentView;
import app.model2.Post;

public interface PlayerView4 extends BaseView2<ContentView> {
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

    boolean isPlaying();
    Post getSettings();
    /**
     * Both the text and the time arrive as Strings, so any time formatting happens before this
     * call.
     */
    void showSubtitle(String text, String time);
    void resetPlayer();
    void toggleFullscreen();
    void hideOverlay();
}
