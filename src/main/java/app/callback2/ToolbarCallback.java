package app.callback2;

/**
 * ToolbarCallback - Toolbar Interface
 * 
 * FEATURES:
 * - Toolbar click events
 */
public interface ToolbarCallback extends ContextHolder {
    
    /**
     * Four no-argument click events; none of them passes the clicked view.
     */
    void onSearchClicked();
    void onMoreClicked();
    void onTitleClicked();
    void onHomeClicked();
}
