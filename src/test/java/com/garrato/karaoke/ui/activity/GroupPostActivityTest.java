/*
 * Exercises the group post screen against the shared test server while signed in as 0900000002.
 * One test reaches the post from gr1's feed by deep link. It sends a comment, likes a seeded
 * comment and opens that comment's reply thread. A second test removes a comment it first created
 * through the server. A third keeps the post screen open while a comment thread started above it
 * sends a reply, then checks the post screen's row for that reply. settled() steps the main looper
 * so list animations and scrolls end before rows are tapped.
 */
package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.google.android.material.appbar.AppBarLayout;
import app.media.DeepLinks;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.garrato.karaoke.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** One group post with its comments (as the group feed opens it): a member writes a comment, which the stand-in keeps. */
@RunWith(RobolectricTestRunner.class)
public class GroupPostActivityTest extends BackendScreenTest {
    @Test
    public void readsAPostAndCommentsOnIt() throws Exception {
        SocialTestSupport.signIn(server, "0900000002");
        // The post's comment count in the group's feed opens it (the user scrolls the group's header away first).
        Activity group = ScreenTestSupport.start(GroupActivity.class.getName(), DeepLinks.Router.resolveIntent(
                RuntimeEnvironment.getApplication(), Uri.parse("karaoke://group?id=gr1"), false));
        // The row is found by its comment-count text, so this wait also covers the feed loading.
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(group, "1 comments"));
        ((AppBarLayout) group.findViewById(R.id.appBarLayout)).setExpanded(false, false);
        // The app bar was collapsed without animation just before, which puts the feed row in
        // sight for this tap.
        ScreenTestSupport.tap(SocialTestSupport.inRowOf(group, "1 comments", R.id.interactionInfo));
        Intent open = shadowOf(group).getNextStartedActivity();
        assertEquals(SocialTestSupport.texts(group), GroupPostActivity.class.getName(), open.getComponent().getClassName());

        // Started from the recorded intent, so the post screen gets exactly the extras the feed
        // row put in it.
        Activity post = ScreenTestSupport.start(GroupPostActivity.class.getName(), open);
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(post, "Chao ca nhom"));
        assertTrue(SocialTestSupport.texts(post), SocialTestSupport.shows(post, "Chao ca nhom"));

        EditText input = post.findViewById(R.id.edtComment);
        input.setText("Hay qua");
        ScreenTestSupport.tap(post.findViewById(R.id.btnSend));
        // The sent text would also show while it is still in the input, so the wait also requires
        // the input to be cleared. That ties the check to the send having gone through.
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(post, "Hay qua") && input.length() == 0);
        assertTrue(SocialTestSupport.texts(post), SocialTestSupport.shows(post, "Hay qua"));
        // The count of 2 covers the comment sent here together with the one p1 already had on the
        // server.
        assertEquals(2, SocialTestSupport.post(server, "v1/comment/core/get/list", "targetId=p1").getAsJsonArray("items").size());

        // Liking a comment of the post, once the list has settled from the comment sent (its rows move and the list scrolls
        // as the comment goes up); the user scrolls the comments down to it.
        RecyclerView comments = post.findViewById(R.id.lstComment);
        // Each settled() call advances the looper by one frame, so polling it through waitFor is
        // what drives the animations and scroll to their end.
        ScreenTestSupport.waitFor(() -> settled(comments));
        assertTrue(settled(comments));
        // RecyclerView holds views only for rows in sight, so scrolling to the last row lets
        // inRowOf find the seeded comment's row.
        comments.scrollToPosition(comments.getAdapter().getItemCount() - 1);
        ScreenTestSupport.tap(SocialTestSupport.inRowOf(post, "Vao hat di", R.id.txtLike));
        // The like is confirmed on the server through cm1, the id of the comment whose row holds
        // that text.
        ScreenTestSupport.waitFor(() -> SocialTestSupport.post(server, "v1/comment/core/get/detail", "commentId=cm1").get("totalLike").getAsInt() == 1);
        assertEquals(1, SocialTestSupport.post(server, "v1/comment/core/get/detail", "commentId=cm1").get("totalLike").getAsInt());

        // The seeded comment's reply opens its thread.
        ScreenTestSupport.tap(SocialTestSupport.inRowOf(post, "Vao hat di", R.id.txtReply));
        // Only the started intent's target is checked; the thread screen is not started in this
        // test.
        assertEquals(CommentThreadActivity.class.getName(), shadowOf(post).getNextStartedActivity().getComponent().getClassName());
    }

    /** Whether the list has no row moving and no scroll going, a frame of the main looper's clock later. */
    private static boolean settled(RecyclerView list) {
        // 16 ms is about one frame at 60 frames per second; idleFor moves the paused main looper's
        // clock by that much and runs whatever falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        // The list counts as settled only when no item animation is running and the scroll state
        // is idle.
        return !list.isAnimating() && list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE;
    }

    @Test
    public void removesItsOwnComment() throws Exception {
        SocialTestSupport.signIn(server, "0900000002");
        // The comment is created through the server under the signed-in account, so the screen
        // treats it as the user's own.
        SocialTestSupport.post(server, "v1/comment/user/put/new", "id=p1&content=Xoa+toi");
        // Counting first keeps the later check independent of how many comments p1 started with.
        int before = SocialTestSupport.post(server, "v1/comment/core/get/list", "targetId=p1").getAsJsonArray("items").size();
        Activity post = ScreenTestSupport.start(GroupPostActivity.class.getName(), GroupPostActivity.Companion.newIntent(
                RuntimeEnvironment.getApplication(), "p1", "gr1", false, null, null, true));
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(post, "Xoa toi"));
        // The user scrolls the comments down to theirs.
        RecyclerView comments = post.findViewById(R.id.lstComment);
        // Scrolling to the end brings the newest comment's row into the attached views.
        comments.scrollToPosition(comments.getAdapter().getItemCount() - 1);
        ScreenTestSupport.tap(SocialTestSupport.inRowOf(post, "Xoa toi", R.id.btnMore));
        // The more button opens its options in a fragment, so rowRemove is searched for with
        // inFragments rather than in the activity's own views.
        ScreenTestSupport.waitFor(() -> SocialTestSupport.inFragments(post, R.id.rowRemove) != null);
        ScreenTestSupport.tap(SocialTestSupport.inFragments(post, R.id.rowRemove));
        // Removal is asynchronous, so the server is polled until the count drops. The assert then
        // pins the drop to exactly one.
        ScreenTestSupport.waitFor(() -> SocialTestSupport.post(server, "v1/comment/core/get/list", "targetId=p1").getAsJsonArray("items").size() < before);
        assertEquals(before - 1, SocialTestSupport.post(server, "v1/comment/core/get/list", "targetId=p1").getAsJsonArray("items").size());
    }

    @Test
    public void aReplyInTheThreadShowsUnderTheCommentOfThePost() throws Exception {
        SocialTestSupport.signIn(server, "0900000002");
        // A fresh post gives a comment with no replies yet, whatever the seeded data holds.
        String postId = SocialTestSupport.post(server, "v1/post/my/put/detail", "groupId=gr1&text=Hat+song+ca&type=1").get("postId").getAsString();
        // The ids the server returns feed both the post screen's intent and the thread's deep
        // link.
        String commentId = SocialTestSupport.post(server, "v1/comment/user/put/new", "id=" + postId + "&content=Ai+hat+cung").get("commentId").getAsString();
        // The post screen is started first and left open beneath the thread.
        Activity post = ScreenTestSupport.start(GroupPostActivity.class.getName(), GroupPostActivity.Companion.newIntent(
                RuntimeEnvironment.getApplication(), postId, "gr1", false, null, null, true));
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(post, "Ai hat cung"));

        // The thread, open above the post, tells the post's comments of its new reply.
        Activity thread = ScreenTestSupport.start(CommentThreadActivity.class.getName(), DeepLinks.Router.resolveIntent(
                RuntimeEnvironment.getApplication(), Uri.parse("karaoke://group?id=gr1&postId=" + postId + "&commentId=" + commentId), false));
        // The thread shows the comment it was opened for before a reply is written.
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(thread, "Ai hat cung"));
        ((EditText) thread.findViewById(R.id.edtComment)).setText("Minh nua");
        ScreenTestSupport.tap(thread.findViewById(R.id.btnSend));
        // totalReply reaching 1 shows the server stored the reply.
        ScreenTestSupport.waitFor(() -> SocialTestSupport.post(server, "v1/comment/core/get/detail", "commentId=" + commentId).get("totalReply").getAsInt() == 1);
        // Nothing here resumes or reloads the post screen, so this row reflects the reply passed
        // on from the thread. isShown also requires the row and its parents to be visible.
        assertTrue(SocialTestSupport.inRowOf(post, "View 1 more replies", R.id.btnOther).isShown());
    }
}
