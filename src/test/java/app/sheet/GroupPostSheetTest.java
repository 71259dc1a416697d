package app.sheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import app.media.DeepLinks;
import com.google.android.material.appbar.AppBarLayout;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.BackendScreenTest;
import com.garrato.karaoke.ui.activity.GroupFeedbackActivity;
import com.garrato.karaoke.ui.activity.ScreenTestSupport;
import com.garrato.karaoke.ui.activity.SocialTestSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A group post's options, from the more button of its row in the group's feed: the owner pins the post, which the stand-in keeps. */
@RunWith(RobolectricTestRunner.class)
public class GroupPostSheetTest extends BackendScreenTest {
    /** The group of the link as the phone's user sees it, with the options sheet of the post's row open. */
    private static Activity optionsOfPost(String phone, String text) throws Exception {
        SocialTestSupport.signIn(server, phone);
        Intent intent = DeepLinks.Router.resolveIntent(RuntimeEnvironment.getApplication(), Uri.parse("karaoke://group?id=gr1"), false);
        Activity group = ScreenTestSupport.start(intent.getComponent().getClassName(), intent);
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(group, text));
        // The feed's first post sits below the group's header (the owner's has the management row too): the user scrolls the header away.
        ((AppBarLayout) group.findViewById(R.id.appBarLayout)).setExpanded(false, false);
        ScreenTestSupport.tap(SocialTestSupport.inRowOf(group, text, R.id.actionMore));
        ScreenTestSupport.waitFor(() -> SocialTestSupport.inFragments(group, R.id.bsPin) != null);
        assertNotNull(SocialTestSupport.texts(group), SocialTestSupport.inFragments(group, R.id.bsPin));
        return group;
    }

    @Test
    public void theOwnerPinsAPostFromItsRow() throws Exception {
        Activity group = optionsOfPost("0900000001", "Chao ca nhom");
        View pin = SocialTestSupport.inFragments(group, R.id.bsPin);
        assertEquals(View.VISIBLE, pin.getVisibility());

        ScreenTestSupport.tap(pin);
        ScreenTestSupport.waitFor(() -> pinned("p1"));
        assertTrue(pinned("p1"));
    }

    /** A member neither pins nor removes another's post: the sheet offers the report, which opens for that post. */
    @Test
    public void aMemberReportsAnothersPost() throws Exception {
        Activity group = optionsOfPost("0900000002", "Chao ca nhom");
        assertEquals(View.GONE, SocialTestSupport.inFragments(group, R.id.bsPin).getVisibility());
        assertEquals(View.GONE, SocialTestSupport.inFragments(group, R.id.bsRemove).getVisibility());

        ScreenTestSupport.tap(SocialTestSupport.inFragments(group, R.id.bsReport));
        Intent report = shadowOf(group).getNextStartedActivity();
        assertEquals(GroupFeedbackActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("p1", report.getStringExtra("xId"));
    }

    /** Whether the stand-in sends the post as pinned (bit 2 of its attributes, as the app reads them). */
    private static boolean pinned(String postId) {
        return (SocialTestSupport.post(server, "v1/post/core/get/detail", "groupPostId=" + postId).get("attributes").getAsInt() & 2) != 0;
    }
}
