/*
 * Declares a password reset by email and a two-method callback for its outcome.
 */
package app.view;

public interface PasswordView extends AuthenticatedView {
    void resetPassword(String email);

    public interface PasswordCallback {
        void onPasswordSent();

        void onPasswordError();
    }
}
