package app.callback2;

import app.model2.KaraokeRecord;

import java.util.ArrayList;

/**
 * LibraryCallback - Library Interface
 * 
 * FEATURES:
 * - Record loading and refresh
 * - Count management
 * - Position control
 * - Library open/close lifecycle
 */
public interface LibraryCallback extends ContextHolder, BaseCallback {
    
    /**
     * ContextHolder also arrives through BaseCallback, so getContext is implemented once.
     */
    void showRecords(ArrayList<KaraokeRecord> recordList);
    void removeAt(int totalCount);
    void updateLikeState(int position, boolean animate);
    void showBookmarkDialog();
    void appendRecords(ArrayList<KaraokeRecord> recordList);
    void dismissBookmarkDialog();
}
