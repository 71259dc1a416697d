package app.callback2;

/**
 * PlaybackCallback - Playback Interface
 * 
 * FEATURES:
 * - Position, duration and lyric progress
 * - Playback end
 * - Editor enabled state
 */
public interface PlaybackCallback extends ContextHolder {
    
    void onDurationChanged(long duration);
    void onPlaybackFinished();
    void onLyricProgress(long progress);
    void setEditorEnabled(boolean enabled);

    void onPositionChanged(long position);
}
