/*
 * Tests the new-post screen in two ways. The first signs in, opens the screen through the
 * create_post deep link, types a message, taps post and then reads that user's diary list back
 * from the server to find the text. The second hands the screen a cropped-photo result directly
 * and recreates it twice, checking that the attachment view is still shown on the final instance.
 */
package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import android.app.Activity;
import android.widget.EditText;
import com.garrato.karaoke.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A new diary post, opened by the create_post link: the written text is posted to the own diary in the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DiaryNewPostActivityTest extends BackendScreenTest {
    @Test
    public void postsToTheOwnDiary() throws Exception {
        SignIn.as(server, "0900000003");
        // Opening by link rather than by class name also checks that create_post resolves to a
        // screen with the msg box and post button.
        Activity screen = CatalogueScreens.openLink("karaoke://create_post");
        ((EditText) screen.findViewById(R.id.msg)).setText("Sang my first duet today");
        ScreenTestSupport.tap(screen.findViewById(R.id.btnPost));
        ScreenTestSupport.waitFor(screen::isFinishing);
        assertTrue(screen.isFinishing());
        // The check asks the server, not the screen, so it passes only if the post really reached
        // the diary of the account signed in above.
        assertTrue(SocialTestSupport.post(server, "v1/diary/core/get/list_by_user", "userId=u3").toString().contains("Sang my first duet today"));
    }

    @Test
    public void aCroppedPhotoStaysAttachedThroughTwoRotations() throws Exception {
        SignIn.as(server, "0900000003");
        DiaryNewPostActivity screen = (DiaryNewPostActivity) ScreenTestSupport.start(DiaryNewPostActivity.class.getName(), new Intent());
        // Request code 9999 with the xCroppedImgUri and xRatio extras is the result this screen
        // takes as a cropped photo.
        screen.onActivityResult(9999, Activity.RESULT_OK, new Intent().putExtra("xCroppedImgUri", Uri.parse("file:///sdcard/crop.jpg")).putExtra("xRatio", 1f));
        // recreate needs the controller, so the one whose activity is this screen is looked up
        // among those ScreenTestSupport started.
        ActivityController<? extends Activity> controller = ScreenTestSupport.started.keySet().stream().filter(c -> c.get() == screen).findFirst().get();
        controller.recreate();
        // A second recreation checks the state saved by the already recreated instance, not only
        // by the first one.
        controller.recreate();
        // controller.get() gives the newest instance after recreate, whereas the old screen
        // reference points at the destroyed one.
        assertTrue(controller.get().findViewById(R.id.attachment).isShown());
    }
}
