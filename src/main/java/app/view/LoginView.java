package app.view;

/**
 * isNotificationEnabled and hasToken are plain boolean queries with no callbacks.
 */
public interface LoginView extends BaseView {
    boolean isNotificationEnabled();

    void resubscribe();

    void subscribeToken(String str);

    boolean hasToken();
}
