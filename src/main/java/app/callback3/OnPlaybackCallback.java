package app.callback3;

/**
 * A tap on play or pause; play is true when playback should start.
 */
public interface OnPlaybackCallback {
    void onPlayClick(boolean play);
}
