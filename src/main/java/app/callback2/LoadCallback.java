package app.callback2;

import app.model.list.PagedList;

import java.util.ArrayList;

/**
 * LoadCallback - Data Loading Interface
 * 
 * FEATURES:
 * - Multiple list loading
 * - Loading state
 * - Error handling
 */
public interface LoadCallback extends ContextHolder {
    
    void onVisibilityChanged(boolean isLoading);
    /**
     * Entries are PagedList<?> with possibly different element types, so each one needs a cast
     * before use.
     */
    void showSections(ArrayList<PagedList<?>> pagedList);
    void showError(Throwable t);
}
