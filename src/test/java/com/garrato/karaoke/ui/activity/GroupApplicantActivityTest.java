package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import com.garrato.karaoke.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Join requests (as the group's control panel opens them): the owner approves one and the user becomes a member. */
@RunWith(RobolectricTestRunner.class)
public class GroupApplicantActivityTest extends BackendScreenTest {
    @Test
    public void approvesAJoinRequest() throws Exception {
        Activity applicants = openWithARequest();
        assertTrue(SocialTestSupport.texts(applicants), SocialTestSupport.shows(applicants, "Thu Ha"));

        SocialTestSupport.inRowOf(applicants, "Thu Ha", R.id.approve).performClick();
        ScreenTestSupport.waitFor(() -> SocialTestSupport.post(server, "v1/group/core/get/detail", "groupId=gr1").get("noMember").getAsInt() == 3);
        assertEquals(SocialTestSupport.texts(applicants) + " requests "
                + SocialTestSupport.post(server, "v1/profile/core/get/list_requested_member_by_group", "id=gr1"), 3, SocialTestSupport.post(server, "v1/group/core/get/detail", "groupId=gr1").get("noMember").getAsInt());
    }

    /** A rejected request leaves the list and the stand-in's requests, and the user stays out of the group. */
    @Test
    public void rejectsAJoinRequest() throws Exception {
        Activity applicants = openWithARequest();

        SocialTestSupport.inRowOf(applicants, "Thu Ha", R.id.reject).performClick();
        ScreenTestSupport.waitFor(() -> requests() == 0 && !SocialTestSupport.shows(applicants, "Thu Ha"));
        assertEquals(0, requests());
        assertFalse(SocialTestSupport.texts(applicants), SocialTestSupport.shows(applicants, "Thu Ha"));
        assertEquals(2, SocialTestSupport.post(server, "v1/group/core/get/detail", "groupId=gr1").get("noMember").getAsInt());
    }

    private static int requests() {
        return SocialTestSupport.post(server, "v1/profile/core/get/list_requested_member_by_group", "id=gr1").getAsJsonArray("items").size();
    }

    /** Thu Ha asks to join the group; its owner opens the join requests. */
    private static Activity openWithARequest() throws Exception {
        SocialTestSupport.signIn(server, "0900000003");
        SocialTestSupport.post(server, "v1/group/user/do/leave", "groupId=gr1");
        SocialTestSupport.post(server, "v1/group/user/send/member_request", "id=gr1");
        SocialTestSupport.signIn(server, "0900000001");
        Activity applicants = ScreenTestSupport.start(GroupApplicantActivity.class.getName(), new Intent().putExtra("xGroup", "gr1"));
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(applicants, "Thu Ha"));
        return applicants;
    }
}
