/*
 * Receives a SimpleExoPlayer, a BeatClip to attach, and buffer and position updates in
 * milliseconds. It also gets video readiness with width, height, rotation and Uri, a size change
 * as two ints, and completion and prepared events.
 */
package app.callback2;

import android.net.Uri;

import app.model2.BeatClip;

import com.google.android.exoplayer2.SimpleExoPlayer;

public interface MediaPlaybackView extends ContextHolder {
    void attachView(final BeatClip verse);

    void onBufferUpdate(long currentPositionMs);

    void onPositionChanged(long positionMs);

    void setPlayer(SimpleExoPlayer value);

    void onVideoReady(int width, int height, int videoRotation, Uri uri);

    void onSizeChanged(int i, int i1);

    void onCompletion();

    void setPlaying(boolean isVisible);

    void onPrepared();

}
