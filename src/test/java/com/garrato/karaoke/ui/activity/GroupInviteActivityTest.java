package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;
import app.media.DeepLinks;
import com.garrato.karaoke.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Inviting to a group (its invite button, then friends in the app): the invited user gets the group's invitation in the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GroupInviteActivityTest extends BackendScreenTest {
    private static int invitations() {
        return SocialTestSupport.post(server, "v1/notification/user/get/list_group", "").getAsJsonArray("items").size();
    }

    @Test
    public void invitesAFriendToTheGroup() throws Exception {
        SocialTestSupport.signIn(server, "0900000002");
        Activity group = ScreenTestSupport.start(GroupActivity.class.getName(), DeepLinks.Router.resolveIntent(
                RuntimeEnvironment.getApplication(), Uri.parse("karaoke://group?id=gr1"), false));
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(group, "Hat cho vui"));
        ScreenTestSupport.tap(group.findViewById(R.id.btnInviteMini));
        Intent next = shadowOf(group).getNextStartedActivity();
        assertEquals(SocialTestSupport.texts(group), GroupInviteActivity.class.getName(), next.getComponent().getClassName());

        Activity invite = ScreenTestSupport.start(GroupInviteActivity.class.getName(), next);
        ScreenTestSupport.tap(invite.findViewById(R.id.rowInviteKAKA));
        next = shadowOf(invite).getNextStartedActivity();
        Activity friends = ScreenTestSupport.start(InviteKAKAFriendActivity.class.getName(), next);
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(friends, "Thu Ha"));
        // The screen serves a group's invitations as well as a duet's: its title names neither.
        assertEquals("Invite friends", ((TextView) friends.findViewById(R.id.btnBack)).getText().toString());
        ScreenTestSupport.tap(SocialTestSupport.inRowOf(friends, "Thu Ha", R.id.btnInvite));
        // The stand-in has taken the invitation once the row marks her invited (its button off).
        ScreenTestSupport.waitFor(() -> !SocialTestSupport.inRowOf(friends, "Thu Ha", R.id.btnInvite).isEnabled());

        SocialTestSupport.signIn(server, "0900000003");
        assertEquals(SocialTestSupport.texts(friends), 1, invitations());
    }
}
