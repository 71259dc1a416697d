package app.callback2;

/**
 * RefreshCallback - Refresh Event Interface
 * 
 * RESPONSIBILITIES:
 * - Signal refresh request
 */
public interface RefreshCallback extends ContextHolder {

    /**
     * Distinct from RefreshableCallback, which adds onRefreshed on top of BaseCallback.
     */
    void onShared();
}
