/*
 * Declares showing, refreshing, paging and clearing a history of karaoke records, plus a nested
 * callback set for history results.
 */
package app.view;

import app.model.list.TrackingPagedList;
import app.model2.KaraokeRecord;
import java.util.ArrayList;

public interface HistoryView extends AuthenticatedView {
    void hideHistory();

    void refreshHistory();

    void showHistoryError(int errorCode, String message);

    /**
     * Returns a boxed Integer, so callers must handle null.
     */
    Integer getHistoryCount();

    /**
     * Exposes the records as a TrackingPagedList of KaraokeRecord.
     */
    TrackingPagedList<KaraokeRecord> getHistoryList();

    void loadMoreHistory();

    void clearHistory();

    void showHistoryInfo(int code, String message);

    void showHistoryWarning(int code, String message);

    /**
     * Receives pages and refreshes with a hasMore flag, a count, a text with a code, an index, and
     * five separate error entry points.
     */
    public interface HistoryCallback {
        void onHistoryError1(Throwable t);

        void onHistoryError2(Throwable t);

        void onHistoryPage(ArrayList<KaraokeRecord> records, boolean hasMore);

        void onHistoryRefresh(ArrayList<KaraokeRecord> records, boolean hasMore);

        void onHistoryError3(Throwable t);

        void onHistoryError4(Throwable t);

        void onHistoryCount(int count);

        void onHistoryError5(Throwable t);

        void onHistoryText(int code, String message);

        void onHistoryIndex(int index);
    }
}
