package app.callback2;

/**
 * Lifecycle - Lifecycle Interface
 * 
 * RESPONSIBILITIES:
 * - Define lifecycle callbacks
 */
public interface Lifecycle {
    
    /**
     * An Activity implementing this must widen its protected onStart, onStop and onPause to
     * public.
     */
    void onStart();
    void onStop();
    void onPause();
    void deactivate();

    /** The page became the selected tab of its pager. */
    default void activate() {
    }

    /** The selected tab was tapped again: the page goes back to its top or reloads. */
    default void refreshCurrentPage() {
    }
}
