package app.callback2;

/**
 * PlaybackCallback - Playback Interface
 * 
 * FEATURES:
 * - Seek control
 * - Skip operations
 * - Track management
 * - Shuffle toggle
 */
public interface PlaybackCallback extends ContextHolder {
    
    /**
     * Same signature as PlayerCallback.onSeek, so one class implementing both needs only one
     * method.
     */
    void onSeek(long seekTimeMs);
    void onSkipBack();
    void onTrackSelected(long videoCode);
    void onTrackRemoved(long videoCode);
    void setShuffle(boolean shuffle);

    void onPositionChanged(long position);
}
