package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The own activity log, opened by the activitylog link: a follow of the user shows in it. */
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
    }
}
