/*
 * Each call is answered by looking up its path in a table of handlers that register and
 * registerMore fill in; any path under v1/upload/ goes to upload. The handlers read and change the
 * shared maps, and answer is synchronized, so the server's worker threads take turns on that
 * state. A handler builds the app's JSON fresh from the maps on every call instead of storing it.
 * An ApiError that a handler throws becomes the envelope's err and msg.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;

/**
 * Stand-in for the app's backend (not part of the app): the in-memory state of BackendServer and
 * the answers to the app's calls, computed from that state. It starts from seed.json and keeps
 * what the app posts (accounts and SMS sign-in, profiles, follows, beats, records and uploads,
 * likes, bookmarks, comments, groups, posts and chat, gifts, wallet, notifications, activity logs, quiz; seeded covers and frames).
 */
public final class Store {
    /** Error codes of the envelope; the app maps them in CodedError.create. */
    public static final int ERR_GENERIC = 1;
    public static final int ERR_NOT_FOUND = 404;
    public static final int ERR_AUTH_EXPIRED = 401;
    public static final int ERR_BAD_OTP = 403;
    public static final int ERR_WRONG_REFERRAL_CODE = 422;
    public static final int ERR_REFERRAL_SUBMITTED = 409;

    private static final int PAGE = 20;
    /** The number the stand-in's SMS gateway answers on. */
    private static final String SMS_GATEWAY = "8100";

    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, String> sessions = new HashMap<>();
    final Map<String, String> otps = new HashMap<>();
    final Map<String, Set<String>> following = new HashMap<>();
    final Map<String, JsonObject> songs = new LinkedHashMap<>();
    final Map<String, JsonObject> beats = new LinkedHashMap<>();
    final Map<String, JsonObject> genres = new LinkedHashMap<>();
    final Map<String, JsonObject> topics = new LinkedHashMap<>();
    final Map<String, JsonObject> places = new LinkedHashMap<>();
    final Map<String, JsonObject> playlists = new LinkedHashMap<>();
    /** The levels whose pictures the app syncs (LevelWorker), each with the time it last changed. */
    final Map<String, JsonObject> levels = new LinkedHashMap<>();
    final List<JsonObject> events = new ArrayList<>();
    final Map<String, JsonObject> records = new LinkedHashMap<>();
    final Map<String, Set<String>> recordLikes = new HashMap<>();
    final Map<String, Set<String>> bookmarkedRecords = new HashMap<>();
    final Map<String, Set<String>> bookmarkedMedia = new HashMap<>();
    final Map<String, JsonObject> comments = new LinkedHashMap<>();
    final Map<String, JsonObject> groups = new LinkedHashMap<>();
    final Map<String, JsonObject> posts = new LinkedHashMap<>();
    final Map<String, JsonObject> chats = new LinkedHashMap<>();
    final Map<String, JsonObject> gifts = new LinkedHashMap<>();
    final Map<String, List<JsonObject>> notifications = new HashMap<>();
    final Map<String, Integer> polledNotifications = new HashMap<>();
    /** What the app's stats pipeline sent: the lines of its batch files, and single events (read by tests). */
    public final List<String> statLines = Collections.synchronizedList(new ArrayList<>());
    public final List<Map<String, String>> statEvents = Collections.synchronizedList(new ArrayList<>());
    final Map<String, List<JsonObject>> activityLogs = new HashMap<>();
    final Map<String, JsonObject> quizzes = new LinkedHashMap<>();
    final Map<String, JsonObject> uploads = new HashMap<>();
    final Map<String, Set<String>> blockedUsers = new HashMap<>();
    final Map<String, Set<String>> blockedCommentUsers = new HashMap<>();
    final Map<String, Set<String>> blockedCommentRecords = new HashMap<>();
    final Map<String, Set<String>> savedDuets = new HashMap<>();
    final Map<String, Set<String>> skipped = new HashMap<>();
    final Map<String, List<JsonObject>> transactions = new HashMap<>();
    final Map<String, List<JsonObject>> starTransactions = new HashMap<>();
    final Map<String, List<JsonObject>> donations = new HashMap<>();
    public JsonObject config;
    JsonArray coinPacks;
    JsonArray covers;
    JsonArray frames;
    JsonArray onboardQuestions;

    private final AtomicLong ids = new AtomicLong(100);
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Function<Call, Object>> routes = new HashMap<>();

    /** One call of the app: its path, its parameters (query and form) and its session. */
    public static final class Call {
        final String path;
        final String method;
        final Map<String, String> params;
        final byte[] body;
        final String session;
        final String baseUrl;

        Call(String path, String method, Map<String, String> params, byte[] body, String session, String baseUrl) {
            this.path = path;
            this.method = method;
            this.params = params;
            this.body = body;
            this.session = session;
            this.baseUrl = baseUrl;
        }

        String get(String key) {
            return params.get(key);
        }

        /** A parameter the call needs; most calls name their object "id", so that is the fallback. */
        String require(String key) {
            String value = params.containsKey(key) ? params.get(key) : params.get("id");
            if (value == null || value.isEmpty()) {
                throw new ApiError(ERR_GENERIC, "missing " + key);
            }
            return value;
        }

        int getInt(String key, int fallback) {
            String value = params.get(key);
            return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
        }
    }

    public static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static Store fromSeed() {
        Store store = new Store();
        JsonObject seed = new Gson().fromJson(new InputStreamReader(
                Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8), JsonObject.class);
        store.load(seed);
        store.register();
        store.registerMore();
        return store;
    }

    private void load(JsonObject seed) {
        config = seed.getAsJsonObject("config");
        coinPacks = seed.getAsJsonArray("coinPacks");
        covers = seed.getAsJsonArray("covers");
        frames = seed.getAsJsonArray("frames");
        onboardQuestions = seed.getAsJsonArray("onboardQuestions");
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            users.put(u.get("userId").getAsString(), u);
        }
        for (JsonElement e : seed.getAsJsonArray("follows")) {
            JsonArray pair = e.getAsJsonArray();
            following(pair.get(0).getAsString()).add(pair.get(1).getAsString());
        }
        putAll(seed, "genres", "genreId", genres);
        putAll(seed, "songs", "mediaId", songs);
        putAll(seed, "beats", "beatId", beats);
        putAll(seed, "records", "recordId", records);
        putAll(seed, "groups", "groupId", groups);
        putAll(seed, "gifts", "giftId", gifts);
        putAll(seed, "quizzes", "quizId", quizzes);
        putAll(seed, "topics", "topicId", topics);
        putAll(seed, "places", "placeId", places);
        putAll(seed, "playlists", "playlistId", playlists);
        putAll(seed, "levels", "levelId", levels);
        seed.getAsJsonArray("events").forEach(e -> events.add(e.getAsJsonObject()));
        long now = System.currentTimeMillis();
        for (JsonObject r : records.values()) {
            r.addProperty("createdTime", now);
            r.addProperty("privacy", 2); // public (the app's levels: 1 private, 2 public, 3 unlisted)
        }
        if (seed.has("posts")) {
            putAll(seed, "posts", "postId", posts);
            posts.values().forEach(p -> p.addProperty("createdTime", now));
        }
        if (seed.has("comments")) {
            putAll(seed, "comments", "commentId", comments);
            comments.values().forEach(c -> c.addProperty("createdTime", now));
        }
    }

    private static void putAll(JsonObject seed, String key, String idKey, Map<String, JsonObject> into) {
        for (JsonElement e : seed.getAsJsonArray(key)) {
            into.put(e.getAsJsonObject().get(idKey).getAsString(), e.getAsJsonObject());
        }
    }

    /** The OTP last sent to a phone (the stand-in's SMS gateway prints it as well). */
    /** The push token the user's device subscribed, or null. */
    public synchronized String pushToken(String userId) {
        JsonObject user = users.get(userId);
        return user != null && user.has("pushToken") ? user.get("pushToken").getAsString() : null;
    }

    public synchronized String lastOtp(String phone) {
        return otps.get(phone);
    }

    synchronized int mediaSeconds(String kind, String id) {
        JsonObject item = "beat".equals(kind) ? beats.get(id) : records.get(id);
        if (item == null) {
            JsonObject upload = uploads.get(id);
            return upload == null ? 0 : 3;
        }
        return item.has("seconds") ? item.get("seconds").getAsInt() : 3;
    }

    synchronized Object answer(Call call) {
        Function<Call, Object> route = routes.get(call.path);
        if (route == null && call.path.startsWith("v1/upload/")) {
            route = this::upload;
        }
        if (route == null) {
            throw new ApiError(ERR_NOT_FOUND, "no such call: " + call.path);
        }
        return route.apply(call);
    }

    private void on(String path, Function<Call, Object> route) {
        routes.put(path, route);
    }

    private String newId(String prefix) {
        return prefix + ids.incrementAndGet();
    }

    private Set<String> following(String userId) {
        return following.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }

    /** The signed-in user of a call; a call without a valid session fails as auth expired. */
    private String me(Call call) {
        String userId = call.session == null ? null : sessions.get(call.session);
        if (userId == null) {
            throw new ApiError(ERR_AUTH_EXPIRED, "session expired");
        }
        return userId;
    }

    private String meOrNull(Call call) {
        return call.session == null ? null : sessions.get(call.session);
    }

    private static <T> T found(T item, String what) {
        if (item == null) {
            throw new ApiError(ERR_NOT_FOUND, what + " not found");
        }
        return item;
    }

    // region JSON of the app's models

    JsonObject userJson(String userId, String viewer) {
        JsonObject u = found(users.get(userId), "user");
        JsonObject json = new JsonObject();
        json.addProperty("userId", userId);
        json.addProperty("displayName", u.get("displayName").getAsString());
        json.addProperty("username", u.has("username") ? u.get("username").getAsString() : "");
        json.addProperty("avatar", u.has("avatar") ? u.get("avatar").getAsString() : "");
        json.addProperty("isDefaultAvatar", !u.has("avatar"));
        json.addProperty("numOfFollowing", following(userId).size());
        long followers = following.values().stream().filter(s -> s.contains(userId)).count();
        json.addProperty("numOfFollower", followers);
        json.addProperty("isFollowing", viewer != null && following(viewer).contains(userId));
        json.addProperty("isFollower", viewer != null && following(userId).contains(viewer));
        if (u.has("frameId")) json.addProperty("frameId", u.get("frameId").getAsString());
        return json;
    }

    /** The profile with its pages: records (public ones unless it is the viewer's own), waiting duets, diary posts and fans, its link and cover. */
    JsonObject fullProfileJson(String userId, Call call) {
        String viewer = meOrNull(call);
        JsonObject json = userJson(userId, viewer);
        JsonObject records = page(recordsWhere(call, r -> r.get("userId").getAsString().equals(userId) && r.get("type").getAsInt() != 3
                && (isPublic(r) || userId.equals(viewer))), call);
        if (records.has("loadMore")) {
            records.addProperty("loadMore", "v1/record/core/get/list_by_user");
        }
        json.add("records", records);
        json.add("wduets", page(recordsWhere(call, r -> r.get("type").getAsInt() == 3 && r.get("userId").getAsString().equals(userId)), call));
        List<JsonObject> posts = new ArrayList<>();
        this.posts.values().stream().filter(p -> !p.has("groupId") && userId.equals(p.get("userId").getAsString()))
                .forEach(p -> posts.add(postJson(p, call)));
        Collections.reverse(posts);
        json.add("personalPosts", page(posts, call));
        json.add("fans", usersPage(call, fansOf(userId)));
        json.addProperty("shareURL", "karaoke://profile?id=" + userId);
        // The chosen cover, else the first as everyone's default.
        JsonObject user = users.get(userId);
        for (JsonElement cover : covers) {
            if (!json.has("cover") && (!user.has("coverId") || user.get("coverId").getAsString().equals(cover.getAsJsonObject().get("id").getAsString()))) {
                json.addProperty("cover", call.baseUrl + cover.getAsJsonObject().get("image").getAsString());
            }
        }
        return json;
    }

    JsonObject songJson(String mediaId, String viewer) {
        JsonObject s = found(songs.get(mediaId), "song");
        JsonObject json = s.deepCopy();
        json.addProperty("isBookmarked", viewer != null && bookmarks(bookmarkedMedia, viewer).contains(mediaId));
        json.addProperty("numOfBeat", beats.values().stream().filter(b -> mediaId.equals(b.get("mediaId").getAsString())).count());
        return json;
    }

    JsonObject beatJson(String beatId, Call call) {
        JsonObject b = found(beats.get(beatId), "beat");
        JsonObject json = b.deepCopy();
        // The lists of beats show the short title.
        json.addProperty("shortTitle", b.get("title").getAsString());
        json.addProperty("previewSource", call.baseUrl + "media/beat/" + beatId + ".m4a");
        JsonObject source = new JsonObject();
        source.addProperty("m4a_128", call.baseUrl + "media/beat/" + beatId + ".m4a");
        json.add("source", source);
        json.addProperty("isPublic", true);
        json.addProperty("numOfRecord", records.values().stream().filter(r -> beatId.equals(r.get("beatId").getAsString())).count());
        json.addProperty("shareURL", call.baseUrl + "beat_detail/" + beatId);
        if (b.has("lyric")) {
            // A timed lyric (type 1: a JSON list of lines, each with its timed words) is fetched from its link.
            json.remove("lyric");
            JsonObject lyricInfo = new JsonObject();
            lyricInfo.addProperty("lyricType", 1);
            lyricInfo.addProperty("content", call.baseUrl + "media/lyric/" + beatId + ".json");
            json.add("lyricInfo", lyricInfo);
        }
        String viewer = meOrNull(call);
        json.addProperty("isBookmarked", viewer != null && b.has("mediaId") && bookmarks(bookmarkedMedia, viewer).contains(b.get("mediaId").getAsString()));
        if (b.has("uploaderId")) {
            json.add("uploader", userJson(b.get("uploaderId").getAsString(), meOrNull(call)));
        }
        return json;
    }

    JsonObject recordJson(String recordId, Call call) {
        JsonObject r = found(records.get(recordId), "record");
        String viewer = meOrNull(call);
        JsonObject json = new JsonObject();
        json.addProperty("recordId", recordId);
        json.addProperty("title", r.get("title").getAsString());
        // To the app a half duet (3 here) is a voice record (1), or a video one (2) when sung on camera, whose duetType says it waits for partners.
        json.addProperty("type", appType(r));
        json.addProperty("description", r.has("description") ? r.get("description").getAsString() : "");
        json.addProperty("createdTime", r.get("createdTime").getAsLong() / 1000); // the app reads seconds
        json.addProperty("privacy", r.get("privacy").getAsInt());
        json.addProperty("isPublic", isPublic(r));
        json.add("user", userJson(r.get("userId").getAsString(), viewer));
        if (r.has("placeId")) json.add("place", places.get(r.get("placeId").getAsString())); // where it was sung
        if (users.get(r.get("userId").getAsString()).has("creatorRank")) {
            // The singer's creator rank: its badge, served here, and the page it links to.
            JsonObject rank = users.get(r.get("userId").getAsString()).getAsJsonObject("creatorRank").deepCopy();
            rank.addProperty("img", call.baseUrl + rank.get("img").getAsString());
            json.getAsJsonObject("user").add("creatorRank", rank);
        }
        if (r.has("beatId") && beats.containsKey(r.get("beatId").getAsString())) {
            json.add("beat", beatJson(r.get("beatId").getAsString(), call));
            json.add("lyricInfo", json.getAsJsonObject("beat").get("lyricInfo")); // sung over the beat's lyric
        }
        JsonObject source = new JsonObject();
        source.addProperty("basicSource", call.baseUrl + "media/record/" + recordId + (appType(r) == 2 ? ".mp4" : ".m4a"));
        json.add(appType(r) == 2 ? "videoSource" : "audioSource", source);
        if (r.get("type").getAsInt() == 3) {
            // A half duet waiting for partners, with the count of the duets sung with it.
            json.addProperty("duetType", 1);
            json.addProperty("numOfDuetRecord", records.values().stream()
                    .filter(x -> x.has("duetWith") && recordId.equals(x.get("duetWith").getAsString())).count());
        } else if (r.has("duetWith") && records.containsKey(r.get("duetWith").getAsString())) {
            // A duet sung with a waiting one: completed (2), with the half duet it was sung with.
            json.addProperty("duetType", 2);
            json.add("duetWith", recordJson(r.get("duetWith").getAsString(), call));
        }
        Set<String> likes = recordLikes.getOrDefault(recordId, Collections.emptySet());
        json.addProperty("numOfLike", likes.size());
        json.addProperty("isLiked", viewer != null && likes.contains(viewer));
        json.addProperty("isBookmarked", viewer != null && bookmarks(bookmarkedRecords, viewer).contains(recordId));
        json.addProperty("numOfComment", comments.values().stream().filter(c -> recordId.equals(c.get("targetId").getAsString())).count());
        json.addProperty("numOfView", r.has("views") ? r.get("views").getAsInt() : 0);
        if (r.has("displayType")) {
            json.addProperty("displayType", r.get("displayType").getAsInt());
            json.addProperty("displayId", r.get("displayId").getAsInt());
        }
        // The picture uploaded for it, or the grey thumbnail made here, as its thumbnail and its cover.
        String picture = r.has("imgThumbnail") ? r.get("imgThumbnail").getAsString() : call.baseUrl + "media/thumb/" + recordId + ".png";
        json.addProperty("imgThumbnail", picture);
        json.addProperty("imgCover", picture);
        json.addProperty("shareURL", call.baseUrl + "record/" + recordId);
        // Its fans: the senders of its gifts, most stars first, each with the stars they sent; and its fan gifts, each sender with a gift.
        Map<String, Integer> stars = new LinkedHashMap<>();
        JsonArray fanGifts = new JsonArray();
        for (JsonObject d : donations.getOrDefault(r.get("userId").getAsString(), Collections.emptyList())) {
            JsonObject from = d.getAsJsonObject("fromUser");
            if (recordId.equals(d.getAsJsonObject("record").get("recordId").getAsString())) {
                stars.merge(from.get("userId").getAsString(), from.get("star").getAsInt(), Integer::sum);
                fanGifts.add(from);
            }
        }
        JsonArray fans = new JsonArray();
        stars.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).forEach(e -> {
            JsonObject fan = userJson(e.getKey(), viewer);
            fan.addProperty("star", e.getValue());
            fans.add(fan);
        });
        JsonObject section = new JsonObject();
        section.add("items", fans);
        section.addProperty("total", fans.size());
        json.add("fans", section);
        JsonObject giftSection = new JsonObject();
        giftSection.add("items", fanGifts);
        json.add("fanGifts", giftSection);
        // The record's flags as the app reads them: gifts allowed (131072), not downloadable (8), pinned (65536),
        // comments blocked by its singer (64), and a solo record (not a duet) with no half duet made of it may be offered as one (8192).
        json.addProperty("attributes", 131072 | 8 | (r.has("pinned") && r.get("pinned").getAsBoolean() ? 65536 : 0)
                | (blockedCommentRecords.getOrDefault(r.get("userId").getAsString(), Collections.emptySet()).contains(recordId) ? 64 : 0)
                | (r.get("type").getAsInt() != 3 && !r.has("duetWith") && records.values().stream()
                        .noneMatch(o -> o.has("orgRecordId") && recordId.equals(o.get("orgRecordId").getAsString())) ? 8192 : 0));
        return json;
    }

    JsonObject commentJson(JsonObject c, String viewer) {
        JsonObject json = new JsonObject();
        json.addProperty("commentId", c.get("commentId").getAsString());
        json.addProperty("content", c.get("content").getAsString());
        json.addProperty("createdTime", c.get("createdTime").getAsLong() / 1000); // the app reads seconds
        json.add("user", userJson(c.get("userId").getAsString(), viewer));
        Set<String> likes = likeSet(c);
        json.addProperty("totalLike", likes.size());
        json.addProperty("isLiked", viewer != null && likes.contains(viewer));
        if (c.has("stickerId")) {
            json.addProperty("isSticker", true);
            json.addProperty("stickerId", c.get("stickerId").getAsInt());
            json.addProperty("stickerUrl", c.get("stickerUrl").getAsString());
        }
        if (c.has("tagUserIds")) {
            JsonArray tagged = new JsonArray();
            for (String id : c.get("tagUserIds").getAsString().split(",")) {
                if (users.containsKey(id)) tagged.add(userJson(id, viewer));
            }
            json.add("tagUsers", tagged);
        }
        json.addProperty("totalReply", comments.values().stream()
                .filter(x -> c.get("commentId").getAsString().equals(x.get("targetId").getAsString())).count());
        return json;
    }

    JsonObject groupJson(JsonObject g) {
        JsonObject json = new JsonObject();
        json.addProperty("groupId", g.get("groupId").getAsString());
        json.addProperty("title", g.get("title").getAsString());
        json.addProperty("noMember", g.getAsJsonArray("members").size());
        if (g.has("privacy")) {
            json.addProperty("privacy", g.get("privacy").getAsInt());
        }
        // The app reads a group's and a post's time in seconds.
        json.addProperty("createdTime", System.currentTimeMillis() / 1000);
        json.addProperty("shareUrl", "karaoke://group?id=" + g.get("groupId").getAsString());
        return json;
    }

    JsonObject postJson(JsonObject p, Call call) {
        String viewer = meOrNull(call);
        JsonObject json = new JsonObject();
        json.addProperty("postId", p.get("postId").getAsString());
        json.addProperty("text", p.get("text").getAsString());
        json.addProperty("type", p.get("type").getAsInt());
        json.addProperty("createdTime", p.get("createdTime").getAsLong() / 1000);
        json.add("owner", userJson(p.get("userId").getAsString(), viewer));
        if (p.has("groupId")) {
            json.addProperty("groupId", p.get("groupId").getAsString());
            json.add("group", groupJson(groups.get(p.get("groupId").getAsString())));
        }
        // bit 2: pinned in its group or diary
        json.addProperty("attributes", p.has("pinned") && p.get("pinned").getAsBoolean() ? 2 : 0);
        if (p.has("recordId")) {
            // The attached record, as the app reads records.
            json.add("record", recordJson(p.get("recordId").getAsString(), call));
        }
        if (p.has("photo")) {
            // A photo post's picture, as the app reads photos (items of url, ratio and the link it may carry).
            JsonObject photos = new JsonObject();
            photos.add("items", new JsonArray());
            photos.getAsJsonArray("items").add(p.get("photo"));
            json.add("photos", photos);
        }
        // How the explore page opens it: 1 a group's post, 2 a diary post.
        json.addProperty("explorePostType", p.has("groupId") ? 1 : 2);
        Set<String> likes = likeSet(p);
        json.addProperty("noLike", likes.size());
        json.addProperty("isLiked", viewer != null && likes.contains(viewer));
        json.addProperty("noCmt", comments.values().stream()
                .filter(c -> p.get("postId").getAsString().equals(c.get("targetId").getAsString())).count());
        // The post's comments, in the order written, which the feeds preview under the post.
        JsonObject postComments = new JsonObject();
        postComments.add("items", new JsonArray());
        comments.values().stream().filter(c -> p.get("postId").getAsString().equals(c.get("targetId").getAsString()))
                .forEach(c -> postComments.getAsJsonArray("items").add(commentJson(c, viewer)));
        json.add("comments", postComments);
        return json;
    }

    JsonObject chatJson(JsonObject c, String viewer) {
        JsonObject json = new JsonObject();
        json.addProperty("chatId", c.get("chatId").getAsString());
        json.addProperty("content", c.get("content").getAsString());
        json.addProperty("createdTime", c.get("createdTime").getAsLong() / 1000); // the app reads a message's time in seconds
        json.add("user", userJson(c.get("userId").getAsString(), viewer));
        Set<String> likes = likeSet(c);
        json.addProperty("noLike", likes.size());
        json.addProperty("isLiked", viewer != null && likes.contains(viewer));
        if (c.has("tagUserIds")) {
            JsonArray tagged = new JsonArray();
            for (String id : c.get("tagUserIds").getAsString().split(",")) {
                if (users.containsKey(id.trim())) tagged.add(userJson(id.trim(), viewer));
            }
            json.add("tagUsers", tagged);
        }
        return json;
    }

    private static Set<String> likeSet(JsonObject item) {
        Set<String> likes = new LinkedHashSet<>();
        if (item.has("likes")) {
            item.getAsJsonArray("likes").forEach(e -> likes.add(e.getAsString()));
        }
        return likes;
    }

    private static void setLikes(JsonObject item, Set<String> likes) {
        JsonArray array = new JsonArray();
        likes.forEach(array::add);
        item.add("likes", array);
    }

    private static Set<String> bookmarks(Map<String, Set<String>> by, String userId) {
        return by.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }

    /**
     * One page of items in the app's paged-list form: the next page is asked for at the same
     * path with lastIndex set to where this one ended.
     */
    static JsonObject page(List<JsonObject> items, Call call) {
        int from = Math.max(0, call.getInt("lastIndex", 0));
        int count = call.getInt("count", PAGE);
        if (count <= 0) {
            count = PAGE;
        }
        int to = Math.min(items.size(), from + count);
        JsonArray array = new JsonArray();
        for (int i = from; i < to; i++) {
            array.add(items.get(i));
        }
        JsonObject json = new JsonObject();
        json.add("items", array);
        boolean more = to < items.size();
        json.addProperty("hasMore", more);
        if (more) {
            json.addProperty("loadMore", call.path);
        }
        json.addProperty("lastIndex", to);
        json.addProperty("count", count);
        json.addProperty("total", items.size());
        if (to > 0 && items.get(to - 1).has("id")) {
            json.addProperty("lastId", items.get(to - 1).get("id").getAsString());
        }
        return json;
    }

    private List<JsonObject> recordsWhere(Call call, java.util.function.Predicate<JsonObject> filter) {
        List<JsonObject> list = new ArrayList<>();
        List<JsonObject> all = new ArrayList<>(records.values());
        Collections.reverse(all);
        for (JsonObject r : all) {
            if (filter.test(r)) {
                list.add(recordJson(r.get("recordId").getAsString(), call));
            }
        }
        return list;
    }

    private List<JsonObject> usersJson(Iterable<String> ids, String viewer) {
        List<JsonObject> list = new ArrayList<>();
        for (String id : ids) {
            list.add(userJson(id, viewer));
        }
        return list;
    }

    /**
     * A page of sections, each one paged list with a title, as the home and explore tabs
     * read them (placeHolder 7: a list of records).
     */
    private static JsonObject sections(Object... titleAndPage) {
        return placedSections(7, titleAndPage);
    }

    /** Sections of records under the placeHolder the screen's section reader takes them by (home: 26). */
    private static JsonObject placedSections(int placeHolder, Object... titleAndPage) {
        JsonArray list = new JsonArray();
        for (int i = 0; i + 1 < titleAndPage.length; i += 2) {
            // The app's section readers take the items by the placeHolder read before them.
            JsonObject section = new JsonObject();
            section.addProperty("title", (String) titleAndPage[i]);
            // The section headers load their bullet icon from this field and take it as given.
            section.addProperty("bullet", "");
            section.addProperty("objectType", 1);
            section.addProperty("placeHolder", placeHolder);
            // The source the app logs for a tap in the section: its place.
            section.addProperty("logSrcId", placeHolder);
            ((JsonObject) titleAndPage[i + 1]).entrySet().forEach(e -> section.add(e.getKey(), e.getValue().deepCopy()));
            list.add(section);
        }
        JsonObject page = new JsonObject();
        page.add("items", list);
        return page;
    }

    private void notify(String userId, int type, String fromUser, String objectId, String content) {
        JsonObject n = new JsonObject();
        n.addProperty("notificationId", newId("n"));
        n.addProperty("type", type);
        n.addProperty("objectId", objectId);
        n.addProperty("content", content);
        n.addProperty("createdTime", System.currentTimeMillis());
        n.addProperty("fromUser", fromUser);
        notifications.computeIfAbsent(userId, k -> new ArrayList<>()).add(0, n);
    }

    /** One entry of a user's own activity log (the app's ActivityNotice: 10 like a record, 30 follow, 31 unfollow), newest first. */
    private JsonObject logActivity(String userId, int type, String otherUser) {
        JsonObject entry = new JsonObject();
        entry.addProperty("id", newId("al"));
        entry.addProperty("type", type);
        entry.addProperty("createdTime", System.currentTimeMillis());
        entry.add("user", userJson(otherUser, userId));
        activityLogs.computeIfAbsent(userId, k -> new ArrayList<>()).add(0, entry);
        return entry;
    }

    // endregion

    private void register() {
        // config and sign-in
        on("v1/setting/core/get/all", c -> config);
        // No later call here reads this challenge or its expiry, so every sign-in goes through
        // without it.
        on("v1/auth/user/receive/code_challenge", c -> {
            JsonObject challenge = new JsonObject();
            challenge.addProperty("codeChallenge", Long.toHexString(random.nextLong()));
            challenge.addProperty("expiredTime", System.currentTimeMillis() / 1000 + 300);
            return challenge;
        });
        // The code is not sent by SMS here. It is printed to standard output and kept per phone
        // until a sign-in with it succeeds; a newer request for the same phone replaces it.
        // Nothing here makes it time out.
        on("v1/auth/user/validate/phone", c -> {
            String phone = c.require("phone");
            String otp = String.format("%06d", random.nextInt(1_000_000));
            otps.put(phone, otp);
            System.out.println("[backend stand-in] SMS to " + phone + ": " + otp);
            JsonObject popup = new JsonObject();
            popup.addProperty("phone", phone);
            popup.addProperty("isRegistered", users.values().stream().anyMatch(u -> phone.equals(u.get("phone").getAsString())));
            // The confirmation screen's popup: how to ask for the code again by SMS to the stand-in's gateway.
            String smsMsg = "OTP " + phone;
            popup.addProperty("message", smsMsg);
            popup.addProperty("number", SMS_GATEWAY);
            popup.addProperty("content", "No code yet? Send " + smsMsg + " to " + SMS_GATEWAY + ".");
            return popup;
        });
        on("v1/auth/user/login/by_phone", c -> {
            String phone = c.require("phone");
            if (!c.require("otp").equals(otps.get(phone))) {
                throw new ApiError(ERR_BAD_OTP, "wrong code");
            }
            otps.remove(phone);
            String userId = users.values().stream().filter(u -> phone.equals(u.get("phone").getAsString()))
                    .map(u -> u.get("userId").getAsString()).findFirst().orElse(null);
            String token = newId("t") + Long.toHexString(random.nextLong());
            if (userId == null) {
                // A new phone gets a sign-up token; new_account turns it into an account.
                sessions.put("signup:" + token, phone);
                JsonObject session = new JsonObject();
                session.addProperty("token", token);
                return session;
            }
            sessions.put(token, userId);
            return sessionUser(userId, token);
        });
        on("v1/auth/user/create/new_account", c -> {
            String phone = sessions.remove("signup:" + c.require("token"));
            if (phone == null) {
                throw new ApiError(ERR_AUTH_EXPIRED, "sign-up expired");
            }
            String userId = newId("u");
            JsonObject user = new JsonObject();
            user.addProperty("userId", userId);
            user.addProperty("phone", phone);
            user.addProperty("displayName", c.require("displayName"));
            user.addProperty("gender", c.getInt("gender", 0));
            user.addProperty("coin", 0);
            users.put(userId, user);
            String token = newId("t") + Long.toHexString(random.nextLong());
            sessions.put(token, userId);
            return sessionUser(userId, token);
        });
        on("v1/auth/user/logout/app", c -> {
            sessions.remove(c.session);
            return null;
        });
        on("v1/lp/user/get/default", c -> {
            String me = me(c);
            JsonObject payload = new JsonObject();
            int unread = notifications.getOrDefault(me, Collections.emptyList()).size();
            // 101: notifications came since the user's last poll; 0: nothing new.
            Integer polled = polledNotifications.put(me, unread);
            payload.addProperty("type", unread > (polled == null ? 0 : polled) ? 101 : 0);
            payload.addProperty("unread", unread);
            return payload;
        });

        // the app's stats: the lines of its batch files, and single events with their parameters
        on("v1/log/stats", c -> {
            // The batch is only split into lines and kept for tests to read; nothing here counts,
            // parses or checks them.
            statLines.addAll(Arrays.asList(c.require("data").split("\n")));
            return null;
        });
        on("v1/log/event", c -> {
            statEvents.add(new HashMap<>(c.params));
            return null;
        });

        // profile and follows
        on("v1/profile/my/get/detail", c -> userJson(me(c), me(c)));
        on("v1/profile/my/get/full", c -> fullProfileJson(me(c), c));
        on("v1/profile/core/get/detail", c -> userJson(c.require("userId"), meOrNull(c)));
        on("v1/profile/core/get/full", c -> fullProfileJson(c.require("userId"), c));
        on("v1/creator/core/get/detail", c -> {
            // The creator card: the name and the first page of fans (as v1/fan/core/get/list_by_user).
            JsonObject creator = userJson(c.require("id"), meOrNull(c));
            creator.addProperty("name", creator.get("displayName").getAsString());
            creator.add("fans", usersPage(c, fansOf(c.require("id"))));
            return creator;
        });
        on("v1/profile/my/put/display_name", c -> {
            users.get(me(c)).addProperty("displayName", c.require("display_name"));
            return null;
        });
        on("v1/profile/my/put/avatar", c -> {
            users.get(me(c)).addProperty("avatar", c.require("value"));
            return null;
        });
        on("v1/profile/my/put/username", c -> {
            String username = c.require("username");
            if (users.values().stream().anyMatch(u -> u.has("username") && username.equals(u.get("username").getAsString()))) {
                throw new ApiError(ERR_GENERIC, "username taken");
            }
            users.get(me(c)).addProperty("username", username);
            return null;
        });
        on("v1/profile/user/do/follow", c -> {
            String me = me(c);
            String other = c.require("followId");
            found(users.get(other), "user");
            if (following(me).add(other)) {
                notify(other, 2, me, me, users.get(me).get("displayName").getAsString() + " follows you");
                logActivity(me, 30, other);
            }
            return null;
        });
        on("v1/profile/user/do/unfollow", c -> {
            if (following(me(c)).remove(c.require("followId"))) {
                logActivity(me(c), 31, c.require("followId"));
            }
            return null;
        });
        on("v1/profile/user/do/follow_multi", c -> {
            String me = me(c);
            for (String id : c.require("followIds").split(",")) {
                if (users.containsKey(id)) {
                    following(me).add(id);
                }
            }
            return null;
        });
        on("v1/profile/user/get/all_following_ids", c -> {
            JsonObject ids = new JsonObject();
            JsonArray items = new JsonArray();
            following(me(c)).forEach(items::add);
            ids.add("items", items);
            return ids;
        });
        on("v1/profile/core/get/list_follower", c -> {
            String userId = c.get("userId") != null ? c.get("userId") : me(c);
            List<String> ids = new ArrayList<>();
            following.forEach((who, set) -> {
                if (set.contains(userId)) {
                    ids.add(who);
                }
            });
            return page(usersJson(ids, meOrNull(c)), c);
        });
        on("v1/profile/core/get/list_following", c -> {
            String userId = c.get("userId") != null ? c.get("userId") : me(c);
            return page(usersJson(following(userId), meOrNull(c)), c);
        });

        // feeds, home, explore
        on("v1/feed/user/get/following_detail", c -> {
            JsonObject playlist = followingPage(c, "v1/feed/user/get/following_more");
            // Signed out, the feed offers the singers to follow (the app's followee row, placeHolder 14).
            playlist.addProperty("placeHolder", c.session == null ? 14 : 13);
            JsonObject feed = new JsonObject();
            JsonArray items = new JsonArray();
            items.add(playlist);
            feed.add("items", items);
            return feed;
        });
        on("v1/feed/user/get/following_more", c -> {
            JsonObject feed = new JsonObject();
            feed.add("playlist", followingPage(c, c.path));
            return feed;
        });
        on("v1/home/for_you/get/default", c -> {
            // The first of each list, the rest behind its section's "more"; the user's sung beats come empty, from personalize.
            JsonArray items = placedSections(26, "Hot", page(recordsWhere(c, r -> isPublic(r)), c)).getAsJsonArray("items");
            items.addAll(placedSections(15, "Genres", preview(genreList(c), c)).getAsJsonArray("items"));
            items.addAll(placedSections(32, "Trending", preview(songList(c), c)).getAsJsonArray("items"));
            items.addAll(placedSections(22, "Topics", preview(topicList(c), c)).getAsJsonArray("items"));
            items.addAll(placedSections(6, "Sung by you", page(new ArrayList<>(), c)).getAsJsonArray("items"));
            JsonObject page = new JsonObject();
            page.add("items", items);
            return page;
        });
        on("v1/home/for_you/get/personalize", c -> {
            // Fills the default page's empty sections: the beats the user sang, then records of others.
            JsonArray items = placedSections(6, "Sung by you", preview(meOrNull(c) == null ? new ArrayList<>() : interacted(c, meOrNull(c)), c)).getAsJsonArray("items");
            items.addAll(placedSections(26, "For you", page(recordsWhere(c, r -> isPublic(r)
                    && !r.get("userId").getAsString().equals(meOrNull(c))), c)).getAsJsonArray("items"));
            JsonObject page = new JsonObject();
            page.add("items", items);
            return page;
        });
        on("v1/home/duet/get/default", c -> {
            // The first waiting duet and the first beat that has one, the rest behind each section's "more" (on to their lists).
            JsonObject waiting = preview(recordsWhere(c, r -> r.get("type").getAsInt() == 3), c);
            waiting.addProperty("loadMore", "v1/home/duet/get/list_record");
            JsonArray items = placedSections(26, "Duets", waiting).getAsJsonArray("items");
            List<JsonObject> beatsToDuet = new ArrayList<>();
            beats.values().stream().filter(this::hasWaitingDuet).forEach(b -> beatsToDuet.add(beatJson(b.get("beatId").getAsString(), c)));
            JsonObject duetBeats = preview(beatsToDuet, c);
            duetBeats.addProperty("loadMore", "v1/beat/core/get/list_duet");
            items.addAll(placedSections(3, "Beats to duet", duetBeats).getAsJsonArray("items"));
            JsonObject page = new JsonObject();
            page.add("items", items);
            return page;
        });
        on("v1/home/duet/get/personalize", c -> placedSections(26, "Duets", page(recordsWhere(c, r -> r.get("type").getAsInt() == 3), c)));
        on("v1/explore/core/get/default", c -> {
            // The record chart (placeHolder 18: its top three by likes, the rest on its own screen) ahead of the newest records.
            List<JsonObject> top = recordsWhere(c, r -> isPublic(r));
            top.sort((a, b) -> b.get("numOfLike").getAsInt() - a.get("numOfLike").getAsInt());
            JsonObject chart = page(top.subList(0, Math.min(3, top.size())), c);
            chart.addProperty("hasMore", top.size() > 3);
            chart.addProperty("loadMore", "v1/explore/core/get/list_record");
            JsonArray both = placedSections(18, "Top records", chart).getAsJsonArray("items");
            JsonObject newest = preview(recordsWhere(c, r -> isPublic(r)), c);
            newest.addProperty("loadMore", "v1/explore/core/get/list_record");
            both.addAll(sections("Newest", newest).getAsJsonArray("items"));
            JsonObject page = new JsonObject();
            page.add("items", both);
            return page;
        });
        on("v1/explore/core/get/personalize", c -> sections("Newest", page(recordsWhere(c, r -> isPublic(r)), c)));
        on("v1/explore/post/get/default", c -> {
            List<JsonObject> list = new ArrayList<>();
            posts.values().forEach(p -> list.add(postJson(p, c)));
            Collections.reverse(list);
            // The explore page reads its posts under placeHolder 45.
            return placedSections(45, "Posts", page(list, c));
        });
        on("v1/record/core/get/list_by_user", c -> page(recordsWhere(c, r -> r.get("userId").getAsString().equals(c.require("userId"))
                && (isPublic(r) || r.get("userId").getAsString().equals(meOrNull(c)))), c));
        on("v1/record/my/get/my_list", c -> {
            String me = me(c);
            return page(recordsWhere(c, r -> r.get("userId").getAsString().equals(me)), c);
        });
        on("v1/record/my/get/publish_list", c -> {
            String me = me(c);
            return page(recordsWhere(c, r -> r.get("userId").getAsString().equals(me) && isPublic(r)), c);
        });
        on("v1/record/core/get/list_by_beat", c -> page(recordsWhere(c, r -> c.require("beatId").equals(r.get("beatId").getAsString())), c));

        // records, likes, bookmarks
        on("v1/record/core/get/detail", c -> {
            JsonObject r = found(records.get(c.require("recordId")), "record");
            r.addProperty("views", (r.has("views") ? r.get("views").getAsInt() : 0) + 1);
            return recordJson(c.require("recordId"), c);
        });
        on("v1/record/user/do/like", c -> {
            String me = me(c);
            JsonObject r = found(records.get(c.require("recordId")), "record");
            if (recordLikes.computeIfAbsent(c.require("recordId"), k -> new LinkedHashSet<>()).add(me)) {
                notify(r.get("userId").getAsString(), 1, me, c.require("recordId"), "likes your record");
                JsonObject liked = new JsonObject();
                liked.addProperty("id", c.require("recordId"));
                liked.addProperty("title", r.get("title").getAsString());
                logActivity(me, 10, r.get("userId").getAsString()).add("extraRecord", liked);
            }
            return null;
        });
        on("v1/record/user/do/unlike", c -> {
            recordLikes.getOrDefault(c.require("recordId"), new LinkedHashSet<>()).remove(me(c));
            return null;
        });
        on("v1/record/user/check/is_liked", c -> {
            String me = me(c);
            JsonObject ids = new JsonObject();
            JsonArray items = new JsonArray();
            for (String id : c.require("recordIds").split(",")) {
                if (recordLikes.getOrDefault(id, Collections.emptySet()).contains(me)) {
                    items.add(id);
                }
            }
            ids.add("items", items);
            return ids;
        });
        on("v1/record/user/add/bookmark", c -> {
            found(records.get(c.require("recordId")), "record");
            bookmarks(bookmarkedRecords, me(c)).add(c.require("recordId"));
            return null;
        });
        on("v1/record/user/remove/bookmark", c -> {
            bookmarks(bookmarkedRecords, me(c)).remove(c.require("recordId"));
            return null;
        });
        on("v1/record/user/get/list_bookmarked", c -> {
            Set<String> mine = bookmarks(bookmarkedRecords, me(c));
            return page(recordsWhere(c, r -> mine.contains(r.get("recordId").getAsString())), c);
        });
        on("v1/record/user/get/all_bookmarked_ids", c -> idList(bookmarks(bookmarkedRecords, me(c))));
        on("v1/media/user/add/bookmark", c -> {
            found(songs.get(c.require("mediaId")), "song");
            bookmarks(bookmarkedMedia, me(c)).add(c.require("mediaId"));
            return null;
        });
        on("v1/media/user/remove/bookmark", c -> {
            bookmarks(bookmarkedMedia, me(c)).remove(c.require("mediaId"));
            return null;
        });
        on("v1/media/user/get/all_bookmarked_ids", c -> idList(bookmarks(bookmarkedMedia, me(c))));
        on("v1/record/my/put/detail", c -> {
            String me = me(c);
            JsonObject upload = found(uploads.get(c.require("zmcId")), "upload");
            String recordId = newId("r");
            JsonObject r = new JsonObject();
            r.addProperty("recordId", recordId);
            r.addProperty("userId", me);
            r.addProperty("beatId", c.get("beatId") != null ? c.get("beatId") : "");
            r.addProperty("title", c.get("title") != null ? c.get("title") : "");
            r.addProperty("description", c.get("description") != null ? c.get("description") : "");
            r.addProperty("type", "video".equals(upload.get("kind").getAsString()) ? 2 : 1);
            r.addProperty("privacy", c.getInt("privacy", 0));
            r.addProperty("createdTime", System.currentTimeMillis());
            // The length the app recorded, in whole seconds; a video picked from the gallery comes with none (0).
            r.addProperty("seconds", c.getInt("duration", 0) > 0 ? c.getInt("duration", 0) : 3);
            if (c.get("placeId") != null) {
                r.addProperty("placeId", c.get("placeId")); // the place the singer picked
            }
            if (c.get("duetWith") != null) {
                r.addProperty("duetWith", c.get("duetWith")); // sung with a waiting duet: a full duet
            }
            // Its look as the singer chose it, and the picture uploaded for it.
            r.addProperty("displayType", c.getInt("displayType", 0));
            r.addProperty("displayId", c.getInt("displayId", 0));
            if (c.get("imgThumbnail") != null) {
                r.addProperty("imgThumbnail", c.get("imgThumbnail"));
            }
            records.put(recordId, r);
            if ((c.getInt("attributes", 0) & 64) != 0) {
                setOf(blockedCommentRecords, me).add(recordId); // the singer blocked its comments
            }
            return recordJson(recordId, c);
        });
        on("v1/record/my/update/privacy", c -> {
            JsonObject r = ownRecord(c);
            r.addProperty("privacy", c.getInt("type", 0));
            return recordJson(r.get("recordId").getAsString(), c);
        });
        on("v1/record/my/remove/detail", c -> {
            records.remove(ownRecord(c).get("recordId").getAsString());
            return null;
        });

        // beats, songs, genres
        // The beat page: its creator, its public records (hot: most liked first; recent: newest first) and waiting duets.
        on("v1/beat/core/get/detail", c -> {
            String beatId = c.require("beatId");
            JsonObject json = beatJson(beatId, c);
            JsonObject b = beats.get(beatId);
            json.addProperty("createdBy", b.has("uploaderId") ? users.get(b.get("uploaderId").getAsString()).get("username").getAsString()
                    : songs.get(b.get("mediaId").getAsString()).get("artists").getAsString());
            List<JsonObject> recent = recordsWhere(c, r -> beatId.equals(r.get("beatId").getAsString()) && isPublic(r));
            List<JsonObject> hot = new ArrayList<>(recent);
            hot.sort((x, y) -> recordLikes.getOrDefault(y.get("recordId").getAsString(), Collections.emptySet()).size()
                    - recordLikes.getOrDefault(x.get("recordId").getAsString(), Collections.emptySet()).size());
            json.add("hotRecords", page(hot, c));
            json.add("recentRecords", page(recent, c));
            json.add("duetRecords", page(recordsWhere(c, r -> beatId.equals(r.get("beatId").getAsString()) && r.get("type").getAsInt() == 3), c));
            return json;
        });
        on("v1/beat/core/get/by_map_media", c -> beatJson(c.require("beatId"), c));
        on("v1/media/core/get/detail", c -> songWithBeats(c.require("token"), c));
        on("v1/genre/core/get/list", c -> page(genreList(c), c));
        on("v1/genre/core/get/detail", c -> {
            JsonObject genre = genreJson(found(genres.get(c.require("genreId")), "genre"), c);
            genre.add("beats", beatsPage(c, b -> c.require("genreId").equals(songs.get(b.get("mediaId").getAsString()).get("genreId").getAsString())));
            return genre;
        });
        on("v1/beat/core/get/list_by_genre", c -> {
            List<JsonObject> list = new ArrayList<>();
            beats.values().stream().filter(b -> c.require("genreId").equals(songs.get(b.get("mediaId").getAsString()).get("genreId").getAsString()))
                    .forEach(b -> list.add(beatJson(b.get("beatId").getAsString(), c)));
            return page(list, c);
        });
        on("v1/beat/core/get/recommend", c -> {
            List<JsonObject> list = new ArrayList<>();
            beats.keySet().forEach(id -> list.add(beatJson(id, c)));
            return page(list, c);
        });
        // The new beat always gets genre g1, 3 seconds and censorStatus 1 at once, whatever file
        // was uploaded.
        on("v1/beat/my/put/detail", c -> {
            String me = me(c);
            found(uploads.get(c.require("zmcId")), "upload");
            String mediaId = newId("m");
            JsonObject song = new JsonObject();
            song.addProperty("mediaId", mediaId);
            song.addProperty("title", c.require("songName"));
            song.addProperty("artists", c.get("artistName") != null ? c.get("artistName") : "");
            song.addProperty("genreId", "g1");
            songs.put(mediaId, song);
            String beatId = newId("b");
            JsonObject beat = new JsonObject();
            beat.addProperty("beatId", beatId);
            beat.addProperty("mediaId", mediaId);
            beat.addProperty("title", c.require("songName"));
            beat.addProperty("uploaderId", me);
            beat.addProperty("seconds", 3);
            beat.addProperty("censorStatus", 1);
            beats.put(beatId, beat);
            return beatJson(beatId, c);
        });
        on("v1/search/core/get/mixed", c -> {
            String keyword = c.require("keyword").toLowerCase();
            List<JsonObject> found = new ArrayList<>();
            songs.values().stream().filter(s -> s.get("title").getAsString().toLowerCase().contains(keyword))
                    .forEach(s -> found.add(songWithBeats(s.get("mediaId").getAsString(), c)));
            List<JsonObject> people = new ArrayList<>();
            users.values().stream().filter(u -> u.get("displayName").getAsString().toLowerCase().contains(keyword))
                    .forEach(u -> people.add(userJson(u.get("userId").getAsString(), meOrNull(c))));
            // The all page reads songs under placeHolder 16 and people under 17.
            JsonArray items = placedSections(16, "Songs", page(found, c)).getAsJsonArray("items");
            items.addAll(placedSections(17, "People", page(people, c)).getAsJsonArray("items"));
            JsonObject mixed = new JsonObject();
            mixed.add("items", items);
            return mixed;
        });

        // comments
        on("v1/comment/core/get/list", c -> {
            String target = c.require("targetId");
            List<JsonObject> list = new ArrayList<>();
            comments.values().stream().filter(x -> target.equals(x.get("targetId").getAsString()))
                    .forEach(x -> list.add(0, commentJson(x, meOrNull(c))));
            // Order 2 lists the most liked first, any other (1: the server's choice) the newest first (0); the page names its order.
            int order = c.getInt("order", 0) == 2 ? 2 : 0;
            if (order == 2) list.sort((a, b) -> b.get("totalLike").getAsInt() - a.get("totalLike").getAsInt());
            JsonObject page = page(list, c);
            page.addProperty("order", order);
            return page;
        });
        on("v1/comment/user/put/new", c -> addComment(c, c.require("targetId")));
        on("v1/comment/user/put/reply", c -> addComment(c, c.require("commentId")));
        on("v1/comment/core/get/detail", c -> {
            // The thread: the comment with the page of its replies.
            JsonObject thread = commentJson(found(comments.get(c.require("commentId")), "comment"), meOrNull(c));
            List<JsonObject> replies = new ArrayList<>();
            comments.values().stream().filter(x -> c.require("commentId").equals(x.get("targetId").getAsString()))
                    .forEach(x -> replies.add(commentJson(x, meOrNull(c))));
            thread.add("replies", page(replies, c));
            return thread;
        });
        on("v1/comment/user/remove/by_id", c -> {
            JsonObject comment = found(comments.get(c.require("commentId")), "comment");
            // Its author or the owner of the record or post it is on may remove it.
            String targetId = comment.get("targetId").getAsString();
            JsonObject target = records.containsKey(targetId) ? records.get(targetId) : posts.get(targetId);
            if (!comment.get("userId").getAsString().equals(me(c)) && (target == null || !target.get("userId").getAsString().equals(me(c)))) {
                throw new ApiError(ERR_GENERIC, "not yours");
            }
            comments.remove(c.require("commentId"));
            return commentJson(comment, me(c));
        });
        on("v1/comment/user/do/like", c -> like(found(comments.get(c.require("commentId")), "comment"), me(c), true));
        on("v1/comment/user/do/unlike", c -> like(found(comments.get(c.require("commentId")), "comment"), me(c), false));

        // groups, posts, chat
        on("v1/group/my/get/list", c -> {
            JsonArray lists = new JsonArray();
            lists.add(myGroups(c));
            JsonObject groupList = new JsonObject();
            groupList.add("items", lists);
            return groupList;
        });
        on("v1/group/my/get/list_more", this::myGroups);
        on("v1/group/core/get/detail", c -> {
            JsonObject g = found(groups.get(c.require("groupId")), "group");
            JsonObject json = groupJson(g);
            json.addProperty("role", roleIn(g, meOrNull(c)));
            // Its members, whose avatars the group's home shows.
            json.add("members", usersPage(c, memberIds(g)));
            // The group's latest posts come with it: its feed opens on them.
            List<JsonObject> latest = new ArrayList<>();
            posts.values().stream().filter(p -> p.has("groupId") && g.get("groupId").getAsString().equals(p.get("groupId").getAsString())
                    && !(p.has("pending") && p.get("pending").getAsBoolean())).forEach(p -> latest.add(postJson(p, c)));
            Collections.reverse(latest);
            json.add("posts", page(latest, c));
            return json;
        });
        on("v1/group/user/do/join", c -> {
            JsonObject g = found(groups.get(c.require("groupId")), "group");
            String me = me(c);
            if (!memberIds(g).contains(me)) {
                // With join approval on, a user joins by a request (send/member_request) that a moderator approves.
                if (g.has("censorMember") && g.get("censorMember").getAsBoolean()) {
                    throw new ApiError(ERR_GENERIC, "join requests wait for approval");
                }
                g.getAsJsonArray("members").add(me);
            }
            return null;
        });
        on("v1/group/user/do/leave", c -> {
            JsonObject g = found(groups.get(c.require("groupId")), "group");
            JsonArray members = new JsonArray();
            String me = me(c);
            memberIds(g).stream().filter(id -> !id.equals(me)).forEach(members::add);
            g.add("members", members);
            return null;
        });
        on("v1/post/my/put/detail", c -> {
            String me = me(c);
            String groupId = c.require("groupId");
            if (!memberIds(found(groups.get(groupId), "group")).contains(me)) {
                throw new ApiError(ERR_GENERIC, "not a member");
            }
            JsonObject post = addPost(me, groupId, c);
            JsonObject g = groups.get(groupId);
            // With post approval on, a member's post waits for its owner or a moderator.
            if (g.has("censorPost") && g.get("censorPost").getAsBoolean() && !g.get("ownerId").getAsString().equals(me)
                    && !contains(arrayOf(g, "moderators"), me)) {
                post.addProperty("pending", true);
            }
            return postJson(post, c);
        });
        on("v1/diary/my/put/detail", c -> postJson(addPost(me(c), null, c), c));
        on("v1/post/core/get/by_group", c -> {
            List<JsonObject> list = new ArrayList<>();
            posts.values().stream().filter(p -> p.has("groupId") && c.require("groupId").equals(p.get("groupId").getAsString())
                            && !(p.has("pending") && p.get("pending").getAsBoolean()))
                    .forEach(p -> list.add(postJson(p, c)));
            Collections.reverse(list);
            return page(list, c);
        });
        on("v1/diary/core/get/list_by_user", c -> {
            List<JsonObject> list = new ArrayList<>();
            posts.values().stream().filter(p -> !p.has("groupId") && c.require("userId").equals(p.get("userId").getAsString()))
                    .forEach(p -> list.add(postJson(p, c)));
            Collections.reverse(list);
            return page(list, c);
        });
        on("v1/post/core/get/detail", c -> postJson(found(posts.get(c.require("groupPostId")), "post"), c));
        on("v1/diary/core/get/detail", c -> postJson(found(posts.get(c.require("postId")), "post"), c));
        on("v1/post/user/do/like", c -> like(found(posts.get(c.require("id")), "post"), me(c), true));
        on("v1/post/user/do/unlike", c -> like(found(posts.get(c.require("id")), "post"), me(c), false));
        on("v1/diary/user/do/like", c -> like(found(posts.get(c.require("id")), "post"), me(c), true));
        on("v1/diary/user/do/unlike", c -> like(found(posts.get(c.require("id")), "post"), me(c), false));
        on("v1/post/my/remove/detail", c -> {
            JsonObject p = found(posts.get(c.require("id")), "post");
            if (!p.get("userId").getAsString().equals(me(c))) {
                throw new ApiError(ERR_GENERIC, "not yours");
            }
            posts.remove(c.require("id"));
            return null;
        });
        on("v1/chat/user/send/new", c -> {
            String me = me(c);
            if (!memberIds(found(groups.get(c.require("groupId")), "group")).contains(me)) {
                throw new ApiError(ERR_GENERIC, "not a member");
            }
            JsonObject chat = new JsonObject();
            chat.addProperty("chatId", newId("c"));
            chat.addProperty("groupId", c.require("groupId"));
            chat.addProperty("userId", me);
            chat.addProperty("content", c.require("content"));
            chat.addProperty("createdTime", System.currentTimeMillis());
            if (c.get("tagUserIds") != null && !c.get("tagUserIds").isEmpty()) {
                chat.addProperty("tagUserIds", c.get("tagUserIds"));
            }
            chats.put(chat.get("chatId").getAsString(), chat);
            return chatJson(chat, me);
        });
        on("v1/chat/core/get/list_by_group", c -> {
            List<JsonObject> list = new ArrayList<>();
            chats.values().stream().filter(x -> c.require("groupId").equals(x.get("groupId").getAsString()))
                    .forEach(x -> list.add(chatJson(x, meOrNull(c))));
            Collections.reverse(list);
            return page(list, c);
        });
        on("v1/chat/user/remove/by_id", c -> {
            JsonObject chat = found(chats.get(c.require("chatId")), "chat");
            if (!chat.get("userId").getAsString().equals(me(c))) {
                throw new ApiError(ERR_GENERIC, "not yours");
            }
            chats.remove(c.require("chatId"));
            return chatJson(chat, me(c));
        });
        on("v1/chat/user/do/like", c -> like(found(chats.get(c.require("chatId")), "chat"), me(c), true));
        on("v1/chat/user/do/unlike", c -> like(found(chats.get(c.require("chatId")), "chat"), me(c), false));

        // gifts and wallet
        on("v1/gift/core/get/group", c -> {
            List<JsonObject> list = new ArrayList<>(gifts.values());
            return sections("Gifts", page(list, c));
        });
        on("v1/iap/wallet/get/detail", c -> {
            // Read both as the wallet (coin, star) and as its reward sections.
            JsonObject user = users.get(me(c));
            int coin = user.get("coin").getAsInt();
            int star = user.has("star") ? user.get("star").getAsInt() : 0;
            JsonObject wallet = new JsonObject();
            wallet.addProperty("coin", coin);
            wallet.addProperty("point", star);
            wallet.addProperty("diamond", 0);
            for (String[] section : new String[][]{{"coinSection", "Coin"}, {"pointSection", "Star"}, {"diamondSection", "Diamond"}, {"adsSection", "Ads"}}) {
                JsonObject reward = new JsonObject();
                reward.addProperty("txt", section[1]);
                reward.addProperty("amount", "coinSection".equals(section[0]) ? coin : "pointSection".equals(section[0]) ? star : 0);
                reward.addProperty("enabled", true);
                wallet.add(section[0], reward);
            }
            // The coin card's button opens the coin packs.
            wallet.getAsJsonObject("coinSection").addProperty("btnTxt", "Top up");
            wallet.getAsJsonObject("coinSection").addProperty("link", "karaoke://topup");
            return wallet;
        });
        on("v1/iap/coin/get/products", c -> {
            JsonObject products = new JsonObject();
            products.add("packs", coinPacks);
            JsonObject answer = new JsonObject();
            answer.add("products", products);
            return answer;
        });
        on("v1/record/my/give/my_record", c -> {
            // One's own record given to a friend: the friend is told, with the gift theme's code as the notice's type.
            String me = me(c);
            JsonObject record = found(records.get(c.require("recordId")), "record");
            if (!me.equals(record.get("userId").getAsString())) {
                throw new ApiError(ERR_GENERIC, "not yours");
            }
            String friend = found(users.get(c.require("userId")), "user").get("userId").getAsString();
            notify(friend, c.getInt("theme", 16000), me, record.get("recordId").getAsString(), c.get("message") == null ? "" : c.get("message"));
            return null;
        });

        // notifications
        on("v1/notification/user/get/list", c -> page(notificationsOf(me(c)), c));
        on("v1/notification/user/get/default", c -> {
            JsonArray items = new JsonArray();
            // 37 and 39: the boxes that open the received gifts and the group notifications, each with its latest one.
            for (int placeHolder : new int[]{37, 39}) {
                JsonObject box = new JsonObject();
                box.addProperty("placeHolder", placeHolder);
                JsonArray latest = new JsonArray();
                (placeHolder == 37 ? donations.getOrDefault(me(c), Collections.emptyList()) : groupNotificationsOf(me(c))).stream().limit(1).forEach(latest::add);
                box.add("items", latest);
                JsonObject wrappedBox = new JsonObject();
                wrappedBox.add("section", box);
                items.add(wrappedBox);
            }
            JsonObject wrapped = new JsonObject();
            // 36: the notifications the app groups by time; the placeHolder comes before the items.
            JsonObject section = new JsonObject();
            section.addProperty("placeHolder", 36);
            page(notificationsOf(me(c)), c).entrySet().forEach(e -> section.add(e.getKey(), e.getValue()));
            wrapped.add("section", section);
            items.add(wrapped);
            JsonObject page = new JsonObject();
            page.add("items", items);
            return page;
        });
        on("v1/notification/user/get/detail", c -> notificationsOf(me(c)).stream()
                .filter(n -> c.require("notificationId").equals(n.get("notificationId").getAsString()))
                .findFirst().orElseThrow(() -> new ApiError(ERR_NOT_FOUND, "notification not found")));
        // The token is only kept, for tests to read through pushToken; nothing here sends a push.
        on("v1/notification/user/subscribe/device", c -> {
            users.get(me(c)).addProperty("pushToken", c.require("token"));
            return new JsonObject();
        });

        // quiz
        on("v1/quiz/core/get/detail", c -> quizJson(found(quizzes.get(c.require("quizId")), "quiz")));
        on("v1/quiz/user/select/pool", c -> {
            JsonObject quiz = found(quizzes.get(c.require("quizId")), "quiz");
            // In the shape of the app's QuizPool: the chosen pool's questions and how many of them the turn asks.
            JsonObject pool = new JsonObject();
            pool.addProperty("quizId", c.require("quizId"));
            pool.addProperty("poolId", c.require("choice"));
            pool.addProperty("noQuestions", quiz.getAsJsonArray("questions").size());
            pool.add("items", quizJson(quiz).get("questions"));
            return pool;
        });
        on("v1/quiz/user/submit/answer", c -> {
            me(c);
            JsonObject quiz = found(quizzes.get(c.require("quizId")), "quiz");
            JsonObject question = quiz.getAsJsonArray("questions").get(c.getInt("questionId", 0)).getAsJsonObject();
            JsonObject result = new JsonObject();
            // Options are numbered from 1 (optionId 0 is the app's "no answer", a question left to time out).
            boolean right = question.get("answer").getAsInt() + 1 == c.getInt("optionId", -1);
            result.addProperty("isCorrect", right);
            result.addProperty("correctIndex", question.get("answer").getAsInt());
            result.addProperty("point", right ? 10 : 0);
            return result;
        });
        on("v1/quiz/user/submit/summary", c -> {
            me(c);
            JsonObject quiz = found(quizzes.get(c.require("quizId")), "quiz");
            // The body is the turn's answers; each is checked against its question.
            JsonArray questions = quiz.getAsJsonArray("questions");
            JsonArray answers = new Gson().fromJson(new String(c.body, java.nio.charset.StandardCharsets.UTF_8), JsonArray.class);
            int correct = 0;
            for (JsonElement a : answers) {
                JsonObject answer = a.getAsJsonObject();
                int q = answer.has("questionId") ? answer.get("questionId").getAsInt() : -1;
                if (q >= 0 && q < questions.size() && answer.has("optionId")
                        && questions.get(q).getAsJsonObject().get("answer").getAsInt() + 1 == answer.get("optionId").getAsInt()) correct++;
            }
            JsonObject summary = new JsonObject();
            summary.addProperty("quizId", c.require("quizId"));
            summary.addProperty("title", quiz.get("title").getAsString());
            // The line above the counts that tells what they are.
            summary.addProperty("desc", "Right answers " + correct + " of " + questions.size() + ", points " + correct * 10);
            summary.addProperty("noCorrect", correct);
            summary.addProperty("noQuestion", questions.size());
            summary.addProperty("points", correct * 10);
            summary.addProperty("isCompleted", answers.size() >= questions.size());
            return summary;
        });
        on("v1/onboard/user/get/questions", c -> {
            JsonObject list = new JsonObject();
            list.add("items", onboardQuestions);
            return list;
        });
    }

    private JsonObject followingPage(Call c, String nextPath) {
        Set<String> followed = c.session == null ? null : following(me(c));
        JsonObject playlist = page(recordsWhere(c, r -> (followed == null || followed.contains(r.get("userId").getAsString()))
                && isPublic(r)), c);
        if (playlist.has("loadMore")) {
            playlist.addProperty("loadMore", nextPath);
        }
        return playlist;
    }

    private JsonObject sessionUser(String userId, String token) {
        JsonObject info = userJson(userId, userId);
        info.addProperty("session", token);
        return info;
    }

    private JsonObject myGroups(Call c) {
        String me = me(c);
        List<JsonObject> list = new ArrayList<>();
        groups.values().stream().filter(g -> memberIds(g).contains(me)).forEach(g -> list.add(groupJson(g)));
        JsonObject page = page(list, c);
        if (page.has("loadMore")) {
            page.addProperty("loadMore", "v1/group/my/get/list_more");
        }
        return page;
    }

    private static JsonObject idList(Set<String> ids) {
        JsonObject json = new JsonObject();
        JsonArray items = new JsonArray();
        ids.forEach(items::add);
        json.add("items", items);
        return json;
    }

    private JsonObject ownRecord(Call c) {
        JsonObject r = found(records.get(c.require("id")), "record");
        if (!r.get("userId").getAsString().equals(me(c))) {
            throw new ApiError(ERR_GENERIC, "not yours");
        }
        return r;
    }

    private Object like(JsonObject item, String me, boolean like) {
        Set<String> likes = likeSet(item);
        if (like) {
            likes.add(me);
        } else {
            likes.remove(me);
        }
        setLikes(item, likes);
        return null;
    }

    private JsonObject addComment(Call c, String targetId) {
        String me = me(c);
        JsonObject comment = new JsonObject();
        comment.addProperty("commentId", newId("cm"));
        comment.addProperty("targetId", targetId);
        comment.addProperty("userId", me);
        // A sticker comment carries the sticker's number instead of a text.
        comment.addProperty("content", c.get("stickerId") != null ? "" : c.require("content"));
        if (c.get("stickerId") != null) {
            comment.addProperty("stickerId", c.getInt("stickerId", 0));
            comment.addProperty("stickerUrl", c.baseUrl + "media/sticker/" + c.get("stickerId") + ".png");
        }
        comment.addProperty("createdTime", System.currentTimeMillis());
        if (c.get("tagUserIds") != null && !c.get("tagUserIds").isEmpty()) {
            comment.addProperty("tagUserIds", c.get("tagUserIds"));
        }
        comments.put(comment.get("commentId").getAsString(), comment);
        JsonObject record = records.get(targetId);
        if (record != null) {
            notify(record.get("userId").getAsString(), 4, me, targetId, comment.get("content").getAsString());
        }
        return commentJson(comment, me);
    }

    private JsonObject addPost(String me, String groupId, Call c) {
        JsonObject post = new JsonObject();
        post.addProperty("postId", newId("p"));
        post.addProperty("userId", me);
        if (groupId != null) {
            post.addProperty("groupId", groupId);
        }
        post.addProperty("text", c.get("text") != null ? c.get("text") : "");
        post.addProperty("type", c.getInt("type", 1));
        if (c.get("attachmentIds") != null && records.containsKey(c.get("attachmentIds"))) {
            // A post of type 20 carries one of the user's records.
            post.addProperty("recordId", c.get("attachmentIds"));
        } else if (c.getInt("type", 1) == 10 && c.get("attachmentIds") != null) {
            // A photo post (type 10) keeps its uploaded picture's address, its ratio and a link sent with it.
            JsonObject photo = new JsonObject();
            photo.addProperty("url", c.get("attachmentIds"));
            photo.addProperty("ratio", c.get("ratios") != null ? Double.parseDouble(c.get("ratios").split(",")[0]) : 1);
            if (c.get("link") != null) {
                photo.addProperty("link", c.get("link"));
                photo.addProperty("title", c.get("linkTitle"));
                photo.addProperty("category", c.get("linkCategory"));
            }
            post.add("photo", photo);
        }
        post.addProperty("createdTime", System.currentTimeMillis());
        posts.put(post.get("postId").getAsString(), post);
        return post;
    }

    /** A record's type as the app reads it: 1 voice, 2 video; a half duet (3 here) is one of them as its upload was. */
    private static int appType(JsonObject r) {
        int type = r.get("type").getAsInt();
        return type != 3 ? type : r.has("kind") && "video".equals(r.get("kind").getAsString()) ? 2 : 1;
    }

    private static List<String> memberIds(JsonObject group) {
        List<String> ids = new ArrayList<>();
        group.getAsJsonArray("members").forEach(e -> ids.add(e.getAsString()));
        return ids;
    }

    private List<JsonObject> notificationsOf(String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject n : notifications.getOrDefault(userId, Collections.emptyList())) {
            JsonObject json = n.deepCopy();
            json.remove("fromUser");
            json.add("user", userJson(n.get("fromUser").getAsString(), userId));
            json.addProperty("createdTime", n.get("createdTime").getAsLong() / 1000); // the app reads it in seconds
            list.add(json);
        }
        return list;
    }

    /** A user's group notifications: the app's action 100, the one the groups screen opens by the link it carries. */
    private List<JsonObject> groupNotificationsOf(String userId) {
        List<JsonObject> list = notificationsOf(userId);
        list.removeIf(n -> n.get("type").getAsInt() != 100);
        return list;
    }

    private JsonObject quizJson(JsonObject quiz) {
        JsonObject json = new JsonObject();
        json.addProperty("quizId", quiz.get("quizId").getAsString());
        json.addProperty("title", quiz.get("title").getAsString());
        JsonArray questions = new JsonArray();
        // In the shape of the app's Question: its index as id, a text question (type 1) with its time and options (numbered from 1).
        for (JsonElement e : quiz.getAsJsonArray("questions")) {
            JsonObject seeded = e.getAsJsonObject();
            JsonObject q = new JsonObject();
            q.addProperty("questionId", questions.size());
            q.addProperty("type", 1);
            q.addProperty("content", seeded.get("content").getAsString());
            q.addProperty("limitedSec", seeded.get("limitedSec").getAsInt());
            JsonArray options = new JsonArray();
            for (JsonElement o : seeded.getAsJsonArray("options")) {
                JsonObject option = new JsonObject();
                option.addProperty("optionId", options.size() + 1);
                option.addProperty("content", o.getAsString());
                options.add(option);
            }
            JsonObject items = new JsonObject();
            items.add("items", options);
            q.add("options", items);
            questions.add(q);
        }
        json.add("questions", questions);
        // The pool screen lists the quiz's pools under its title.
        JsonObject pools = new JsonObject();
        pools.addProperty("text", quiz.get("title").getAsString());
        JsonArray items = new JsonArray();
        for (JsonElement p : quiz.getAsJsonArray("pools")) {
            JsonObject item = new JsonObject();
            item.addProperty("poolId", p.getAsString());
            item.addProperty("title", p.getAsString());
            items.add(item);
        }
        pools.add("items", items);
        json.add("pools", pools);
        return json;
    }

    /** Any v1/upload/my/put/<kind>: keeps the file's size and kind and answers its media id. */
    private Object upload(Call c) {
        me(c);
        String kind = c.path.substring(c.path.lastIndexOf('/') + 1);
        String zmcId = newId("z");
        JsonObject upload = new JsonObject();
        upload.addProperty("kind", kind);
        // Only the body's length is kept, not its bytes: a later media/upload/ request gets a grey
        // square for an image upload and silence for any other.
        upload.addProperty("size", c.body.length);
        uploads.put(zmcId, upload);
        JsonObject image = new JsonObject();
        image.addProperty("zmcId", zmcId);
        image.addProperty("url", c.baseUrl + "media/upload/" + zmcId);
        // An uploaded image (ZmcImage) reads its address as the result.
        image.addProperty("result", c.baseUrl + "media/upload/" + zmcId);
        return image;
    }

    /** Ids a user keeps in one of the per-user sets (blocks, saved duets, skipped items). */
    private static Set<String> setOf(Map<String, Set<String>> by, String userId) {
        return by.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }

    private Object add(Map<String, Set<String>> by, Call c) {
        setOf(by, me(c)).add(c.require("id"));
        return null;
    }

    private Object remove(Map<String, Set<String>> by, Call c) {
        setOf(by, me(c)).remove(c.require("id"));
        return null;
    }

    /** A singer's fans: the users who follow them. */
    private List<String> fansOf(String userId) {
        List<String> fans = new ArrayList<>();
        following.forEach((who, set) -> {
            if (set.contains(userId)) {
                fans.add(who);
            }
        });
        return fans;
    }

    /** The seeded covers or frames, the one the user chose (under key) active. */
    private List<JsonObject> active(JsonArray items, String userId, String key) {
        JsonObject user = userId == null ? new JsonObject() : users.get(userId);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            item.addProperty("isActive", user.has(key) && user.get(key).getAsString().equals(item.get("id").getAsString()));
            list.add(item);
        }
        return list;
    }

    private JsonObject usersPage(Call c, Iterable<String> ids) {
        return page(usersJson(ids, meOrNull(c)), c);
    }

    /** The first item of a list as its page, the rest behind its "more" (the home and explore sections). */
    private static JsonObject preview(List<JsonObject> list, Call c) {
        JsonObject page = page(list.subList(0, Math.min(1, list.size())), c);
        page.addProperty("hasMore", list.size() > 1);
        return page;
    }

    private List<JsonObject> genreList(Call c) {
        List<JsonObject> list = new ArrayList<>();
        genres.values().forEach(g -> list.add(genreJson(g, c)));
        return list;
    }

    /** A genre with its tile, a picture with its name that the stand-in makes (media/genre/<id>.png). */
    private static JsonObject genreJson(JsonObject g, Call c) {
        JsonObject json = g.deepCopy();
        json.addProperty("thumb", c.baseUrl + "media/genre/" + g.get("genreId").getAsString() + ".png");
        json.addProperty("bigThumb", c.baseUrl + "media/genre/" + g.get("genreId").getAsString() + ".png");
        return json;
    }

    private List<JsonObject> topicList(Call c) {
        List<JsonObject> list = new ArrayList<>();
        topics.values().forEach(t -> list.add(topicJson(t, c)));
        return list;
    }

    /** A topic with its picture, its name on a tile as a genre's (media/topic/<id>.png). */
    private static JsonObject topicJson(JsonObject t, Call c) {
        JsonObject json = t.deepCopy();
        json.addProperty("imgThumbnail", c.baseUrl + "media/topic/" + t.get("topicId").getAsString() + ".png");
        return json;
    }

    private List<JsonObject> songList(Call c) {
        List<JsonObject> list = new ArrayList<>();
        songs.keySet().forEach(id -> list.add(songJson(id, meOrNull(c))));
        return list;
    }

    /** A song with the page of its beats. */
    private JsonObject songWithBeats(String mediaId, Call c) {
        JsonObject song = songJson(mediaId, meOrNull(c));
        List<JsonObject> list = new ArrayList<>();
        beats.values().stream().filter(b -> mediaId.equals(b.get("mediaId").getAsString()))
                .forEach(b -> list.add(beatJson(b.get("beatId").getAsString(), c)));
        song.add("beats", page(list, c));
        return song;
    }

    /** The beats the user has sung. */
    private List<JsonObject> interacted(Call c, String userId) {
        List<JsonObject> list = new ArrayList<>();
        beats.values().stream().filter(b -> records.values().stream().anyMatch(r -> r.get("userId").getAsString().equals(userId)
                && r.get("beatId").getAsString().equals(b.get("beatId").getAsString()))).forEach(b -> list.add(beatJson(b.get("beatId").getAsString(), c)));
        return list;
    }

    /** A beat that a half duet waits on. */
    private boolean hasWaitingDuet(JsonObject b) {
        return records.values().stream()
                .anyMatch(r -> r.get("type").getAsInt() == 3 && r.get("beatId").getAsString().equals(b.get("beatId").getAsString()));
    }

    private JsonObject beatsPage(Call c, java.util.function.Predicate<JsonObject> filter) {
        List<JsonObject> list = new ArrayList<>();
        beats.values().stream().filter(filter).forEach(b -> list.add(beatJson(b.get("beatId").getAsString(), c)));
        return page(list, c);
    }

    /** The public records of the places (inside the box of the corners topLeft and botRight, when given), one cluster per place at its location (heat: only the count). */
    private JsonObject clusters(Call c, java.util.function.Predicate<JsonObject> filter, boolean heat) {
        JsonArray items = new JsonArray();
        for (JsonObject place : places.values()) {
            String placeId = place.get("placeId").getAsString();
            if (c.get("topLeft") != null && c.get("botRight") != null && !inBox(c, place)) {
                continue;
            }
            List<JsonObject> list = recordsWhere(c, r -> isPublic(r) && r.has("placeId")
                    && placeId.equals(r.get("placeId").getAsString()) && filter.test(r));
            if (list.isEmpty()) {
                continue;
            }
            JsonObject cluster = new JsonObject();
            cluster.addProperty("loc", place.get("location").getAsString());
            if (heat) {
                cluster.addProperty("count", list.size());
            } else {
                cluster.addProperty("geohash", placeId);
                cluster.add("records", page(list, c));
            }
            items.add(cluster);
        }
        JsonObject section = new JsonObject();
        section.add("items", items);
        return section;
    }

    private JsonObject groupOf(Call c) {
        return found(groups.get(c.require("id")), "group");
    }

    private JsonArray arrayOf(JsonObject item, String key) {
        if (!item.has(key)) {
            item.add(key, new JsonArray());
        }
        return item.getAsJsonArray(key);
    }

    /** Whether the place lies inside the box of the call's corners topLeft and botRight ("lat,lng" each). */
    private static boolean inBox(Call c, JsonObject place) {
        String[] at = place.get("location").getAsString().split(","), a = c.require("topLeft").split(","), b = c.require("botRight").split(",");
        return between(at[0], a[0], b[0]) && between(at[1], a[1], b[1]);
    }

    /** Whether a coordinate lies between two others, in either order. */
    private static boolean between(String value, String from, String to) {
        double v = Double.parseDouble(value), p = Double.parseDouble(from), q = Double.parseDouble(to);
        return Math.min(p, q) <= v && v <= Math.max(p, q);
    }

    /** Public as the app reads a record's privacy: 1 private, 3 unlisted, anything else (0, 2) public. */
    private static boolean isPublic(JsonObject r) {
        int privacy = r.get("privacy").getAsInt();
        return privacy != 1 && privacy != 3;
    }

    private static boolean contains(JsonArray array, String id) {
        for (JsonElement e : array) {
            if (e.getAsString().equals(id)) {
                return true;
            }
        }
        return false;
    }

    private static void removeFrom(JsonArray array, String id) {
        for (int i = array.size() - 1; i >= 0; i--) {
            if (array.get(i).getAsString().equals(id)) {
                array.remove(i);
            }
        }
    }

    /** Only the group's owner and moderators may manage it. */
    /** What the group is to the user: role, whether it manages the group, and the posts waiting there. */
    private JsonObject personalizeJson(JsonObject g, String userId) {
        JsonObject info = new JsonObject();
        info.addProperty("groupId", g.get("groupId").getAsString());
        int role = roleIn(g, userId);
        info.addProperty("role", role);
        info.addProperty("allowGroupManagement", role == 1 || role == 2);
        info.addProperty("totalWaiting", posts.values().stream().filter(p -> p.has("pending") && p.get("pending").getAsBoolean()
                && g.get("groupId").getAsString().equals(p.get("groupId").getAsString())).count());
        return info;
    }

    /** One approval setting of a group as the control panel shows it: on or off, shown and changeable, with its note. */
    private static JsonObject censorSetting(boolean on, String note) {
        JsonObject setting = new JsonObject();
        setting.addProperty("currentStatus", on);
        setting.addProperty("show", true);
        setting.addProperty("allowUpdate", true);
        setting.addProperty("note", note);
        return setting;
    }

    /** The user's role in the group as the app reads it: 1 owner, 2 moderator, 3 member, 5 none. */
    private int roleIn(JsonObject g, String userId) {
        if (userId == null) return 5;
        return g.get("ownerId").getAsString().equals(userId) ? 1 : contains(arrayOf(g, "moderators"), userId) ? 2
                : memberIds(g).contains(userId) ? 3 : 5;
    }

    private JsonObject managedGroup(Call c) {
        JsonObject g = groupOf(c);
        String me = me(c);
        if (!g.get("ownerId").getAsString().equals(me) && !contains(arrayOf(g, "moderators"), me)) {
            throw new ApiError(ERR_GENERIC, "not a moderator");
        }
        return g;
    }

    /** A gift on a record: the sender pays its coins (a type 0 gift) or its points (the stars the wallet shows as points), the record's owner gets its stars, a notification and a received gift to thank. */
    private JsonObject giveGift(Call c, String me, String recordId, String giftId, int quantity) {
        JsonObject gift = found(gifts.get(giftId), "gift");
        JsonObject record = found(records.get(recordId), "record");
        JsonObject user = users.get(me);
        boolean coins = gift.get("type").getAsInt() == 0;
        String balance = coins ? "coin" : "star";
        int price = gift.get(coins ? "coin" : "point").getAsInt() * quantity;
        int has = user.has(balance) ? user.get(balance).getAsInt() : 0;
        if (has < price) {
            throw new ApiError(ERR_GENERIC, coins ? "not enough coins" : "not enough points");
        }
        user.addProperty(balance, has - price);
        JsonObject owner = users.get(record.get("userId").getAsString());
        if ("true".equals(c.get("both"))) {
            // To both singers of a completed duet: half the gifts to its half duet's singer on the half duet, half to its own.
            String half = record.get("duetWith").getAsString();
            receiveGift(c, me, half, users.get(records.get(half).get("userId").getAsString()), gift, quantity /= 2);
        }
        return receiveGift(c, me, recordId, owner, gift, quantity);
    }

    /** The owner's side of a gift on its record: its stars, a notification and a received gift to thank. */
    private JsonObject receiveGift(Call c, String me, String recordId, JsonObject owner, JsonObject gift, int quantity) {
        JsonObject user = users.get(me);
        owner.addProperty("star", (owner.has("star") ? owner.get("star").getAsInt() : 0) + gift.get("star").getAsInt() * quantity);
        notify(owner.get("userId").getAsString(), 16, me, recordId, "sent you " + gift.get("name").getAsString());
        JsonObject donation = new JsonObject();
        donation.addProperty("notificationId", newId("n"));
        donation.addProperty("txId", newId("tx"));
        donation.addProperty("createdTime", System.currentTimeMillis() / 1000);
        donation.addProperty("isCompleted", false);
        JsonObject from = userJson(me, null);
        from.add("gift", gift.deepCopy());
        from.getAsJsonObject("gift").addProperty("thumb", c.baseUrl + "media/gift/" + gift.get("giftId").getAsString() + ".png");
        from.addProperty("amount", quantity);
        from.addProperty("star", gift.get("star").getAsInt() * quantity);
        donation.add("fromUser", from);
        // The row's text names the sender and the gift.
        JsonObject message = new JsonObject();
        message.addProperty("text", user.get("displayName").getAsString() + " sent you " + quantity + " " + gift.get("name").getAsString());
        donation.add("message", message);
        // The stars it brings, in the owner's star history (in the shape of the coin transactions, the amount as "point").
        JsonObject starTx = new JsonObject();
        starTx.addProperty("historyId", newId("h"));
        starTx.addProperty("txId", donation.get("txId").getAsString());
        starTx.addProperty("point", gift.get("star").getAsInt() * quantity);
        starTx.addProperty("status", 1);
        starTx.add("message", message.deepCopy());
        starTx.addProperty("time", System.currentTimeMillis() / 1000);
        starTransactions.computeIfAbsent(owner.get("userId").getAsString(), k -> new ArrayList<>()).add(0, starTx);
        donation.add("record", recordJson(recordId, c));
        donations.computeIfAbsent(owner.get("userId").getAsString(), k -> new ArrayList<>()).add(0, donation);
        return donation;
    }

    private void addCoins(String userId, int coins, String message) {
        JsonObject user = users.get(userId);
        user.addProperty("coin", user.get("coin").getAsInt() + coins);
        // In the shape the app's transaction adapter reads: ids, coins, status, message text, time in seconds.
        JsonObject tx = new JsonObject();
        tx.addProperty("historyId", newId("h"));
        tx.addProperty("txId", newId("o"));
        tx.addProperty("coin", coins);
        tx.addProperty("status", 1);
        JsonObject text = new JsonObject();
        text.addProperty("text", message);
        tx.add("message", text);
        tx.addProperty("time", System.currentTimeMillis() / 1000);
        transactions.computeIfAbsent(userId, k -> new ArrayList<>()).add(0, tx);
    }

    /** A sign-in through the Zalo or Google stand-in: one account per outside id. */
    private JsonObject outsideSignIn(Call c, String provider) {
        // The token is not checked with Zalo or Google. It becomes the account's outside id as it
        // stands, so the same token string always signs into the same account and a new string
        // makes a new account.
        String outsideId = provider + ":" + c.require("token");
        String userId = users.values().stream().filter(u -> u.has("outsideId") && outsideId.equals(u.get("outsideId").getAsString()))
                .map(u -> u.get("userId").getAsString()).findFirst().orElse(null);
        if (userId == null) {
            userId = newId("u");
            JsonObject user = new JsonObject();
            user.addProperty("userId", userId);
            user.addProperty("phone", "");
            user.addProperty("outsideId", outsideId);
            user.addProperty("displayName", "Test " + provider);
            user.addProperty("coin", 0);
            users.put(userId, user);
        }
        String token = newId("t") + Long.toHexString(random.nextLong());
        sessions.put(token, userId);
        return sessionUser(userId, token);
    }

    private void registerMore() {
        on("v1/auth/user/login/by_zalo", c -> outsideSignIn(c, "zalo"));
        on("v1/auth/user/login/by_google", c -> outsideSignIn(c, "google"));

        // profile: settings, check-in, blocks, suggestions
        on("v1/profile/setting/get/default", c -> {
            // The account section (placeHolder 44) carries the signed-in user, whom the profile tab takes as its own;
            // a signed-out caller gets the sections without it.
            JsonObject page = placedSections(44);
            if (meOrNull(c) != null) {
                JsonObject account = usersPage(c, Collections.singletonList(me(c)));
                usersJson(Collections.singletonList(me(c)), me(c)).get(0).entrySet().forEach(e -> account.add(e.getKey(), e.getValue().deepCopy()));
                page = placedSections(44, "Account", account);
            }
            // The friend suggestions (placeHolder 12) preview the suggestion screen, which always offers more.
            JsonObject friends = placedSections(12, "Suggestions",
                    routes.get("v1/profile/core/get/list_user_suggest").apply(c)).getAsJsonArray("items").get(0).getAsJsonObject();
            friends.addProperty("hasMore", true);
            page.getAsJsonArray("items").add(friends);
            return page;
        });
        on("v1/profile/setting/get/personalize", c -> sections("Account", usersPage(c, Collections.singletonList(me(c)))));
        on("v1/profile/my/suggest/username", c -> {
            JsonObject suggest = new JsonObject();
            JsonArray items = new JsonArray();
            String base = users.get(me(c)).get("displayName").getAsString().toLowerCase().replaceAll("[^a-z0-9]", "");
            for (int i = 1; items.size() < 3; i++) {
                String candidate = base + i;
                if (users.values().stream().noneMatch(u -> u.has("username") && candidate.equals(u.get("username").getAsString()))) {
                    items.add(candidate);
                }
            }
            suggest.add("suggest", items);
            return suggest;
        });
        on("v1/profile/my/put/check_in", c -> {
            JsonObject user = users.get(me(c));
            long today = System.currentTimeMillis() / 86_400_000L;
            if (user.has("checkInDay") && user.get("checkInDay").getAsLong() == today) {
                throw new ApiError(ERR_GENERIC, "already checked in today");
            }
            user.addProperty("checkInDay", today);
            user.addProperty("checkIns", (user.has("checkIns") ? user.get("checkIns").getAsInt() : 0) + 1);
            addCoins(me(c), 1, "check-in");
            return null;
        });
        on("v1/profile/my/get/check_in_quest", c -> {
            JsonObject user = users.get(me(c));
            // In the shape of the app's Quest: the user's count and today's flag, and a week of days, those checked in ticked.
            int days = user.has("checkIns") ? user.get("checkIns").getAsInt() : 0;
            JsonObject userQuest = new JsonObject();
            userQuest.addProperty("checkedToday", user.has("checkInDay") && user.get("checkInDay").getAsLong() == System.currentTimeMillis() / 86_400_000L);
            userQuest.addProperty("count", days);
            JsonArray quests = new JsonArray();
            for (int day = 1; day <= 7; day++) {
                JsonObject item = new JsonObject();
                item.addProperty("id", "d" + day);
                item.addProperty("type", 1);
                item.addProperty("value", "+1");
                item.addProperty("isChecked", day <= days);
                item.addProperty("isActived", day == days + 1);
                quests.add(item);
            }
            JsonObject quest = new JsonObject();
            quest.addProperty("title", "Diem danh");
            quest.add("userQuest", userQuest);
            quest.add("quests", quests);
            return quest;
        });
        on("v1/profile/my/update/duet_privacy", c -> {
            users.get(me(c)).addProperty("duetPrivacy", c.getInt("privacy", 0));
            return null;
        });
        on("v1/profile/user/block/user", c -> {
            String me = me(c);
            setOf(blockedUsers, me).add(c.require("id"));
            following(me).remove(c.require("id"));
            return null;
        });
        on("v1/profile/user/unblock/user", c -> remove(blockedUsers, c));
        on("v1/profile/user/get/list_blocked", c -> usersPage(c, setOf(blockedUsers, me(c))));
        on("v1/profile/user/block/user_comment", c -> add(blockedCommentUsers, c));
        on("v1/profile/user/unblock/user_comment", c -> remove(blockedCommentUsers, c));
        on("v1/profile/user/get/list_blocked_comment", c -> usersPage(c, setOf(blockedCommentUsers, me(c))));
        on("v1/record/my/block/comment", c -> add(blockedCommentRecords, c));
        on("v1/record/my/unblock/comment", c -> remove(blockedCommentRecords, c));
        on("v1/record/my/get/list_blocked_comment", c -> {
            Set<String> ids = setOf(blockedCommentRecords, me(c));
            return page(recordsWhere(c, r -> ids.contains(r.get("recordId").getAsString())), c);
        });
        on("v1/profile/user/do/uninterested", c -> add(skipped, c));
        on("v1/media/user/do/uninterested", c -> add(skipped, c));
        java.util.function.Function<Call, Object> suggestions = c -> {
            String me = meOrNull(c);
            List<String> ids = new ArrayList<>();
            for (String id : users.keySet()) {
                if (!id.equals(me) && (me == null || (!following(me).contains(id) && !setOf(skipped, me).contains(id)
                        && !setOf(blockedUsers, me).contains(id)))) {
                    ids.add(id);
                }
            }
            return usersPage(c, ids);
        };
        on("v1/profile/core/get/list_user_suggest", c -> {
            // Finding Zalo friends is offered to whoever did not sign in through Zalo.
            JsonObject page = (JsonObject) suggestions.apply(c);
            JsonObject me = meOrNull(c) == null ? new JsonObject() : users.get(meOrNull(c));
            page.addProperty("suggestZalo", !me.has("outsideId") || !me.get("outsideId").getAsString().startsWith("zalo:"));
            return page;
        });
        on("v1/profile/core/get/list_user_suggest_lite", suggestions);
        on("v1/profile/core/get/list_zalo_suggest", suggestions);
        on("v1/profile/core/get/list_user_suggest_invite_duet", suggestions);
        on("v1/group/user/get/list_invite_suggest", suggestions);
        // The singers of the public records at the places inside the box of the corners topLeft and botRight ("lat,lng" each).
        on("v1/profile/core/get/list_by_bbox", c -> {
            Set<String> ids = new LinkedHashSet<>();
            for (JsonObject r : records.values()) {
                if (isPublic(r) && r.has("placeId") && places.containsKey(r.get("placeId").getAsString()) && inBox(c, places.get(r.get("placeId").getAsString()))) {
                    ids.add(r.get("userId").getAsString());
                }
            }
            return usersPage(c, ids);
        });
        on("v1/profile/my/get/activity_logs", c -> page(activityLogs.getOrDefault(me(c), Collections.emptyList()), c));
        on("v1/achievement/core/get/list_by_user", c -> page(new ArrayList<>(), c));
        on("v1/fan/core/get/list_by_user", c -> usersPage(c, fansOf(c.require("id"))));
        on("v1/fan/core/get/list_by_record", c -> usersPage(c, recordLikes.getOrDefault(c.require("id"), Collections.emptySet())));
        on("v1/record/core/get/list_liked_user", c -> usersPage(c, recordLikes.getOrDefault(c.require("id"), Collections.emptySet())));
        on("v1/post/core/get/list_liked_user", c -> usersPage(c, likeSet(found(posts.get(c.require("id")), "post"))));
        on("v1/fan/my/give/thanks", c -> {
            // The thanks is written first: an empty one is refused and leaves the gift unthanked.
            JsonObject thanks = addComment(c, c.require("txId"));
            donations.getOrDefault(me(c), Collections.emptyList()).stream()
                    .filter(d -> d.get("txId").getAsString().equals(c.require("txId"))).forEach(d -> d.addProperty("isCompleted", true));
            return thanks;
        });

        // records: lists, pins, duets, sharing
        on("v1/record/core/get/list_by_tag", c -> page(recordsWhere(c, r -> r.has("description")
                && r.get("description").getAsString().contains("#" + c.require("tag"))), c));
        java.util.function.Function<Call, Object> related = c -> {
            JsonObject base = records.get(c.get("id"));
            String beatId = base == null ? null : base.get("beatId").getAsString();
            return page(recordsWhere(c, r -> !r.get("recordId").getAsString().equals(c.get("id"))
                    && (beatId == null || beatId.equals(r.get("beatId").getAsString()))), c);
        };
        on("v1/record/core/get/list_related", related);
        on("v1/record/core/get/list_extra_by_record", related);
        on("v1/record/core/get/list_by_diary", related);
        on("v1/record/core/get/list_by_group", c -> {
            List<String> members = memberIds(groupOf(c));
            return page(recordsWhere(c, r -> members.contains(r.get("userId").getAsString())), c);
        });
        // The location parameters are ignored here: every public record is listed, wherever it was
        // sung.
        on("v1/record/core/get/list_by_location", c -> page(recordsWhere(c, r -> isPublic(r)), c));
        // The cluster is not used to filter here either; every public record is listed.
        on("v1/cluster/core/get/list_record", c -> page(recordsWhere(c, r -> isPublic(r)), c));
        on("v1/explore/core/get/list_record", c -> page(recordsWhere(c, r -> isPublic(r)), c));
        on("v1/explore/core/get/new_faces", c -> {
            JsonObject page = page(recordsWhere(c, r -> isPublic(r)), c);
            page.addProperty("title", "Rising stars"); // the screen's title
            return page;
        });
        on("v1/record/core/get/list_wduet_by_user", c -> page(recordsWhere(c, r -> r.get("type").getAsInt() == 3
                && r.get("userId").getAsString().equals(c.get("userId") != null ? c.get("userId") : c.require("id"))), c));
        on("v1/record/core/get/list_wduet_by_beat", c -> page(recordsWhere(c, r -> r.get("type").getAsInt() == 3
                && r.get("beatId").getAsString().equals(c.require("beatId"))), c));
        on("v1/record/core/get/list_cduet_by_wduet", c -> page(recordsWhere(c, r -> r.has("duetWith")
                && r.get("duetWith").getAsString().equals(c.require("id"))), c));
        on("v1/record/my/get/publish_wduet_list", c -> {
            String me = me(c);
            return page(recordsWhere(c, r -> r.get("type").getAsInt() == 3 && r.get("userId").getAsString().equals(me)), c);
        });
        on("v1/explore/wduet/get/filter", c -> page(recordsWhere(c, r -> r.get("type").getAsInt() == 3
                && !setOf(skipped, String.valueOf(meOrNull(c))).contains(r.get("recordId").getAsString())), c));
        on("v1/explore/wduet/do/save", c -> add(savedDuets, c));
        on("v1/explore/wduet/do/reject", c -> add(skipped, c));
        on("v1/record/my/get/list_saved_wduet", c -> {
            Set<String> saved = setOf(savedDuets, me(c));
            return page(recordsWhere(c, r -> saved.contains(r.get("recordId").getAsString())), c);
        });
        on("v1/home/duet/get/list", c -> page(recordsWhere(c, r -> r.get("type").getAsInt() == 3), c));
        on("v1/home/duet/get/list_record", c -> page(recordsWhere(c, r -> r.get("type").getAsInt() == 3), c));
        on("v1/explore/duet/get/default", c -> sections("Duets", page(recordsWhere(c, r -> r.get("type").getAsInt() == 3), c)));
        on("v1/explore/duet/get/personalize", c -> sections("Duets", page(recordsWhere(c, r -> r.get("type").getAsInt() == 3), c)));
        on("v1/explore/duet/get/top_record_full_duet", c -> page(recordsWhere(c, r -> r.has("duetWith")), c));
        java.util.function.Function<Call, Object> topStars = c -> {
            List<String> ids = new ArrayList<>(users.keySet());
            ids.sort((a, b) -> Integer.compare(users.get(b).has("star") ? users.get(b).get("star").getAsInt() : 0,
                    users.get(a).has("star") ? users.get(a).get("star").getAsInt() : 0));
            List<JsonObject> ranked = usersJson(ids, meOrNull(c));
            for (int i = 0; i < ranked.size(); i++) {
                ranked.get(i).addProperty("rank", i + 1); // the place in the whole ranking, not in the page
            }
            JsonObject page = page(ranked, c);
            page.addProperty("title", c.path.contains("/duet/") ? "Top duet creators" : "Top stars"); // the screen's title
            return page;
        };
        on("v1/explore/duet/get/top_star", topStars);
        on("v1/explore/core/get/top_star", topStars);
        on("v1/record/my/create/wduet", c -> {
            JsonObject upload = found(uploads.get(c.require("zmcId")), "upload");
            String recordId = newId("r");
            JsonObject r = new JsonObject();
            r.addProperty("recordId", recordId);
            r.addProperty("userId", me(c));
            r.addProperty("beatId", c.get("beatId") != null ? c.get("beatId") : "");
            r.addProperty("title", records.containsKey(c.get("orgRecordId")) ? records.get(c.get("orgRecordId")).get("title").getAsString() : "");
            r.addProperty("description", c.get("description") != null ? c.get("description") : "");
            r.addProperty("type", 3);
            r.addProperty("privacy", c.getInt("privacy", 0));
            r.addProperty("createdTime", System.currentTimeMillis());
            // As long as the solo record it is mixed of.
            r.addProperty("seconds", records.containsKey(c.get("orgRecordId")) ? mediaSeconds("record", c.get("orgRecordId")) : 3);
            r.addProperty("kind", upload.get("kind").getAsString());
            if (c.get("orgRecordId") != null) {
                r.addProperty("orgRecordId", c.get("orgRecordId")); // the solo record it is made of
            }
            records.put(recordId, r);
            return recordJson(recordId, c);
        });
        on("v1/record/my/get/cduet_info", c -> {
            JsonObject json = recordJson(found(records.get(c.require("id")), "record").get("recordId").getAsString(), c);
            json.add("beatId", json.getAsJsonObject("beat").get("beatId")); // the half duet's service reads the beat's id here
            return json;
        });
        on("v1/record/my/pin/my_record", c -> {
            ownRecord(c).addProperty("pinned", true);
            return null;
        });
        on("v1/record/my/unpin/my_record", c -> {
            ownRecord(c).addProperty("pinned", false);
            return null;
        });
        on("v1/record/my/invite/duet", c -> {
            JsonObject r = found(records.get(c.require("id")), "record");
            String to = c.get("userId") != null ? c.get("userId") : r.get("userId").getAsString();
            notify(to, 5, me(c), r.get("recordId").getAsString(), "invites you to a duet");
            return null;
        });
        on("v1/record/core/get/extend_info", c -> {
            Set<String> likes = recordLikes.getOrDefault(c.require("id"), Collections.emptySet());
            JsonObject rating = new JsonObject();
            rating.addProperty("rating", Math.min(5.0, likes.size()));
            return rating;
        });
        // Only the record and the session are checked; nothing is prepared for download.
        on("v1/record/user/request/download", c -> {
            found(records.get(c.require("id")), "record");
            me(c);
            return null;
        });
        // Only the record and the session are checked; nothing is posted to Zalo.
        on("v1/record/my/post/zalo", c -> {
            found(records.get(c.require("id")), "record");
            me(c);
            return null;
        });
        // The short link is built from the full link's hash, and no route here answers an s/ path,
        // so opening it gives a 404 error in the envelope.
        on("v1/shortening/core/build/by_full_link", c -> {
            JsonObject link = new JsonObject();
            link.addProperty("sLink", c.baseUrl + "s/" + Integer.toHexString(c.require("link").hashCode()));
            return link;
        });
        // The report is not kept; the call only checks the session.
        on("v1/report/user/submit/detail", c -> {
            me(c);
            return null;
        });

        // beats, songs, topics, search
        on("v1/beat/core/get/list_by_user", c -> beatsPage(c, b -> b.has("uploaderId") && b.get("uploaderId").getAsString().equals(c.require("id"))));
        on("v1/beat/core/get/list_by_topic", c -> beatsPage(c, b -> contains(found(topics.get(c.require("id")), "topic").getAsJsonArray("beatIds"), b.get("beatId").getAsString())));
        on("v1/beat/core/get/list_duet", c -> beatsPage(c, this::hasWaitingDuet));
        on("v1/beat/user/get/list_interacted", c -> page(interacted(c, me(c)), c));
        // The first call answers the collection (its title and first page); later pages come alone.
        on("v1/collection/user/get/daily_recommend_beats", c -> {
            if (c.get("lastIndex") != null) {
                return beatsPage(c, b -> true);
            }
            JsonObject collection = config.getAsJsonObject("dailyBeats").deepCopy();
            collection.add("beats", beatsPage(c, b -> true));
            return collection;
        });
        on("v1/beat/my/remove/detail", c -> {
            JsonObject b = found(beats.get(c.require("id")), "beat");
            if (!b.has("uploaderId") || !b.get("uploaderId").getAsString().equals(me(c))) {
                throw new ApiError(ERR_GENERIC, "not yours");
            }
            beats.remove(c.require("id"));
            return null;
        });
        // The request is not kept; the call only checks the session.
        on("v1/beat/user/request/by_keyword", c -> {
            me(c);
            return null;
        });
        on("v1/media/core/get/list_top", c -> page(songList(c), c));
        on("v1/media/user/get/list_bookmarked", c -> {
            List<JsonObject> list = new ArrayList<>();
            bookmarks(bookmarkedMedia, me(c)).forEach(id -> list.add(songJson(id, me(c))));
            return page(list, c);
        });
        on("v1/topic/core/get/list", c -> {
            JsonObject page = page(topicList(c), c);
            page.addProperty("title", "Topics"); // the screen's title
            return page;
        });
        on("v1/topic/core/get/detail", c -> {
            JsonObject topic = topicJson(found(topics.get(c.require("id")), "topic"), c);
            topic.add("beats", beatsPage(c, b -> contains(topic.getAsJsonArray("beatIds"), b.get("beatId").getAsString())));
            return topic;
        });
        on("v1/search/core/get/list_media", c -> {
            String keyword = c.require("keyword").toLowerCase();
            List<JsonObject> list = new ArrayList<>();
            songs.values().stream().filter(s -> s.get("title").getAsString().toLowerCase().contains(keyword))
                    .forEach(s -> list.add(songWithBeats(s.get("mediaId").getAsString(), c)));
            return page(list, c);
        });
        on("v1/search/core/get/list_user", c -> {
            String keyword = (c.get("s") != null ? c.require("s") : c.require("keyword")).toLowerCase();
            List<String> ids = new ArrayList<>();
            users.values().stream().filter(u -> u.get("displayName").getAsString().toLowerCase().contains(keyword))
                    .forEach(u -> ids.add(u.get("userId").getAsString()));
            return usersPage(c, ids);
        });
        java.util.function.Function<Call, Object> keywords = c -> {
            String prefix = c.get("keyword") == null ? "" : c.get("keyword").toLowerCase();
            JsonArray items = new JsonArray();
            songs.values().stream().map(s -> s.get("title").getAsString()).filter(title -> title.toLowerCase().startsWith(prefix))
                    .forEach(title -> {
                        JsonObject item = new JsonObject();
                        item.addProperty("keyword", title);
                        items.add(item);
                    });
            JsonObject page = new JsonObject();
            page.add("items", items);
            return page;
        };
        on("v1/search/autocomplete/get/list", keywords);
        on("v1/search/autocomplete/get/trending", keywords);
        // The places within 5 km of the query's point ("lat,lng"), nearest first.
        on("v1/search/core/get/list_places", c -> {
            String[] at = c.require("query").split(",");
            double lat = Double.parseDouble(at[0]), lng = Double.parseDouble(at[1]);
            java.util.function.ToDoubleFunction<JsonObject> km = p -> {
                String[] where = p.get("location").getAsString().split(",");
                double dy = (Double.parseDouble(where[0]) - lat) * 110.57;
                double dx = (Double.parseDouble(where[1]) - lng) * 111.32 * Math.cos(Math.toRadians(lat));
                return Math.sqrt(dx * dx + dy * dy);
            };
            JsonArray items = new JsonArray();
            places.values().stream().filter(p -> km.applyAsDouble(p) <= 5)
                    .sorted(java.util.Comparator.comparingDouble(km)).forEach(items::add);
            JsonObject section = new JsonObject();
            section.add("items", items);
            return section;
        });
        on("v1/place/core/get/detail", c -> {
            String placeId = c.require("id");
            JsonObject place = found(places.get(placeId), "place").deepCopy();
            place.add("records", page(recordsWhere(c, r -> r.has("placeId") && placeId.equals(r.get("placeId").getAsString())), c));
            return place;
        });
        on("v1/cluster/core/get/heat_map", c -> clusters(c, r -> true, true));
        on("v1/cluster/core/get/list_by_bbox", c -> clusters(c, r -> true, false));
        on("v1/cluster/core/get/list_by_user", c -> clusters(c, r -> r.get("userId").getAsString().equals(c.require("userId")), false));
        on("v1/cluster/my/hide/location", c -> {
            users.get(me(c)).addProperty("hideLocation", true);
            return null;
        });
        on("v1/cluster/my/show/location", c -> {
            users.get(me(c)).addProperty("hideLocation", false);
            return null;
        });
        // A seeded playlist's public records, newest first; an id the seed does not hold is not found.
        Function<Call, JsonObject> playlistRecords = c -> {
            JsonArray ids = found(playlists.get(c.require("id")), "playlist").getAsJsonArray("recordIds");
            return page(recordsWhere(c, r -> isPublic(r) && contains(ids, r.get("recordId").getAsString())), c);
        };
        on("v1/playlist/core/get/detail", c -> {
            JsonObject playlist = new JsonObject();
            playlist.addProperty("playlistId", c.require("id"));
            playlist.addProperty("title", found(playlists.get(c.require("id")), "playlist").get("title").getAsString());
            playlist.addProperty("shareURL", c.baseUrl + "playlist/" + c.require("id"));
            playlist.add("records", playlistRecords.apply(c));
            return playlist;
        });
        on("v1/playlist/core/get/list_record", playlistRecords::apply);
        on("v1/feed/core/get/for_you", c -> page(recordsWhere(c, r -> isPublic(r)
                && !r.get("userId").getAsString().equals(meOrNull(c))), c));
        on("v1/event/core/get/list", c -> page(events, c));
        on("v1/level/core/get/list", c -> {
            // The levels changed after the app's last sync, each with the picture the stand-in makes.
            long since = Long.parseLong(c.get("lastUpdate") == null ? "0" : c.get("lastUpdate"));
            List<JsonObject> list = new ArrayList<>();
            levels.values().stream().filter(l -> l.get("timestamp").getAsLong() > since).forEach(l -> {
                JsonObject level = l.deepCopy();
                level.addProperty("image", c.baseUrl + "media/level/" + l.get("levelId").getAsString() + ".png");
                list.add(level);
            });
            return page(list, c);
        });

        // comments and posts
        on("v1/comment/core/get/list_reply", c -> {
            String target = c.require("id");
            List<JsonObject> list = new ArrayList<>();
            comments.values().stream().filter(x -> target.equals(x.get("targetId").getAsString()))
                    .forEach(x -> list.add(commentJson(x, meOrNull(c))));
            return page(list, c);
        });
        on("v1/diary/core/get/default", c -> {
            JsonObject diary = userJson(c.require("userId"), meOrNull(c));
            List<JsonObject> list = new ArrayList<>();
            posts.values().stream().filter(p -> !p.has("groupId") && c.require("userId").equals(p.get("userId").getAsString()))
                    .forEach(p -> list.add(postJson(p, c)));
            Collections.reverse(list);
            diary.add("personalPosts", page(list, c));
            return diary;
        });
        on("v1/explore/post/get/list", c -> {
            List<JsonObject> list = new ArrayList<>();
            posts.values().forEach(p -> list.add(postJson(p, c)));
            Collections.reverse(list);
            return page(list, c);
        });
        // This list is always empty here; no posts are suggested.
        on("v1/explore/post/get/suggest_post", c -> {
            JsonObject ids = new JsonObject();
            ids.add("items", new JsonArray());
            return ids;
        });
        for (String pin : new String[]{"v1/diary/user/pin/by_id", "v1/post/user/pin/by_id"}) {
            on(pin, c -> {
                found(posts.get(c.require("id")), "post").addProperty("pinned", true);
                return null;
            });
        }
        for (String unpin : new String[]{"v1/diary/user/unpin/by_id", "v1/post/user/unpin/by_id"}) {
            on(unpin, c -> {
                found(posts.get(c.require("id")), "post").addProperty("pinned", false);
                return null;
            });
        }

        // groups: roles, members, approvals
        on("v1/group/core/get/full_bio", c -> {
            JsonObject bio = new JsonObject();
            JsonObject g = groupOf(c);
            bio.addProperty("bio", g.has("bio") ? g.get("bio").getAsString() : "");
            return bio;
        });
        on("v1/group/my/get/personalize", c -> {
            JsonObject g = groupOf(c);
            JsonObject info = groupJson(g);
            info.addProperty("isMember", memberIds(g).contains(me(c)));
            // What the join button does: 0 join, 1 request to join (join approval on), 2 cancel the request sent.
            info.addProperty("memberRequestStatus", contains(arrayOf(g, "requests"), me(c)) ? 2
                    : !memberIds(g).contains(me(c)) && g.has("censorMember") && g.get("censorMember").getAsBoolean() ? 1 : 0);
            personalizeJson(g, me(c)).entrySet().forEach(e -> info.add(e.getKey(), e.getValue()));
            return info;
        });
        on("v1/group/my/get/role", c -> {
            JsonObject g = groupOf(c);
            String me = me(c);
            JsonObject role = new JsonObject();
            role.addProperty("role", g.get("ownerId").getAsString().equals(me) ? 1 : contains(arrayOf(g, "moderators"), me) ? 2
                    : memberIds(g).contains(me) ? 3 : 0);
            return role;
        });
        on("v1/group/my/get/personalize_management", c -> {
            JsonObject g = managedGroup(c);
            JsonObject settings = new JsonObject();
            settings.addProperty("censorPost", g.has("censorPost") && g.get("censorPost").getAsBoolean());
            settings.addProperty("censorMember", g.has("censorMember") && g.get("censorMember").getAsBoolean());
            // The control panel's rows, under the names the app's reader takes: members, posts and join requests waiting, settings.
            settings.addProperty("groupId", g.get("groupId").getAsString());
            settings.addProperty("showListMember", true);
            settings.addProperty("listMemberText", memberIds(g).size() + " members");
            settings.addProperty("allowCensorPost", true);
            settings.addProperty("totalWaitingPost", personalizeJson(g, me(c)).get("totalWaiting").getAsLong());
            settings.addProperty("allowCensorMember", true);
            settings.addProperty("totalWaitingMember", arrayOf(g, "requests").size());
            settings.addProperty("allowSetting", true);
            settings.add("settingCensorPost", censorSetting(settings.get("censorPost").getAsBoolean(), "Members' posts wait for approval"));
            settings.add("settingCensorMember", censorSetting(settings.get("censorMember").getAsBoolean(), "Join requests wait for approval"));
            return settings;
        });
        on("v1/group/my/update/censor_post", c -> {
            managedGroup(c).addProperty("censorPost", "1".equals(c.get("status")) || "true".equals(c.get("status")));
            return null;
        });
        on("v1/group/my/update/censor_member", c -> {
            managedGroup(c).addProperty("censorMember", "1".equals(c.get("status")) || "true".equals(c.get("status")));
            return null;
        });
        on("v1/profile/core/get/list_member_by_group", c -> {
            JsonObject g = groupOf(c);
            List<JsonObject> list = usersJson(memberIds(g), meOrNull(c));
            list.forEach(u -> u.addProperty("role", roleIn(g, u.get("userId").getAsString())));
            return page(list, c);
        });
        on("v1/profile/core/get/list_requested_member_by_group", c -> {
            List<String> ids = new ArrayList<>();
            arrayOf(groupOf(c), "requests").forEach(e -> ids.add(e.getAsString()));
            return usersPage(c, ids);
        });
        on("v1/group/user/send/member_request", c -> {
            JsonObject g = groupOf(c);
            String me = me(c);
            if (!memberIds(g).contains(me) && !contains(arrayOf(g, "requests"), me)) {
                arrayOf(g, "requests").add(me);
            }
            return null;
        });
        on("v1/group/user/cancel/member_request", c -> {
            removeFrom(arrayOf(groupOf(c), "requests"), me(c));
            return null;
        });
        on("v1/group/user/approve/member_request", c -> {
            JsonObject g = managedGroup(c);
            String userId = c.require("userId");
            removeFrom(arrayOf(g, "requests"), userId);
            if (!memberIds(g).contains(userId)) {
                g.getAsJsonArray("members").add(userId);
            }
            return null;
        });
        on("v1/group/user/reject/member_request", c -> {
            removeFrom(arrayOf(managedGroup(c), "requests"), c.require("userId"));
            return null;
        });
        on("v1/group/user/invite/new_member", c -> {
            JsonObject g = groupOf(c);
            notify(c.require("userId"), 100, me(c), g.get("groupId").getAsString(), users.get(me(c)).get("displayName").getAsString() + " invites you to " + g.get("title").getAsString());
            // A group's notification is the app's action 100: its row opens the link it carries.
            notifications.get(c.require("userId")).get(0).addProperty("deepLink", "karaoke://group?id=" + g.get("groupId").getAsString());
            return null;
        });
        on("v1/group/my/kick/member", c -> {
            removeFrom(managedGroup(c).getAsJsonArray("members"), c.require("userId"));
            return null;
        });
        on("v1/group/my/promote/moderator", c -> {
            JsonObject g = groupOf(c);
            if (!g.get("ownerId").getAsString().equals(me(c))) {
                throw new ApiError(ERR_GENERIC, "not the owner");
            }
            // The app names the member userUuid here.
            arrayOf(g, "moderators").add(c.get("userUuid") != null ? c.get("userUuid") : c.require("userId"));
            return null;
        });
        on("v1/group/my/demote/moderator", c -> {
            JsonObject g = groupOf(c);
            if (!g.get("ownerId").getAsString().equals(me(c))) {
                throw new ApiError(ERR_GENERIC, "not the owner");
            }
            removeFrom(arrayOf(g, "moderators"), c.require("userId"));
            return null;
        });
        on("v1/group/user/resign/moderator", c -> {
            removeFrom(arrayOf(groupOf(c), "moderators"), me(c));
            return null;
        });
        on("v1/post/core/get/pending_by_group", c -> {
            managedGroup(c);
            List<JsonObject> list = new ArrayList<>();
            posts.values().stream().filter(p -> p.has("pending") && p.get("pending").getAsBoolean()
                    && c.require("id").equals(p.get("groupId").getAsString())).forEach(p -> list.add(postJson(p, c)));
            return page(list, c);
        });
        on("v1/post/user/approve/by_admin", c -> {
            found(posts.get(c.require("id")), "post").addProperty("pending", false);
            return null;
        });
        on("v1/post/user/reject/by_admin", c -> {
            found(posts.remove(c.require("id")), "post");
            return null;
        });

        // notifications of groups, donations and duet invitations
        // The group notifications screen takes its notifications from the section placed at 39.
        on("v1/notification/user/get/default_group", c -> {
            JsonObject sections = placedSections(39, "Groups", page(groupNotificationsOf(me(c)), c));
            // The user's groups, the screen's section 41: a row of groups above the notifications.
            sections.getAsJsonArray("items").add(placedSections(41, "Your groups", myGroups(c)).getAsJsonArray("items").get(0));
            return sections;
        });
        on("v1/notification/user/get/list_group", c -> page(groupNotificationsOf(me(c)), c));
        // An invitation as the app reads it (NotificationItem3): its sender, text, the half duet and whether it is sung.
        on("v1/notification/user/get/list_duet_invitation", c -> {
            String me = me(c);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject n : notifications.getOrDefault(me, Collections.emptyList())) {
                String recordId = n.get("objectId").getAsString();
                if (n.get("type").getAsInt() != 5 || !records.containsKey(recordId)) {
                    continue;
                }
                JsonObject json = new JsonObject();
                json.addProperty("notificationId", n.get("notificationId").getAsString());
                json.addProperty("createdTime", n.get("createdTime").getAsLong() / 1000);
                JsonObject from = userJson(n.get("fromUser").getAsString(), me);
                json.add("fromUser", from);
                JsonObject message = new JsonObject();
                message.addProperty("text", from.get("displayName").getAsString() + " " + n.get("content").getAsString());
                json.add("message", message);
                json.add("record", recordJson(recordId, c));
                json.addProperty("isCompleted", records.values().stream().anyMatch(r -> r.has("duetWith")
                        && recordId.equals(r.get("duetWith").getAsString()) && me.equals(r.get("userId").getAsString())));
                list.add(json);
            }
            return page(list, c);
        });
        on("v1/notification/user/get/list_donation", c -> {
            // The received-gifts section (placeholder 37), its placeholder ahead of its items as the app reads it.
            JsonObject section = new JsonObject();
            section.addProperty("placeHolder", 37);
            // A gift whose record was removed since comes without it.
            List<JsonObject> received = new ArrayList<>();
            for (JsonObject d : donations.getOrDefault(me(c), Collections.emptyList())) {
                JsonObject json = d.deepCopy();
                if (json.has("record") && !records.containsKey(json.getAsJsonObject("record").get("recordId").getAsString())) json.remove("record");
                received.add(json);
            }
            page(received, c).entrySet().forEach(e -> section.add(e.getKey(), e.getValue()));
            JsonObject wrapped = new JsonObject();
            wrapped.add("section", section);
            return wrapped;
        });

        // gifts, frames, covers, purchases, invitations
        on("v1/gift/core/get/list", c -> {
            // The gifts changed after the app's last sync (lastUpdate), each with the image the stand-in serves.
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject gift : gifts.values()) {
                long timestamp = gift.has("timestamp") ? gift.get("timestamp").getAsLong() : 1;
                if (c.get("lastUpdate") != null && timestamp <= Long.parseLong(c.get("lastUpdate"))) continue;
                JsonObject json = gift.deepCopy();
                json.addProperty("timestamp", timestamp);
                json.addProperty("thumb", c.baseUrl + "media/gift/" + gift.get("giftId").getAsString() + ".png");
                list.add(json);
            }
            return page(list, c);
        });
        on("v1/gift/user/get/suggest_by_record", c -> {
            // Every record here allows gifts: the gift its fans sent most (the first gift while none was sent), its message
            // naming the gift, the singer and how many of it the record has.
            String recordId = c.require("id");
            String singer = found(records.get(recordId), "record").get("userId").getAsString();
            Map<String, Integer> sent = new HashMap<>();
            for (JsonObject d : donations.getOrDefault(singer, Collections.emptyList())) {
                JsonObject from = d.getAsJsonObject("fromUser");
                if (recordId.equals(d.getAsJsonObject("record").get("recordId").getAsString())) {
                    sent.merge(from.getAsJsonObject("gift").get("giftId").getAsString(), from.get("amount").getAsInt(), Integer::sum);
                }
            }
            JsonObject gift = gifts.values().stream().max(java.util.Comparator.comparingInt(g -> sent.getOrDefault(g.get("giftId").getAsString(), 0))).get().deepCopy();
            String giftId = gift.get("giftId").getAsString();
            gift.addProperty("thumb", c.baseUrl + "media/gift/" + giftId + ".png");
            gift.addProperty("message", "Send " + gift.get("name").getAsString() + " to " + users.get(singer).get("displayName").getAsString()
                    + " (" + sent.getOrDefault(giftId, 0) + " sent so far)");
            JsonObject suggestion = new JsonObject();
            suggestion.add("gift", gift);
            return suggestion;
        });
        on("v1/gift/user/give/donation", c -> {
            // The gift sheet's purchase: the sender as the gift's owner sees it, with the gift and its quantity.
            String me = me(c);
            int quantity = Math.max(1, c.getInt("quantity", 1));
            JsonObject donation = giveGift(c, me, c.require("recordId"), c.require("giftId"), quantity);
            JsonObject sender = userJson(me, me);
            sender.add("gift", donation.getAsJsonObject("fromUser").get("gift"));
            sender.addProperty("amount", quantity);
            return sender;
        });
        on("v1/frame/core/get/list", c -> {
            JsonObject result = new JsonObject();
            // The frames changed after the given time, each image by its full address (the frame worker downloads them).
            List<JsonObject> changed = new ArrayList<>();
            for (JsonObject f : active(frames, meOrNull(c), "frameId")) {
                if (f.has("timestamp") && f.get("timestamp").getAsLong() > c.getInt("timestamp", 0)) {
                    f.addProperty("image", c.baseUrl + f.get("image").getAsString());
                    changed.add(f);
                }
            }
            result.add("frames", page(changed, c));
            result.addProperty("listingFramesUrl", "v1/frame/core/get/list");
            return result;
        });
        on("v1/frame/my/get/list", c -> {
            JsonObject result = new JsonObject();
            result.add("frames", page(active(frames, me(c), "frameId"), c));
            result.addProperty("listingFramesUrl", "v1/frame/core/get/list");
            return result;
        });
        on("v1/cover/my/get/list", c -> {
            JsonObject result = new JsonObject();
            result.add("covers", page(active(covers, me(c), "coverId"), c));
            result.addProperty("listingCoversUrl", "v1/cover/my/get/list");
            return result;
        });
        on("v1/frame/my/active/item", c -> {
            users.get(me(c)).addProperty("frameId", c.require("id"));
            return null;
        });
        on("v1/cover/my/active/item", c -> {
            users.get(me(c)).addProperty("coverId", c.require("id"));
            return null;
        });
        java.util.function.Function<Call, Object> history = c -> page(transactions.getOrDefault(me(c), Collections.emptyList()), c);
        for (String path : new String[]{"v1/iap/coin/get/paid_history", "v1/iap/coin/get/purchased_history"}) {
            on(path, history);
        }
        // Stars come from the gifts on the user's records; the stand-in spends no stars and gives no diamonds.
        on("v1/iap/point/get/collect_history", c -> page(starTransactions.getOrDefault(me(c), Collections.emptyList()), c));
        for (String path : new String[]{"v1/iap/point/get/consume_history", "v1/iap/diamond/get/history"}) {
            on(path, c -> {
                me(c);
                return page(Collections.emptyList(), c);
            });
        }
        // The stand-in cannot verify a store receipt, so no purchase is ever credited.
        java.util.function.Function<Call, Object> purchase = c -> {
            me(c);
            throw new ApiError(ERR_GENERIC, "receipt not verified");
        };
        on("v1/iap/coin/submit/google_receipt", purchase);
        on("v1/iap/coin/retry/google_receipt", purchase);
        on("v1/iap/coin/get/google_receipt", c -> {
            me(c);
            throw new ApiError(ERR_NOT_FOUND, "receipt not found");
        });
        on("v1/invitation/core/get/user_info", c -> {
            String me = meOrNull(c);
            JsonObject info = new JsonObject();
            info.addProperty("referrerRewardCoin", 10);
            if (me != null) {
                long invited = users.values().stream().filter(u -> u.has("referer") && me.equals(u.get("referer").getAsString())).count();
                info.addProperty("totalInvited", invited);
                info.addProperty("totalCoin", 10 * invited);
                info.addProperty("inviteUrl", "karaoke://invitation?id=" + me);
                info.addProperty("isSubmittedCode", users.get(me).has("referer"));
            }
            return info;
        });
        on("v1/invitation/my/put/user_referer", c -> {
            String me = me(c);
            JsonObject user = users.get(me);
            String referer = c.require("token");
            if (user.has("referer")) {
                throw new ApiError(ERR_REFERRAL_SUBMITTED, "a referral code was entered already");
            }
            if (referer.equals(me) || !users.containsKey(referer)) {
                throw new ApiError(ERR_WRONG_REFERRAL_CODE, "the code names no one to be invited by");
            }
            user.addProperty("referer", referer);
            addCoins(referer, 10, "invitation");
            return null;
        });
        on("v1/invitation/my/get/history", c -> {
            String me = me(c);
            List<JsonObject> list = new ArrayList<>();
            // One reward entry (the app's RewardHistory) per invited user, its text naming them; userId says whom.
            users.values().stream().filter(u -> u.has("referer") && me.equals(u.get("referer").getAsString())).forEach(u -> {
                JsonObject entry = new JsonObject();
                entry.addProperty("id", "h" + u.get("userId").getAsString());
                entry.addProperty("userId", u.get("userId").getAsString());
                entry.addProperty("coin", 10);
                entry.addProperty("createdTime", System.currentTimeMillis() / 1000);
                JsonObject content = new JsonObject();
                content.addProperty("text", u.get("displayName").getAsString());
                content.add("highlights", new JsonArray());
                entry.add("content", content);
                list.add(entry);
            });
            return page(list, c);
        });
        // Nothing is recorded for the quest; the call only checks the session.
        on("v1/invitation/my/do/quest", c -> {
            me(c);
            return null;
        });

        // quiz help, onboarding
        on("v1/quiz/user/use/item", c -> {
            String me = me(c);
            JsonObject user = users.get(me);
            if (user.get("coin").getAsInt() < 1) {
                throw new ApiError(ERR_GENERIC, "not enough coins");
            }
            addCoins(me, -1, "quiz help");
            return null;
        });
        on("v1/onboard/user/submit/answers", c -> {
            // Onboarding comes before sign-in: a guest's answers are taken but not kept.
            String me = meOrNull(c);
            if (me != null) users.get(me).addProperty("answers", c.get("answers") != null ? c.get("answers") : "");
            JsonObject segment = new JsonObject();
            segment.addProperty("segmentId", c.get("answers") != null && !c.get("answers").isEmpty() ? 1 : 0);
            return segment;
        });
    }
}
