/*
 * Persists the app's per-device session state in one private preferences file, with one key per
 * value, and exposes it through the SessionSettings getters and setters. Simple getters return a
 * fixed default while their key is absent. Most object getters fall back to a freshly built
 * instance when nothing is stored, while getUserInfo, getChallenge, getBanner and
 * getOnboardSegment can return null. Three small lists are kept as delimited strings and rewritten
 * whole on each change: search history joined by '*', notification ids joined by ',', and per-file
 * log timestamps as "name-time" joined by ','. Each setter writes exactly one key, and the list
 * methods read the current string before writing the new one.
 */
package cache;

import android.content.Context;
import android.content.SharedPreferences;

import app.api2.SessionSettings;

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

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.google.gson.Gson;

import kotlin.text.Regex;

/**
 * Implements SessionSettings over one SharedPreferences file. Every write goes through apply(),
 * which updates the in-memory map at once and writes to disk later, so a read straight after a
 * write in the same process sees the new value. Object values are stored as strings made by
 * Gson.toJson and read back through Gson.fromJson.
 */
public final class KaraCachePrefs implements SessionSettings {
    /**
     * Each String field holds the key of one stored value and is set once in the constructor.
     * Several field names differ from both their key text and the type kept under them; for
     * example, appSetting holds PlayerSettings JSON and debugConfig holds AppSettings JSON.
     */
    public final String alzTracker;
    public final String appSetting;
    public final String beatRecommendLastSkipTimestamp;
    public final String beatRecommendSkipCount;
    public final String cameraFilterConfig;
    public final String cameraFilterId;
    public final String campaign;
    public final String challengeCode;
    public final String debugConfig;
    public final String debugLogConfig;
    public final String discoverDuetFilter;
    public final String firstBannerRemindNotificationTimestamp;
    public final String firstPopupDisplayableTimestamp;
    public final String firstUserSuggestionDisplayedTimestamp;
    public final String isInstallPending;
    public final String isNewUser;
    public final String isOnboardCompleted;
    public final String keyboardHeight;
    public final String commentCursor;
    public final String lastA52Timestamp;
    public final String lastAcaTimestamp;
    public final String lastBannerRemindNotificationClosedTimestamp;
    public final String notificationSettingsOpenedAt;
    public final String lastCheckedInTimestamp;
    public final String lastFrameTimestamp;
    public final String lastGiftTimestamp;
    public final String lastLat;
    public final String lastLevelTimestamp;
    public final String lastLng;
    public final String lastLogStatTimestamp;
    public final String lastNotificationDialogDisplayedTimestamp;
    public final String lastOpenOnboard;
    public final String lastPlaybackEnabled;
    public final String lastPopupDisplayedTimestamp;
    public final String lastRecordMode;
    public final String lastResetShareZaloTimestamp;
    public final String lastShareTarget;
    public final String lastShowCheckInTimestamp;
    public final String lastTabActive;
    public final String lastUserSuggestionDisplayedTimestamp;
    public final String mapConfig;
    public final String newestNotificationId;
    public final String notificationDisplayedCount;
    /**
     * All reads and writes go through this one preferences object, opened in the constructor. The
     * class keeps no other state, and getSharedPreferences hands back the same object for the same
     * name within a process, so separate instances share values.
     */
    public final SharedPreferences preferences;
    public final String pnId;
    public final String pnToken;
    public final String quizOpenedBefore;
    public final String registeredPhone;
    public final String sampleCaptions;
    public final String searchHistory;
    /**
     * Matches a run of one or more '*', so "a**b" splits into the same two entries as "a*b".
     */
    public final Regex separatorPattern;
    public final String serverConfig;
    public final String shareZaloQuota;
    public final String shortcutTracker;
    public final String showDiscoverDuetGuide;
    public final String showFeedGuide;
    public final String showNewArtwork;
    public final String showNewExploreCount;
    public final String showRecordGuide;
    public final String showTooltipLocationRecord;
    public final String srcTracker;
    public final String trackReferrer;
    public final String userInfo;
    public final String onboardSegment;

    /**
     * The key strings set here name data that is already on disk. Renaming one leaves earlier
     * values under the old name unread by this class, and each new key then reads its default.
     */
    public KaraCachePrefs(Context context) {
        this.trackReferrer = "track_referrer";
        this.showFeedGuide = "show_feed_guide";
        this.showRecordGuide = "show_record_guide";
        this.showDiscoverDuetGuide = "show_discover_duet_guide";
        this.showTooltipLocationRecord = "show_tooltip_location_record";
        this.showNewArtwork = "show_new_artwork";
        this.showNewExploreCount = "show_new_explore_count";
        this.discoverDuetFilter = "discover_duet_filter";
        this.debugConfig = "debug_config";
        this.serverConfig = "server_config";
        this.mapConfig = "map_config";
        this.debugLogConfig = "debug_log_config";
        this.userInfo = "user_info";
        this.challengeCode = "challengeCode";
        this.registeredPhone = "registered_phone";
        this.searchHistory = "search_history";
        // Compiled once and shared by the three search-history methods.
        this.separatorPattern = new Regex("\\*+");
        this.appSetting = "app_setting";
        this.alzTracker = "alz_tracker";
        this.srcTracker = "src_tracker";
        this.shortcutTracker = "shortcut_tracker";
        this.lastTabActive = "last_tab_active";
        this.lastRecordMode = "last_record_mode";
        this.lastShareTarget = "last_share_target";
        this.lastGiftTimestamp = "last_gift_timestamp";
        this.lastFrameTimestamp = "last_frame_timestamp";
        this.lastPlaybackEnabled = "last_playback_enabled";
        this.lastA52Timestamp = "lastA52Timestamp";
        this.lastLevelTimestamp = "lastLevelTimestamp";
        this.cameraFilterId = "camera_filter_id";
        this.cameraFilterConfig = "camera_filter_config";
        this.pnId = "pnId";
        this.pnToken = "pnToken";
        this.keyboardHeight = "keyboard_height";
        this.commentCursor = "comment_cursor";
        this.beatRecommendSkipCount = "beatRecommendSkipCount";
        this.beatRecommendLastSkipTimestamp = "beatRecommendLastSkipTimestamp";
        this.lastLat = "last_lat";
        this.lastLng = "last_lng";
        this.sampleCaptions = "sample_captions";
        this.campaign = "campaign";
        this.lastPopupDisplayedTimestamp = "lastPopupDisplayedTimestamp";
        this.firstPopupDisplayableTimestamp = "firstPopupDisplayableTimestamp";
        this.lastAcaTimestamp = "lastACATimestamp";
        this.newestNotificationId = "newestNotificationId";
        this.firstBannerRemindNotificationTimestamp = "firstBannerRemindNotificationTimestamp";
        this.lastBannerRemindNotificationClosedTimestamp = "lastBannerRemindNotificationClosedTimestamp";
        this.notificationSettingsOpenedAt = "notificationSettingsOpenedAt";
        this.lastNotificationDialogDisplayedTimestamp = "lastNotificationDialogDisplayedTimestamp";
        this.notificationDisplayedCount = "notificationDisplayedCount";
        this.firstUserSuggestionDisplayedTimestamp = "firstUserSuggestionDisplayedTimestamp";
        this.lastUserSuggestionDisplayedTimestamp = "lastUserSuggestionDisplayedTimestamp";
        this.lastResetShareZaloTimestamp = "lastResetShareZaloTimestamp";
        this.shareZaloQuota = "shareZaloQuota";
        this.quizOpenedBefore = "quizOpenedBefore";
        this.lastLogStatTimestamp = "lastLogStatTimestamp";
        this.isInstallPending = "isInstallPending";
        this.isNewUser = "isNewUser";
        this.lastOpenOnboard = "lastOpenOnboard";
        this.isOnboardCompleted = "isOnboardCompleted";
        this.onboardSegment = "onboardSegment";
        this.lastCheckedInTimestamp = "lastCheckedInTimestamp";
        this.lastShowCheckInTimestamp = "lastShowCheckInTimestamp";
        // Mode 0 is Context.MODE_PRIVATE, so the "kara_cache" file is private to this app.
        this.preferences = context.getSharedPreferences("kara_cache", 0);
    }

    @Override // app.api2.SessionSettings
    public AppConfig getAppConfig() {
        // An absent key reads as "", and Gson.fromJson returns null for empty input, so a
        // never-stored or cleared config falls back to a new AppConfig. Malformed stored JSON
        // makes Gson throw JsonSyntaxException, which is not caught here.
        Object model = new Gson().fromJson(this.preferences.getString(this.serverConfig, ""), AppConfig.class);
        AppConfig appConfig = (AppConfig) model;
        return appConfig == null ? new AppConfig() : appConfig;
    }

    @Override // app.api2.SessionSettings
    public MapConfig getMapConfig() {
        // Uses the same empty-text fallback as getAppConfig, so callers get a MapConfig instead of
        // null.
        MapConfig mapConfig = new Gson().fromJson(this.preferences.getString(this.mapConfig, ""), MapConfig.class);
        return mapConfig == null ? new MapConfig() : mapConfig;
    }

    @Override // app.api2.SessionSettings
    public TrackingEvents getTrackingEvents() {
        Object model = new Gson().fromJson(this.preferences.getString(this.debugLogConfig, ""), TrackingEvents.class);
        TrackingEvents trackingEvents = (TrackingEvents) model;
        // When nothing is stored, an instance from this constructor call is returned, so callers
        // do not receive null.
        return trackingEvents == null ? new TrackingEvents(false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, 524287, null) : trackingEvents;
    }

    @Override // app.api2.SessionSettings
    public String getRegisteredPhone() {
        // Returns null when no phone was stored, and also after setRegisteredPhone(null).
        return this.preferences.getString(this.registeredPhone, null);
    }

    @Override // app.api2.SessionSettings
    public void setRegisteredPhone(String phone) {
        SharedPreferences.Editor editor = this.preferences.edit();
        // Passing null to putString removes the key instead of storing an empty string, so
        // getRegisteredPhone then returns null.
        editor.putString(this.registeredPhone, phone);
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public List<String> getSearchHistory() {
        String string = this.preferences.getString(this.searchHistory, null);
        // Entries come back most recent first, in the order addSearchHistory writes them. When the
        // key is absent, which removeSearchHistory causes once its last entry is removed, a new
        // empty list is returned.
        return string != null ? this.separatorPattern.split(string, 0) : new ArrayList();
    }

    @Override // app.api2.SessionSettings
    public void addSearchHistory(String query) {
        // Removing first drops an older copy of the same query, so adding it again moves it to the
        // front instead of listing it twice. The read below relies on apply having already updated
        // the in-memory value.
        removeSearchHistory(query);
        String string = this.preferences.getString(this.searchHistory, null);
        List arrayList = new ArrayList();
        if (string != null) {
            arrayList.addAll(this.separatorPattern.split(string, 0));
        }
        List list = arrayList;
        int size = list.size();
        // keeps the new query plus at most two previous ones
        for (int i = 0; i < size; i++) {
            // For example, with "b*c*d" stored, adding "a" builds "a*b" and then "a*b*c" before
            // stopping. Adding "c" to "a*b*c" first leaves "a*b", then gives "c*a*b".
            query = query + "*" + ((String) list.get(i));
            if (i == 1) {
                break;
            }
        }
        SharedPreferences.Editor editor = this.preferences.edit();
        // The whole history string is overwritten. Because entries are joined with '*', a query
        // that contains '*' reads back as several entries.
        editor.putString(this.searchHistory, query);
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public void removeSearchHistory(String query) {
        String string = this.preferences.getString(this.searchHistory, null);
        if (string == null) {
            return;
        }
        ArrayList list = new ArrayList(this.separatorPattern.split(string, 0));
        // ArrayList.remove(Object) drops only the first equal entry. A query that is not present
        // leaves the list unchanged, and the same text is written back.
        list.remove(query);
        String str = "";
        int i = 0;
        for (Object obj : list) {
            String str2 = (String) obj;
            StringBuilder e = new StringBuilder(str);
            // Puts '*' before every entry except the first, so [a, c] becomes "a*c" with no
            // separator at either end.
            if (i != 0) {
                str2 = '*' + str2;
            }
            e.append(str2);
            str = e.toString();
            i++;
        }
        SharedPreferences.Editor editor = this.preferences.edit();
        String str3 = this.searchHistory;
        // An empty result is stored as null, which removes the key, so getSearchHistory returns an
        // empty list instead of splitting "".
        editor.putString(str3, str.length() == 0 ? null : str);
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public PlayerSettings getPlayerSettings() {
        // The appSetting key holds PlayerSettings JSON. Missing or empty text falls back to a new
        // PlayerSettings.
        Object model = new Gson().fromJson(this.preferences.getString(this.appSetting, ""), PlayerSettings.class);
        PlayerSettings playerSettings = (PlayerSettings) model;
        return playerSettings == null ? new PlayerSettings() : playerSettings;
    }

    @Override // app.api2.SessionSettings
    public SessionStats getSessionStats() {
        // The alzTracker key holds SessionStats JSON, with the same empty-text fallback to a new
        // instance.
        Object model = new Gson().fromJson(this.preferences.getString(this.alzTracker, ""), SessionStats.class);
        SessionStats sessionStats = (SessionStats) model;
        return sessionStats == null ? new SessionStats() : sessionStats;
    }

    @Override // app.api2.SessionSettings
    public AppOpenInfo getAppOpenInfo() {
        // The srcTracker key holds AppOpenInfo JSON, and a new AppOpenInfo is returned when
        // nothing is stored.
        Object model = new Gson().fromJson(this.preferences.getString(this.srcTracker, ""), AppOpenInfo.class);
        AppOpenInfo appOpenInfo = (AppOpenInfo) model;
        return appOpenInfo == null ? new AppOpenInfo() : appOpenInfo;
    }

    @Override // app.api2.SessionSettings
    public RequestRecord getRequestRecord() {
        // The shortcutTracker key holds RequestRecord JSON, and a new RequestRecord is returned
        // when nothing is stored.
        Object model = new Gson().fromJson(this.preferences.getString(this.shortcutTracker, ""), RequestRecord.class);
        RequestRecord requestRecord = (RequestRecord) model;
        return requestRecord == null ? new RequestRecord() : requestRecord;
    }

    @Override // app.api2.SessionSettings
    public int getLastTabActive() {
        // Returns -1 until setLastTabActive is first called.
        return this.preferences.getInt(this.lastTabActive, -1);
    }

    @Override // app.api2.SessionSettings
    public boolean getLastRecordMode() {
        // Returns true until setLastRecordMode stores a value.
        return this.preferences.getBoolean(this.lastRecordMode, true);
    }

    @Override // app.api2.SessionSettings
    public int getLastShareTarget() {
        // Returns 0 until setLastShareTarget is first called.
        return this.preferences.getInt(this.lastShareTarget, 0);
    }

    @Override // app.api2.SessionSettings
    public long getLastGiftTimestamp() {
        // Every timestamp getter in this class returns 0 while its key has never been written.
        return this.preferences.getLong(this.lastGiftTimestamp, 0L);
    }

    @Override // app.api2.SessionSettings
    public long getLastFrameTimestamp() {
        return this.preferences.getLong(this.lastFrameTimestamp, 0L);
    }

    @Override // app.api2.SessionSettings
    public boolean getLastPlaybackEnabled() {
        // Returns true until setLastPlaybackEnabled stores a value.
        return this.preferences.getBoolean(this.lastPlaybackEnabled, true);
    }

    @Override // app.api2.SessionSettings
    public boolean isShowRecordGuide() {
        // Returns true until dismissRecordGuide stores false. No method here sets it back to true.
        return this.preferences.getBoolean(this.showRecordGuide, true);
    }

    @Override // app.api2.SessionSettings
    public boolean isDiscoverDuetGuideShown() {
        // Returns true until dismissDiscoverDuetGuide stores false, and no method here resets it.
        return this.preferences.getBoolean(this.showDiscoverDuetGuide, true);
    }

    @Override // app.api2.SessionSettings
    public boolean isTooltipLocationRecordShown() {
        // Returns true by default. setTooltipLocationRecordShown can later store either value.
        return this.preferences.getBoolean(this.showTooltipLocationRecord, true);
    }

    @Override // app.api2.SessionSettings
    public boolean getShowNewArtwork() {
        // Returns true until dismissNewArtwork stores false.
        return this.preferences.getBoolean(this.showNewArtwork, true);
    }

    @Override // app.api2.SessionSettings
    public int getNewExploreCount() {
        // The showNewExploreCount key holds a count, read as 0 until setNewExploreCount writes
        // one.
        return this.preferences.getInt(this.showNewExploreCount, 0);
    }

    @Override // app.api2.SessionSettings
    public int getDiscoverDuetFilter() {
        // Returns -1 until setDiscoverDuetFilter is first called.
        return this.preferences.getInt(this.discoverDuetFilter, -1);
    }

    @Override // app.api2.SessionSettings
    public long getLastResetShareZaloTimestamp() {
        return this.preferences.getLong(this.lastResetShareZaloTimestamp, 0L);
    }

    @Override // app.api2.SessionSettings
    public long getLastA52Timestamp() {
        return this.preferences.getLong(this.lastA52Timestamp, 0L);
    }

    @Override // app.api2.SessionSettings
    public long getLastLevelTimestamp() {
        return this.preferences.getLong(this.lastLevelTimestamp, 0L);
    }

    @Override // app.api2.SessionSettings
    public int getCameraFilterId() {
        // Returns -1 until setCameraFilterId is first called.
        return this.preferences.getInt(this.cameraFilterId, -1);
    }

    @Override // app.api2.SessionSettings
    public String getCameraFilterConfig() {
        // Returns the raw string as stored; it is not parsed here, and it is null when absent.
        return this.preferences.getString(this.cameraFilterConfig, null);
    }

    @Override // app.api2.SessionSettings
    public CodeChallenge getChallenge() {
        // Returns null when the key is absent; setChallenge(null) removes the key, so this returns
        // null again.
        String string = this.preferences.getString(this.challengeCode, null);
        if (string != null) {
            return new Gson().fromJson(string, CodeChallenge.class);
        }
        return null;
    }

    @Override // app.api2.SessionSettings
    public String getPnId() {
        return this.preferences.getString(this.pnId, null);
    }

    @Override // app.api2.SessionSettings
    public String getPnToken() {
        return this.preferences.getString(this.pnToken, null);
    }

    @Override // app.api2.SessionSettings
    public int getKeyboardHeight() {
        return this.preferences.getInt(this.keyboardHeight, 0);
    }

    @Override // app.api2.SessionSettings
    public float getLastLat() {
        // The value is stored as a float, so it keeps about seven significant digits. It is a
        // separate key from "lastLatitude", which getLastLatitude reads.
        return this.preferences.getFloat(this.lastLat, 0.0f);
    }

    @Override // app.api2.SessionSettings
    public float getLastLng() {
        return this.preferences.getFloat(this.lastLng, 0.0f);
    }

    @Override // app.api2.SessionSettings
    public DuetSongs getDuetSongs() {
        // The sampleCaptions key holds DuetSongs JSON, and a new DuetSongs is returned when
        // nothing is stored.
        Object model = new Gson().fromJson(this.preferences.getString(this.sampleCaptions, ""), DuetSongs.class);
        DuetSongs duetSongs = (DuetSongs) model;
        return duetSongs == null ? new DuetSongs() : duetSongs;
    }

    /**
     * setCampaign(null) stores "", so the value is checked with StringsKt.isBlank before it is parsed. A
     * null return means no campaign.
     */
    @Override // app.api2.SessionSettings
    public Banner3 getBanner() {
        String string = this.preferences.getString(this.campaign, "");
        // isBlank also treats whitespace-only text as no banner.
        if (string == null || kotlin.text.StringsKt.isBlank(string)) {
            return null;
        }
        return new Gson().fromJson(string, Banner3.class);
    }

    @Override // app.api2.SessionSettings
    public long getLastPopupDisplayedTimestamp() {
        return this.preferences.getLong(this.lastPopupDisplayedTimestamp, 0L);
    }

    @Override // app.api2.SessionSettings
    public long getFirstPopupDisplayableTimestamp() {
        return this.preferences.getLong(this.firstPopupDisplayableTimestamp, 0L);
    }

    @Override // app.api2.SessionSettings
    public long getLastAcaTimestamp() {
        return this.preferences.getLong(this.lastAcaTimestamp, 0L);
    }

    @Override // app.api2.SessionSettings
    public String getNewestNotificationId() {
        return this.preferences.getString(this.newestNotificationId, null);
    }

    /**
     * Keeps a comma-joined list of "id-type" entries. For id 9 and type "gift", the new entry is
     * "9-gift" and the match text is "9-". The first existing entry matched by StringsKt.contains against
     * that text is replaced in place, keeping list order. With no match, the new entry is
     * appended.
     */
    @Override // app.api2.SessionSettings
    public void recordNotificationId(int id, String type) {
        String newestNotificationId = getNewestNotificationId();
        // Splitting with limit 0 keeps every part. An absent key gives an empty list, but any
        // stored string, even "", splits into at least one part.
        List mutableListOf = new ArrayList(newestNotificationId != null ? kotlin.text.StringsKt.split(newestNotificationId, new char[]{','}, false, 0) : kotlin.collections.CollectionsKt.emptyList());
        StringBuilder sb = new StringBuilder();
        sb.append(id);
        sb.append('-');
        sb.append(type);
        String sb2 = sb.toString();
        // This branch is reached only when nothing is stored; the single new entry is then written
        // on its own.
        if (mutableListOf.isEmpty()) {
            SharedPreferences.Editor editor = this.preferences.edit();
            String str = this.newestNotificationId;
            editor.putString(str, sb2);
            editor.apply();
            return;
        }
        int size = mutableListOf.size();
        int i = 0;
        while (true) {
            // Execution reaches this only when no entry matched, so the new entry is appended at
            // the end.
            if (i >= size) {
                mutableListOf.add(sb2);
                SharedPreferences.Editor editor2 = this.preferences.edit();
                String str2 = this.newestNotificationId;
                // joinToString with limit -1 joins every entry with ",", so the "..." truncation
                // text never appears.
                editor2.putString(str2, kotlin.collections.CollectionsKt.joinToString(mutableListOf, ",", "", "", -1, "...", null));
                editor2.apply();
                return;
            }
            String str3 = (String) mutableListOf.get(i);
            StringBuilder sb3 = new StringBuilder();
            sb3.append(id);
            sb3.append('-');
            // Matching is a case-sensitive substring test on the id followed by '-', and the type
            // part is not compared. A new type for an id already listed therefore replaces that
            // entry.
            if (kotlin.text.StringsKt.contains(str3, sb3.toString(), false)) {
                mutableListOf.set(i, sb2);
                SharedPreferences.Editor editor3 = this.preferences.edit();
                String str4 = this.newestNotificationId;
                editor3.putString(str4, kotlin.collections.CollectionsKt.joinToString(mutableListOf, ",", "", "", -1, "...", null));
                editor3.apply();
                return;
            }
            i++;
        }
    }

    @Override // app.api2.SessionSettings
    public long getFirstBannerRemindNotificationTimestamp() {
        return this.preferences.getLong(this.firstBannerRemindNotificationTimestamp, 0L);
    }

    @Override // app.api2.SessionSettings
    public long getLastBannerRemindNotificationClosedTimestamp() {
        return this.preferences.getLong(this.lastBannerRemindNotificationClosedTimestamp, 0L);
    }

    @Override // app.api2.SessionSettings
    public long getLastNotificationDialogDisplayedTimestamp() {
        return this.preferences.getLong(this.lastNotificationDialogDisplayedTimestamp, 0L);
    }

    @Override // app.api2.SessionSettings
    public int getNotificationDisplayedCount() {
        return this.preferences.getInt(this.notificationDisplayedCount, 0);
    }

    @Override // app.api2.SessionSettings
    public long getFirstUserSuggestionDisplayedTimestamp() {
        return this.preferences.getLong(this.firstUserSuggestionDisplayedTimestamp, 0L);
    }

    @Override // app.api2.SessionSettings
    public long getLastUserSuggestionDisplayedTimestamp() {
        return this.preferences.getLong(this.lastUserSuggestionDisplayedTimestamp, 0L);
    }

    @Override // app.api2.SessionSettings
    public long getShareZaloQuota() {
        return this.preferences.getLong(this.shareZaloQuota, 0L);
    }

    @Override // app.api2.SessionSettings
    public boolean isQuizOpenedBefore() {
        return this.preferences.getBoolean(this.quizOpenedBefore, false);
    }

    @Override // app.api2.SessionSettings
    public boolean isTrackReferrer() {
        return this.preferences.getBoolean(this.trackReferrer, true);
    }

    @Override // app.api2.SessionSettings
    public long getBeatRecommendLastSkipTimestamp() {
        return this.preferences.getLong(this.beatRecommendLastSkipTimestamp, 0L);
    }

    @Override // app.api2.SessionSettings
    public int getBeatRecommendSkipCount() {
        return this.preferences.getInt(this.beatRecommendSkipCount, 0);
    }

    @Override // app.api2.SessionSettings
    public UserInfo getUserInfo() {
        // Unlike most of the JSON getters here, this one has no fallback: it returns null when
        // nothing is stored and after clearUserInfo writes "".
        return new Gson().fromJson(this.preferences.getString(this.userInfo, ""), UserInfo.class);
    }

    @Override // app.api2.SessionSettings
    public boolean isLoggedIn() {
        UserInfo info = getUserInfo();
        // The null check is needed because getUserInfo returns null once the user info is cleared;
        // validity itself is decided by UserInfo.isValid.
        return info != null && info.isValid();
    }

    @Override // app.api2.SessionSettings
    public AppSettings getAppSettings() {
        Object model = new Gson().fromJson(this.preferences.getString(this.debugConfig, ""), AppSettings.class);
        AppSettings appSettings = (AppSettings) model;
        // When nothing is stored, an AppSettings built by this constructor call is returned
        // instead of null.
        return appSettings == null ? new AppSettings(false, false, false, false, false, false, false, false, null, false, 1023, null) : appSettings;
    }

    @Override // app.api2.SessionSettings
    public long getLastLogStatTimestamp(String fileName) {
        // The stored value is a comma list of "fileName-timestamp" entries written by
        // recordLogStat. An absent key reads as "", which splits into one empty entry that the
        // size check below skips.
        String string = this.preferences.getString(this.lastLogStatTimestamp, "");
        if (string == null) {
            return 0L;
        }
        Iterator<String> itr = kotlin.text.StringsKt.split(string, new String[]{","}, false, 0).iterator();
        while (itr.hasNext()) {
            String item = itr.next();
            List split = kotlin.text.StringsKt.split(item, new String[]{"-"}, false, 0);
            // An entry without '-' splits into one part and is skipped.
            if (!(split.size() > 1)) {
                split = null;
            }
            // Only the text before the first '-' is compared. For example, with
            // "a.log-500,b.log-900" stored and fileName "b.log", this returns 900. A fileName that
            // contains '-' never matches.
            if (split != null && kotlin.collections.CollectionsKt.first(split).equals(fileName)) {
                try {
                    // If the timestamp part is not a number, this returns 0 at once without
                    // searching later entries.
                    return Long.parseLong((String) split.get(1));
                } catch (NumberFormatException ignored) {
                    return 0L;
                }
            }
        }
        // Returns 0 when no entry names fileName.
        return 0L;
    }

    @Override // app.api2.SessionSettings
    public long getLastCheckedInTimestamp() {
        return this.preferences.getLong(this.lastCheckedInTimestamp, 0L);
    }

    @Override // app.api2.SessionSettings
    public long getLastShowCheckInTimestamp() {
        return this.preferences.getLong(this.lastShowCheckInTimestamp, 0L);
    }

    @Override // app.api2.SessionSettings
    public void setTrackReferrer(boolean trackReferrer) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putBoolean(this.trackReferrer, trackReferrer);
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public void setLastTabActive(int index) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putInt(this.lastTabActive, index);
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public void setLastRecordMode(boolean isLocation) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putBoolean(this.lastRecordMode, isLocation);
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public void setLastShareTarget(int index) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putInt(this.lastShareTarget, index);
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public void setLastGiftTimestamp(long timestamp) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putLong(this.lastGiftTimestamp, timestamp);
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public void setLastFrameTimestamp(long timestamp) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putLong(this.lastFrameTimestamp, timestamp);
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public void saveLastWakeTime(long timestamp) {
        SharedPreferences.Editor editor = this.preferences.edit();
        // This key is a literal string rather than one of the key fields.
        editor.putLong("last_wake_time", timestamp);
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public void setLastPlaybackEnabled(boolean isEnabled) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putBoolean(this.lastPlaybackEnabled, isEnabled);
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public void dismissRecordGuide() {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putBoolean(this.showRecordGuide, false);
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public void dismissDiscoverDuetGuide() {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putBoolean(this.showDiscoverDuetGuide, false);
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public void setTooltipLocationRecordShown(boolean isShown) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putBoolean(this.showTooltipLocationRecord, isShown);
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public void dismissNewArtwork() {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putBoolean(this.showNewArtwork, false);
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public void setNewExploreCount(int count) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putInt(this.showNewExploreCount, count);
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public void setDiscoverDuetFilter(int filter) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putInt(this.discoverDuetFilter, filter);
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public void setLastResetShareZaloTimestamp(long timestamp) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putLong(this.lastResetShareZaloTimestamp, timestamp);
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public void setLastA52Timestamp(long timestamp) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putLong(this.lastA52Timestamp, timestamp);
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public void setLastLevelTimestamp(long lastLevelTimestamp) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putLong(this.lastLevelTimestamp, lastLevelTimestamp);
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public void setCameraFilterId(int id) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putInt(this.cameraFilterId, id);
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public void setCameraFilterConfig(String config) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString(this.cameraFilterConfig, config);
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public void setChallenge(CodeChallenge challenge) {
        SharedPreferences.Editor editor = this.preferences.edit();
        // A null challenge removes the key instead of storing "null".
        editor.putString(this.challengeCode, challenge != null ? new Gson().toJson(challenge) : null);
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public void setPnId(String pnId) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString(this.pnId, pnId);
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public void setPnToken(String pnToken) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString(this.pnToken, pnToken);
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public void setKeyboardHeight(int height) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putInt(this.keyboardHeight, height);
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public void setLastLat(float lat) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putFloat(this.lastLat, lat);
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public void setLastLng(float lng) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putFloat(this.lastLng, lng);
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public void setDuetSongs(DuetSongs captions) {
        SharedPreferences.Editor editor = this.preferences.edit();
        // Gson.toJson(null) gives "null", which reads back as null, so getDuetSongs then falls
        // back to a new DuetSongs.
        editor.putString(this.sampleCaptions, new Gson().toJson(captions));
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public void setBanner(Banner3 banner) {
        SharedPreferences.Editor editor = this.preferences.edit();
        // A null banner is stored as "" rather than removing the key, and getBanner treats blank
        // text as no banner.
        editor.putString(this.campaign, banner != null ? new Gson().toJson(banner) : "");
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public void setLastPopupDisplayedTimestamp(long timestamp) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putLong(this.lastPopupDisplayedTimestamp, timestamp);
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public void setFirstPopupDisplayableTimestamp(long timestamp) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putLong(this.firstPopupDisplayableTimestamp, timestamp);
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public void setLastAcaTimestamp(long timestamp) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putLong(this.lastAcaTimestamp, timestamp);
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public void setFirstBannerRemindNotificationTimestamp(long timestamp) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putLong(this.firstBannerRemindNotificationTimestamp, timestamp);
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public void setLastBannerRemindNotificationClosedTimestamp(long timestamp) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putLong(this.lastBannerRemindNotificationClosedTimestamp, timestamp);
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public void setNotificationSettingsOpenedAt(long timestamp) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putLong(this.notificationSettingsOpenedAt, timestamp);
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public void setLastNotificationDialogDisplayedTimestamp(long timestamp) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putLong(this.lastNotificationDialogDisplayedTimestamp, timestamp);
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public void setNotiPermissionRequestTime(long timestamp) {
        SharedPreferences.Editor editor = this.preferences.edit();
        // This key is also a literal string rather than a key field.
        editor.putLong("notiPermissionRequestTime", timestamp);
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public float getLastLatitude() {
        // Reads "lastLatitude", a key separate from last_lat, which getLastLat reads.
        return this.preferences.getFloat("lastLatitude", 0f);
    }

    @Override // app.api2.SessionSettings
    public float getLastLongitude() {
        // Reads "lastLongitude", a key separate from last_lng, which getLastLng reads.
        return this.preferences.getFloat("lastLongitude", 0f);
    }

    @Override // app.api2.SessionSettings
    public void setLastLatitude(float latitude) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putFloat("lastLatitude", latitude);
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public void setLastLongitude(float longitude) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putFloat("lastLongitude", longitude);
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public void setNotificationDisplayedCount(int count) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putInt(this.notificationDisplayedCount, count);
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public void setFirstUserSuggestionDisplayedTimestamp(long timestamp) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putLong(this.firstUserSuggestionDisplayedTimestamp, timestamp);
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public void setLastUserSuggestionDisplayedTimestamp(long timestamp) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putLong(this.lastUserSuggestionDisplayedTimestamp, timestamp);
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public void markQuizOpened() {
        SharedPreferences.Editor editor = this.preferences.edit();
        // Only ever stores true; nothing here clears it, so isQuizOpenedBefore stays true
        // afterwards.
        editor.putBoolean(this.quizOpenedBefore, true);
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public void setShareZaloQuota(long quota) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putLong(this.shareZaloQuota, quota);
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public void setBeatRecommendLastSkipTimestamp(long timestamp) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putLong(this.beatRecommendLastSkipTimestamp, timestamp);
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public void setBeatRecommendSkipCount(int count) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putInt(this.beatRecommendSkipCount, count);
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public void setUserInfo(UserInfo info) {
        SharedPreferences.Editor editor = this.preferences.edit();
        // The user info is written as full JSON. isLoggedIn reads it back through getUserInfo.
        editor.putString(this.userInfo, new Gson().toJson(info));
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public void clearUserInfo() {
        SharedPreferences.Editor editor = this.preferences.edit();
        // Stores "" instead of removing the key. getUserInfo parses "" to null, so isLoggedIn
        // returns false afterwards.
        editor.putString(this.userInfo, "");
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public void setAppSettings(AppSettings config) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString(this.debugConfig, new Gson().toJson(config));
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public void clearServerConfig() {
        SharedPreferences.Editor editor = this.preferences.edit();
        // A null value removes the key, so getAppConfig then falls back to a new AppConfig.
        editor.putString(this.serverConfig, null);
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public void setMapConfig(MapConfig config) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString(this.mapConfig, new Gson().toJson(config));
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public void setAppConfig(AppConfig config) {
        // This changes the caller's object before it is serialized, so the flag is false both in
        // the stored JSON and on the instance passed in.
        config.setDefault(false);
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString(this.serverConfig, new Gson().toJson(config));
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public void setTrackingEvents(TrackingEvents config) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString(this.debugLogConfig, new Gson().toJson(config));
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public void setPlayerSettings(PlayerSettings settings) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString(this.appSetting, new Gson().toJson(settings));
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public void setSessionStats(SessionStats tracker) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString(this.alzTracker, new Gson().toJson(tracker));
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public void setAppOpenInfo(AppOpenInfo tracker) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString(this.srcTracker, new Gson().toJson(tracker));
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public void setRequestRecord(RequestRecord tracker) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString(this.shortcutTracker, new Gson().toJson(tracker));
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public void setFeedGuideShown(boolean isShown) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putBoolean(this.showFeedGuide, isShown);
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public boolean isFeedGuideShown() {
        // Returns true until setFeedGuideShown stores a value.
        return this.preferences.getBoolean(this.showFeedGuide, true);
    }

    @Override // app.api2.SessionSettings
    public int getCommentCursor() {
        return this.preferences.getInt(this.commentCursor, 0);
    }

    @Override // app.api2.SessionSettings
    public void setCommentCursor(int cursor) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putInt(this.commentCursor, cursor);
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public void recordLogStat(long timestamp, String fileName) {
        String str = "";
        // The value has the same "fileName-timestamp" comma format that getLastLogStatTimestamp
        // parses.
        String string = this.preferences.getString(this.lastLogStatTimestamp, str);
        if (string == null) {
            return;
        }
        // Split always returns at least one part, so when nothing is stored this yields [""],
        // which the blank filter below empties.
        List itr = kotlin.text.StringsKt.split(string, new String[]{","}, false, 0);
        if (itr.isEmpty()) {
            SharedPreferences.Editor editor = this.preferences.edit();
            editor.putString(this.lastLogStatTimestamp, fileName + '-' + timestamp);
            editor.apply();
            return;
        }
        // Entries for which StringsKt.isBlank holds are dropped before the rewrite.
        List tmp = new ArrayList();
        for (Object element : itr) {
            if (!kotlin.text.StringsKt.isBlank((String) element)) {
                tmp.add(element);
            }
        }
        List tmp2 = tmp;
        Iterator<String> itr2 = tmp2.iterator();
        while (itr2.hasNext()) {
            String item = itr2.next();
            // Every entry for fileName is removed, not only the first, which keeps at most one
            // entry per name once the new one is appended. A fileName containing '-' never matches
            // here, so its older entries remain.
            List split = kotlin.text.StringsKt.split(item, new String[]{"-"}, false, 0);
            if (!(split.size() > 1)) {
                split = null;
            }
            if (split != null && kotlin.collections.CollectionsKt.first(split).equals(fileName)) {
                itr2.remove();
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append(fileName);
        sb.append('-');
        sb.append(timestamp);
        // The new entry always goes last. For example, "a-1,b-2" with recordLogStat(5, "a")
        // becomes "b-2,a-5", and with nothing stored the result is "a-5".
        tmp2.add(sb.toString());
        SharedPreferences.Editor editor2 = this.preferences.edit();
        editor2.putString(this.lastLogStatTimestamp, kotlin.collections.CollectionsKt.joinToString(tmp2, ",", "", "", -1, "...", null));
        editor2.apply();
    }

    @Override // app.api2.SessionSettings
    public void setLastCheckedInTimestamp(long timestamp) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putLong(this.lastCheckedInTimestamp, timestamp);
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public void setLastShowCheckInTimestamp(long timestamp) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putLong(this.lastShowCheckInTimestamp, timestamp);
        editor.apply();
    }

    /** True from install until the install's attribution has been reported. */
    @Override // app.api2.SessionSettings
    public boolean isInstallPending() {
        return this.preferences.getBoolean(this.isInstallPending, true);
    }

    @Override // app.api2.SessionSettings
    public void setInstallPending(boolean pending) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putBoolean(this.isInstallPending, pending);
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public void markNewUser() {
        SharedPreferences.Editor editor = this.preferences.edit();
        // Only ever stores true; no method here clears it.
        editor.putBoolean(this.isNewUser, true);
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public boolean isNewUser() {
        // Returns false until markNewUser is called.
        return this.preferences.getBoolean(this.isNewUser, false);
    }

    @Override // app.api2.SessionSettings
    public void setLastOpenOnboard(long lastOpen) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putLong(this.lastOpenOnboard, lastOpen);
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public long getLastOpenOnboard() {
        return this.preferences.getLong(this.lastOpenOnboard, 0L);
    }

    @Override // app.api2.SessionSettings
    public void markOnboardCompleted() {
        SharedPreferences.Editor editor = this.preferences.edit();
        // Only ever stores true, and isOnboardCompleted reads false until this runs.
        editor.putBoolean(this.isOnboardCompleted, true);
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public boolean isOnboardCompleted() {
        return this.preferences.getBoolean(this.isOnboardCompleted, false);
    }

    @Override // app.api2.SessionSettings
    public void setOnboardSegment(Segment seg) {
        SharedPreferences.Editor editor = this.preferences.edit();
        // A null segment removes the key, so getOnboardSegment returns null again.
        editor.putString(this.onboardSegment, seg != null ? new Gson().toJson(seg) : null);
        editor.apply();
    }

    @Override // app.api2.SessionSettings
    public Segment getOnboardSegment() {
        // Returns null when no segment was stored or after it was cleared with null.
        String string = this.preferences.getString(this.onboardSegment, null);
        if (string != null) {
            return new Gson().fromJson(string, Segment.class);
        }
        return null;
    }
}
