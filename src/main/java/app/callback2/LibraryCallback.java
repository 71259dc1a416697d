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
    void onRecordsLoaded(ArrayList<KaraokeRecord> recordList);
    void onCountLoaded(int totalCount);
    void onPositionChanged(int position, boolean animate);
    void onLibraryOpened();
    void onRecordsRefreshed(ArrayList<KaraokeRecord> recordList);
    void onLibraryClosed();

    void showRecords(ArrayList<KaraokeRecord> records);

    void appendRecords(ArrayList<KaraokeRecord> records);
}
