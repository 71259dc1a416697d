/*
 * Declares logout plus a nested callback for its success or failure.
 */
package app.view;

public interface LogoutView extends AuthenticatedView {
    void logout();

    public interface LogoutCallback {
        void onLogoutSuccess();

        void onLogoutError(Throwable t);
    }
}
