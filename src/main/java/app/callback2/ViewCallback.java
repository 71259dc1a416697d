package app.callback2;

/**
 * ViewCallback - Base View Interface
 * 
 * RESPONSIBILITIES:
 * - Load failure handling
 * - Visibility control
 * - Enabled state
 * 
 * HIERARCHY:
 * - Parent interface for specific callbacks
 * - Extends ContextHolder for context access
 */
public interface ViewCallback extends ContextHolder {

    /**
     * A null throwable hides the error state.
     */
    void onLoadFinished(Throwable t);
    void hideNoData();
    void setLoading(boolean isLoading);
    void showNoData();
    void setRefreshing(boolean isRefreshing);
}
