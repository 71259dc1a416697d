/*
 * Each test signs in by phone and opens group gr1's home through its deep link. It taps the
 * members area and starts the recorded intent as GroupMemberActivity. Role changes go through
 * choose, which clears old dialogs, opens a row's options, takes one option and confirms it.
 * roleOf then reads the result back from the server's member list, where the tests expect 2 for a
 * moderator, 3 for a plain member and 0 once a user is gone. Sign-ins switch the acting user
 * between steps, so each server call runs as whoever signed in last.
 */
package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.media.DeepLinks;
import app.ui.adapter.GroupMemberAdapter;
import com.google.gson.JsonElement;
import com.garrato.karaoke.R;
import org.robolectric.shadows.ShadowDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A group's members, opened from the group's home: the list comes from the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GroupMemberActivityTest extends BackendScreenTest {
    @Test
    public void listsTheMembersOfAGroup() throws Exception {
        SocialTestSupport.signIn(server, "0900000002");
        Activity group = ScreenTestSupport.start(GroupActivity.class.getName(), DeepLinks.Router.resolveIntent(
                RuntimeEnvironment.getApplication(), Uri.parse("karaoke://group?id=gr1"), false));
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(group, "Hat cho vui"));
        ScreenTestSupport.tap(group.findViewById(R.id.llMember));
        Intent next = shadowOf(group).getNextStartedActivity();
        // The tap only records the intent, so the next step starts the activity from it.
        assertEquals(GroupMemberActivity.class.getName(), next.getComponent().getClassName());

        Activity members = ScreenTestSupport.start(GroupMemberActivity.class.getName(), next);
        RecyclerView list = members.findViewById(R.id.rcvMember);
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(members, "Lan Anh"));
        assertTrue(SocialTestSupport.texts(members), SocialTestSupport.shows(members, "Lan Anh"));
        // The adapter count covers all rows, including any not yet laid out, which a text search
        // of the screen could miss.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void promotesAMemberToModerator() throws Exception {
        SocialTestSupport.signIn(server, "0900000001");
        Activity group = ScreenTestSupport.start(GroupActivity.class.getName(), DeepLinks.Router.resolveIntent(
                RuntimeEnvironment.getApplication(), Uri.parse("karaoke://group?id=gr1"), false));
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(group, "Hat cho vui"));
        ScreenTestSupport.tap(group.findViewById(R.id.llMember));
        Activity members = ScreenTestSupport.start(GroupMemberActivity.class.getName(), shadowOf(group).getNextStartedActivity());
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(members, "Minh Quan"));
        // The owner's row reads its role beside the gold key; a plain member's reads Member, with no key.
        assertEquals("Owner", ((TextView) SocialTestSupport.inRowOf(members, "Lan Anh", R.id.txtRole)).getText().toString());
        assertTrue(SocialTestSupport.inRowOf(members, "Lan Anh", R.id.imgKey).isShown());
        assertEquals("Member", ((TextView) SocialTestSupport.inRowOf(members, "Minh Quan", R.id.txtRole)).getText().toString());
        assertFalse(SocialTestSupport.inRowOf(members, "Minh Quan", R.id.imgKey).isShown());
        View more = SocialTestSupport.inRowOf(members, "Minh Quan", R.id.btnMore);
        // Signed in as 0900000001, the user who can promote, the plain member's row offers its
        // options button.
        assertEquals(View.VISIBLE, more.getVisibility());
        ScreenTestSupport.tap(more);
        ScreenTestSupport.waitFor(() -> SocialTestSupport.inFragments(members, R.id.rowPromote) != null);
        ScreenTestSupport.tap(SocialTestSupport.inFragments(members, R.id.rowPromote));
        // The sheet is a dialog too: wait for the confirmation.
        ScreenTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive) != null);
        ScreenTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive));
        // The member list reloads from the stand-in and shows the member's new role.
        GroupMemberAdapter adapter = (GroupMemberAdapter) ((RecyclerView) members.findViewById(R.id.rcvMember)).getAdapter();
        // The reload replaces the rows, so the test first waits on the adapter's data for u2 with
        // role 2 and only then on the redrawn row's label.
        ScreenTestSupport.waitFor(() -> adapter.getMembers() != null
                && adapter.getMembers().getItems().stream().anyMatch(m -> "u2".equals(m.getUserId()) && m.getRole() == 2));
        ScreenTestSupport.waitFor(() -> "Moderator".contentEquals(((TextView) SocialTestSupport.inRowOf(members, "Minh Quan", R.id.txtRole)).getText()));
        assertTrue(SocialTestSupport.inRowOf(members, "Minh Quan", R.id.imgKey).isShown());

        SocialTestSupport.signIn(server, "0900000002");
        // The role query answers for the signed-in user, and it reads 2, the role just given to
        // u2. The test therefore expects 0900000002 to sign in as u2, Minh Quan.
        assertEquals(2, SocialTestSupport.post(server, "v1/group/my/get/role", "id=gr1").get("role").getAsInt());
    }

    /** The owner's options on a moderator's row demote them, and on a member's row remove them from the group, each confirmed. */
    @Test
    public void demotesAModeratorAndRemovesAMember() throws Exception {
        SocialTestSupport.signIn(server, "0900000003");
        // The third user joins first, so a plain member, Thu Ha, is there to be removed later.
        SocialTestSupport.post(server, "v1/group/user/do/join", "groupId=gr1");
        SocialTestSupport.signIn(server, "0900000001");
        // The promotion is made only when needed, so setup works whether or not u2 is already a
        // moderator.
        if (roleOf("u2") != 2) SocialTestSupport.post(server, "v1/group/my/promote/moderator", "id=gr1&userId=u2");
        Activity group = ScreenTestSupport.start(GroupActivity.class.getName(), DeepLinks.Router.resolveIntent(
                RuntimeEnvironment.getApplication(), Uri.parse("karaoke://group?id=gr1"), false));
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(group, "Hat cho vui"));
        ScreenTestSupport.tap(group.findViewById(R.id.llMember));
        Activity members = ScreenTestSupport.start(GroupMemberActivity.class.getName(), shadowOf(group).getNextStartedActivity());
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(members, "Thu Ha"));

        choose(members, "Minh Quan", R.id.rowDemote);
        // Demotion is expected to take u2 from 2 to 3, the plain member's role.
        ScreenTestSupport.waitFor(() -> roleOf("u2") == 3);
        assertEquals(3, roleOf("u2"));
        // The list reloads with the change (its rows gone meanwhile): Minh Quan's row comes back in as a member's.
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(members, "Minh Quan")
                && "Member".contentEquals(((TextView) SocialTestSupport.inRowOf(members, "Minh Quan", R.id.txtRole)).getText()));
        choose(members, "Thu Ha", R.id.rowKick);
        // Once kicked, u3 drops out of the member list, so roleOf falls through to 0.
        ScreenTestSupport.waitFor(() -> roleOf("u3") == 0);
        assertEquals(0, roleOf("u3"));
    }

    /** A moderator has options on their own row alone, and steps down there. */
    @Test
    public void aModeratorStepsDownFromTheirOwnRow() throws Exception {
        SocialTestSupport.signIn(server, "0900000001");
        if (roleOf("u2") != 2) SocialTestSupport.post(server, "v1/group/my/promote/moderator", "id=gr1&userId=u2");
        // From here the moderator acts, so the owner's row must offer nothing.
        SocialTestSupport.signIn(server, "0900000002");
        Activity group = ScreenTestSupport.start(GroupActivity.class.getName(), DeepLinks.Router.resolveIntent(
                RuntimeEnvironment.getApplication(), Uri.parse("karaoke://group?id=gr1"), false));
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(group, "Hat cho vui"));
        ScreenTestSupport.tap(group.findViewById(R.id.llMember));
        Activity members = ScreenTestSupport.start(GroupMemberActivity.class.getName(), shadowOf(group).getNextStartedActivity());
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(members, "Lan Anh"));
        // The owner's row hides its options button from a moderator, while the moderator's own
        // row, used next, shows it.
        assertNotEquals(View.VISIBLE, SocialTestSupport.inRowOf(members, "Lan Anh", R.id.btnMore).getVisibility());

        choose(members, "Minh Quan", R.id.rowResign);
        ScreenTestSupport.waitFor(() -> roleOf("u2") == 3);
        assertEquals(3, roleOf("u2"));
    }

    /** Opens the options of the member's row, takes the option and confirms it. */
    private static void choose(Activity members, String member, int option) throws Exception {
        // Without this reset, the confirmation left by an earlier call could satisfy the wait
        // below before the new one opens, and the tap would hit a stale dialog.
        ShadowDialog.reset();
        // The list reloads after each change: let its rows come back in.
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(members, member));
        ScreenTestSupport.tap(SocialTestSupport.inRowOf(members, member, R.id.btnMore));
        // The options appear asynchronously, so the test polls for the chosen option's row before
        // tapping it.
        ScreenTestSupport.waitFor(() -> SocialTestSupport.inFragments(members, option) != null);
        View row = SocialTestSupport.inFragments(members, option);
        assertEquals(View.VISIBLE, row.getVisibility());
        ScreenTestSupport.tap(row);
        // Until the confirmation opens, the latest dialog can still be the options sheet, so the
        // wait also requires btnPositive inside it.
        ScreenTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive) != null);
        ScreenTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive));
    }

    /** The member's role in the group as the stand-in lists it (0: not a member). */
    private static int roleOf(String userId) {
        // Each call posts anew, so the role reflects the server's state at that moment and a wait
        // loop sees changes as they land.
        for (JsonElement member : SocialTestSupport.post(server, "v1/profile/core/get/list_member_by_group", "id=gr1").getAsJsonArray("items")) {
            if (userId.equals(member.getAsJsonObject().get("userId").getAsString())) return member.getAsJsonObject().get("role").getAsInt();
        }
        // A user missing from the list counts as 0, which covers a removed member.
        return 0;
    }
}
