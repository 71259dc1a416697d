/*
 * Declares the player contract that a FullPlayerView-typed presenter drives. Besides the six
 * lifecycle callbacks, it covers transport control (seek, next, previous, reset and release) and
 * queue and index handling. It also covers shuffle, repeat, speed, balance and volume, room type,
 * and queries for the current user, the current track and the player state. LifecycleDefaults
 * provides static forwarders to BaseView2's empty lifecycle handlers.
 */
package app.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.callback2.FullPlayerView;
import app.click.RoomType;
import app.model2.KaraokeRecord;
import app.model2.UserInfo;
import app.model2.UserProfile2;
import app.click.AudioEffectConfig;

public interface MediaPlayerView extends BaseView2<FullPlayerView> {

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void create();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void resume();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void pause();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void start();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void stop();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy();

    /**
     * release has no event binding of its own, so nothing here ties freeing the player to
     * ON_DESTROY; a caller has to invoke it.
     */
    void release();

    boolean onPause4();

    /**
     * Positions come in two widths: seekTo and getDuration use long, while setPosition and
     * setCurrentIndex take int.
     */
    void seekTo(long position);

    int onReset();

    void setShuffle(boolean shuffleMode);

    boolean isShuffling();

    void hideControls();

    void setPlaybackEnabled(boolean b);

    void loadSong(KaraokeRecord track, AudioEffectConfig audioConfig_electric);

    UserInfo getCurrentUser();

    UserProfile2 getCurrentTrack();

    void switchCamera();

    void playNext();

    void playPrevious();

    float getVolume();

    void setSpeed(float v);

    float getSpeed();

    int getRepeatMode();

    /**
     * Repeat mode is a plain int that is read back through getRepeatMode; the accepted values are
     * not defined in this interface.
     */
    void setRepeatMode(int repeatModeAll);

    void setRoomType(RoomType venuePlaylist);

    RoomType getRoomType();

    void clearQueue();

    boolean isPlaying();

    boolean isLoggedIn();

    boolean isEnded();

    long getDuration();

    void setPosition(int i);

    boolean isReady();

    void setBalance(float v);

    void setCurrentIndex(int i);

    int getFilter();

    boolean isLooping();

    /**
     * onResume is a plain method with no event binding, separate from the annotated resume(), so
     * the lifecycle never calls it.
     */
    void onResume();

    KaraokeRecord getSurfaceView();

    void resetPlayer();

    void setTitle(String title);

    int getQueueSize();

    // Default lifecycle handlers delegating to the base view
    final class LifecycleDefaults {
        /**
         * These forwarders run only when an implementation calls them, for example
         * LifecycleDefaults.pause(this), and every target is empty.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public static void create(MediaPlayerView view) {
            BaseView2.BaseViewLifecycle.create(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public static void destroy(MediaPlayerView view) {
            BaseView2.BaseViewLifecycle.destroy(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public static void pause(MediaPlayerView view) {
            BaseView2.BaseViewLifecycle.pause(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public static void resume(MediaPlayerView view) {
            BaseView2.BaseViewLifecycle.resume(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public static void start(MediaPlayerView view) {
            BaseView2.BaseViewLifecycle.start(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public static void stop(MediaPlayerView view) {
            BaseView2.BaseViewLifecycle.stop(view);
        }
    }
}
