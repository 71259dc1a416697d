package app.callback2;

/**
 * SeekBarCallback - SeekBar Interface
 * 
 * FEATURES:
 * - Seek operations (start, to, progress)
 * - Dragging state
 */
public interface SeekBarCallback extends ContextHolder {
    
    /**
     * Positions are longs, and this interface enforces no range on them.
     */
    void onSeekTo(long position);
    void onSeekStart();
    void onProgress(long position);
    void setDragging(boolean isDragging);
}
