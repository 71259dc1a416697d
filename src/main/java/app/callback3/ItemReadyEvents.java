/*
 * Two methods: one takes no arguments, and the other receives a single KaraokeRecord.
 */
package app.callback3;

import app.model2.KaraokeRecord;

public interface ItemReadyEvents {
    void onRefresh();

    void onItemReady(KaraokeRecord karaokeRecord);
}
