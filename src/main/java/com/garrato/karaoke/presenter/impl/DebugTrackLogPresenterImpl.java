/*
 * Relays each switch of a ToggleView screen to a SettingsView2 and reads tracking events back from
 * it, storing nothing itself. Every setter forwards its boolean unchanged to one SettingsView2
 * setter, chosen per method rather than by name. setHighQuality is the only pair whose names
 * match; setAnalytics, for instance, writes the private-profile setting.
 */
package com.garrato.karaoke.presenter.impl;

import app.callback2.ContextHolder;

import app.model2.TrackingEvents;
import app.presenter.ToggleView;
import app.view.SettingsView2;

public final class DebugTrackLogPresenterImpl extends BasePresenterImpl<ContextHolder> implements ToggleView {

    /**
     * All reads and writes go to this object, and getTrackingEvents returns its value on every
     * call with no caching.
     */
    public final SettingsView2 trackLogger;

    public DebugTrackLogPresenterImpl(SettingsView2 trackLogger) {
        this.trackLogger = trackLogger;
    }

    @Override
    public TrackingEvents getTrackingEvents() {
        return this.trackLogger.getTrackingEvents();
    }

    /**
     * This changes the private-profile setting, not an analytics option.
     */
    @Override
    public void setAnalytics(boolean enabled) {
        this.trackLogger.setPrivateProfile(enabled);
    }

    @Override
    public void setNotifications(boolean enabled) {
        this.trackLogger.setAutoDownload(enabled);
    }

    @Override
    public void setAutoUpdate(boolean enabled) {
        // setAutoUpdate drives the dark-mode setting.
        this.trackLogger.setDarkMode(enabled);
    }

    @Override
    public void setWifiOnly(boolean enabled) {
        this.trackLogger.setSuggestions(enabled);
    }

    @Override
    public void setLocationEnabled(boolean enabled) {
        this.trackLogger.setShowLyrics(enabled);
    }

    @Override
    public void setHighQuality(boolean enabled) {
        this.trackLogger.setHighQuality(enabled);
    }

    @Override
    public void setAutoplayNext(boolean enabled) {
        this.trackLogger.setSharingEnabled(enabled);
    }

    @Override
    public void setShowTips(boolean enabled) {
        this.trackLogger.setPushAlerts(enabled);
    }

    @Override
    public void setBackgroundPlay(boolean enabled) {
        this.trackLogger.setVibrate(enabled);
    }

    @Override
    public void setShowBadges(boolean enabled) {
        this.trackLogger.setShowOnline(enabled);
    }

    @Override
    public void setConfirmDelete(boolean enabled) {
        this.trackLogger.setNotifyFollows(enabled);
    }

    @Override
    public void setPrivateMode(boolean enabled) {
        this.trackLogger.setSound(enabled);
    }

    @Override
    public void setLargeText(boolean enabled) {
        this.trackLogger.setNotifyMessages(enabled);
    }

    @Override
    public void setAutoSave(boolean enabled) {
        this.trackLogger.setCommentsEnabled(enabled);
    }

    @Override
    public void setSubtitles(boolean enabled) {
        this.trackLogger.setNotifyLikes(enabled);
    }

    /**
     * setReduceMotion drives setAutoPlay, while setAutoplayNext drives setSharingEnabled, so check
     * the target before reusing either switch.
     */
    @Override
    public void setReduceMotion(boolean enabled) {
        this.trackLogger.setAutoPlay(enabled);
    }

    @Override
    public void setDownloadOnly(boolean enabled) {
        this.trackLogger.setEmailAlerts(enabled);
    }

    @Override
    public void setSyncEnabled(boolean enabled) {
        this.trackLogger.setNotifyComments(enabled);
    }

    @Override
    public void setCompactList(boolean enabled) {
        this.trackLogger.setLocationSharing(enabled);
    }
}
