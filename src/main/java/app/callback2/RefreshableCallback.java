package app.callback2;

/**
 * RefreshableCallback - Refresh Notification Interface
 *
 * FEATURES:
 * - Refresh completion
 */
public interface RefreshableCallback extends BaseCallback {
    
    /**
     * Adds only this event to BaseCallback; compare RefreshCallback.onShared, which sits on plain
     * ContextHolder.
     */
    void onRefreshed();

    void showError(Throwable error);

    void setHasMore(boolean flag);

    void refreshList();

    void showLoadMoreError(Throwable error, boolean flag);
}
