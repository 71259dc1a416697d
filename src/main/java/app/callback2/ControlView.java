/*
 * Declares argument-free callbacks only: play, pause, next and previous signals, two login-success
 * calls, a delayed-login call and hideLoading.
 */
package app.callback2;

public interface ControlView extends ContextHolder {
    void showPlay();

    void showPause();

    void showNext();

    void showPrevious();

    void showLoginSuccess();

    void hideLoading();

    void onLoginSuccess();

    void onLoginDelayed();
}
