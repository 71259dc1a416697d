/*
 * Both tests create a diary post directly on the server through v1/diary/my/put/detail, take its
 * postId from the response and open the post screen with the companion's newIntent for that id.
 * One checks that the text arrives and that the message view is laid out. The other goes through
 * the more button, the remove item in the options sheet and the confirming dialog, then polls the
 * user's diary list on the server until the id is gone.
 */
package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import com.garrato.karaoke.R;

/** One diary post: its text is loaded from the stand-in; its options sheet removes it there. */
@RunWith(RobolectricTestRunner.class)
public class DiaryPostActivityTest extends BackendScreenTest {
    @Test
    public void showsThePost() throws Exception {
        SocialTestSupport.signIn(server, "0900000002");
        String postId = SocialTestSupport.post(server, "v1/diary/my/put/detail", "text=Practising every night").get("postId").getAsString();
        // Only the postId differs between the two tests; the other newIntent arguments are passed
        // the same way in both.
        Activity screen = ScreenTestSupport.start(DiaryPostActivity.class.getName(),
                DiaryPostActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), postId, false, null, null, true));
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(screen, "Practising every night"));
        assertTrue(SocialTestSupport.texts(screen), SocialTestSupport.shows(screen, "Practising every night"));
        // A non-zero height shows that the message view was actually laid out, not merely given
        // its text.
        assertTrue(screen.findViewById(R.id.msg).getHeight() > 0);
    }

    @Test
    public void theOptionsSheetRemovesTheOwnPost() throws Exception {
        SignIn.as(server, "0900000002");
        // The screen and the raw server calls below act for the same account, so the post is the
        // user's own.
        SocialTestSupport.signIn(server, "0900000002");
        String postId = SocialTestSupport.post(server, "v1/diary/my/put/detail", "text=Delete me later").get("postId").getAsString();
        Activity screen = ScreenTestSupport.start(DiaryPostActivity.class.getName(),
                DiaryPostActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), postId, false, null, null, true));
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(screen, "Delete me later"));
        ScreenTestSupport.tap(screen.findViewById(R.id.actionMore));
        // The sheet is a fragment added after the tap, so waiting for its bsRemove view avoids
        // tapping before it exists.
        ScreenTestSupport.waitFor(() -> SocialTestSupport.inFragments(screen, R.id.bsRemove) != null);
        ScreenTestSupport.tap(SocialTestSupport.inFragments(screen, R.id.bsRemove));
        // Removal asks for confirmation first; this waits until that dialog and its positive
        // button are present.
        ScreenTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive) != null);
        ScreenTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive));
        // The deletion is judged by the server's list for u2, not by what the screen shows.
        ScreenTestSupport.waitFor(() -> !SocialTestSupport.post(server, "v1/diary/core/get/list_by_user", "userId=u2").toString().contains(postId));
        assertFalse(SocialTestSupport.post(server, "v1/diary/core/get/list_by_user", "userId=u2").toString().contains(postId));
    }
}
