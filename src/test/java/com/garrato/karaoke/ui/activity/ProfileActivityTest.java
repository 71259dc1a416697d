package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;
import com.garrato.karaoke.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Opening a profile: name and records come from the backend stand-in; a record opens the player. */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest extends BackendScreenTest {
    @Test
    public void opensAProfileAndPlaysOneOfItsRecords() throws Exception {
        Activity profile = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.ProfileActivity",
                new Intent().putExtra("xUserId", "u2"));
        TextView name = profile.findViewById(R.id.txtName);
        ViewGroup records = profile.findViewById(R.id.lytRecords);
        ScreenTestSupport.waitFor(() -> name.getText().length() > 0 && records.getChildCount() > 0);
        assertEquals("Minh Quan", name.getText().toString());
        assertEquals(1, records.getChildCount());

        records.getChildAt(0).performClick();
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals("com.garrato.karaoke.ui.activity.PlayerActivity", next.getComponent().getClassName());
    }

    @Test
    public void theMyprofileLinkOpensTheOwnProfile() throws Exception {
        SignIn.as(server, "0900000003");
        Activity profile = CatalogueScreens.openLink("karaoke://myprofile");
        TextView name = profile.findViewById(R.id.txtName);
        ScreenTestSupport.waitFor(() -> name.getText().length() > 0);
        assertEquals("Thu Ha", name.getText().toString());
    }

    @Test
    public void followsAndUnfollowsTheSinger() throws Exception {
        SignIn.as(server, "0900000003");
        Activity profile = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.ProfileActivity",
                new Intent().putExtra("xUserId", "u2"));
        TextView follow = profile.findViewById(R.id.btnFollow);
        TextView followers = profile.findViewById(R.id.txtFollower);
        ScreenTestSupport.waitFor(() -> follow.getText().length() > 0);
        assertEquals(profile.getString(R.string.follow), follow.getText().toString());
        String before = followers.getText().toString();

        follow.performClick();
        ScreenTestSupport.waitFor(() -> follow.getText().toString().equals(profile.getString(R.string.unfollow)));
        assertEquals(profile.getString(R.string.format_follow_count, "2"), followers.getText().toString());
        assertEquals(profile.getString(R.string.format_follow_count, "1"), before);

        follow.performClick();
        ScreenTestSupport.waitFor(() -> follow.getText().toString().equals(profile.getString(R.string.follow)));
        assertEquals(before, followers.getText().toString());
    }
}
