/*
 * Declares a tagged-records screen's view callbacks. Records arrive as a List on load or refresh,
 * or as an ArrayList through showItems and appendItems. Loading, load-more, empty and error states
 * are set separately.
 */
package app.callback2;

import java.util.ArrayList;

import app.model2.KaraokeRecord;

import java.util.List;

/**
 * TagCallback - Tag Records Interface
 * 
 * FEATURES:
 * - Load/refresh tagged records
 */
public interface TagCallback extends BaseCallback {
    
    void onRecordsLoaded(List<KaraokeRecord> recordList);
    void onRecordsRefreshed(List<KaraokeRecord> recordList);

    void showLoading(boolean flag);

    void setLoadMoreEnabled(boolean flag);

    void showItems(ArrayList<KaraokeRecord> arrayList);

    void showEmpty();

    void showError(Throwable error);

    void appendItems(ArrayList<KaraokeRecord> arrayList);
}
