package app.callback2;

import android.net.Uri;

import app.model2.BeatClip;

import app.player.AudioPlayer;

public interface MediaPlaybackView extends ContextHolder {
    void attachView(final BeatClip verse);

    void onBufferUpdate(long currentPositionMs);

    void onPositionChanged(long positionMs);

    void setPlayer(AudioPlayer value);

    /**
     * Width, height, rotation and Uri arrive in one call, so size and source are known together.
     */
    void onVideoReady(int width, int height, int videoRotation, Uri uri);

    void onSizeChanged(int i, int i1);

    void onCompletion();

    void setPlaying(boolean isVisible);

    void onPrepared();

}
