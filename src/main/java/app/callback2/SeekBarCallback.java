package app.callback2;

/**
 * SeekBarCallback - the storage screen's view: sizes and deletions of beats and drafts.
 */
public interface SeekBarCallback extends ContextHolder {
    
    /**
     * Sizes are bytes, and this interface enforces no range on them.
     */
    void onBeatSizeChanged(long size);
    void onDraftDeleted();
    void onDraftSizeChanged(long size);
    void onBeatDeleted(boolean success);
}
