/*
 * Turns a deep-link Uri into an Intent for one of the app's screens and can start that screen.
 * Router.open calls resolveIntent with analytics logging on. It starts the resulting Intent, or
 * MainActivity as a fallback, and then may record how the app was opened through trackOpenSource.
 * resolveIntent handles two kinds of links. Links using the app's own scheme are routed by host
 * and query parameters. http/https links are routed by their first path segment, and web links
 * that match no route come back as a generic VIEW intent. Resolving an app-scheme link also sets
 * the shared StatLogger.logSourceId as a side effect.
 */
package app.media;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;

import androidx.annotation.Nullable;
import androidx.core.os.BundleKt;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.ui.activity.ActLogsActivity;
import com.garrato.karaoke.ui.activity.BeatDetailActivity;
import com.garrato.karaoke.ui.activity.BeatsDailyActivity;
import com.garrato.karaoke.ui.activity.BillingActivity;
import com.garrato.karaoke.ui.activity.BookmarkedRecordsActivity;
import com.garrato.karaoke.ui.activity.CommentThreadActivity;
import com.garrato.karaoke.ui.activity.DiaryActivity;
import com.garrato.karaoke.ui.activity.DiaryNewPostActivity;
import com.garrato.karaoke.ui.activity.DraftActivity;
import com.garrato.karaoke.ui.activity.DuetInvitationActivity;
import com.garrato.karaoke.ui.activity.EventListActivity;
import com.garrato.karaoke.ui.activity.FilterDuetActivity;
import com.garrato.karaoke.ui.activity.GenreActivity;
import com.garrato.karaoke.ui.activity.GenreListActivity;
import com.garrato.karaoke.ui.activity.GridPlaylistActivity;
import com.garrato.karaoke.ui.activity.GroupActivity;
import com.garrato.karaoke.ui.activity.GroupChatActivity;
import com.garrato.karaoke.ui.activity.GroupsActivity;
import com.garrato.karaoke.ui.activity.InvitationActivity;
import com.garrato.karaoke.ui.activity.MainActivity;
import com.garrato.karaoke.ui.activity.MapActivity;
import com.garrato.karaoke.ui.activity.MediaActivity;
import com.garrato.karaoke.ui.activity.NearbyRecordActivity;
import com.garrato.karaoke.ui.activity.PlayerActivity;
import com.garrato.karaoke.ui.activity.ProfileActivity;
import com.garrato.karaoke.ui.activity.QuizActivity;
import com.garrato.karaoke.ui.activity.RecordActivity;
import com.garrato.karaoke.ui.activity.RisingStarsActivity;
import com.garrato.karaoke.ui.activity.SearchActivity;
import com.garrato.karaoke.ui.activity.SingerFansActivity;
import com.garrato.karaoke.ui.activity.TopDuetActivity;
import com.garrato.karaoke.ui.activity.TopDuetCreatorActivity;
import com.garrato.karaoke.ui.activity.TopStarsActivity;
import com.garrato.karaoke.ui.activity.TopTrendingActivity;
import com.garrato.karaoke.ui.activity.TopicDetailActivity;
import com.garrato.karaoke.ui.activity.UploadedBeatsActivity;
import com.garrato.karaoke.ui.activity.WalletActivity;
import com.garrato.karaoke.ui.activity.WebViewActivity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import app.attribution.AppConfigHolder;
import app.api2.SessionSettings;
import app.intent.IntentFactory;
import app.model.ScreenSource;
import app.model2.AppOpenInfo;
import app.model2.Place;
import app.model2.PlayTracking;
import app.stats.StatLogger;
import text.StringUtils;
import text.StringUtils2;
import app.util.ToastUtil;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handle deep link
 */

public final class DeepLinks {
    public static final String TAG = "DeepLinks";
    /**
     * Read from string resources once, when the class is first loaded, so the application context
     * must already be available by then; resolveIntent and trackOpenSource compare against it
     * exactly and case-sensitively.
     */
    public static String scheme = ZkApp.Companion.getAppContext().getString(R.string.scheme);
    public static String schemeAlias = ZkApp.Companion.getAppContext().getString(R.string.schemeAlias);

    //region Router

    public static final class Router {

        /**
         * Resolves the link and starts the result. If nothing resolves, MainActivity is started
         * only when the fallback flag is set. A null context means no activity is started, but
         * tracking can still run. Tracking needs shouldTrackOpenSource and either a resolved
         * intent or the fallback flag. For example, an unresolvable link with fallback=false and
         * tracking=true starts nothing and records nothing.
         */
        public static void open(@Nullable Context context, @Nullable Uri uri, final boolean shouldMainWhenNotHandleSchemeLink, boolean shouldTrackOpenSource) {
            // The true flag means every call through open queues the a105 analytics event,
            // including links that later resolve to null.
            Intent intent = resolveIntent(context, uri, true);
            if (intent != null) {
                if (context != null) {
                    context.startActivity(intent);
                }
            } else if (shouldMainWhenNotHandleSchemeLink) {
                if (context != null) {
                    context.startActivity(new Intent(context, MainActivity.class));
                }
            }
            if (shouldTrackOpenSource) {
                // Records the open source only when something was, or would have been, launched.
                // Unresolved links without a fallback leave the session's open info untouched.
                if (intent != null || shouldMainWhenNotHandleSchemeLink) {
                    trackOpenSource(uri);
                }
            }
        }

        /**
         * Stores the link in the session's AppOpenInfo as either a "scheme" open or a "universal"
         * (web) open. A null uri or any other scheme leaves the session unchanged.
         */
        public static void trackOpenSource(Uri uri) {
            if (uri != null) {
                SessionSettings session = ZkApp.Companion.component().getSessionSettings();

                String scheme = uri.getScheme();
                AppOpenInfo appOpenInfo;
                // Both recorded branches read the current AppOpenInfo, update its open source with
                // a type label and the full link string, and then fall through to the shared
                // setAppOpenInfo call below.
                if (Intrinsics.areEqual(scheme, DeepLinks.scheme)) {
                    appOpenInfo = session.getAppOpenInfo();
                    String s = uri.toString();
                    Intrinsics.checkNotNullExpressionValue(s, "uri.toString()");
                    appOpenInfo.updateOpenSource("scheme", s);
                    // A config flag controls this toast, which shows the open type and link on
                    // screen. It is independent of what gets stored.
                    if (AppConfigHolder.settings.getShowLaunchingToast()) {
                        ToastUtil.showText("open_type: scheme\nopen_meta: " + uri);
                    }
                } else if (Intrinsics.areEqual(scheme, "http") || Intrinsics.areEqual(scheme, "https")) {
                    appOpenInfo = session.getAppOpenInfo();
                    String s2 = uri.toString();
                    Intrinsics.checkNotNullExpressionValue(s2, "uri.toString()");
                    appOpenInfo.updateOpenSource("universal", s2);
                    if (AppConfigHolder.settings.getShowLaunchingToast()) {
                        ToastUtil.showText("open_type: universal\nopen_meta: " + uri);
                    }
                } else {
                    // Returns early so setAppOpenInfo is skipped for unsupported schemes. For
                    // example, a mailto: link records nothing.
                    return;
                }
                // Writes the modified AppOpenInfo back into the session settings. Without this
                // call, the update made above would not be stored through the session.
                session.setAppOpenInfo(appOpenInfo);
            }
        }

        /**
         * Returns null when the context or uri is null, when the scheme is unsupported, when the
         * host is unknown, or when a required query parameter is missing. Some hosts act instead
         * of navigating: "file" queues a download and still returns null, and "ads" throws.
         */
        public static Intent resolveIntent(Context context, Uri uri, boolean logAnalytic) {
            boolean isAppScheme;
            if (context == null || uri == null) {
                return null;
            }
            ScreenSource screenSource = ScreenSource.DEEP_LINK;
            // Logging happens before the scheme check, so even links that are later rejected are
            // queued as an a105 event with the raw link under "deeplink". A JSONException is
            // printed and otherwise ignored, and resolution continues.
            if (logAnalytic) {
                String uriStr1 = uri.toString();
                Intrinsics.checkNotNullExpressionValue(uriStr1, "uri.toString()");
                try {
                    JSONObject jo = StatLogger.buildActionJson(105);
                    jo.put("deeplink", uriStr1);
                    String eventJson = jo.toString();
                    StatLogger.queueLog("a105", eventJson);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            isAppScheme = Intrinsics.areEqual(uri.getScheme(), scheme);
            if (!isAppScheme) {
                // Only the app scheme and plain http/https go on. Any other scheme, such as ftp,
                // resolves to null.
                if (!Intrinsics.areEqual(uri.getScheme(), "http") && !Intrinsics.areEqual(uri.getScheme(), "https")) {
                    return null;
                }
                String firstSegment = uri.getPathSegments().isEmpty() ? null : uri.getPathSegments().get(0);
                if (firstSegment != null) {
                    switch (firstSegment) {
                        case "lookback":
                        case "story":
                            // "lookback" and "story" open the page inside WebViewActivity with the
                            // true flag. "event" below uses the false flag.
                            return WebViewActivity.IntentFactory.createIntent(context, uri.toString(), true);
                        case "record": {
                            // A web link with only the type segment, such as /record, breaks out
                            // of the switch and falls to the generic VIEW intent at the end rather
                            // than returning null.
                            if (uri.getPathSegments().size() < 2) break;
                            String recordId = StringUtils2.extractId(uri.getPathSegments().get(1));
                            // Web record links pass no comment, tracking or log-source data. Only
                            // the extracted record id and the fixed flags reach the player.
                            return PlayerActivity.intentFactory.newRecordIntent(context, screenSource,
                                    recordId, false, null, null, false, null, null, null, true);
                        }
                        case "profile": {
                            if (uri.getPathSegments().size() < 2) break;
                            String userId = StringUtils2.extractId(uri.getPathSegments().get(1));
                            return ProfileActivity.ProfileIntents.createProfileIdIntent(context, userId);
                        }
                        case "beat_detail": {
                            if (uri.getPathSegments().size() < 2) break;
                            String beatId = StringUtils2.extractId(uri.getPathSegments().get(1));
                            return BeatDetailActivity.IntentFactory.intentForBeatId(context, beatId);
                        }
                        case "event":
                            return WebViewActivity.IntentFactory.createIntent(context, uri.toString(), false);
                        case "media": {
                            if (uri.getPathSegments().size() < 2) break;
                            String mediaId = StringUtils2.extractId(uri.getPathSegments().get(1));
                            return MediaActivity.IntentFactory.createIntent(context, mediaId, null);
                        }
                        case "topic": {
                            if (uri.getPathSegments().size() < 2) break;
                            String topicId = StringUtils2.extractId(uri.getPathSegments().get(1));
                            return TopicDetailActivity.Launcher.createIntent(context, topicId);
                        }
                        case "trending": {
                            if (uri.getPathSegments().size() < 2) break;
                            String tabId = StringUtils2.extractId(uri.getPathSegments().get(1));
                            return TopTrendingActivity.Companion.createIntent(context, tabId);
                        }
                        case "playlist": {
                            if (uri.getPathSegments().size() < 2) break;
                            String playlistId = StringUtils2.extractId(uri.getPathSegments().get(1));
                            // With play=true the playlist starts in the player at no particular
                            // record. Otherwise the grid screen opens with an explicit null
                            // record_id.
                            if (Intrinsics.areEqual(uri.getQueryParameter("play"), "true")) {
                                return PlayerActivity.intentFactory.playlistIntent(context, playlistId, null);
                            }
                            Intent intent1 = IntentFactory.createIntent(context, GridPlaylistActivity.class,
                                    "playlist_id", playlistId);
                            intent1.putExtra("record_id", (String) null);
                            return intent1;
                        }
                        default:
                            break;
                    }
                }
                // Web links with an unknown first segment, no path segments, or a missing id
                // segment all end here. The same uri goes back out as an ACTION_VIEW intent for
                // whatever handler the system picks.
                return new Intent("android.intent.action.VIEW", uri);
            }

            // A missing or non-numeric logSrcId becomes 0. For example, logSrcId=abc fails
            // parseInt and is caught. The value is stored globally before the host is checked, so
            // each app-scheme link overwrites the previous source id, even if the link then
            // resolves to null.
            int logSrcId;
            try {
                String logSrcIdStr = uri.getQueryParameter("logSrcId");
                logSrcId = 0;
                if (logSrcIdStr != null) {
                    logSrcId = Integer.parseInt(logSrcIdStr);
                }
            } catch (Exception e) {
                logSrcId = 0;
            }
            StatLogger.logSourceId = logSrcId;

            String host;
            host = uri.getHost();
            // A null host rejects the link. An empty host is a separate case and opens
            // MainActivity.
            if (host == null) {
                return null;
            }
            switch (host) {
                case "record": {
                    // The record id is required. Query values are compared exactly, so showComment
                    // and isSticker are true only for the literal "1".
                    String recordId = uri.getQueryParameter("id");
                    if (recordId == null) {
                        return null;
                    }
                    boolean showComment = Intrinsics.areEqual(uri.getQueryParameter("showComment"), "1");
                    String commentId = uri.getQueryParameter("commentId");
                    String replyId = uri.getQueryParameter("parentCmtId");
                    boolean isSticker = Intrinsics.areEqual(uri.getQueryParameter("isSticker"), "1");
                    PlayTracking.Source tracking = new PlayTracking.Source(null, null);
                    tracking.setSource(uri.getQueryParameter("source"));
                    tracking.setCampaign(uri.getQueryParameter("campaign"));
                    // A sticker comment with no parent drops both the comment and reply ids, so
                    // the player opens without targeting a comment. For example,
                    // isSticker=1&commentId=5 passes no comment, but
                    // isSticker=1&commentId=5&parentCmtId=3 passes both ids.
                    if (isSticker && replyId == null) {
                        return PlayerActivity.intentFactory.newRecordIntent(context, screenSource,
                                recordId, showComment, null, null, false, logSrcId, tracking, null, true);
                    }
                    return PlayerActivity.intentFactory.newRecordIntent(context, screenSource,
                            recordId, showComment, commentId, replyId, false, logSrcId, tracking, null, true);
                }
                // "profile" needs an id and opens that user's profile. "myprofile" ignores the
                // query and opens ProfileActivity with no extras.
                case "profile":
                case "myprofile": {
                    String userId = null;
                    if (host.equals("profile")) {
                        userId = uri.getQueryParameter("id");
                        if (userId == null) {
                            return null;
                        }
                        return ProfileActivity.ProfileIntents.createProfileIdIntent(context, userId);
                    }
                    return new Intent(context, ProfileActivity.class);
                }
                case "group": {
                    String groupId = uri.getQueryParameter("id");
                    // A group link with no id opens the groups list instead of failing.
                    if (groupId == null) {
                        return new Intent(context, GroupsActivity.class);
                    }
                    boolean joinConfirm = Intrinsics.areEqual(uri.getQueryParameter("joinConfirm"), "1");
                    String diaryId = uri.getQueryParameter("postId");
                    if (diaryId != null) {

                        String commentId = uri.getQueryParameter("commentId");
                        String replyId = uri.getQueryParameter("parentCmtId");
                        boolean isSticker = Intrinsics.areEqual(uri.getQueryParameter("isSticker"), "1");

                        // A comment thread opens only when commentId is present and either a
                        // parent id is given or the comment is not a sticker. Otherwise the group
                        // opens on the post. For example, postId=9&commentId=5&isSticker=1 opens
                        // the group on post 9.
                        if (commentId != null && (replyId != null || !isSticker)) {
                            return CommentThreadActivity.IntentHelper.createIntent(context,
                                    groupId, 2, diaryId, replyId, commentId);
                        } else {
                            return GroupActivity.Navigator.createIntent(context, groupId, null,
                                    diaryId, joinConfirm);
                        }
                    } else {
                        String chatId = uri.getQueryParameter("chatId");
                        // Chat opens only when chatId is present and the CMS group config enables
                        // chat. Otherwise the link falls through to the group screen with the
                        // optional ref value.
                        if (chatId != null && AppConfigHolder.appConfig.getCms().getGroup().isEnableChat()) {
                            Intent chatIntent = IntentFactory.createIntent(context, GroupChatActivity.class,
                                    "group_id", groupId);
                            chatIntent.putExtra("chat_id", chatId);
                            return chatIntent;
                        }
                        String refId = uri.getQueryParameter("ref");
                        return GroupActivity.Navigator.createIntent(context, groupId, refId,
                                null, joinConfirm);
                    }
                }
                case "beat_detail": {
                    String beatId = uri.getQueryParameter("id");
                    if (beatId == null) {
                        return null;
                    }
                    return BeatDetailActivity.IntentFactory.intentForBeatId(context, beatId);
                }
                // An empty host opens the main screen without any extras.
                case "":
                    // open app
                    return new Intent(context, MainActivity.class);
                case "link": {
                    String url = uri.getQueryParameter("url");
                    if (url != null) {
                        // URLs containing the fixed event-listing path are matched by substring
                        // and open the native event list instead of a web page.
                        if (StringUtils2.contains(url, "blog.app.example/su-kien-dang-dien-ra/", false)) {
                            return new Intent(context, EventListActivity.class);
                        }
                        // fullScreen=1 selects the true WebView flag. Any other value, or a
                        // missing one, selects false.
                        return Intrinsics.areEqual(uri.getQueryParameter("fullScreen"), "1") ?
                                WebViewActivity.IntentFactory.createIntent(context, url, true) :
                                WebViewActivity.IntentFactory.createIntent(context, url, false);
                    }
                    // A "link" without a url breaks out of the switch and returns null.
                    break;
                }
                // Each path through "file" ends with break, so the method returns null after the
                // download is queued, skipped or refused, and no screen opens.
                case "file": {
                    String url = uri.getQueryParameter("url");
                    if (url != null) {
                        String scheme = DeepLinks.scheme;

                        String fileName = uri.getQueryParameter("fileName");
                        String fileType = uri.getQueryParameter("type");
                        // Without the WRITE_EXTERNAL_STORAGE grant, the link is dropped with no
                        // download, no request for the permission and no message.
                        boolean hasWriteStoragePermissionGranted = context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                        if (!hasWriteStoragePermissionGranted) {
                            break;
                        }
                        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                        // A null DownloadManager shows the generic error toast and abandons the
                        // download.
                        if (downloadManager == null) {
                            ToastUtil.showResource(R.string.error_unknown);
                            break;
                        }

                        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                        request.setDescription("Downloading");   //appears the same in Notification bar while downloading
                        String defaultExtension = "jpg";
                        String toastMsg = null;
                        // Only type "video" (video/mp4, default extension mp4) and "image"
                        // (image/jpeg, default extension jpg) are accepted. A missing or other
                        // type breaks out before the request is enqueued.
                        if (Intrinsics.areEqual(fileType, "video")) {
                            String mimeType = "video/mp4";
                            request.setMimeType(mimeType);
                            defaultExtension = "mp4";
                            toastMsg = "Bản thu sẽ được tải về trong giây lát.";
                        } else if (Intrinsics.areEqual(fileType, "image")) {
                            String mimeType = "image/jpeg";
                            request.setMimeType(mimeType);
                            defaultExtension = "jpg";
                            toastMsg = "Hình ảnh sẽ được tải về trong giây lát.";
                        } else {
                            break;
                        }
                        // The download notification shows progress and stays visible after
                        // completion.
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

                        // A missing or empty name becomes the current millisecond time plus the
                        // default extension, for example 12345.mp4. A given name gets no extension
                        // added and has each slash replaced by an underscore, so a/b.jpg becomes
                        // a_b.jpg.
                        if ((fileName == null) || StringUtils.isEmpty(fileName)) {
                            fileName = System.currentTimeMillis() + "." + defaultExtension;
                        } else {
                            // keep the file inside the Download directory
                            fileName = fileName.replace('/', '_');
                        }
                        //save on directory inside /sdcard/Download
                        request.setDestinationUri(Uri.parse("file://" + Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + fileName));
                        // Enqueueing hands the request to the system DownloadManager, which
                        // downloads in the background. The toast confirms only that the request
                        // was queued.
                        downloadManager.enqueue(request);
                        // toastMsg is always set here, because both accepted types assign it and
                        // every other type broke out earlier.
                        if (!StringUtils.isEmpty(toastMsg)) {
                            ToastUtil.showText(toastMsg);
                        }
                    }
                    break;
                }
                case "topfan":
                    String creatorId = uri.getQueryParameter("id");
                    // An empty id is treated as absent. Both branches open SingerFansActivity, and
                    // the creator_id extra is null when no id was given.
                    if (creatorId == null || StringUtils.isEmpty(creatorId)) {
                        creatorId = null;
                    }
                    if (creatorId != null) {
                        return IntentFactory.createIntent(context, SingerFansActivity.class, "creator_id", creatorId);
                    } else {
                        return IntentFactory.createIntent(context, SingerFansActivity.class, "creator_id", (String) null);
                    }
                case "topup":
                    return new Intent(context, BillingActivity.class);
                case "sing": {
                    String beatId = uri.getQueryParameter("beatId");
                    if (beatId == null) {
                        return null;
                    }
                    // Recording requires beatId. Without it the link resolves to null instead of
                    // opening the recorder.
                    return IntentFactory.createIntent(context, RecordActivity.class, "beatId", beatId);
                }
                case "genre":
                    // When any query parameter is present, id becomes required. For example,
                    // ?sort=1 without id returns null, while no query at all opens the genre list.
                    if (uri.getQueryParameterNames().size() > 0) {
                        String genreId = uri.getQueryParameter("id");
                        return genreId == null ? null :
                                GenreActivity.Launcher.
                                        createIntent(context, genreId);
                    } else {
                        return new Intent(context, GenreListActivity.class);
                    }
                case "beats":
                    // Only the /forU path opens the daily beats screen, matched case-sensitively.
                    // Any other path breaks and returns null.
                    if (!uri.getPathSegments().isEmpty() && Intrinsics.areEqual(uri.getPathSegments().get(0), "forU")) {
                        return new Intent(context, BeatsDailyActivity.class);
                    }
                    break;
                case "link_external": {
                    String url = uri.getQueryParameter("url");
                    // The url parameter is parsed and handed to the system as an ACTION_VIEW
                    // intent, so it opens outside the app, for example in a browser.
                    return url != null ? new Intent("android.intent.action.VIEW", Uri.parse(url)) : null;
                }
                case "place": {
                    String placeId = uri.getQueryParameter("id");
                    // A non-empty id builds a Place with only that id set. A missing or empty id
                    // returns null.
                    if (placeId != null && !StringUtils.isEmpty(placeId)) {
                        return NearbyRecordActivity.IntentFactory.INSTANCE.
                                createIntent(context, new Place(placeId, null, null, null, 14, null));
                    }
                    return null;
                }
                case "search": {
                    String keyword = uri.getQueryParameter("kw");
                    return keyword == null ? null :
                            IntentFactory.createIntent(context, SearchActivity.class,
                                    "keyword", keyword);
                }
                case "eventlist":
                case "event_list":
                    return new Intent(context, EventListActivity.class);
                case "ads":
                    // A link with host "ads" throws UnsupportedOperationException out of
                    // resolveIntent, and so out of open. Such links have to be handled by
                    // BaseAdsActivity.resolveDeeplink() before reaching this method.
                    throw new UnsupportedOperationException("Use BaseAdsActivity.resolveDeeplink() instead.");
                case "map": {
                    String location = uri.getQueryParameter("location");
                    String userId = uri.getQueryParameter("userId");
                    // A missing or unparseable zoomLevel leaves the extra null. location and
                    // userId are optional too, so the map can open with all three extras null.
                    Float zoomLevel = null;
                    try {
                        String zoomLevelStr = uri.getQueryParameter("zoomLevel");
                        if (zoomLevelStr != null) {
                            zoomLevel = Float.parseFloat(zoomLevelStr);
                        }
                    } catch (Exception ignored) {
                    }
                    Intent intent = IntentFactory.createIntent(context, MapActivity.class, "xLocation", location);
                    intent.putExtra("xZooomLevel", zoomLevel);
                    intent.putExtra("xUserId", userId);
                    return intent;
                }
                case "top": {
                    // type is required. Types "0", "1" and "2" pick the top-stars,
                    // top-duet-creator and top-duet screens, and the last two also receive the
                    // optional id. Any other type breaks and returns null.
                    String type = uri.getQueryParameter("type");
                    String id = uri.getQueryParameter("id");
                    if (type == null) {
                        return null;
                    }
                    switch (type) {
                        case "0":
                            return new Intent(context, TopStarsActivity.class);
                        case "1":
                            return IntentFactory.createIntent(context, TopDuetCreatorActivity.class,
                                    "typeTopDuetCreator", id);
                        case "2":
                            return IntentFactory.createIntent(context, TopDuetActivity.class,
                                    "typeTopDuet", id);
                    }
                    break;
                }
                case "trending": {
                    // The tab id is optional and is passed through as null when absent.
                    String tabId = uri.getQueryParameter("id");
                    return TopTrendingActivity.Companion.createIntent(context, tabId);
                }
                case "quiz": {
                    String quizId = uri.getQueryParameter("id");
                    String categoryId = uri.getQueryParameter("categoryId");
                    // Both the quiz id and the category id are optional and are passed as extras
                    // even when null.
                    return IntentFactory.createIntent(context, QuizActivity.class,
                            "quiz_id", quizId).
                            putExtra("category_id", categoryId);
                }
                case "rising_star":
                    return new Intent(context, RisingStarsActivity.class);
                case "home": {
                    try {
                        String pageStr = uri.getQueryParameter("page");
                        // A missing page defaults to 2. A non-numeric page throws
                        // NumberFormatException, which is caught and answered with the default
                        // main intent.
                        int page = pageStr != null ? Integer.parseInt(pageStr) : 2;
                        return MainActivity.Launcher.newIntent(context, page);
                    } catch (Exception e) {
                        return MainActivity.Launcher.newIntentDefault(context);
                    }
                }
                case "checkin": {
                    // Check-in reuses MainActivity with an xAct action code and a flag marking the
                    // launch as coming from a deep link.
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("xAct", 20000);
                    intent.putExtra("xFromDeepLink", true);
                    return intent;
                }
                case "invitation": {
                    String tab = uri.getQueryParameter("tab");
                    // Only tab=history selects tab index 1. Any other value, or a missing tab,
                    // selects 0.
                    int currentTab = "history".equals(tab) ? 1 : 0;
                    String milestoneId = uri.getQueryParameter("milestone");
                    String referralCode = uri.getQueryParameter("id");
                    Intent intent1 = new Intent(context, InvitationActivity.class);
                    intent1.putExtra("currentTab", currentTab);
                    intent1.putExtra("milestone_id", milestoneId);
                    intent1.putExtra("referral_code", referralCode);
                    return intent1;
                }
                case "topic": {
                    String topicId = uri.getQueryParameter("id");
                    if (topicId != null) {
                        return TopicDetailActivity.Launcher.createIntent(context, topicId);
                    }
                    break;
                }
                case "uploadbeat":
                    return new Intent(context, UploadedBeatsActivity.class);
                case "create_post": {
                    // The query is split by hand into a map that is passed to the new-post screen.
                    // For example, a=1&b becomes {a:"1", b:""}, and a later duplicate key
                    // overwrites an earlier one. With no query the map stays null.
                    String q = uri.getQuery();
                    HashMap<String, String> params = null;
                    if (q != null && !StringUtils.isEmpty(q)) {
                        String[] parts = StringUtils2.split(q, new String[]{"&"}).toArray(new String[0]);
                        params = new HashMap<>();
                        for (String part : parts) {
                            String[] kv = StringUtils2.split(part, new String[]{"="}).toArray(new String[0]);
                            params.put(kv[0], kv.length > 1 ? kv[1] : "");
                        }
                    }
                    return DiaryNewPostActivity.Launcher.INSTANCE.newIntent(context, params);
                }
                case "diary": {
                    String diaryId = uri.getQueryParameter("id");
                    if (diaryId == null) {
                        return null;
                    }
                    String postId = uri.getQueryParameter("postId");
                    if (postId != null) {

                        String commentId = uri.getQueryParameter("commentId");
                        String replyId = uri.getQueryParameter("parentCmtId");
                        boolean isSticker = Intrinsics.areEqual(uri.getQueryParameter("isSticker"), "1");

                        // Same rule as group posts, but with the diary id and type code 3. A
                        // comment id opens the thread unless it is a sticker with no parent, which
                        // opens the diary at the post instead.
                        if (commentId != null && (replyId != null || !isSticker)) {
                            return CommentThreadActivity.IntentHelper.createIntent(context,
                                    diaryId, 3, postId, replyId, commentId);
                        } else {
                            return DiaryActivity.IntentFactory.newIntent(context, diaryId, postId);
                        }
                    }
                    // A diary id without postId opens the diary itself. "mydiary" below opens the
                    // no-argument diary intent.
                    return DiaryActivity.IntentFactory.newIntent(context, diaryId);
                }
                case "mydiary":
                    return DiaryActivity.IntentFactory.newIntent(context);
                case "draft":
                    return new Intent(context, DraftActivity.class);
                case "playlist": {
                    String playlistId = uri.getQueryParameter("id");
                    if (playlistId == null) {
                        return null;
                    }
                    // recordId is optional. It becomes the player's starting record when
                    // play=true, and otherwise the grid's record_id extra.
                    String recordId = uri.getQueryParameter("recordId");
                    if (Intrinsics.areEqual(uri.getQueryParameter("play"), "true")) {
                        return PlayerActivity.intentFactory.playlistIntent(context, playlistId, recordId);
                    }
                    Intent intent1 = IntentFactory.createIntent(context, GridPlaylistActivity.class,
                            "playlist_id", playlistId);
                    intent1.putExtra("record_id", recordId);
                    return intent1;
                }
                case "duetinvitation":
                    return new Intent(context, DuetInvitationActivity.class);
                case "duetdiscovery": {
                    // Same manual query-to-map parsing as create_post. The resulting HashMap,
                    // which is null when there is no query, goes into the discover_params extra.
                    String q = uri.getQuery();
                    HashMap<String, String> params = null;
                    if (q != null && !StringUtils.isEmpty(q)) {
                        String[] parts = StringUtils2.split(q, new String[]{"&"}).toArray(new String[0]);
                        params = new HashMap<>();
                        for (String part : parts) {
                            String[] kv = StringUtils2.split(part, new String[]{"="}).toArray(new String[0]);
                            params.put(kv[0], kv.length > 1 ? kv[1] : "");
                        }
                    }

                    Intent intent_ = new Intent(context, FilterDuetActivity.class);
                    intent_.putExtra("discover_params", params);
                    return intent_;
                }
                case "group_feed_explore": {
                    // With no query the default main screen opens. With a prefer_post value
                    // MainActivity receives that post id. Query parameters without prefer_post
                    // break and return null.
                    int queryCount = uri.getQueryParameterNames().size();
                    if (queryCount > 0) {
                        String postId = uri.getQueryParameter("prefer_post");
                        if (postId != null) {
                            Intent intent1 = new Intent(context, MainActivity.class);
                            intent1.putExtra("xAct", 18000);
                            intent1.putExtra("xPostId", postId);
                            return intent1;
                        }
                    } else {
                        return MainActivity.Launcher.newIntentDefault(context);
                    }
                    break;
                }
                case "bookmarked": {
                    // The bookmarked screen always opens on page 0. Query parameters are ignored.
                    int page = 0;
                    Intent intent1 = new Intent(context, BookmarkedRecordsActivity.class);
                    intent1.putExtra("xPage", page);
                    return intent1;
                }
                case "media": {
                    String mediaId = uri.getQueryParameter("id");
                    if (mediaId != null) {
                        return MediaActivity.IntentFactory.createIntent(context, mediaId, null);
                    }
                    break;
                }
                case "top_star":
                    return new Intent(context, TopStarsActivity.class);
                case "wallet":
                    return new Intent(context, WalletActivity.class);
                case "activitylog":
                    return new Intent(context, ActLogsActivity.class);
                case "gift_record": {
                    String notificationId = uri.getQueryParameter("id");
                    String visibleType = uri.getQueryParameter("visibleType");
                    int type;
                    try {
                        // A missing visibleType counts as "0", and a non-numeric one is caught and
                        // also becomes 0.
                        type = Integer.parseInt(visibleType != null ? visibleType : "0");
                    } catch (NumberFormatException e) {
                        type = 0;
                    }
                    String recordId = uri.getQueryParameter("recordId");
                    String idolId = uri.getQueryParameter("username");
                    // The notification id, record id and username are all required. If any is
                    // missing the case breaks and returns null.
                    if ((notificationId != null) && (recordId != null) && (idolId != null)) {
                        Intent intent1 = new Intent(context, MainActivity.class);
                        intent1.putExtra("xAct", 16000);
                        intent1.putExtra("xTargetId", idolId);
                        intent1.putExtras(BundleKt.bundleOf(
                                new Pair<>("xNotifId", notificationId),
                                new Pair<>("xSubtype", type),
                                new Pair<>("xRecordId", recordId)
                        ));
                        return intent1;
                    }
                    break;
                }
                default:
                    // Hosts not listed above, such as a misspelled one, resolve to null.
                    return null;
            }
            // Reached by every case that breaks out of the host switch, so each of those
            // app-scheme links resolves to null.
            return null;
        }

    }

    //endregion

}
