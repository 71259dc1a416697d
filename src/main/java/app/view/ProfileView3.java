/*
 * Authenticated view contract for a profile screen. It has a muted flag, profile and follow
 * loading through callbacks, a badge display, and getters for player settings, record config and a
 * count pair.
 */
package app.view;

import kotlin.Pair;
import kotlin.Unit;
import app.model2.AppConfig;
import app.model2.LaunchSource;
import app.model2.PlayerSettings;

import kotlin.jvm.functions.Function1;

public interface ProfileView3 extends AuthenticatedView {

    boolean isMuted();
    void setMuted(boolean muted);
    /**
     * onLoaded receives the LaunchSource once the profile for userId has loaded.
     */
    void loadProfile(String userId, Function1<? super LaunchSource, Unit> onLoaded);

    void showFollow(String str, Function1 onResult, Function1 onError);
    void showBadge(int unreadCount, String badgeText);

    /**
     * getPlayerSettings returns PlayerSettings, and getSettings returns the CmsRecordConfig nested in
     * AppConfig.CmsConfig.
     */
    PlayerSettings getPlayerSettings();
    AppConfig.CmsConfig.CmsRecordConfig getSettings();
    /**
     * The pair holds an Integer and a String.
     */
    Pair<Integer, String> getCounts();
}
