/*
 * Functional interface whose only method is handed a PagedList<KaraokeRecord> page and returns
 * nothing.
 */
package app.callback3;

import app.model.list.PagedList;
import app.model2.KaraokeRecord;

public interface BatchSubmitter {
    void submitBatch(PagedList<KaraokeRecord> page);
}
