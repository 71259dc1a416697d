package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import app.media.DeepLinks;
import java.time.Duration;
import static org.robolectric.Shadows.shadowOf;
import org.robolectric.RuntimeEnvironment;
import android.view.View;
import android.widget.TextView;
import app.api2.MusicApi;
import app.model2.Comment;
import app.model2.KaraokeRecord;
import app.model2.UserProfile2;
import com.garrato.karaoke.ZkApp;
import java.util.Collections;
import com.garrato.karaoke.R;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import app.util.ToastUtil;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Playing a record: the player loads the record named by id from the backend stand-in and shows its singer; its row's actions reach the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest extends BackendScreenTest {
    @Test
    public void playsARecordLoadedById() throws Exception {
        Activity player = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.PlayerActivity",
                new Intent().putExtra("xRecordId", "r1"));
        TextView singer = player.findViewById(R.id.txtProfile);
        ScreenTestSupport.waitFor(() -> singer.getText().length() > 0);
        assertEquals("Lan Anh", singer.getText().toString());
        assertEquals(View.GONE, player.findViewById(R.id.error).getVisibility());
        // Its beat's timed lyric shows over the record.
        java.util.function.BooleanSupplier shown = () -> player.findViewById(R.id.vieLyric) != null && player.findViewById(R.id.vieLyric).isShown();
        ScreenTestSupport.waitFor(shown);
        assertTrue(shown.getAsBoolean());
        com.garrato.karaoke.ui.widget.lyric.LyricView lyric = player.findViewById(R.id.vieLyric);
        assertEquals("Mua he xanh", lyric.state.lines.get(0).words.stream().map(w -> w.text).collect(java.util.stream.Collectors.joining(" ")));
        // r1 was sung at Ho Guom: its location opens the place's records.
        TextView location = player.findViewById(R.id.txtLocation);
        assertEquals("Ho Guom", location.getText().toString());
        ScreenTestSupport.tap(location);
        Intent nearby = shadowOf(player).getNextStartedActivity();
        assertEquals(NearbyRecordActivity.class.getName(), nearby.getComponent().getClassName());
        assertEquals("1", ((app.model2.Place) nearby.getParcelableExtra("place")).getPlaceId());
    }

    @Test
    public void showsTheErrorOfAnUnknownRecord() throws Exception {
        Activity player = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.PlayerActivity",
                new Intent().putExtra("xRecordId", "nothing"));
        View error = player.findViewById(R.id.error);
        ScreenTestSupport.waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, error.getVisibility());
    }

    /** Signs Thu Ha in and plays Minh Quan's record r2, its row bound in the player's list. */
    private static PlayerActivity playR2() throws Exception {
        SignIn.as(server, "0900000003");
        return play("u2", "r2");
    }

    /** Plays the singer's record, its row bound in the player's list. */
    private static PlayerActivity play(String singer, String recordId) throws Exception {
        // Its load and its details (asked once, as the list plays it) each count a view; the details redraw the row, and
        // copy its like onto it, so a tap waits for them.
        int views = api().getRecordsByUser(singer, null).blockingGet().getItems().stream()
                .filter(r -> recordId.equals(r.getRecordId())).findFirst().get().getNumOfView();
        PlayerActivity player = (PlayerActivity) ScreenTestSupport.start("com.garrato.karaoke.ui.activity.PlayerActivity",
                new Intent().putExtra("xRecordId", recordId));
        ScreenTestSupport.waitFor(() -> player.findViewById(R.id.btnLike) != null
                && player.getAdapter().<KaraokeRecord>getItem(0).getNumOfView() == views + 2);
        return player;
    }

    /**
     * Waits until the condition holds while the records play: the test's clock moves only when the test moves it, and a record
     * ends only once its sound has had its time (ExoPlayer plays its audio track out by the clock).
     */
    private static void whilePlaying(java.util.function.BooleanSupplier condition) throws InterruptedException {
        ScreenTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    private static MusicApi api() {
        return ZkApp.AppComponentHolder.getAppComponent().getSessionStore();
    }

    @Test
    public void likesAndUnlikesTheRecord() throws Exception {
        PlayerActivity player = playR2();
        KaraokeRecord record = player.getAdapter().getItem(0);
        ScreenTestSupport.tap(player.findViewById(R.id.btnLike));
        ScreenTestSupport.waitFor(record::isLiked);
        assertEquals(Collections.singletonList("r2"), api().getLikedRecordIds(Collections.singletonList("r2")).blockingGet());
        // The like's animation plays over the button until it ends; a tap within a second of the last is dropped.
        ProfileScreens.waitWithClock(player, () -> !player.findViewById(R.id.lavLike).isShown());
        ProfileScreens.aSecondLater();
        ScreenTestSupport.tap(player.findViewById(R.id.btnLike));
        ScreenTestSupport.waitFor(() -> !record.isLiked());
        assertTrue(api().getLikedRecordIds(Collections.singletonList("r2")).blockingGet().isEmpty());
        // Minh Quan's records listed before a like taken elsewhere: the player shows r2's count once its details come.
        app.model.list.PagedList<KaraokeRecord> page = api().getRecordsByUser("u2", null).blockingGet();
        api().likeRecord("r2").blockingAwait();
        PlayerActivity later = (PlayerActivity) ScreenTestSupport.start(PlayerActivity.class.getName(), PlayerActivity.newPlaylistIntent(
                RuntimeEnvironment.getApplication(), app.model.ScreenSource.PROFILE_SONG, page, 0, null, false, false, null));
        java.util.function.BooleanSupplier counted = () -> later.findViewById(R.id.txtLike) != null && "1".contentEquals(((TextView) later.findViewById(R.id.txtLike)).getText());
        ScreenTestSupport.waitFor(counted);
        assertTrue(counted.getAsBoolean());
        api().unlikeRecord("r2").blockingAwait();
    }

    /** A record that plays past the config's delay gets the stand-in's gift suggestion; its gift opens the gift sheet on that gift. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aPlayingRecordSuggestsAGift() throws Exception {
        com.google.gson.JsonObject config = server.store.config.getAsJsonObject("config");
        config.add("feed", com.google.gson.JsonParser.parseString("{\"fSuggestPopupWtime\": 0}"));
        try {
            // The config the start screen stores, which allows gifts, as the app has it once started.
            ZkApp.AppComponentHolder.getSessionSettings().setAppConfig(api().getConfig().blockingGet());
            PlayerActivity player = playR2();
            // The popup slides in and takes taps once at rest.
            View popup = player.getSwipeableBinding().lytSuggest;
            whilePlaying(() -> popup.findViewById(R.id.txtGifting) != null && popup.isShown() && popup.getTranslationX() == 0);
            assertEquals("Send Hoa hong to Minh Quan (0 sent so far)", ((TextView) popup.findViewById(R.id.txtGifting)).getText().toString());
            MainActivityTest.assertClearOfClose(popup);
            ScreenTestSupport.tap(popup.findViewById(R.id.btnGifting));
            ScreenTestSupport.waitFor(() -> player.giftSheetDialog != null && player.giftSheetDialog.isAdded());
            assertEquals("gf1", ((app.model2.Reward2) player.giftSheetDialog.requireArguments().getParcelable("gift")).getId());
        } finally {
            config.remove("feed");
        }
    }

    /** Lan Anh has a creator rank: her badge, shown once its picture loads, leaves her follow button free to tap. */
    @Test
    public void followsTheSinger() throws Exception {
        SignIn.as(server, "0900000003");
        api().unfollowSinger("u1").blockingAwait();
        PlayerActivity player = play("u1", "r1");
        View rank = player.findViewById(R.id.imgRank);
        java.util.function.BooleanSupplier badged = () -> rank.isShown() && rank.getWidth() > 0;
        ScreenTestSupport.waitFor(badged);
        assertTrue(badged.getAsBoolean());
        ScreenTestSupport.tap(player.findViewById(R.id.btnFollow));
        KaraokeRecord record = player.getAdapter().getItem(0);
        ScreenTestSupport.waitFor(() -> record.getSinger().isFollowing());
        boolean follows = false;
        for (UserProfile2 user : api().getMyFollowings("u3", null, null, true).blockingGet().getItems()) {
            follows |= "u1".equals(user.getUserId());
        }
        assertTrue(follows);
    }

    @Test
    public void bookmarksAndUnbookmarksFromTheOptionsSheet() throws Exception {
        PlayerActivity player = playR2();
        KaraokeRecord record = player.getAdapter().getItem(0);
        ScreenTestSupport.tap(player.findViewById(R.id.btnMore));
        ScreenTestSupport.waitFor(() -> SocialTestSupport.inFragments(player, R.id.bookmark) != null);
        ScreenTestSupport.tap(SocialTestSupport.inFragments(player, R.id.bookmark));
        ScreenTestSupport.waitFor(record::isBookmarked);
        assertEquals("r2", api().getBookmarkRecords(null).blockingGet().getItems().get(0).getRecordId());
        Thread.sleep(1000);
        ScreenTestSupport.waitFor(() -> player.profileLayout == null);
        ScreenTestSupport.tap(player.findViewById(R.id.btnMore));
        ScreenTestSupport.waitFor(() -> SocialTestSupport.inFragments(player, R.id.bookmark) != null);
        ScreenTestSupport.tap(SocialTestSupport.inFragments(player, R.id.bookmark));
        ScreenTestSupport.waitFor(() -> !record.isBookmarked());
        assertTrue(api().getBookmarkRecords(null).blockingGet().getItems().isEmpty());
    }

    @Test
    public void sendsACommentFromTheBox() throws Exception {
        PlayerActivity player = playR2();
        player.getCommentBinding().edtComment.setText("Hay qua");
        ScreenTestSupport.tap(player.getCommentBinding().btnSend);
        ScreenTestSupport.waitFor(() -> !api().getCommentsByRecord("r2", 0, null).blockingGet().getItems().isEmpty());
        Comment comment = api().getCommentsByRecord("r2", 0, null).blockingGet().getItems().get(0);
        assertEquals("Hay qua", comment.getContent());
    }

    @Test
    public void playsAPlaylistFromItsDeepLink() throws Exception {
        Intent link = DeepLinks.Router.resolveIntent(RuntimeEnvironment.getApplication(), Uri.parse("karaoke://playlist?id=pl1&recordId=r2&play=true"), false);
        PlayerActivity player = (PlayerActivity) ScreenTestSupport.start("com.garrato.karaoke.ui.activity.PlayerActivity", link);
        ScreenTestSupport.waitFor(() -> player.record != null);
        // Played from the named record (a record that ends moves the player on to the next).
        assertEquals("r2", ((KaraokeRecord) player.getAdapter().getItem(PlayerActivity.startIndex)).getRecordId());
        assertTrue(player.getAdapter().getItemCount() > 1);
    }

    /** A playlist whose records are all private comes back empty: the player shows its error box instead of asking again. */
    @Test
    public void anEmptyPlaylistShowsTheErrorBox() throws Exception {
        SocialTestSupport.signIn(server, "0900000003");
        SocialTestSupport.post(server, "v1/record/my/update/privacy", "id=r4&type=1");
        try {
            Intent link = DeepLinks.Router.resolveIntent(RuntimeEnvironment.getApplication(), Uri.parse("karaoke://playlist?id=pl2&play=true"), false);
            PlayerActivity player = (PlayerActivity) ScreenTestSupport.start(PlayerActivity.class.getName(), link);
            View error = player.findViewById(R.id.error);
            ScreenTestSupport.waitFor(() -> error.getVisibility() == View.VISIBLE);
            assertEquals(0, player.getAdapter().getItemCount());
        } finally {
            SocialTestSupport.post(server, "v1/record/my/update/privacy", "id=r4&type=2");
        }
    }

    /** A record row of explore's top records opens the player on that section; at its end the player loads the records after it. */
    @Test
    public void theExploreRecordsLoadMoreAtTheEnd() throws Exception {
        app.model.list.PagedList<KaraokeRecord> top = null;
        for (app.model.list.PagedList<?> section : api().getExplore().blockingGet()) {
            @SuppressWarnings("unchecked")
            app.model.list.PagedList<KaraokeRecord> records = (app.model.list.PagedList<KaraokeRecord>) section;
            if (top == null && section.canLoadMore() && !section.getItems().isEmpty() && section.getItems().get(0) instanceof KaraokeRecord) top = records;
        }
        assertTrue("no explore section with more records", top != null);
        int shown = top.getItems().size();
        // The record after the section's end, as the stand-in lists it.
        String next = api().getExplore(top.getLoadMoreInfo()).blockingGet().getItems().get(0).getRecordId();
        PlayerActivity player = (PlayerActivity) ScreenTestSupport.start(PlayerActivity.class.getName(), PlayerActivity.newPlaylistIntent(
                RuntimeEnvironment.getApplication(), app.model.ScreenSource.EXPLORE_RECORD, top, 0, null, false, false, null));
        java.util.function.BooleanSupplier more = () -> player.getAdapter().getItemCount() > shown;
        whilePlaying(more);
        assertTrue(SocialTestSupport.texts(player) + " " + ToastUtil.lastText, more.getAsBoolean());
        assertEquals(next, ((KaraokeRecord) player.getAdapter().getItem(shown)).getRecordId());
    }

    @Test
    public void aSwipeOnThePagesPlaysTheRecordSwipedTo() throws Exception {
        Intent link = DeepLinks.Router.resolveIntent(RuntimeEnvironment.getApplication(), Uri.parse("karaoke://playlist?id=pl1&recordId=r2&play=true"), false);
        PlayerActivity player = (PlayerActivity) ScreenTestSupport.start(PlayerActivity.class.getName(), link);
        // A record that ends moves the player on, to the last page at most: the list has loaded and come to rest on its last
        // page, whose record the player holds.
        View list = player.getSwipeableBinding().lstRecord;
        java.util.function.BooleanSupplier atLast = () -> player.getAdapter().getItemCount() > 0
                && player.getListener().currentPosition == player.getAdapter().getItemCount() - 1
                && player.getListener().playingPosition == player.getListener().currentPosition
                && player.getSwipeableBinding().lstRecord.getScrollState() == androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE;
        whilePlaying(atLast);
        assertTrue("page " + player.getListener().currentPosition + " of " + player.getAdapter().getItemCount() + ", playing " + player.getListener().playingPosition
                + ", scroll state " + player.getSwipeableBinding().lstRecord.getScrollState(), atLast.getAsBoolean());
        int last = player.getListener().currentPosition;
        // Each page the player selects, with its record and whether the player plays it then (the record swiped to ends at
        // once too and moves the player on again: the first selection is the swipe's).
        java.util.List<String> selected = new java.util.ArrayList<>();
        kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> select = player.getListener().getOnPositionSelected();
        player.getListener().setOnPositionSelected(position -> {
            kotlin.Unit done = select.invoke(position);
            selected.add(position + " " + player.record.getRecordId() + " " + player.getSwipeableBinding().lytVideoHolder.isPlaying());
            return done;
        });
        // A finger drags the page down and lets go.
        long down = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        float y = list.getHeight() * 0.2f;
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + 10 * i, MotionEvent.ACTION_MOVE, x, y + list.getHeight() * 0.1f * i, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 60, MotionEvent.ACTION_UP, x, y + list.getHeight() * 0.5f, 0));
        ScreenTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return !selected.isEmpty();
        });
        KaraokeRecord swipedTo = player.getAdapter().getItem(last - 1);
        assertEquals(selected.toString(), (last - 1) + " " + swipedTo.getRecordId() + " true", selected.isEmpty() ? null : selected.get(0));
    }

    /** A finger swipes the player sideways: the explore strip and the singer's row slide in; the row's button follows the singer (and hides) and its avatar opens the singer's profile. */
    @Test
    public void aSidewaysSwipeBringsTheSingersRow() throws Exception {
        PlayerActivity player = playR2();
        com.garrato.karaoke.ui.widget.layout.SwipeablePlaylistLayout swipe = player.getSwipeableBinding().lytSwipe;
        long down = SystemClock.uptimeMillis();
        float x = swipe.getWidth() * 0.9f;
        float y = swipe.getHeight() / 2f;
        swipe.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(down, down + 10 * i, MotionEvent.ACTION_MOVE, x - swipe.getWidth() * 0.15f * i, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(down, down + 60, MotionEvent.ACTION_UP, x - swipe.getWidth() * 0.75f, y, 0));
        java.util.function.BooleanSupplier shown = () -> swipe.progress == 1f;
        ScreenTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shown.getAsBoolean();
        });
        assertEquals(1f, swipe.progress, 0f);
        assertTrue(player.getSwipeableBinding().lytExplore.getX() < swipe.getWidth());
        // The explore strip lists the record; a tap on its row keeps the player on it.
        androidx.recyclerview.widget.RecyclerView strip = player.getSwipeableBinding().lstExplore;
        ScreenTestSupport.waitFor(() -> strip.getChildCount() > 0);
        ScreenTestSupport.tap(strip.getChildAt(0));
        assertEquals("r2", player.record.getRecordId());
        // The row's button follows the singer, and goes once the follow is taken.
        TextView follow = player.getSwipeableBinding().btnProfile;
        assertEquals("Follow", follow.getText().toString());
        ScreenTestSupport.tap(follow);
        ScreenTestSupport.waitFor(() -> player.record.getSinger().isFollowing());
        assertFalse(follow.isShown());
        assertTrue(shadowOf(player).getNextStartedActivity() == null);
        ScreenTestSupport.tap(player.getSwipeableBinding().aivProfile);
        Intent profile = shadowOf(player).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("u2", profile.getStringExtra("xUserId"));
        // The stand-in serves the whole class: Thu Ha follows no one again for the other tests.
        api().unfollowSinger("u2").blockingAwait();
    }

    @Test
    public void theSingersAvatarOpensTheirProfile() throws Exception {
        PlayerActivity player = playR2();
        ScreenTestSupport.tap(player.findViewById(R.id.aivAvatar));
        Intent profile = shadowOf(player).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("u2", profile.getStringExtra("xUserId"));
    }

    @Test
    public void theShareSheetCopiesTheRecordsLink() throws Exception {
        PlayerActivity player = playR2();
        ScreenTestSupport.tap(player.findViewById(R.id.btnShare));
        ScreenTestSupport.waitFor(() -> SocialTestSupport.inFragments(player, R.id.llCopyLink) != null);
        ScreenTestSupport.tap(SocialTestSupport.inFragments(player, R.id.llCopyLink));
        Intent share = shadowOf(player).getNextStartedActivity();
        assertEquals(ShareLinkActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("r2", share.getStringExtra("record"));
        assertEquals(3, share.getIntExtra("share_type", -1));
    }

    @Test
    public void reportsTheRecordFromTheOptionsSheet() throws Exception {
        PlayerActivity player = playR2();
        ScreenTestSupport.tap(player.findViewById(R.id.btnMore));
        ScreenTestSupport.waitFor(() -> SocialTestSupport.inFragments(player, R.id.feedback) != null);
        ScreenTestSupport.tap(SocialTestSupport.inFragments(player, R.id.feedback));
        Intent report = shadowOf(player).getNextStartedActivity();
        assertEquals(RecordFeedbackActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("r2", report.getStringExtra("record_id"));
    }

    /** "Others" of the share row: the short link of the record goes to the system's chooser. */
    @Test
    public void theShareRowHandsTheLinkToOtherApps() throws Exception {
        PlayerActivity player = playR2();
        ScreenTestSupport.tap(player.findViewById(R.id.btnMore));
        ScreenTestSupport.waitFor(() -> SocialTestSupport.inFragments(player, R.id.llOthers) != null);
        // The share row scrolls sideways to its last choice.
        SocialTestSupport.inFragments(player, R.id.lytShareOptions).scrollTo(SocialTestSupport.inFragments(player, R.id.llOthers).getLeft(), 0);
        ScreenTestSupport.tap(SocialTestSupport.inFragments(player, R.id.llOthers));
        Intent share = shadowOf(player).getNextStartedActivity();
        assertEquals(4, share.getIntExtra("share_type", -1));
        Activity screen = ScreenTestSupport.start(ShareLinkActivity.class.getName(), share);
        ScreenTestSupport.waitFor(screen::isFinishing);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT).startsWith(server.baseUrl() + "s/"));
    }

    /** A player that opens closes the record screen below it (its PlayerReceiver hears the player's broadcast). */
    @Test
    public void aPlayerOpenedClosesTheRecordScreen() throws Exception {
        RecordDevice.setUp();
        Activity record = ScreenTestSupport.start(RecordActivity.class.getName(), new Intent().putExtra("beatId", "b1"));
        assertFalse(record.isFinishing());
        ScreenTestSupport.start(PlayerActivity.class.getName(), new Intent().putExtra("xRecordId", "r2"));
        ScreenTestSupport.waitFor(record::isFinishing);
        assertTrue(record.isFinishing());
    }

    @Test
    public void anEmptyCommentIsRefused() throws Exception {
        PlayerActivity player = playR2();
        ScreenTestSupport.tap(player.getCommentBinding().btnSend);
        assertEquals(player.getString(R.string.comment_limit_min, 1), ToastUtil.lastText);
    }

    /** Signed out, the box asks for a sign-in first and sends the comment once it succeeds. */
    @Test
    public void aCommentWrittenSignedOutIsSentOnceSignedIn() throws Exception {
        PlayerActivity player = (PlayerActivity) ScreenTestSupport.start(PlayerActivity.class.getName(), new Intent().putExtra("xRecordId", "r2"));
        ScreenTestSupport.waitFor(() -> player.findViewById(R.id.btnLike) != null);
        player.getCommentBinding().edtComment.setText("Hat lai di");
        ScreenTestSupport.tap(player.getCommentBinding().btnSend);
        ShadowActivity.IntentForResult login = shadowOf(player).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        SignIn.as(server, "0900000003");
        shadowOf(player).receiveResult(login.intent, Activity.RESULT_OK, null);
        java.util.function.BooleanSupplier sent = () -> api().getCommentsByRecord("r2", 0, null).blockingGet().getItems().stream()
                .anyMatch(c -> "Hat lai di".equals(c.getContent()));
        ScreenTestSupport.waitFor(sent);
        assertTrue(sent.getAsBoolean());
    }

    /** The own record in the player: its privacy row and posting time lie above the singer's name; privacy in the options sheet opens the privacy screen on the record. */
    @Test
    public void theOwnRecordsPrivacyOpensFromTheOptionsSheet() throws Exception {
        SignIn.as(server, "0900000001");
        SocialTestSupport.postedAnHourAgo(server, "records", "r1");
        PlayerActivity player = (PlayerActivity) ScreenTestSupport.start(PlayerActivity.class.getName(), new Intent().putExtra("xRecordId", "r1"));
        ScreenTestSupport.waitFor(() -> player.findViewById(R.id.btnMore) != null);
        View name = player.findViewById(R.id.txtName);
        ScreenTestSupport.waitFor(() -> player.findViewById(R.id.icoPrivacy).isShown() && name.getHeight() > 0);
        for (int id : new int[] {R.id.icoPrivacy, R.id.txtCreatedTime}) {
            View row = player.findViewById(id);
            assertTrue(row.getBottom() + " over the name at " + name.getTop(), row.getBottom() <= name.getTop());
        }
        assertEquals("Posted 1 hours ago", ((TextView) player.findViewById(R.id.txtCreatedTime)).getText().toString());
        ScreenTestSupport.tap(player.findViewById(R.id.btnMore));
        ScreenTestSupport.waitFor(() -> SocialTestSupport.inFragments(player, R.id.privacy) != null);
        ScreenTestSupport.tap(SocialTestSupport.inFragments(player, R.id.privacy));
        Intent privacy = shadowOf(player).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("r1", privacy.getStringExtra("xId"));
    }

    /** The owner turns the comments of the own record off from the options sheet: the stand-in keeps it and the comment box says so. */
    @Test
    public void theOwnerTurnsTheCommentsOfTheRecordOff() throws Exception {
        SocialTestSupport.signIn(server, "0900000001");
        PlayerActivity player = (PlayerActivity) ScreenTestSupport.start(PlayerActivity.class.getName(), new Intent().putExtra("xRecordId", "r1"));
        ScreenTestSupport.waitFor(() -> player.findViewById(R.id.btnMore) != null);
        ScreenTestSupport.tap(player.findViewById(R.id.btnMore));
        ScreenTestSupport.waitFor(() -> SocialTestSupport.inFragments(player, R.id.blockComment) != null);
        ScreenTestSupport.tap(SocialTestSupport.inFragments(player, R.id.blockComment));
        ScreenTestSupport.waitFor(() -> player.getCommentBinding().txtBlock.isShown());
        assertEquals(player.getString(R.string.comment_blocking), player.getCommentBinding().txtBlock.getText().toString());
        assertTrue(SocialTestSupport.post(server, "v1/record/my/get/list_blocked_comment", "").toString().contains("\"r1\""));
        // r1 opened again, by its singer and by Minh Quan: the box is locked from the start.
        for (String phone : new String[] {"0900000001", "0900000002"}) {
            SignIn.as(server, phone);
            PlayerActivity again = (PlayerActivity) ScreenTestSupport.start(PlayerActivity.class.getName(), new Intent().putExtra("xRecordId", "r1"));
            ScreenTestSupport.waitFor(() -> again.record != null);
            assertFalse(again.getCommentBinding().edtComment.isShown() || again.getCommentBinding().btnSend.isShown());
            assertEquals(again.getString(phone.endsWith("1") ? R.string.comment_blocking : R.string.comment_owner_blocking),
                    again.getCommentBinding().txtBlock.isShown() ? again.getCommentBinding().txtBlock.getText().toString() : null);
        }
    }

    /** A half duet (r4) allows gifts, so its join button shows its picture alone; the tap opens the duet recorder on it. */
    @Test
    public void theJoinDuetButtonOpensTheDuetRecorder() throws Exception {
        SignIn.as(server, "0900000001");
        PlayerActivity player = (PlayerActivity) ScreenTestSupport.start(PlayerActivity.class.getName(), new Intent().putExtra("xRecordId", "r4"));
        ScreenTestSupport.waitFor(() -> player.findViewById(R.id.btnJoinDuet) != null && player.findViewById(R.id.btnJoinDuet).isShown());
        ScreenTestSupport.tap(player.findViewById(R.id.btnJoinDuet));
        Intent duet = shadowOf(player).getNextStartedActivity();
        assertEquals(RecordDuetActivity.class.getName(), duet.getComponent().getClassName());
        assertEquals("r4", ((KaraokeRecord) duet.getParcelableExtra("record")).getRecordId());
    }

    /** A sticker picked in the record's comment sheet is kept by the stand-in and listed in the sheet. */
    @Test
    public void sendsAStickerFromTheCommentSheet() throws Exception {
        SignIn.as(server, "0900000003");
        PlayerActivity player = (PlayerActivity) ScreenTestSupport.start(PlayerActivity.class.getName(),
                new Intent().putExtra("xRecordId", "r2").putExtra("xShowComment", true));
        java.util.function.BooleanSupplier ready = () -> SocialTestSupport.inFragments(player, R.id.btnSticker) != null
                && SocialTestSupport.inFragments(player, R.id.btnSticker).isShown() && SocialTestSupport.inFragments(player, R.id.btnSticker).isEnabled();
        ScreenTestSupport.waitFor(ready);
        ScreenTestSupport.tap(SocialTestSupport.inFragments(player, R.id.btnSticker));
        android.view.ViewGroup stickers = (android.view.ViewGroup) SocialTestSupport.inFragments(player, R.id.lstSticker);
        ScreenTestSupport.waitFor(() -> stickers.getChildCount() > 0);
        ScreenTestSupport.tap(stickers.getChildAt(0));
        java.util.function.BooleanSupplier listed = () -> SocialTestSupport.inFragments(player, R.id.grpSticker) != null
                && SocialTestSupport.inFragments(player, R.id.grpSticker).isShown();
        ScreenTestSupport.waitFor(listed);
        assertTrue(SocialTestSupport.texts(player), listed.getAsBoolean());
        assertTrue(SocialTestSupport.post(server, "v1/comment/core/get/list", "targetId=r2").toString().contains("\"isSticker\":true"));
    }
}
