package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The own activity log, opened by the activitylog link: a follow of the user shows in it, and its row opens the followed profile. */
@RunWith(RobolectricTestRunner.class)
public class ActLogsActivityTest extends BackendScreenTest {
    @Test
    public void showsTheLoggedActivity() throws Exception {
        SocialTestSupport.signIn(server, "0900000003");
        SocialTestSupport.post(server, "v1/profile/user/do/follow", "followId=u2");
        SignIn.as(server, "0900000003");
        Activity screen = CatalogueScreens.openLink("karaoke://activitylog");
        ScreenTestSupport.waitFor(() -> CatalogueScreens.texts(screen).contains("Minh Quan"));
        assertTrue(SocialTestSupport.texts(screen), CatalogueScreens.texts(screen).contains("Minh Quan"));

        // The follow's row opens the followed user's profile.
        RecyclerView list = CatalogueScreens.waitForList(screen);
        Intent profile = null;
        for (int row = 0; profile == null && row < list.getAdapter().getItemCount(); row++) {
            if (list.getAdapter().getItemViewType(row) == 2) profile = CatalogueScreens.tapRow(screen, list, row);
        }
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("u2", profile.getStringExtra("xUserId"));
    }
}
