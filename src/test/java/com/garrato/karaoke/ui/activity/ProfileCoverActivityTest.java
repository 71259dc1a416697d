/*
 * After signing in, the test waits for the cover named Night and taps its activate button. It then
 * polls the server's own-cover list until that cover is marked active.
 */
package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import com.garrato.karaoke.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The profile cover: the own covers come from the stand-in, and activating one makes it the active cover there. */
@RunWith(RobolectricTestRunner.class)
public class ProfileCoverActivityTest extends BackendScreenTest {
    private static boolean nightIsActive() {
        // Matches one exact serialized JSON fragment, so the server must return these fields in
        // this order with these values. Any reordered or extra field in between makes the check
        // false.
        return SocialTestSupport.post(server, "v1/cover/my/get/list", "").toString().contains("\"id\":\"cv2\",\"name\":\"Night\",\"image\":\"media/cover/cv2.png\",\"isActive\":true");
    }

    @Test
    public void activatesACover() throws Exception {
        SignIn.as(server, "0900000003");
        SocialTestSupport.signIn(server, "0900000003");
        Activity screen = ScreenTestSupport.start(ProfileCoverActivity.class.getName(), new Intent());
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(screen, "Night"));
        ScreenTestSupport.tap(ProfileScreens.inSight(screen, "Night", R.id.btnActivate));
        ScreenTestSupport.waitFor(ProfileCoverActivityTest::nightIsActive);
        assertTrue(SocialTestSupport.texts(screen), nightIsActive());
    }
}
