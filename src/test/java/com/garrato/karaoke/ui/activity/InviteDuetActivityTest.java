/*
 * Walks a duet invitation through the screens as 0900000003. It goes from the waiting duets on the
 * account's own profile to the invite screen, then to the in-app friend list, where Minh Quan is
 * invited. Afterwards it signs in as 0900000002 and reads that account's duet invitation history
 * through the app's music API, expecting record r4. RecordDevice.setUp() runs before each test.
 */
package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Inviting people to a half duet: its row among the singer's own waiting duets opens the invite screen, which hands the record to the in-app friend list, whose invite reaches the invited singer. */
@RunWith(RobolectricTestRunner.class)
public class InviteDuetActivityTest extends BackendScreenTest {

    @Before
    public void device() {
        RecordDevice.setUp();
    }

    @Test
    public void invitesAnInAppFriendToTheDuet() throws Exception {
        RecordDevice.signIn(server, "0900000003");
        Activity profile = CatalogueScreens.openLink("karaoke://myprofile");
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(profile, profile.getString(R.string.invite_duet)));
        // The waiting-duets list is found by its section title. The join button in its first row
        // opens the invite screen.
        RecyclerView duets = (RecyclerView) ProfileScreens.inSight(profile, profile.getString(R.string.profile_wait_duet), R.id.rcvWaitDuet);
        ScreenTestSupport.tap(duets.getChildAt(0).findViewById(R.id.btnJoin));
        Intent opened = shadowOf(profile).getNextStartedActivity();
        assertEquals(InviteDuetActivity.class.getName(), opened.getComponent().getClassName());
        Activity invite = ScreenTestSupport.start(InviteDuetActivity.class.getName(), opened);
        ScreenTestSupport.tap(invite.findViewById(R.id.rowInviteKAKA));
        Intent friends = shadowOf(invite).getNextStartedActivity();
        assertEquals(InviteKAKAFriendActivity.class.getName(), friends.getComponent().getClassName());

        Activity list = ScreenTestSupport.start(InviteKAKAFriendActivity.class.getName(), friends);
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(list, "Minh Quan"));
        ScreenTestSupport.tap(SocialTestSupport.inRowOf(list, "Minh Quan", R.id.btnInvite));
        // The toast marks the invite's answer; the account switch waits for it so the history is
        // not read before the invite is stored.
        ScreenTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        // Minh Quan finds the invitation among hers.
        RecordDevice.signIn(server, "0900000002");
        // blockingGet waits for the API's single result. The invitation for record r4, the half
        // duet just offered, is searched for among the items.
        assertTrue(ZkApp.AppComponentHolder.getAppComponent().musicApi().getDuetInvitationHistory(null).blockingGet().getItems()
                .stream().anyMatch(n -> "r4".equals(n.getRecord().getRecordId())));
    }
}
