/*
 * Covers the duet invitation list opened through the "duetinvitation" deep link. The invitation is
 * created through the app's own musicApi while signed in as one account. The session then switches
 * to the recipient before the list is opened. The test finds the invitation row by its text, taps
 * the row view and expects PlayerActivity with the record id among its extras.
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
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.ui.adapter.item.DuetInvitationItem;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Duet invitations: the deep link lists the invitations the singer received; a tapped one opens the half duet to sing with. */
@RunWith(RobolectricTestRunner.class)
public class DuetInvitationActivityTest extends BackendScreenTest {

    @Before
    public void device() {
        RecordDevice.setUp();
    }

    @Test
    public void listsAReceivedInvitationAndOpensItsDuet() throws Exception {
        // Thu Ha invites Lan Anh to her half duet r4, through the app's own call.
        RecordDevice.signIn(server, "0900000003");
        // blockingAwait finishes the invite call before the session changes, so the invitation
        // already exists when the list loads.
        ZkApp.AppComponentHolder.getAppComponent().musicApi().inviteDuet("r4", "u1").blockingAwait();
        // Switching to the recipient after the invite means the list is read as the one who
        // received it.
        RecordDevice.signIn(server, "0900000001");

        // The router resolves the deep link, and its chosen component is what the test starts, so
        // the link's routing is covered too.
        Intent link = DeepLinks.Router.resolveIntent(RuntimeEnvironment.getApplication(), Uri.parse(DeepLinks.scheme + "://duetinvitation"), false);
        Activity invitations = ScreenTestSupport.start(link.getComponent().getClassName(), link);
        String text = "Thu Ha invites you to a duet";
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(invitations, text));
        assertTrue(SocialTestSupport.texts(invitations), SocialTestSupport.shows(invitations, text));

        // inRowOf returns the text view, and the loop below climbs its parents to the
        // DuetInvitationItem so the tap reaches the row's click handling.
        View row = SocialTestSupport.inRowOf(invitations, text, R.id.txtContent);
        while (!(row instanceof DuetInvitationItem)) row = (View) row.getParent();
        ScreenTestSupport.tap(row);
        Intent player = shadowOf(invitations).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        // The whole extras bundle is searched for "r4", whatever key holds it, and printed on
        // failure.
        assertTrue(String.valueOf(player.getExtras()), player.getExtras().toString().contains("r4"));
    }
}
