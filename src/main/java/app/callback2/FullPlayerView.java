/*
 * Most calls push playback and recording state into the implementer: an ExoPlayer Player, duration
 * and progress as longs, a FontSize visualizer, and record start, resume, reset and release
 * events. getSurfaceView is the only method that returns a value, so callers rely on the
 * implementer to supply a GLSurfaceView whenever asked.
 */
package app.callback2;

import android.opengl.GLSurfaceView;

import app.click.AudioEffectConfig;
import app.model2.UserProfile2;

import com.google.android.exoplayer2.Player;

import app.lyric.FontSize;

/**
 * Full player callbacks, including volume, mute, equalizer and storage warning beside the
 * playback events.
 */
public interface FullPlayerView extends ContextHolder {
    void onFinish();

    void showError(Throwable error);

     void onRecordStarted();
     void hideCameraSetting();
     void onReset();
     void onRelease();

    void setPlayer(Player result);

    void showEqualizer(AudioEffectConfig equalizer);

    void setDuration(long value);

    void onPause4();

    GLSurfaceView getSurfaceView();

    void setVisualizer(FontSize visualizer);

    void onInfo(int i, int i1, String stringId);

    void setMuted(boolean animatedValue);

    void onPrepare();

    void setVolume(float volume);

    void showStorageWarning();

    void onRecordResume();

    void showTitleAndArtist(String name, String artistIds);

    void onProgress(long currentPosition, long currentDuration);

    void setControls(boolean isSupport, boolean isAuto);

    /**
     * All track fields arrive in one call, including a String array, the UserProfile2 item, a url
     * and a loading flag, so a single field cannot be updated on its own through this method.
     */
    void showTrack(String title, String name, String[] strings, UserProfile2 item, String url, boolean loading);

}
