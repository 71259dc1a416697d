package app.callback2;

import app.model2.KaraokeRecord;

import java.util.ArrayList;

/**
 * PlaybackQueueCallback - Queue Management
 * 
 * RESPONSIBILITIES:
 * - Load and refresh queue
 * - Add/remove/move queue items
 */
public interface PlaybackQueueCallback extends ContextHolder, BaseCallback {

    void onRecordsLoaded(ArrayList<KaraokeRecord> records);
    void onItemAdded(String videoCode);
    void onItemRenamed(String videoCode);
    void onQueueCleared();
    /**
     * Separate from the setLoading inherited from BaseCallback, and implementers must provide
     * both.
     */
    void setQueueLoading(boolean isLoading);
    void onRecordsRefreshed(ArrayList<KaraokeRecord> records, boolean isDownloadOnly);
    void onItemRemoved(String videoCode);
    /**
     * Takes the index before the video code.
     */
    void onItemMoved(int index, String videoCode);
    void remove(String videoCode);
    void onItemPlayed(String videoCode);

    void appendRecords(ArrayList<KaraokeRecord> records);

    void showEmptyState();
}
