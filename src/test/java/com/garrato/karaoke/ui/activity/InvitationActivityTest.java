package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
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

    /** A referral code typed on the invitation page: a wrong one is refused with the failure dialog, a friend's is accepted. */
    @Test
    public void submitsATypedReferralCodeOnceAWrongOne() throws Exception {
        SocialTestSupport.signIn(server, "0900000002");
        SignIn.as(server, "0900000001");
        Activity screen = CatalogueScreens.openLink("karaoke://invitation");
        CatalogueScreens.waitForList(screen);
        ScreenTestSupport.tap(ProfileScreens.inSight(screen, screen.getString(R.string.invitation_code_title), R.id.txtTitle));
        EditText code = screen.findViewById(R.id.edtInput);

        code.setText("nobody");
        ScreenTestSupport.tap(ProfileScreens.inSight(screen, screen.getString(R.string.invitation_code_submit), R.id.btnInput));
        ScreenTestSupport.waitFor(() -> dialogTitle().equals(screen.getString(R.string.referral_submitted_failed_title)));
        assertEquals(SocialTestSupport.texts(screen), screen.getString(R.string.referral_submitted_failed_title), dialogTitle());
        ScreenTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnNegative));

        code.setText("u2");
        ProfileScreens.aSecondLater();
        ScreenTestSupport.tap(ProfileScreens.inSight(screen, screen.getString(R.string.invitation_code_submit), R.id.btnInput));
        ScreenTestSupport.waitFor(() -> dialogTitle().equals(screen.getString(R.string.referral_submitted_title)));
        assertEquals(screen.getString(R.string.referral_submitted_title), dialogTitle());
        assertTrue(SocialTestSupport.post(server, "v1/invitation/my/get/history", "").toString().contains("\"userId\":\"u1\""));
    }

    private static String dialogTitle() {
        TextView title = ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(R.id.txtTitle);
        return title == null || !ShadowDialog.getLatestDialog().isShowing() ? "" : title.getText().toString();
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
