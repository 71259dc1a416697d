package app.callback3;

/**
 * A seek to positionMillis from the seek bar or the skip buttons.
 */
public interface OnSeekCallback {
    void onSeek(long positionMillis);
}
