/*
 * Tests the comment-management screen and a record's comment sheet against the test server,
 * reading the server's lists to check what the screen sent. The unblock tests block through the
 * API first, open the screen, tap unblock and then the confirmation's positive button, and poll
 * the server until its blocked list empties.
 */
package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import com.garrato.karaoke.R;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import app.media.DeepLinks;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Managing comments: a record whose comments the owner blocked, and a user blocked from commenting, are listed and unblocked (confirmed) in the stand-in; a comment sheet's order. */
@RunWith(RobolectricTestRunner.class)
public class CommentManagementActivityTest extends BackendScreenTest {
    /**
     * Counts the records whose comments the signed-in user blocked, read from the server so the
     * test sees what the unblock sent rather than what the screen shows.
     */
    private static int blockedRecords() {
        return SocialTestSupport.post(server, "v1/record/my/get/list_blocked_comment", "").getAsJsonArray("items").size();
    }

    @Test
    public void unblocksTheCommentsOfARecord() throws Exception {
        SocialTestSupport.signIn(server, "0900000001");
        SocialTestSupport.post(server, "v1/record/my/block/comment", "id=r1");
        assertEquals(1, blockedRecords());
        Activity management = ScreenTestSupport.start(CommentManagementActivity.class.getName(), new Intent());
        // The unblock button sits in a fragment that fills after the activity starts, so the
        // search covers the screen's fragments and is polled.
        ScreenTestSupport.waitFor(() -> SocialTestSupport.inFragments(management, R.id.btnUnblock) != null);
        assertNotNull(SocialTestSupport.texts(management), SocialTestSupport.inFragments(management, R.id.btnUnblock));

        ScreenTestSupport.tap(SocialTestSupport.inFragments(management, R.id.btnUnblock));
        // Unblocking opens a confirmation dialog, and the request is expected only after its
        // positive button is tapped, so the server is polled after that tap.
        ScreenTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ScreenTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive));
        ScreenTestSupport.waitFor(() -> blockedRecords() == 0);
        assertEquals(0, blockedRecords());
    }

    @Test
    public void unblocksTheCommentsOfAUser() throws Exception {
        SocialTestSupport.signIn(server, "0900000001");
        SocialTestSupport.post(server, "v1/profile/user/block/user_comment", "id=u3");
        Activity management = ScreenTestSupport.start(CommentManagementActivity.class.getName(), new Intent());
        // The bar's second tab, Users.
        ScreenTestSupport.tap(((ViewGroup) management.findViewById(R.id.barFilter)).getChildAt(1));
        // The pager slides to the page as the screen is drawn.
        ViewPager pager = management.findViewById(R.id.lytManagement);
        // The pager's scroll advances only as frames are drawn, so the wait runs the clock; a
        // scroll equal to the pager's width, e.g. 1080 for a 1080-pixel pager, puts the second
        // page fully in view.
        ProfileScreens.waitWithClock(management, () -> pager.getScrollX() == pager.getWidth() && SocialTestSupport.shows(management, "Thu Ha"));
        assertEquals(pager.getWidth(), pager.getScrollX());
        ScreenTestSupport.tap(SocialTestSupport.inRowOf(management, "Thu Ha", R.id.btnUnblock));
        ScreenTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ScreenTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive));
        ScreenTestSupport.waitFor(() -> SocialTestSupport.post(server, "v1/profile/user/get/list_blocked_comment", "").getAsJsonArray("items").isEmpty());
        assertTrue(SocialTestSupport.post(server, "v1/profile/user/get/list_blocked_comment", "").getAsJsonArray("items").isEmpty());
    }

    /** A record's comment sheet lists the newest first; its order header switches to the top (most liked) comments. */
    @Test
    public void theCommentSheetOrdersTheTopCommentsFirst() throws Exception {
        SocialTestSupport.signIn(server, "0900000002");
        // The comment that gets liked is posted first and so is older: newest first puts the other
        // one on top, and only the top order can lift the liked one above it.
        String liked = SocialTestSupport.post(server, "v1/comment/user/put/new", "targetId=r2&content=Hat+hay").get("commentId").getAsString();
        SocialTestSupport.post(server, "v1/comment/user/put/new", "targetId=r2&content=Nghe+lai");
        SocialTestSupport.post(server, "v1/comment/user/do/like", "commentId=" + liked);
        Intent intent = DeepLinks.Router.resolveIntent(RuntimeEnvironment.getApplication(), Uri.parse("karaoke://record?id=r2&showComment=1"), false);
        Activity player = ScreenTestSupport.start(intent.getComponent().getClassName(), intent);
        ScreenTestSupport.waitFor(() -> "Nghe lai".equals(firstComment(player)));
        assertEquals("Nghe lai", firstComment(player));

        View order = SocialTestSupport.inFragments(player, R.id.orderComment);
        // The order control opens its choices from its title, and the highlight choice switches
        // the sheet to the top order.
        ScreenTestSupport.tap(order.findViewById(R.id.txtTitle));
        ScreenTestSupport.tap(order.findViewById(R.id.txtHighlight));
        ScreenTestSupport.waitFor(() -> "Hat hay".equals(firstComment(player)));
        assertEquals("Hat hay", firstComment(player));
    }

    /**
     * Returns the first content text found in the comment list, or null while the list or its rows
     * are not there yet, so it can be polled.
     */
    private static String firstComment(Activity player) {
        View list = SocialTestSupport.inFragments(player, R.id.lstComment);
        TextView content = list == null ? null : list.findViewById(R.id.txtContent);
        return content == null ? null : content.getText().toString();
    }
}
