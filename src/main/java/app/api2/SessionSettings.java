package app.api2;

import java.util.List;

import app.model2.AppConfig;
import app.model2.AppOpenInfo;
import app.model2.AppSettings;
import app.model2.Banner3;
import app.model2.CodeChallenge;
import app.model2.DuetSongs;
import app.model2.MapConfig;
import app.model2.PlayerSettings;
import app.model2.RequestRecord;
import app.model2.Segment;
import app.model2.SessionStats;
import app.model2.TrackingEvents;
import app.model2.UserInfo;

/**
 * Contract for session and preference state; only signatures are declared here, so units, defaults
 * and persistence timing come from the implementation.
 */
public interface SessionSettings {
    /**
     * clear, reset, invalidate and reload all look like ways to discard or refresh state, but
     * nothing here defines how they differ; check the implementation before using one for another.
     */
    void clear();
    void setFirstOpenTime(long value);
    void setChallenge(CodeChallenge codeChallenge);
    String getLanguage();
    Segment getSegment();
    void setDisplayName(String value);
    List<String> getRecentSearches();
    long getLastLaunchTime();
    void setLastLoginTime(long value);
    void reset();
    int getLaunchCount();
    /**
     * commit, apply, flush and markDirty have no stated distinction here either; the
     * implementation decides which one makes setter changes durable.
     */
    void commit();
    AppConfig getAppConfig();
    void setLastShareTime(long value);
    MapConfig getMapConfig();
    void setAvatarUrl(String value);
    long getInstallTime();
    void setLastRecordingTime(long value);
    long getLastSyncTime();
    void setVolumeLevel(int value);
    boolean isFirstLaunch();
    long getLastSessionStart();
    void setSoundEnabled(boolean enabled);
    long getLastSessionEnd();
    void setPushToken(String value);
    void setLastGenre(String value);
    void reload();
    long getLastPurchaseTime();
    void flush();
    long getSubscriptionExpiry();
    void setLastPlaybackTime(long value);
    void setPlayerSettings(PlayerSettings playerSettings);
    boolean isLoggedIn();
    int getSessionCount();
    TrackingEvents getTrackingEvents();
    void invalidate();
    boolean isPremium();
    void setMapConfig(MapConfig mapConfig);
    int getRecordingCount();
    /**
     * Generic key lookup alongside the typed getters; pair it with putLong under the same key.
     */
    long getLong(String key);
    AppSettings getAppSettings();
    void setRegion(String value);
    long getLastRatePromptTime();
    PlayerSettings getPlayerSettings();
    void apply();
    void setCampaign(String value);
    AppOpenInfo getAppOpenInfo();
    void setAppConfig(AppConfig appConfig);
    void setAppSettings(AppSettings appSettings);
    void setSessionStats(SessionStats sessionStats);
    boolean isOnboardingDone();
    long getLastNotificationTime();
    UserInfo getUserInfo();
    int getShareCount();
    void setQualityLevel(int value);
    boolean isNotificationsEnabled();
    boolean isRatePromptShown();
    int getPlayCount();
    void setLastDuetTime(long value);
    boolean isTutorialShown();
    void markDirty();
    void setOnboardingStep(int value);
    void setUserInfo(UserInfo userInfo);
    long getLastFeedRefresh();
    int getAppVersionCode();
    void setCoinBalance(int value);
    void setEchoLevel(float value);
    String getCountryCode();
    String getDeviceId();
    void setLastSearchTime(long value);
    void setRequestRecord(RequestRecord requestRecord);
    void setLastProfileUpdate(long value);
    int getRatePromptCount();
    CodeChallenge getChallenge();
    void setLastCacheClear(long value);
    String getLastSongId();
    void setVibrationEnabled(boolean enabled);
    long getUserId();
    long getSessionDuration();
    void setStreakDays(int value);
    int getSelectedTabIndex();
    void setEchoEnabled(boolean enabled);
    void setMicMonitorEnabled(boolean enabled);
    void setBanner(Banner3 banner3);
    /**
     * Value comes before key, unlike the usual key-first order; a key-first call does not compile.
     */
    void putInt(int value, String key);
    boolean isHeadphonesHintShown();
    long getTotalPlayTime();
    void setLastConfigFetch(long value);
    void setInviteCount(int value);
    void setFollowCount(int value);
    void setReverbLevel(float value);
    long getLastUploadTime();
    long getLastChallengeTime();
    long getLastBannerTime();
    void setLastInviteTime(long value);
    void setAutoSyncEnabled(boolean enabled);
    RequestRecord getRequestRecord();
    String getReferrer();
    void setLastReminderTime(long value);
    boolean isAutoPlayEnabled();
    boolean isDataSaverEnabled();
    void setAppOpenInfo(AppOpenInfo appOpenInfo);
    void setPendingUploadCount(int value);
    Banner3 getBanner();
    long getLastAdTime();
    /**
     * Kept as a long like the other times; its unit and sign convention are not declared here.
     */
    long getServerTimeOffset();
    void setLastCoinGrantTime(long value);
    void setLastVipOfferTime(long value);
    void setLastCrashTime(long value);
    void setLastErrorTime(long value);
    void setDuetSongs(DuetSongs duetSongs);
    float getMicGain();
    void setSegment(Segment segment);
    float getPlaybackVolume();
    void setLastPushTime(long value);
    /**
     * Same value-then-key order as putInt.
     */
    void putLong(long value, String key);
    DuetSongs getDuetSongs();
    boolean isDebugMode();
    SessionStats getSessionStats();
    void setLastBackupTime(long value);
    void setTrackingEvents(TrackingEvents trackingEvents);
}
