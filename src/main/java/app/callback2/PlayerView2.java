/*
 * Receives recording and playback state: a KaraokeRecord with its AudioEffectConfig, an ExoPlayer
 * Player, a title, duration and progress as longs, and a FontSize visualizer. It also gets pause,
 * resume, reset and release events. getSurfaceView is the only method returning a value, so the
 * implementer must hand back a GLSurfaceView whenever asked.
 */
package app.callback2;

import android.opengl.GLSurfaceView;

import app.click.AudioEffectConfig;
import app.model2.KaraokeRecord;

import com.google.android.exoplayer2.Player;

import app.lyric.FontSize;

public interface PlayerView2 extends ContextHolder {

    void onPrepare();

    void onProgress(long currentPosition, long currentDuration);

    void setTitle(String title);

    void showTrack(KaraokeRecord song, AudioEffectConfig config);

    void setDuration(long value);

    void onRecordingPaused();

    GLSurfaceView getSurfaceView();

    void setVisualizer(FontSize visualizer);

    void onRecordingResumed();

    void showSwitchButton();

    void onReset();

    void setPlayer(Player result);

    public void onRelease();
}
