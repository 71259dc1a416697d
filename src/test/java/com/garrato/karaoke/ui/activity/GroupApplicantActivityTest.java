/*
 * Tests that stage one pending join request for group gr1 through direct backend calls. They then
 * open the request list from the group's control panel and approve or reject the request with its
 * row buttons. Every outcome is read back from the backend as well as the screen, through the
 * shared server from BackendScreenTest.
 */
package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import com.garrato.karaoke.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Join requests (the group's control panel's row): the owner approves one and the user becomes a member. */
@RunWith(RobolectricTestRunner.class)
public class GroupApplicantActivityTest extends BackendScreenTest {
    @Test
    public void approvesAJoinRequest() throws Exception {
        Activity applicants = openWithARequest();
        assertTrue(SocialTestSupport.texts(applicants), SocialTestSupport.shows(applicants, "Thu Ha"));

        ScreenTestSupport.tap(SocialTestSupport.inRowOf(applicants, "Thu Ha", R.id.approve));
        // Approval is checked on the backend by polling the group detail until noMember reaches 3.
        // That is the 2 members the reject test shows are left, plus the applicant.
        ScreenTestSupport.waitFor(() -> SocialTestSupport.post(server, "v1/group/core/get/detail", "groupId=gr1").get("noMember").getAsInt() == 3);
        // The failure message carries the screen's texts and the raw request list, so a failed
        // count shows both sides.
        assertEquals(SocialTestSupport.texts(applicants) + " requests "
                + SocialTestSupport.post(server, "v1/profile/core/get/list_requested_member_by_group", "id=gr1"), 3, SocialTestSupport.post(server, "v1/group/core/get/detail", "groupId=gr1").get("noMember").getAsInt());
    }

    /** A rejected request leaves the list and the stand-in's requests, and the user stays out of the group. */
    @Test
    public void rejectsAJoinRequest() throws Exception {
        Activity applicants = openWithARequest();

        ScreenTestSupport.tap(SocialTestSupport.inRowOf(applicants, "Thu Ha", R.id.reject));
        // Both the backend list and the screen are awaited, since either may update after the
        // other.
        ScreenTestSupport.waitFor(() -> requests() == 0 && !SocialTestSupport.shows(applicants, "Thu Ha"));
        assertEquals(0, requests());
        assertFalse(SocialTestSupport.texts(applicants), SocialTestSupport.shows(applicants, "Thu Ha"));
        // The member count stays at 2, as before the request, so a rejection adds no member.
        assertEquals(2, SocialTestSupport.post(server, "v1/group/core/get/detail", "groupId=gr1").get("noMember").getAsInt());
    }

    /**
     * Counts the items in the requested-member list for gr1, which is 0 once the request is
     * approved or rejected.
     */
    private static int requests() {
        return SocialTestSupport.post(server, "v1/profile/core/get/list_requested_member_by_group", "id=gr1").getAsJsonArray("items").size();
    }

    /** Thu Ha asks to join the group; its owner opens the join requests. */
    private static Activity openWithARequest() throws Exception {
        // The applicant signs in, leaves the group first so the request comes from a non-member
        // whatever state the group was in before, and then sends the request.
        SocialTestSupport.signIn(server, "0900000003");
        SocialTestSupport.post(server, "v1/group/user/do/leave", "groupId=gr1");
        SocialTestSupport.post(server, "v1/group/user/send/member_request", "id=gr1");
        // GroupCpActivityTest.panel() supplies the control panel screen whose pending-members row
        // is used below.
        Activity panel = GroupCpActivityTest.panel();
        // The pending count must read 1, which confirms the panel sees exactly the staged request
        // before it is opened.
        assertEquals("1", ((TextView) panel.findViewById(R.id.txtPendingMembers)).getText().toString());
        ScreenTestSupport.tap(panel.findViewById(R.id.rowPendingMembers));
        // The panel's tap only records the intent, so it is checked and then started by hand.
        Intent next = shadowOf(panel).getNextStartedActivity();
        assertEquals(GroupApplicantActivity.class.getName(), next.getComponent().getClassName());
        Activity applicants = ScreenTestSupport.start(GroupApplicantActivity.class.getName(), next);
        // Waiting for the applicant's row before returning lets callers find its approve and
        // reject buttons at once.
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(applicants, "Thu Ha"));
        return applicants;
    }
}
