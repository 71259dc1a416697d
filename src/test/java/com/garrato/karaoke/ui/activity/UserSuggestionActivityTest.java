/*
 * Signs a user in, waits for a suggested user to appear, and taps that user's follow button. It
 * then reads user u2's follow state from the server's profile detail endpoint rather than from the
 * button. A second tap opens a dialog, and only its positive button unfollows.
 */
package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import com.garrato.karaoke.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Suggested users: the stand-in's suggestions are listed; following one is kept there, and unfollowing it once confirmed in the dialog. */
@RunWith(RobolectricTestRunner.class)
public class UserSuggestionActivityTest extends BackendScreenTest {
    /**
     * Each call sends a fresh profile request for u2 as the signed-in user and returns its
     * isFollowing flag, so waitFor can poll it until the server state changes.
     */
    private static boolean followsMinhQuan() {
        return SocialTestSupport.post(server, "v1/profile/core/get/detail", "userId=u2").get("isFollowing").getAsBoolean();
    }

    @Test
    public void followsASuggestedUserAndUnfollowsOnceConfirmed() throws Exception {
        SignIn.as(server, "0900000003");
        SocialTestSupport.signIn(server, "0900000003");
        Activity screen = ScreenTestSupport.start(UserSuggestionActivity.class.getName(), new Intent());
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(screen, "Minh Quan"));
        ScreenTestSupport.tap(ProfileScreens.inSight(screen, "Minh Quan", R.id.btnFollow));
        ScreenTestSupport.waitFor(UserSuggestionActivityTest::followsMinhQuan);
        assertTrue(SocialTestSupport.texts(screen), followsMinhQuan());

        ProfileScreens.aSecondLater();
        ScreenTestSupport.tap(ProfileScreens.inSight(screen, "Minh Quan", R.id.btnFollow));
        // The dialog and its button can appear after the tap returns, so the test waits for both
        // before tapping.
        ScreenTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive) != null);
        ScreenTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive));
        // The test polls until the server reports u2 as no longer followed, then asserts it once
        // more.
        ScreenTestSupport.waitFor(() -> !followsMinhQuan());
        assertFalse(followsMinhQuan());
    }
}
