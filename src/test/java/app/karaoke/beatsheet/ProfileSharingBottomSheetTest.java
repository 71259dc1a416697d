/*
 * Opens another user's or the signed-in user's profile screen, taps its share button and checks
 * what each row of the sheet does. Copy link and report start their screens with the profile's id.
 * Block is confirmed by asking the backend server for the blocked list. Edit info opens the
 * editor. The sheetOf helper holds the shared steps, and the tests that need a user sign in before
 * calling it.
 */
package app.karaoke.beatsheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.BackendScreenTest;
import com.garrato.karaoke.ui.activity.EditInfoActivity;
import com.garrato.karaoke.ui.activity.ReportUserActivity;
import com.garrato.karaoke.ui.activity.ScreenTestSupport;
import com.garrato.karaoke.ui.activity.ShareLinkActivity;
import com.garrato.karaoke.ui.activity.SignIn;
import com.garrato.karaoke.ui.activity.SocialTestSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The profile's share sheet (its share button): the profile link, report and block on another user's profile, edit info on the own. */
@RunWith(RobolectricTestRunner.class)
public class ProfileSharingBottomSheetTest extends BackendScreenTest {
    /** The profile of the user with its sheet open. */
    private static Activity sheetOf(String userId) throws Exception {
        // ProfileActivity is started by class name, and the profile's user id goes in the
        // "xUserId" extra.
        Activity profile = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.ProfileActivity", new Intent().putExtra("xUserId", userId));
        // The share button is tapped only once the display name view exists, that is, once the
        // profile's layout is in place.
        ScreenTestSupport.waitFor(() -> profile.findViewById(R.id.txtDisplayName) != null);
        ScreenTestSupport.tap(profile.findViewById(R.id.btnShare));
        // The sheet's rows live in a fragment, so finding its copy-link row among the activity's
        // fragments marks the sheet as shown.
        ScreenTestSupport.waitFor(() -> SocialTestSupport.inFragments(profile, R.id.llCopyLink) != null);
        return profile;
    }

    @Test
    public void copiesTheProfileLinkAndReportsTheUser() throws Exception {
        Activity profile = sheetOf("u2");
        ScreenTestSupport.tap(SocialTestSupport.inFragments(profile, R.id.llCopyLink));
        // getNextStartedActivity takes the recorded intent off the queue, so this check reads the
        // intent that this tap started.
        Intent share = shadowOf(profile).getNextStartedActivity();
        assertEquals(ShareLinkActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("karaoke://profile?id=u2", share.getStringExtra("share_link"));

        // A second profile screen is opened so the report row is tapped on a freshly shown sheet.
        Activity again = sheetOf("u2");
        ScreenTestSupport.tap(SocialTestSupport.inFragments(again, R.id.report));
        Intent report = shadowOf(again).getNextStartedActivity();
        assertEquals(ReportUserActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("u2", report.getStringExtra("user_id"));
    }

    @Test
    public void blocksTheUser() throws Exception {
        // The app and the test's own backend requests sign in as the same phone, so the blocked
        // list read below belongs to the user who tapped block.
        SignIn.as(server, "0900000003");
        SocialTestSupport.signIn(server, "0900000003");
        Activity profile = sheetOf("u2");
        ScreenTestSupport.tap(SocialTestSupport.inFragments(profile, R.id.block));
        // Block is answered asynchronously, so this polls the server. The quotes make only the
        // whole id "u2" match, not an id such as "u20".
        ScreenTestSupport.waitFor(() -> SocialTestSupport.post(server, "v1/profile/user/get/list_blocked", "").toString().contains("\"u2\""));
        assertTrue(SocialTestSupport.post(server, "v1/profile/user/get/list_blocked", "").toString().contains("\"u2\""));
    }

    @Test
    public void editInfoOpensTheEditorOfTheOwnProfile() throws Exception {
        SignIn.as(server, "0900000003");
        // Signed in as 0900000003, this is the user's own profile u3, where the sheet offers edit
        // info instead of report and block.
        Activity profile = sheetOf("u3");
        ScreenTestSupport.tap(SocialTestSupport.inFragments(profile, R.id.editInfo));
        // The editor is opened for a result, so its intent is read from the for-result record.
        Intent edit = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(EditInfoActivity.class.getName(), edit.getComponent().getClassName());
    }
}
