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
    
    void onRecordsLoaded(ArrayList<KaraokeRecord> recordList);
    void onFolderCreated(String folderName);
    void onFolderRenamed(String folderName);
    /**
     * Takes no folder name, unlike the create, rename and delete events.
     */
    void onFolderEmpty();
    void onRecordsRefreshed(ArrayList<KaraokeRecord> recordList);
    void onFolderDeleted(String folderName);
    void onItemMoved(int index, String itemId);
    /**
     * A plain command among the events, taking the same String item id.
     */
    void remove(String itemId);
    void onItemAdded(String itemId);

    void updatePrivacy(int value, String id);

    void onItemRemoved();

    void showLoading(boolean flag);

    void setHasMore(boolean flag);

    void showRecords(ArrayList arrayList);

    void showEmpty();

    void appendRecords(ArrayList arrayList);

    void showError(Throwable error);

    void openRecord(String id);

    void shareRecord(String id);

    void markBookmarked(String id);

    void markUnbookmarked(String id);
}
