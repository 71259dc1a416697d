package app.callback2;

/**
 * ScrollCallback - Scroll State Interface
 * 
 * FEATURES:
 * - Scroll state tracking (top/bottom, start/end)
 */
public interface ScrollCallback extends ContextHolder {
    
    /**
     * Four separate no-argument events; none of them carries a scroll offset.
     */
    void onScrollTop();
    void onScrollBottom();
    void onScrollStart();
    void onScrollEnd();
}
