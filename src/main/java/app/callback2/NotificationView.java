/*
 * Receives a title string through showTitle, or a Throwable through showFailure.
 */
package app.callback2;

public interface NotificationView extends ContextHolder {
    void showFailure(Throwable thr);

    void showTitle(String title);
}
