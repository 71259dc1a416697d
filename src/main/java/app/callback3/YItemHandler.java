package app.callback3;

import app.model2.KaraokeRecord;

/**
 * Receives the record of the row whose Y action was tapped.
 */
public interface YItemHandler {
    void onYItem(KaraokeRecord record);
}
