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
    void setPrivacyChecked(int volume);
    void onPrivacyChanged(KaraokeRecord karaokeRecord);
}
