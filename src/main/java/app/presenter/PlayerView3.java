/*
 * Declares the largest view contract here, typed on PlayerViewCallback, with playback queries and
 * commands spread around a nested static helper class. The helper's per-event methods take the
 * view explicitly and forward it to the BaseViewLifecycle class inherited from BaseView2. Member
 * order inside an interface has no effect, so the declarations after the nested class are still
 * abstract methods that every implementer must provide.
 */
package app.presenter;

import app.callback2.PlayerViewCallback;
import app.click.AudioEffectConfig;
import app.click.RoomType;
import app.model2.Beat;
import app.model2.LocalBeatInfo;
import app.model2.UserInfo;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

public interface PlayerView3 extends BaseView2<PlayerViewCallback> {
    void clearQueue();

    UserInfo getCurrentTrack();

    int getAudioSession();

    RoomType getPlaybackQueue();

    int getPlaybackState();

    boolean isAvailable();

    float getVolume();

    /**
     * Takes both a Beat and an AudioEffectConfig in one call, so an implementer receives the track
     * and its effect settings together.
     */
    void loadTrack(Beat beat, AudioEffectConfig scriptMessage);

    void play();

    void prepareAudio();

    void setPlaybackEnabled(boolean isPlaybackEnabled);

    /**
     * The int index and the RoomType queue are set separately, so an implementer cannot assume any
     * order between the two calls.
     */
    void setPlaybackIndex(int position);

    void setPlaybackQueue(RoomType requests);

    void setSource(String karaokeUid);

    void setVolume(float volume);

    void skipNext();

    void togglePlayback();

    /**
     * Re-declared to carry the ON_CREATE annotation on this interface, since overriding does not
     * copy annotations; the five that follow match.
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
      * Each method forwards its miniPlayerView argument, typed PlayerView3, unchanged to the
      * inherited BaseViewLifecycle helper.
      */
     final class PlayerViewLifecycle {

         @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
         public static void create(PlayerView3 miniPlayerView) {
             BaseViewLifecycle.create(miniPlayerView);
         }

         @OnLifecycleEvent(Lifecycle.Event.ON_START)
         public static void start(PlayerView3 miniPlayerView) {
             BaseViewLifecycle.start(miniPlayerView);
         }

         @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
         public static void resume(PlayerView3 miniPlayerView) {
             BaseViewLifecycle.resume(miniPlayerView);
         }

         @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
         public static void destroy(PlayerView3 miniPlayerView) {
             BaseViewLifecycle.destroy(miniPlayerView);
         }

         @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
         public static void stop(PlayerView3 miniPlayerView) {
             BaseViewLifecycle.stop(miniPlayerView);
         }

         @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
         public static void pause(PlayerView3 miniPlayerView) {
             BaseViewLifecycle.pause(miniPlayerView);
         }
     }

    /**
     * Though placed after the nested class, this and every declaration below remain abstract
     * members of PlayerView3.
     */
    void shuffle();

    void previousTrack();

    /**
     * Takes an int, matching the int returned by getRepeatState, so the two use the same
     * representation.
     */
    void setRepeat(int loopMode);

    int getRepeatState();

    int getBufferPercent();

    void setSpeed(float speed);

    boolean isShuffle();

    /**
     * The position is a long, matching the long returned by getDuration.
     */
    void seekTo(long checkpoint);

    boolean isPlaying();

    boolean isBuffering();

    boolean isPaused();

    void release();

    long getDuration();

    boolean isLooping();

    boolean isRepeating();

    float getSpeed();

    void setMuted(boolean isMuted);

    void reset();

    boolean isMuted();

    void setStreamType(int source);

    LocalBeatInfo getPlaybackInfo();

    /**
     * A second float volume setter, separate from setVolume, so the two levels can differ.
     */
    void setBeatVolume(float volume);

    int getOverlay();

    void loadBeatInfo();
}
