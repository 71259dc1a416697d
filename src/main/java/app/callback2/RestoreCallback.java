package app.callback2;

import app.model.list.PagedList;

import java.util.ArrayList;

/**
 * RestoreCallback - Restore Interface
 * 
 * FEATURES:
 * - Single and batch list loading
 * - Loading state
 * - Error handling
 */
public interface RestoreCallback extends ContextHolder {
    
    void onListsRestored(ArrayList<PagedList<?>> pagedList);
    void setLoading(boolean isLoading);
    void onError(Throwable t);
    /**
     * Single-list counterpart of onListsRestored; both take wildcard PagedLists that need casts.
     */
    void onListRestored(PagedList<?> pagedList);

    void showError(Throwable error);

    void showItems(ArrayList arrayList);

    void showPage(PagedList pagedList);
}
