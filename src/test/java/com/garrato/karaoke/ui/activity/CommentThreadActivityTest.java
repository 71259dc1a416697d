/*
 * Opens the comment-thread screen by deep links to comments on a group post and on a diary post,
 * and checks through the server what its actions sent: a reply raises the comment's totalReply, a
 * like raises totalLike, a confirmed block adds the author to the blocked-commenter list, and a
 * reply begun from a comment's reply button tags that comment's author. Comments are made through
 * the API under one sign-in, and a test may switch accounts before opening the thread so the
 * screen acts as another user.
 */
package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import app.media.DeepLinks;
import com.garrato.karaoke.R;
import org.robolectric.shadows.ShadowDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The replies of a comment on a group post (deep link group?id=&postId=&commentId=): a reply is kept by the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CommentThreadActivityTest extends BackendScreenTest {
    @Test
    public void repliesToAComment() throws Exception {
        SocialTestSupport.signIn(server, "0900000002");
        // The router fills the intent from the link's query ids, and the activity is then started
        // by class name with that intent.
        Intent intent = DeepLinks.Router.resolveIntent(RuntimeEnvironment.getApplication(),
                Uri.parse("karaoke://group?id=gr1&postId=p1&commentId=cm1"), false);
        Activity thread = ScreenTestSupport.start(CommentThreadActivity.class.getName(), intent);
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(thread, "Vao hat di"));
        assertTrue(SocialTestSupport.texts(thread), SocialTestSupport.shows(thread, "Vao hat di"));

        EditText input = thread.findViewById(R.id.edtComment);
        input.setText("Di thoi");
        ScreenTestSupport.tap(thread.findViewById(R.id.btnSend));
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(thread, "Di thoi"));
        assertTrue(SocialTestSupport.texts(thread), SocialTestSupport.shows(thread, "Di thoi"));
        // The reply must reach the server too: the comment's detail counts exactly one reply, so
        // cm1 must have none at the start.
        assertEquals(1, SocialTestSupport.post(server, "v1/comment/core/get/detail", "commentId=cm1").get("totalReply").getAsInt());
    }

    /**
     * Opens the thread of any comment on group post p1, by the same route as repliesToAComment,
     * for comments made during a test.
     */
    private static Activity openThread(String commentId) throws Exception {
        Intent intent = DeepLinks.Router.resolveIntent(RuntimeEnvironment.getApplication(),
                Uri.parse("karaoke://group?id=gr1&postId=p1&commentId=" + commentId), false);
        return ScreenTestSupport.start(CommentThreadActivity.class.getName(), intent);
    }

    @Test
    public void thePostOwnerLikesACommentAndBlocksItsAuthor() throws Exception {
        SocialTestSupport.signIn(server, "0900000002");
        String commentId = SocialTestSupport.post(server, "v1/comment/user/put/new", "id=p1&content=Binh+luan+chan").get("commentId").getAsString();
        // The second account wrote the comment; the first account, which the test name calls the
        // post owner, now likes it and blocks its author.
        SocialTestSupport.signIn(server, "0900000001");
        Activity thread = openThread(commentId);
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(thread, "Binh luan chan"));
        ScreenTestSupport.tap(SocialTestSupport.inRowOf(thread, "Binh luan chan", R.id.txtLike));
        ScreenTestSupport.waitFor(() -> SocialTestSupport.post(server, "v1/comment/core/get/detail", "commentId=" + commentId).get("totalLike").getAsInt() == 1);
        assertEquals(1, SocialTestSupport.post(server, "v1/comment/core/get/detail", "commentId=" + commentId).get("totalLike").getAsInt());

        // The row's more button opens an action sheet, and its block row asks for confirmation
        // before anything is sent.
        ScreenTestSupport.tap(SocialTestSupport.inRowOf(thread, "Binh luan chan", R.id.btnMore));
        ScreenTestSupport.waitFor(() -> SocialTestSupport.inFragments(thread, R.id.rowBlock) != null);
        ScreenTestSupport.tap(SocialTestSupport.inFragments(thread, R.id.rowBlock));
        // The action sheet is a dialog too: the confirmation is the one with a positive button.
        ScreenTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive) != null);
        ScreenTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive));
        // Exactly one blocked commenter is expected, so any earlier block by this account would
        // break the check.
        ScreenTestSupport.waitFor(() -> SocialTestSupport.post(server, "v1/profile/user/get/list_blocked_comment", "").getAsJsonArray("items").size() == 1);
        assertEquals(1, SocialTestSupport.post(server, "v1/profile/user/get/list_blocked_comment", "").getAsJsonArray("items").size());
    }

    @Test
    public void aReplyMentionsTheAuthorOfTheComment() throws Exception {
        SocialTestSupport.signIn(server, "0900000001");
        String commentId = SocialTestSupport.post(server, "v1/comment/user/put/new", "id=p1&content=Hoi+ca+nhom").get("commentId").getAsString();
        // The first account wrote the comment, so the third account's reply should tag it as the
        // author.
        SocialTestSupport.signIn(server, "0900000003");
        Activity thread = openThread(commentId);
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(thread, "Hoi ca nhom"));
        ScreenTestSupport.tap(SocialTestSupport.inRowOf(thread, "Hoi ca nhom", R.id.txtReply));
        // Replying scrolls to the comment once the keyboard is up, and sending scrolls to the reply once it is down.
        keyboard(thread, 300);
        ((EditText) thread.findViewById(R.id.edtComment)).setText("Co minh");
        ScreenTestSupport.tap(thread.findViewById(R.id.btnSend));
        // Setting the inset back to zero after the send tap keeps the sequence keyboard up, send,
        // keyboard down.
        keyboard(thread, 0);
        ScreenTestSupport.waitFor(() -> SocialTestSupport.post(server, "v1/comment/core/get/detail", "commentId=" + commentId).get("totalReply").getAsInt() == 1);
        String replies = SocialTestSupport.post(server, "v1/comment/core/get/list_reply", "id=" + commentId).toString();
        // The raw reply JSON is searched for a non-empty tagUsers array and the author's display
        // name, and the message prints the whole list on failure.
        assertTrue(replies, replies.contains("\"tagUsers\":[{") && replies.contains("Lan Anh"));
    }

    /** The keyboard comes up (or goes down): the platform tells the thread of it by the IME insets. */
    private static void keyboard(Activity thread, int height) {
        // Gives each CommentThreadFragment's root view insets whose IME bottom is the height in
        // pixels, e.g. 300 for a keyboard up and 0 for one down.
        for (androidx.fragment.app.Fragment fragment : ((androidx.fragment.app.FragmentActivity) thread).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof app.feed.CommentThreadFragment) fragment.requireView().dispatchApplyWindowInsets(new android.view.WindowInsets.Builder()
                    .setInsets(android.view.WindowInsets.Type.ime(), android.graphics.Insets.of(0, 0, 0, height)).build());
        }
    }

    @Test
    public void opensTheThreadOfACommentOnADiaryPost() throws Exception {
        SocialTestSupport.signIn(server, "0900000003");
        // A fresh type-1 diary post by the signed-in account supplies the post id, so the diary
        // route runs on data made in the test.
        String postId = SocialTestSupport.post(server, "v1/diary/my/put/detail", "text=Nhat+ky&type=1").get("postId").getAsString();
        String commentId = SocialTestSupport.post(server, "v1/comment/user/put/new", "id=" + postId + "&content=Nhat+ky+hay").get("commentId").getAsString();
        Intent intent = DeepLinks.Router.resolveIntent(RuntimeEnvironment.getApplication(),
                Uri.parse("karaoke://diary?id=u3&postId=" + postId + "&commentId=" + commentId), false);
        Activity thread = ScreenTestSupport.start(CommentThreadActivity.class.getName(), intent);
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(thread, "Nhat ky hay"));
        assertTrue(SocialTestSupport.texts(thread), SocialTestSupport.shows(thread, "Nhat ky hay"));

        ((EditText) thread.findViewById(R.id.edtComment)).setText("Cam on");
        ScreenTestSupport.tap(thread.findViewById(R.id.btnSend));
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(thread, "Cam on"));
        // As with the group post, the reply is counted once on the comment's detail on the server.
        assertEquals(1, SocialTestSupport.post(server, "v1/comment/core/get/detail", "commentId=" + commentId).get("totalReply").getAsInt());
    }
}
