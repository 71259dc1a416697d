/*
 * Declares a folder screen's view callbacks. Records are shown or appended, and per-record actions
 * such as bookmarking, sharing, privacy, removal and opening are keyed by a String id. Extending
 * BaseCallback adds setError, setLoadingFooter and the ViewCallback states.
 */
package app.callback2;

import app.model2.KaraokeRecord;

import java.util.ArrayList;

/**
 * FolderCallback - Folder Management Interface
 * 
 * FEATURES:
 * - Folder operations
 * - Item management (add, remove, move)
 * - Record loading
 */
public interface FolderCallback extends BaseCallback {
    
    void showRecords(ArrayList<KaraokeRecord> recordList);
    void markBookmarked(String id);
    void markUnbookmarked(String id);
    void onItemRemoved();
    void appendRecords(ArrayList<KaraokeRecord> recordList);
    void shareRecord(String id);
    /**
     * The int value comes before the id.
     */
    void updatePrivacy(int value, String id);
    void remove(String itemId);
    void openRecord(String id);

    void showLoading(boolean flag);

    void setHasMore(boolean flag);

    void showEmpty();

    void showError(Throwable error);
}
