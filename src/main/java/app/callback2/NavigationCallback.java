package app.callback2;

import app.model2.Session;

/**
 * NavigationCallback - Navigation Interface
 * 
 * RESPONSIBILITIES:
 * - Session selection callback
 * - Open/close states
 * - Expansion states
 */
public interface NavigationCallback extends ContextHolder {

    /**
     * Open/close and expand/collapse come as separate no-argument events, not as a boolean state.
     */
    void onSessionSelected(Session session);
    void onOpen();
    void onClose();
    void onExpand();
    void onCollapse();

    void showNetworkError();

    void showVerificationError();

    void showRequestError();

    void showUnknownError();

    void onLoggedIn(Session session);
}
