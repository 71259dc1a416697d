package app.callback2;

/**
 * ShortcutCallback - Shortcut Interface
 * 
 * FEATURES:
 * - Shortcut click handling
 */
public interface ShortcutCallback extends ContextHolder {
    
    /**
     * A single no-argument event; the clicked shortcut is not passed.
     */
    void onShortcutClicked();
}
