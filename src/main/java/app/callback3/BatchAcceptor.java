/*
 * One-method callback that receives a PagedList of KaraokeRecord items, so a lambda can implement
 * it.
 */
package app.callback3;

import app.model.list.PagedList;
import app.model2.KaraokeRecord;

public interface BatchAcceptor {
    void acceptBatch(PagedList<KaraokeRecord> batch);
}
