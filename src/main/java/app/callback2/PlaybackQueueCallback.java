package app.callback2;

import app.model2.KaraokeRecord;

import java.util.ArrayList;

/**
 * PlaybackQueueCallback - the wait-duet records screen: the list, per-record states and dialogs.
 */
public interface PlaybackQueueCallback extends ContextHolder, BaseCallback {

    void bookmarkRecord(String recordId);
    void unbookmarkRecord(String recordId);
    void showDownloadDialog();
    /**
     * Separate from the loading state inherited from BaseCallback, and implementers must provide
     * both.
     */
    void onEmptyStateChanged(boolean empty);
    void showRecords(ArrayList<KaraokeRecord> records, boolean inviteMode);
    void blockComment(String recordId);
    /**
     * Takes the privacy value before the record id.
     */
    void handleRecordError(int privacy, String recordId);
    void remove(String recordId);
    void unblockComment(String recordId);

    void appendRecords(ArrayList<KaraokeRecord> records);

    void showEmptyState();
}
