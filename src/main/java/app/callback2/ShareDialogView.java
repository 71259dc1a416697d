/*
 * Receives a UserProfile2, a result message string, a retry signal and two Throwable paths,
 * showError and showFailure.
 */
package app.callback2;

import app.model2.UserProfile2;

public interface ShareDialogView extends ContextHolder {
    void showError(Throwable error);

    void showFailure(Throwable error);

    void onRetry();

    void showTrack(UserProfile2 info);

    void showMessage(String result);
}
