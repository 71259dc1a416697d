package app.callback2;

import app.model2.Group3;

/**
 * ShareCallback
 * 
 * RESPONSIBILITIES:
 * - Show share link
 * - Track share completion
 * - Handle group selection
 */
public interface ShareCallback extends ViewCallback {
    
    /**
     * Extends ViewCallback, so implementers also owe its five view methods and getContext.
     */
    void showJoinConfirm(String link);
    void updateButtons();
    void showGroup(Group3 group);
}
