package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The own activity log, opened by the activitylog link: a follow and a like of the user show in it, and each row opens what it names. */
@RunWith(RobolectricTestRunner.class)
public class ActLogsActivityTest extends BackendScreenTest {
    @Test
    public void showsTheLoggedActivityAndOpensWhatARowNames() throws Exception {
        SocialTestSupport.signIn(server, "0900000003");
        SocialTestSupport.post(server, "v1/profile/user/do/follow", "followId=u2");
        SocialTestSupport.post(server, "v1/record/user/do/like", "recordId=r2");
        SignIn.as(server, "0900000003");
        Activity screen = CatalogueScreens.openLink("karaoke://activitylog");
        ScreenTestSupport.waitFor(() -> CatalogueScreens.texts(screen).contains("Minh Quan"));
        assertTrue(SocialTestSupport.texts(screen), CatalogueScreens.texts(screen).contains("Minh Quan"));

        // Newest first: the like's row opens the liked record in the player, the follow's row the followed profile.
        RecyclerView list = CatalogueScreens.waitForList(screen);
        List<Intent> opened = new ArrayList<>();
        for (int row = 0; row < list.getAdapter().getItemCount(); row++) {
            if (list.getAdapter().getItemViewType(row) == 2) {
                list.scrollToPosition(row);
                shadowOf(android.os.Looper.getMainLooper()).idle();
                ScreenTestSupport.tap(list.findViewHolderForAdapterPosition(row).itemView);
                opened.add(shadowOf(screen).getNextStartedActivity());
            }
        }
        assertEquals(2, opened.size());
        assertEquals(PlayerActivity.class.getName(), opened.get(0).getComponent().getClassName());
        assertEquals("r2", opened.get(0).getStringExtra("xRecordId"));
        assertEquals(ProfileActivity.class.getName(), opened.get(1).getComponent().getClassName());
        assertEquals("u2", opened.get(1).getStringExtra("xUserId"));
    }
}
