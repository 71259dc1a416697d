package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** One diary post: its text is loaded from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DiaryPostActivityTest extends BackendScreenTest {
    @Test
    public void showsThePost() throws Exception {
        SocialTestSupport.signIn(server, "0900000002");
        String postId = SocialTestSupport.post(server, "v1/diary/my/put/detail", "text=Practising every night").get("postId").getAsString();
        Activity screen = ScreenTestSupport.start(DiaryPostActivity.class.getName(),
                DiaryPostActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), postId, false, null, null, true));
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(screen, "Practising every night"));
        assertTrue(SocialTestSupport.texts(screen), SocialTestSupport.shows(screen, "Practising every night"));
    }
}
