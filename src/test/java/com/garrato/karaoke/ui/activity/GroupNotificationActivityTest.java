/*
 * Checks the group notifications screen against the shared test server. The first two tests have
 * 0900000002 invite u3 into gr1, and in one also donate a gift to record r3. They then sign in as
 * 0900000003, so the screen loads the invited side. The third test stays signed in as 0900000002
 * and uses the groups section that heads the list. Taps are checked through the next intent
 * Robolectric recorded, and in one test GroupActivity is started from that intent to show it
 * reaches the named group.
 */
package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.GroupBriefItem;
import com.garrato.karaoke.ui.adapter.item.NotificationItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Group notifications (as the notifications tab opens them): an invitation to a group that the stand-in holds is listed, a gift is not. */
@RunWith(RobolectricTestRunner.class)
public class GroupNotificationActivityTest extends BackendScreenTest {
    @Test
    public void listsAnInvitationToAGroup() throws Exception {
        SocialTestSupport.signIn(server, "0900000002");
        // Sent while 0900000002 is signed in, so that account is the sender and u3 is the one
        // invited into gr1.
        SocialTestSupport.post(server, "v1/group/user/invite/new_member", "id=gr1&userId=u3");
        // A notification of another kind, a gift donated to record r3, which the screen is
        // expected to leave out.
        SocialTestSupport.post(server, "v1/gift/user/give/donation", "giftId=gf1&quantity=1&recordId=r3");
        // The session switch matters: the screen loads notifications for whoever is signed in when
        // it starts.
        SocialTestSupport.signIn(server, "0900000003");
        Activity notifications = ScreenTestSupport.start(GroupNotificationActivity.class.getName(), new Intent());
        // It names who invites the user, and to which group, under today's heading.
        ScreenTestSupport.waitFor(() -> SocialTestSupport.texts(notifications).contains("Minh Quan invites you to Hat cho vui"));
        assertTrue(SocialTestSupport.texts(notifications), SocialTestSupport.texts(notifications).contains("Minh Quan invites you to Hat cho vui"));
        assertTrue(SocialTestSupport.texts(notifications), SocialTestSupport.shows(notifications, "H\u00f4m nay"));
        // A gift is no group's: it is not listed.
        assertFalse(SocialTestSupport.texts(notifications), SocialTestSupport.texts(notifications).contains("g\u1eedi t\u1eb7ng"));
    }

    /** The invitation's row opens the group it names. */
    @Test
    public void anInvitationOpensItsGroup() throws Exception {
        SocialTestSupport.signIn(server, "0900000002");
        SocialTestSupport.post(server, "v1/group/user/invite/new_member", "id=gr1&userId=u3");
        SocialTestSupport.signIn(server, "0900000003");
        Activity notifications = ScreenTestSupport.start(GroupNotificationActivity.class.getName(), new Intent());
        ScreenTestSupport.waitFor(() -> SocialTestSupport.texts(notifications).contains("Hat cho vui"));
        // Starts from an avatar found in the screen's fragments and climbs its parents to the
        // NotificationItem, the view that takes the row's tap.
        View row = SocialTestSupport.inFragments(notifications, R.id.avatar);
        while (!(row instanceof NotificationItem)) row = (View) row.getParent();
        ScreenTestSupport.tap(row);
        // Robolectric records started activities instead of launching them, so the intent is read
        // back here and started by hand below.
        Intent next = shadowOf(notifications).getNextStartedActivity();
        assertEquals(SocialTestSupport.texts(notifications), GroupActivity.class.getName(), next.getComponent().getClassName());

        Activity group = ScreenTestSupport.start(GroupActivity.class.getName(), next);
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(group, "Hat cho vui"));
        assertTrue(SocialTestSupport.texts(group), SocialTestSupport.shows(group, "Hat cho vui"));
    }

    /** The user's groups stand above the notifications: a group opens its home, the section's more the list of groups. */
    @Test
    public void theUsersGroupsOpenFromAboveTheNotifications() throws Exception {
        SocialTestSupport.signIn(server, "0900000002");
        Activity notifications = ScreenTestSupport.start(GroupNotificationActivity.class.getName(), new Intent());
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(notifications, "Hat cho vui"));
        // The thumbnail is found in the row holding the group's name, then its parents are climbed
        // to the GroupBriefItem that handles the tap.
        View tile = SocialTestSupport.inRowOf(notifications, "Hat cho vui", R.id.rivThumbnail);
        while (!(tile instanceof GroupBriefItem)) tile = (View) tile.getParent();
        ScreenTestSupport.tap(tile);
        Intent next = shadowOf(notifications).getNextStartedActivity();
        assertEquals(SocialTestSupport.texts(notifications), GroupActivity.class.getName(), next.getComponent().getClassName());
        // The group is passed by id under the xId extra; gr1 is the group whose tile was tapped.
        assertEquals("gr1", next.getStringExtra("xId"));

        // The section of groups heads the list: back up to it.
        CatalogueScreens.waitForList(notifications).scrollToPosition(0);
        // txtMore is looked up only after the list is back at position 0, because RecyclerView
        // keeps views only for rows in sight.
        View more = notifications.findViewById(R.id.txtMore);
        assertNotNull(SocialTestSupport.texts(notifications), more);
        ScreenTestSupport.tap(more);
        assertEquals(GroupsActivity.class.getName(), shadowOf(notifications).getNextStartedActivity().getComponent().getClassName());
    }
}
