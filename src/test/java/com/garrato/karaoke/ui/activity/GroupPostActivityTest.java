package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import app.media.DeepLinks;
import android.net.Uri;
import android.widget.EditText;
import com.garrato.karaoke.R;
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
        Activity post = ScreenTestSupport.start(GroupPostActivity.class.getName(), GroupPostActivity.Companion.newIntent(
                RuntimeEnvironment.getApplication(), "p1", "gr1", false, null, null, true));
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(post, "Chao ca nhom"));
        assertTrue(SocialTestSupport.texts(post), SocialTestSupport.shows(post, "Chao ca nhom"));

        EditText input = post.findViewById(R.id.edtComment);
        input.setText("Hay qua");
        post.findViewById(R.id.btnSend).performClick();
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(post, "Hay qua") && input.length() == 0);
        assertTrue(SocialTestSupport.texts(post), SocialTestSupport.shows(post, "Hay qua"));
        assertEquals(2, SocialTestSupport.post(server, "v1/comment/core/get/list", "targetId=p1").getAsJsonArray("items").size());

        // Liking a comment of the post.
        SocialTestSupport.inRowOf(post, "Vao hat di", R.id.txtLike).performClick();
        ScreenTestSupport.waitFor(() -> SocialTestSupport.post(server, "v1/comment/core/get/detail", "commentId=cm1").get("totalLike").getAsInt() == 1);
        assertEquals(1, SocialTestSupport.post(server, "v1/comment/core/get/detail", "commentId=cm1").get("totalLike").getAsInt());
    }

    @Test
    public void removesItsOwnComment() throws Exception {
        SocialTestSupport.signIn(server, "0900000002");
        SocialTestSupport.post(server, "v1/comment/user/put/new", "id=p1&content=Xoa+toi");
        int before = SocialTestSupport.post(server, "v1/comment/core/get/list", "targetId=p1").getAsJsonArray("items").size();
        Activity post = ScreenTestSupport.start(GroupPostActivity.class.getName(), GroupPostActivity.Companion.newIntent(
                RuntimeEnvironment.getApplication(), "p1", "gr1", false, null, null, true));
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(post, "Xoa toi"));
        SocialTestSupport.inRowOf(post, "Xoa toi", R.id.btnMore).performClick();
        ScreenTestSupport.waitFor(() -> SocialTestSupport.inFragments(post, R.id.rowRemove) != null);
        SocialTestSupport.inFragments(post, R.id.rowRemove).performClick();
        ScreenTestSupport.waitFor(() -> SocialTestSupport.post(server, "v1/comment/core/get/list", "targetId=p1").getAsJsonArray("items").size() < before);
        assertEquals(before - 1, SocialTestSupport.post(server, "v1/comment/core/get/list", "targetId=p1").getAsJsonArray("items").size());
    }

    @Test
    public void aReplyInTheThreadShowsUnderTheCommentOfThePost() throws Exception {
        SocialTestSupport.signIn(server, "0900000002");
        String postId = SocialTestSupport.post(server, "v1/post/my/put/detail", "groupId=gr1&text=Hat+song+ca&type=1").get("postId").getAsString();
        String commentId = SocialTestSupport.post(server, "v1/comment/user/put/new", "id=" + postId + "&content=Ai+hat+cung").get("commentId").getAsString();
        Activity post = ScreenTestSupport.start(GroupPostActivity.class.getName(), GroupPostActivity.Companion.newIntent(
                RuntimeEnvironment.getApplication(), postId, "gr1", false, null, null, true));
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(post, "Ai hat cung"));

        // The thread, open above the post, tells the post's comments of its new reply.
        Activity thread = ScreenTestSupport.start(CommentThreadActivity.class.getName(), DeepLinks.Router.resolveIntent(
                RuntimeEnvironment.getApplication(), Uri.parse("karaoke://group?id=gr1&postId=" + postId + "&commentId=" + commentId), false));
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(thread, "Ai hat cung"));
        ((EditText) thread.findViewById(R.id.edtComment)).setText("Minh nua");
        thread.findViewById(R.id.btnSend).performClick();
        ScreenTestSupport.waitFor(() -> SocialTestSupport.post(server, "v1/comment/core/get/detail", "commentId=" + commentId).get("totalReply").getAsInt() == 1);
        assertTrue(SocialTestSupport.inRowOf(post, "View 1 more replies", R.id.btnOther).isShown());
    }
}
