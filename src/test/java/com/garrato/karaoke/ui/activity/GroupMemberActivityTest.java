package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.media.DeepLinks;
import app.ui.adapter.GroupMemberAdapter;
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
        group.findViewById(R.id.llMember).performClick();
        Intent next = shadowOf(group).getNextStartedActivity();
        assertEquals(GroupMemberActivity.class.getName(), next.getComponent().getClassName());

        Activity members = ScreenTestSupport.start(GroupMemberActivity.class.getName(), next);
        RecyclerView list = members.findViewById(R.id.rcvMember);
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(members, "Lan Anh"));
        assertTrue(SocialTestSupport.texts(members), SocialTestSupport.shows(members, "Lan Anh"));
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void promotesAMemberToModerator() throws Exception {
        SocialTestSupport.signIn(server, "0900000001");
        Activity group = ScreenTestSupport.start(GroupActivity.class.getName(), DeepLinks.Router.resolveIntent(
                RuntimeEnvironment.getApplication(), Uri.parse("karaoke://group?id=gr1"), false));
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(group, "Hat cho vui"));
        group.findViewById(R.id.llMember).performClick();
        Activity members = ScreenTestSupport.start(GroupMemberActivity.class.getName(), shadowOf(group).getNextStartedActivity());
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(members, "Minh Quan"));
        View more = SocialTestSupport.inRowOf(members, "Minh Quan", R.id.btnMore);
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        ScreenTestSupport.waitFor(() -> SocialTestSupport.inFragments(members, R.id.rowPromote) != null);
        SocialTestSupport.inFragments(members, R.id.rowPromote).performClick();
        // The sheet is a dialog too: wait for the confirmation.
        ScreenTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        // The member list reloads from the stand-in and shows the member's new role.
        GroupMemberAdapter adapter = (GroupMemberAdapter) ((RecyclerView) members.findViewById(R.id.rcvMember)).getAdapter();
        ScreenTestSupport.waitFor(() -> adapter.getMembers() != null
                && adapter.getMembers().getItems().stream().anyMatch(m -> "u2".equals(m.getUserId()) && m.getRole() == 2));

        SocialTestSupport.signIn(server, "0900000002");
        assertEquals(2, SocialTestSupport.post(server, "v1/group/my/get/role", "id=gr1").get("role").getAsInt());
    }
}
