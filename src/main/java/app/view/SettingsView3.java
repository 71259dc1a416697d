/*
 * View contract for settings. It adds visibility, mute and login flags, playlist and settings
 * display for a LocalBeatInfo, profile loading, a badge, and getters for state, config and counts.
 */
package app.view;

import app.model2.LocalBeatInfo;
import kotlin.Pair;
import kotlin.Unit;
import app.model2.AppConfig;
import app.model2.LaunchSource;
import app.model2.PlayerSettings;
import app.model2.UserInfo;

import kotlin.jvm.functions.Function1;

public interface SettingsView3 extends BaseView {

    void setVisible(boolean visible);
    boolean isMuted();
    void setMuted(boolean muted);
    void showPlaylist(LocalBeatInfo song);
    boolean isLoggedIn();
    void loadProfile(String userId, Function1<? super LaunchSource, Unit> onLoaded);

    void showBadge(int unreadCount, String badgeText);
    void showSettings(String id, LocalBeatInfo song, Function1 songHandler, Function1 errorHandler);
    /**
     * getPlayerState returns UserInfo, and getUserInfo returns PlayerSettings.
     */
    UserInfo getPlayerState();
    PlayerSettings getUserInfo();
    AppConfig.CmsConfig.CmsRecordConfig getSettings();
    Pair<Integer, String> getCounts();
}
