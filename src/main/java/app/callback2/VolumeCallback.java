package app.callback2;

import app.model2.KaraokeRecord;

/**
 * VolumeCallback - Volume Control Interface
 * 
 * FEATURES:
 * - Volume adjustment
 * - Record selection
 */
public interface VolumeCallback extends ContextHolder {
    
    /**
     * The volume arrives as a plain int, and this interface sets no range for it.
     */
    void onVolumeChanged(int volume);
    void onRecordSelected(KaraokeRecord karaokeRecord);
}
