package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.media.DeepLinks;
import com.garrato.karaoke.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A group's admin panel (its pending button) and the posts waiting there: the owner approves a member's post, which the group's feed then holds, or rejects it. */
@RunWith(RobolectricTestRunner.class)
public class GroupCpActivityTest extends BackendScreenTest {
    private static int pendingPosts() {
        return SocialTestSupport.post(server, "v1/post/core/get/pending_by_group", "id=gr1").getAsJsonArray("items").size();
    }

    @Test
    public void approvesAPendingPost() throws Exception {
        Activity pending = pendingPostsWith("Cho duyet");
        ScreenTestSupport.tap(SocialTestSupport.inFragments(pending, R.id.btnApprove));
        ScreenTestSupport.waitFor(() -> pendingPosts() == 0);
        assertEquals(0, pendingPosts());
        assertTrue(SocialTestSupport.post(server, "v1/group/core/get/detail", "groupId=gr1").toString().contains("Cho duyet"));
    }

    /** A rejected post leaves the waiting list and never reaches the group's feed. */
    @Test
    public void rejectsAPendingPost() throws Exception {
        Activity pending = pendingPostsWith("Bi tu choi");
        ScreenTestSupport.tap(SocialTestSupport.inFragments(pending, R.id.btnReject));
        ScreenTestSupport.waitFor(() -> pendingPosts() == 0);
        assertEquals(0, pendingPosts());
        assertFalse(SocialTestSupport.post(server, "v1/group/core/get/detail", "groupId=gr1").toString().contains("Bi tu choi"));
    }

    /** The owner opens the group's control panel from the group's manage button; its rows show once its data is in. */
    static Activity panel() throws Exception {
        SocialTestSupport.signIn(server, "0900000001");
        Activity group = ScreenTestSupport.start(GroupActivity.class.getName(), DeepLinks.Router.resolveIntent(
                RuntimeEnvironment.getApplication(), Uri.parse("karaoke://group?id=gr1"), false));
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(group, "Hat cho vui"));
        ScreenTestSupport.tap(group.findViewById(R.id.btnPending));
        Intent next = shadowOf(group).getNextStartedActivity();
        assertEquals(GroupCpActivity.class.getName(), next.getComponent().getClassName());

        Activity panel = ScreenTestSupport.start(GroupCpActivity.class.getName(), next);
        ScreenTestSupport.waitFor(() -> panel.findViewById(R.id.rowSetting).isShown());
        assertTrue(SocialTestSupport.texts(panel), panel.findViewById(R.id.rowMembers).isShown() && panel.findViewById(R.id.rowSetting).isShown());
        return panel;
    }

    /** With post approval on, a member posts the text; the owner opens the posts waiting from the group's pending button and the panel. */
    private static Activity pendingPostsWith(String text) throws Exception {
        SocialTestSupport.signIn(server, "0900000001");
        SocialTestSupport.post(server, "v1/group/my/update/censor_post", "id=gr1&status=1");
        SocialTestSupport.signIn(server, "0900000002");
        SocialTestSupport.post(server, "v1/post/my/put/detail", "groupId=gr1&text=" + text.replace(' ', '+') + "&type=1");
        SocialTestSupport.signIn(server, "0900000001");
        assertEquals(1, pendingPosts());

        Activity panel = panel();
        assertEquals("1", ((TextView) panel.findViewById(R.id.txtPendingPosts)).getText().toString());
        ScreenTestSupport.tap(panel.findViewById(R.id.rowPendingPosts));
        Intent next = shadowOf(panel).getNextStartedActivity();
        assertEquals(GroupPendingPostActivity.class.getName(), next.getComponent().getClassName());

        Activity pending = ScreenTestSupport.start(GroupPendingPostActivity.class.getName(), next);
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(pending, text));
        assertTrue(SocialTestSupport.texts(pending), SocialTestSupport.shows(pending, text));
        // The approve and reject buttons stand below the post.
        RecyclerView list = pending.findViewById(R.id.rv);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        ScreenTestSupport.waitFor(() -> SocialTestSupport.inFragments(pending, R.id.btnApprove) != null);
        return pending;
    }
}
