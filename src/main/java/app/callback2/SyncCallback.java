/*
 * Declares a sync screen's view callbacks on top of ErrorCallback. Slot lists, paged and paging
 * lists, name lists and messages arrive, and errors come plain, with an int code, or with a name
 * and a flag.
 */
package app.callback2;

import app.model.list.PagingList;
import app.model2.AppConfig;

import app.model.list.BreakSlotList;
import app.model.list.PagedList;
import app.model2.KaraokeRecord;

import java.util.List;

/**
 * SyncCallback - Synchronization Interface
 * 
 * FEATURES:
 * - Slot loading
 * - Record synchronization
 * - Error handling with codes
 * - Name-based operations
 */
public interface SyncCallback extends ErrorCallback {
    
    void onSlotsLoaded(BreakSlotList<KaraokeRecord, ?> breakSlotList);
    void onErrorCode(int code, Throwable t);
    void onError(Throwable t);
    void onRecordsSynced(PagedList<KaraokeRecord> pagedList);
    void onNamesLoaded(List<String> nameList);
    void onSyncFailed(Throwable t);
    /**
     * Shares the String, Throwable, boolean shape of ErrorCallback.onNamedFailure, showTaggedError
     * and onShuffleChanged.
     */
    void onNamedError(String name, Throwable t, boolean hasPartialData);
    void onMessage(String message);

    void showError(Throwable error);

    /**
     * showList is overloaded on PagingList and PagedList, and the argument's compile-time type,
     * not its runtime class, picks the overload.
     */
    void showList(PagingList pagingList);

    void showList(PagedList pagedList);

    void onShuffleChanged(String id, Throwable error, boolean flag);

    void showRecordError(Throwable error);

    void showPreview(PagedList pagedList);

    void updateList(List list);

    void showResult(PagedList pagedList);

    void showTaggedError(String id, Throwable error, boolean flag);

    void showCodedError(int value, Throwable error);

    void applyServerConfig(AppConfig appConfig);

    /**
     * payload is an Object, so a value of any type can be passed.
     */
    void updateItem(int position, Object payload);
}
