package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;
import com.garrato.karaoke.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The invitation link: opened with a friend's referral code, the screen submits it and the friend is credited; the history tab lists the invited. */
@RunWith(RobolectricTestRunner.class)
public class InvitationActivityTest extends BackendScreenTest {
    private static boolean thuHaWasInvited() {
        return SocialTestSupport.post(server, "v1/invitation/my/get/history", "").toString().contains("\"userId\":\"u3\"");
    }

    @Test
    public void submitsTheReferralCodeOfTheLink() throws Exception {
        SocialTestSupport.signIn(server, "0900000001");
        SignIn.as(server, "0900000003");
        Activity screen = CatalogueScreens.openLink("karaoke://invitation?id=u1");
        ScreenTestSupport.waitFor(InvitationActivityTest::thuHaWasInvited);
        assertTrue(SocialTestSupport.texts(screen), thuHaWasInvited());
    }

    /** The stand-in refuses the own code: the submission failure dialog shows. */
    @Test
    public void aRefusedCodeShowsTheFailure() throws Exception {
        SignIn.as(server, "0900000002");
        Activity screen = CatalogueScreens.openLink("karaoke://invitation?id=u2");
        ScreenTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txtTitle) != null);
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.txtTitle);
        assertEquals(SocialTestSupport.texts(screen), screen.getString(R.string.referral_submitted_failed_title), title.getText().toString());
    }

    @Test
    public void theHistoryTabListsTheInvitedFriends() throws Exception {
        SocialTestSupport.signIn(server, "0900000002");
        SocialTestSupport.post(server, "v1/invitation/my/put/user_referer", "type=0&token=u1");
        SignIn.as(server, "0900000001");
        Activity screen = CatalogueScreens.openLink("karaoke://invitation?tab=history");
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(screen, "Minh Quan"));
        assertTrue(SocialTestSupport.texts(screen), SocialTestSupport.shows(screen, "Minh Quan"));
    }
}
