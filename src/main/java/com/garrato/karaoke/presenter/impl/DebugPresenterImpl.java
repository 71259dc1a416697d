/*
 * Backs a settings screen with a NotificationSettingsView session. Each boolean setter writes one
 * notification flag on the session, resetSettings clears the notifications, and the getters read
 * settings and user info straight from it. isMuted alone consults remote config and answers true
 * only for a logged-in user whose id appears in the "rating_whitelist" string. No state is kept
 * here beyond the session.
 */
package com.garrato.karaoke.presenter.impl;

import app.callback2.ContextHolder;

import app.media.RemoteConfigManager;
import app.model2.AppSettings;
import app.model2.UserInfo;
import app.presenter.SettingsView4;
import app.view.NotificationSettingsView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class DebugPresenterImpl extends BasePresenterImpl<ContextHolder> implements SettingsView4 {

    public final NotificationSettingsView userSession;

    public DebugPresenterImpl(NotificationSettingsView userSession) {
        this.userSession = userSession;
    }

    @Override
    public boolean isMuted() {
        boolean loggedIn = this.userSession.isLoggedIn();
        boolean whitelisted = false;
        // A logged-out user is never whitelisted, and remote config is not touched in that case.
        if (loggedIn) {
            // Lazily create the shared remote config instance
            if (RemoteConfigManager.instance == null) {
                synchronized (Reflection.getOrCreateKotlinClass(RemoteConfigManager.class)) {
                    if (RemoteConfigManager.instance == null) {
                        RemoteConfigManager.instance = new RemoteConfigManager();
                    }
                }
            }
            RemoteConfigManager remoteConfig = RemoteConfigManager.instance;
            Intrinsics.checkNotNull(remoteConfig);
            // This is a case-sensitive substring test, not a list lookup: id "12" matches a
            // whitelist of "112,300".
            if (StringsKt.contains(remoteConfig.getString("rating_whitelist"), this.userSession.getUserId(), false)) {
                whitelisted = true;
            }
        }
        return whitelisted;
    }

    @Override
    public void resetSettings() {
        this.userSession.clearNotifications();
    }

    @Override
    public AppSettings getPlayerState() {
        return this.userSession.getNotificationSettings();
    }

    /**
     * The interface names and the session setters differ, e.g. setRepeat writes the
     * update-notification flag, so follow the called method when changing any of them.
     */
    @Override
    public void setRepeat(boolean enabled) {
        this.userSession.setNotifyUpdates(enabled);
    }

    @Override
    public void setShuffle(boolean enabled) {
        this.userSession.setNotifyNewSong(enabled);
    }

    @Override
    public void setAutoPlay(boolean enabled) {
        this.userSession.setNotifySound(enabled);
    }

    @Override
    public void setCompactMode(boolean enabled) {
        this.userSession.setNotifyFriends(enabled);
    }

    @Override
    public void setHapticFeedback(boolean enabled) {
        this.userSession.setNotifyEvents(enabled);
    }

    @Override
    public void setVibrationEnabled(boolean enabled) {
        this.userSession.setNotifyTrending(enabled);
    }

    @Override
    public void setSoundEnabled(boolean enabled) {
        this.userSession.setNotifyPromotions(enabled);
    }

    @Override
    public void setDarkMode(boolean enabled) {
        this.userSession.setNotifyReplies(enabled);
    }

    @Override
    public UserInfo getSettings() {
        return this.userSession.getUserInfo();
    }
}
