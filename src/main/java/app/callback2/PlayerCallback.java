package app.callback2;

/**
 * PlayerCallback - Player Interface
 * 
 * FEATURES:
 * - Player state management
 * - Seek control
 * - Size handling
 * - Loop control
 */
public interface PlayerCallback extends ContextHolder {
    
    void onSeek(long seekTimeMs);
    void setLoop(boolean loop);
    void onSizeChanged(int width, int height);
    void onPlayStarted();
    void onPlayPaused();
    void onPlayStopped();
    void onDurationChanged(long durationMs);
    void onPlayEnded();
    void updatePosition(long positionMs);
    void setPlaying(boolean playing);
    void startProgressUpdates();
    void stopProgressUpdates();
    void showPaused();
    void refresh();
}
