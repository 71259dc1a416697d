package app.callback2;

import android.opengl.GLSurfaceView;

import app.click.AudioEffectConfig;
import app.model2.LocalBeatInfo;

import app.lyric.FontSize;

/**
 * Same calls as PlayerView2, but showTrack takes LocalBeatInfo, the switch button is showCameraSwitch,
 * and there is no setQueue.
 */
public interface VideoPlayerView extends ContextHolder {

    void onPrepare();

    void onProgress(long currentPosition, long currentDuration);

    void setTitle(String title);

    void showTrack(LocalBeatInfo song, AudioEffectConfig config);

    void setDuration(long value);

    void onRecordingPaused();

    GLSurfaceView getSurfaceView();

    void setVisualizer(FontSize visualizer);

    void onRecordingResumed();

    void showCameraSwitch();

    void onReset();

    public void onRelease();
}
