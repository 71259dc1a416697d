/*
 * Declares boolean toggles for notification kinds and sound, reading the current settings, and
 * clearing notifications.
 */
package app.view;

import app.model2.AppSettings;

public interface NotificationSettingsView extends AuthenticatedView {
    void setNotifyNewSong(boolean enabled);

    void setNotifyUpdates(boolean enabled);

    void setNotifyPromotions(boolean enabled);

    /**
     * Returns the settings as an AppSettings object.
     */
    AppSettings getNotificationSettings();

    void setNotifyFriends(boolean enabled);

    void setNotifyEvents(boolean enabled);

    void setNotifyTrending(boolean enabled);

    void setNotifyReplies(boolean enabled);

    void setNotifySound(boolean enabled);

    void clearNotifications();
}
