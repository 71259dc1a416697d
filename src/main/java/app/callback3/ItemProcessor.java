/*
 * One-method interface that takes a KaraokeRecord record, so a lambda can implement it.
 */
package app.callback3;

import app.model2.KaraokeRecord;

public interface ItemProcessor {
    void processItem(KaraokeRecord record);
}
