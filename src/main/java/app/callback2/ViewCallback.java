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

    void onLoadFailed(Throwable t);
    void onViewReady();
    void setVisible(boolean isVisible);
    void onViewHidden();
    /**
     * A View implementing this already satisfies setEnabled through its own public method.
     */
    void setEnabled(boolean isEnabled);
}
