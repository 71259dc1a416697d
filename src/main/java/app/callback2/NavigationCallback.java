package app.callback2;

import app.model2.Session;

/**
 * NavigationCallback - Navigation Interface
 * 
 * RESPONSIBILITIES:
 * - Logged-in session callback
 * - Network, verification, request and unknown error states
 */
public interface NavigationCallback extends ContextHolder {

    void onLoggedIn(Session session);
    void showNetworkError();
    void showVerificationError();
    void showRequestError();
    void showUnknownError();
}
