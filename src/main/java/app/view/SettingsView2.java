/*
 * Declares boolean setters for notification, privacy, playback, display and alert preferences,
 * plus one accessor.
 */
package app.view;

import app.model2.TrackingEvents;

public interface SettingsView2 extends BaseView {
    void setNotifyLikes(boolean enabled);

    void setNotifyComments(boolean enabled);

    void setNotifyFollows(boolean enabled);

    void setNotifyMessages(boolean enabled);

    void setPrivateProfile(boolean enabled);

    void setAutoPlay(boolean enabled);

    void setShowLyrics(boolean enabled);

    /**
     * Returns TrackingEvents, the only getter among these setters.
     */
    TrackingEvents getTrackingEvents();

    void setHighQuality(boolean enabled);

    void setVibrate(boolean enabled);

    void setSound(boolean enabled);

    void setDarkMode(boolean enabled);

    void setAutoDownload(boolean enabled);

    void setShowOnline(boolean enabled);

    void setCommentsEnabled(boolean enabled);

    void setSharingEnabled(boolean enabled);

    void setSuggestions(boolean enabled);

    void setEmailAlerts(boolean enabled);

    void setPushAlerts(boolean enabled);

    /**
     * Like every other setter here, it takes a single boolean.
     */
    void setLocationSharing(boolean enabled);
}
