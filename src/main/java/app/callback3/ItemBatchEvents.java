/*
 * Three callbacks: a typed KaraokeRecord page with an int position, a single record, and a raw
 * page with a position.
 */
package app.callback3;

import app.model.list.PagedList;
import app.model2.KaraokeRecord;

public interface ItemBatchEvents {
    void onBatchIndexed(PagedList<KaraokeRecord> pagedList, int position);

    void onItemSent(KaraokeRecord karaokeRecord);

    void onBatchSent(PagedList page, int position);
}
