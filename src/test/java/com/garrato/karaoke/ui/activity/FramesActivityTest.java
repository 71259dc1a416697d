package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import com.garrato.karaoke.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Avatar frames: the frames come from the stand-in, and activating one makes it the user's frame there. */
@RunWith(RobolectricTestRunner.class)
public class FramesActivityTest extends BackendScreenTest {
    private static boolean silverIsActive() {
        return SocialTestSupport.post(server, "v1/frame/my/get/list", "").toString().contains("\"id\":\"fr2\",\"name\":\"Silver\",\"image\":\"media/frame/fr2.png\",\"isActive\":true");
    }

    @Test
    public void activatesAFrame() throws Exception {
        SignIn.as(server, "0900000003");
        SocialTestSupport.signIn(server, "0900000003");
        Activity screen = ScreenTestSupport.start(FramesActivity.class.getName(), new Intent());
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(screen, "Silver"));
        SocialTestSupport.inRowOf(screen, "Silver", R.id.btnActivate).performClick();
        ScreenTestSupport.waitFor(FramesActivityTest::silverIsActive);
        assertTrue(SocialTestSupport.texts(screen), silverIsActive());
    }
}
