package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import app.model2.KaraokeRecord;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Inviting people to a half duet: the invite screen hands the record to the in-app friend list, whose invite reaches the invited singer. */
@RunWith(RobolectricTestRunner.class)
public class InviteDuetActivityTest extends BackendScreenTest {

    @Before
    public void device() {
        RecordDevice.setUp();
    }

    @Test
    public void invitesAnInAppFriendToTheDuet() throws Exception {
        RecordDevice.signIn(server, "0900000003");
        KaraokeRecord halfDuet = ZkApp.AppComponentHolder.getAppComponent().musicApi().getRecordDetail("r4", 0).blockingGet();
        Activity invite = ScreenTestSupport.start(InviteDuetActivity.class.getName(),
                InviteDuetActivity.Launcher.newIntent(RuntimeEnvironment.getApplication(), halfDuet));
        ScreenTestSupport.tap(invite.findViewById(R.id.rowInviteKAKA));
        Intent friends = shadowOf(invite).getNextStartedActivity();
        assertEquals(InviteKAKAFriendActivity.class.getName(), friends.getComponent().getClassName());

        Activity list = ScreenTestSupport.start(InviteKAKAFriendActivity.class.getName(), friends);
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(list, "Minh Quan"));
        ScreenTestSupport.tap(SocialTestSupport.inRowOf(list, "Minh Quan", R.id.btnInvite));
        ScreenTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        // Minh Quan finds the invitation among hers.
        RecordDevice.signIn(server, "0900000002");
        assertTrue(ZkApp.AppComponentHolder.getAppComponent().musicApi().getDuetInvitationHistory(null).blockingGet().getItems()
                .stream().anyMatch(n -> "r4".equals(n.getRecord().getRecordId())));
    }
}
