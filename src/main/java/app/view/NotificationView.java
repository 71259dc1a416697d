package app.view;

/**
 * Only loadNotifications takes a callback, and markAllRead reports nothing back.
 */
public interface NotificationView extends BaseView {
    void loadNotifications(ResultCallback onResult);

    void markAllRead();
}
