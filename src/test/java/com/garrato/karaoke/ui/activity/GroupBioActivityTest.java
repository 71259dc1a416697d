/*
 * Signs in by phone, opens group gr1's home through its deep link and taps the group's name, then
 * checks that the recorded intent targets GroupBioActivity. It starts the bio from that intent,
 * taps leave and answers the confirmation. It then waits for the leave button to hide and reads
 * the group's detail from the server to check that one member remains.
 */
package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import app.media.DeepLinks;
import com.garrato.karaoke.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A group's bio (as the group's name opens it): a member leaves the group there, confirmed, and the stand-in drops the member. */
@RunWith(RobolectricTestRunner.class)
public class GroupBioActivityTest extends BackendScreenTest {
    @Test
    public void leavesTheGroupFromItsBio() throws Exception {
        SocialTestSupport.signIn(server, "0900000002");
        Activity group = ScreenTestSupport.start(GroupActivity.class.getName(), DeepLinks.Router.resolveIntent(
                RuntimeEnvironment.getApplication(), Uri.parse("karaoke://group?id=gr1"), false));
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(group, "Hat cho vui"));
        ScreenTestSupport.tap(group.findViewById(R.id.groupName));
        Intent next = shadowOf(group).getNextStartedActivity();
        assertEquals(GroupBioActivity.class.getName(), next.getComponent().getClassName());

        // Robolectric records started intents instead of launching them, so the test starts the
        // bio itself from the intent it captured.
        Activity bio = ScreenTestSupport.start(GroupBioActivity.class.getName(), next);
        View leave = bio.findViewById(R.id.btnLeave);
        // The screen's texts are the failure message, so a missing button reports what the bio
        // showed.
        assertEquals(SocialTestSupport.texts(bio), View.VISIBLE, leave.getVisibility());
        ScreenTestSupport.tap(leave);
        ScreenTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // The test expects the dialog's negative button to carry out the leave; the hidden button
        // and the member count below depend on it.
        ScreenTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnNegative));
        ScreenTestSupport.waitFor(() -> leave.getVisibility() != View.VISIBLE);
        // The button hides once the leave succeeds, so by now the server should report a single
        // member.
        assertEquals(1, SocialTestSupport.post(server, "v1/group/core/get/detail", "groupId=gr1").get("noMember").getAsInt());
        assertTrue(leave.getVisibility() != View.VISIBLE);
    }
}
