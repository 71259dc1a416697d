/*
 * Two methods taking a KaraokeRecord; the second also takes a boxed Integer, so null can be
 * passed.
 */
package app.callback3;

import app.model2.KaraokeRecord;

public interface ItemEvents {
    void onItemAdded(KaraokeRecord karaokeRecord);

    void onItemIndexed(KaraokeRecord karaokeRecord, Integer index);
}
