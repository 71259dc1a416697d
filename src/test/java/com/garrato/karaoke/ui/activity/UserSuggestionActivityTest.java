package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import com.garrato.karaoke.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Suggested users: the stand-in's suggestions are listed, and following one is kept there. */
@RunWith(RobolectricTestRunner.class)
public class UserSuggestionActivityTest extends BackendScreenTest {
    @Test
    public void followsASuggestedUser() throws Exception {
        SignIn.as(server, "0900000003");
        SocialTestSupport.signIn(server, "0900000003");
        Activity screen = ScreenTestSupport.start(UserSuggestionActivity.class.getName(), new Intent());
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(screen, "Minh Quan"));
        SocialTestSupport.inRowOf(screen, "Minh Quan", R.id.btnFollow).performClick();
        ScreenTestSupport.waitFor(() -> SocialTestSupport.post(server, "v1/profile/core/get/detail", "userId=u2").get("isFollowing").getAsBoolean());
        assertTrue(SocialTestSupport.texts(screen), SocialTestSupport.post(server, "v1/profile/core/get/detail", "userId=u2").get("isFollowing").getAsBoolean());
    }
}
