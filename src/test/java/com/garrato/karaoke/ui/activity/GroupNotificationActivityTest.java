package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Group notifications (as the notifications tab opens them): an invitation to a group that the stand-in holds is listed. */
@RunWith(RobolectricTestRunner.class)
public class GroupNotificationActivityTest extends BackendScreenTest {
    @Test
    public void listsAnInvitationToAGroup() throws Exception {
        SocialTestSupport.signIn(server, "0900000002");
        SocialTestSupport.post(server, "v1/group/user/invite/new_member", "id=gr1&userId=u3");
        SocialTestSupport.signIn(server, "0900000003");
        Activity notifications = ScreenTestSupport.start(GroupNotificationActivity.class.getName(), new Intent());
        ScreenTestSupport.waitFor(() -> SocialTestSupport.texts(notifications).contains("Hat cho vui"));
        assertTrue(SocialTestSupport.texts(notifications), SocialTestSupport.texts(notifications).contains("Hat cho vui"));
    }
}
