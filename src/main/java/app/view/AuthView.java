/*
 * Declares session checks, refresh and saving, plus a nested callback pair for authentication
 * success or failure.
 */
package app.view;

import app.model2.BeatClip;

public interface AuthView extends AuthenticatedView {
    boolean isLoggedIn();

    void refreshSession();

    void saveSession(BeatClip beatClip);

    public interface AuthCallback {
        void onAuthError(Throwable t);

        void onAuthSuccess();
    }
}
