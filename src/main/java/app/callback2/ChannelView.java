/*
 * Receives one PagedList of KaraokeRecord items, a loading flag and a Throwable for errors.
 */
package app.callback2;

import app.model.list.PagedList;
import app.model2.KaraokeRecord;

public interface ChannelView extends ContextHolder {
    void showPage(PagedList<KaraokeRecord> list);

    void setLoading(boolean b);

    void showError(Throwable error);
}
