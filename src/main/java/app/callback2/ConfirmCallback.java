package app.callback2;

import app.model.list.BreakSlotData;
import app.model.list.PagedList;
import app.model2.KaraokeRecord;

/**
 * ConfirmCallback - Confirmation Interface
 * 
 * FEATURES:
 * - Break slot confirmation
 * - Record confirmation with pagination
 */
public interface ConfirmCallback extends ErrorCallback {
    
    /**
     * A new method, separate from the onLoadFailed and onActionFailed inherited from
     * ErrorCallback.
     */
    void onError(Throwable t);
    void onRecordsConfirmed(PagedList<KaraokeRecord> pagedList, BreakSlotData<?> selectedSlot);

    void showError(Throwable error);
}
