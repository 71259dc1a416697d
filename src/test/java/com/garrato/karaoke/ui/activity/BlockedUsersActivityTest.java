/*
 * Blocks user u2 through the profile API before the blocked-users screen opens, so its first load
 * must list that user; tapping the row's unblock button must then drop the row and remove u2 from
 * the server's blocked list.
 */
package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import com.garrato.karaoke.R;

/** Blocked users: the list comes from the stand-in, and unblocking a user takes them off it there. */
@RunWith(RobolectricTestRunner.class)
public class BlockedUsersActivityTest extends BackendScreenTest {
    @Test
    public void unblocksAUser() throws Exception {
        SocialTestSupport.signIn(server, "0900000003");
        SocialTestSupport.post(server, "v1/profile/user/block/user", "id=u2");
        Activity screen = ScreenTestSupport.start(BlockedUsersActivity.class.getName(), new Intent());
        // The list loads after the activity starts, so the row is polled for; the assertion passes
        // the screen's texts as its failure message.
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(screen, "Minh Quan"));
        assertTrue(SocialTestSupport.texts(screen), SocialTestSupport.shows(screen, "Minh Quan"));

        ScreenTestSupport.tap(ProfileScreens.inSight(screen, "Minh Quan", R.id.btnUnblock));
        ScreenTestSupport.waitFor(() -> !SocialTestSupport.shows(screen, "Minh Quan"));
        assertFalse(SocialTestSupport.shows(screen, "Minh Quan"));
        assertFalse(SocialTestSupport.post(server, "v1/profile/user/get/list_blocked", "").toString().contains("u2"));
    }
}
