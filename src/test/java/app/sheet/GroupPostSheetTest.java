package app.sheet;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import app.media.DeepLinks;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.BackendScreenTest;
import com.garrato.karaoke.ui.activity.ScreenTestSupport;
import com.garrato.karaoke.ui.activity.SocialTestSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A group post's options, from the more button of its row in the group's feed: the owner pins the post, which the stand-in keeps. */
@RunWith(RobolectricTestRunner.class)
public class GroupPostSheetTest extends BackendScreenTest {
    @Test
    public void theOwnerPinsAPostFromItsRow() throws Exception {
        SocialTestSupport.signIn(server, "0900000001");
        Intent intent = DeepLinks.Router.resolveIntent(RuntimeEnvironment.getApplication(), Uri.parse("karaoke://group?id=gr1"), false);
        Activity group = ScreenTestSupport.start(intent.getComponent().getClassName(), intent);
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(group, "Chao ca nhom"));
        SocialTestSupport.inRowOf(group, "Chao ca nhom", R.id.actionMore).performClick();
        ScreenTestSupport.waitFor(() -> SocialTestSupport.inFragments(group, R.id.bsPin) != null);
        View pin = SocialTestSupport.inFragments(group, R.id.bsPin);
        assertNotNull(SocialTestSupport.texts(group), pin);

        pin.performClick();
        ScreenTestSupport.waitFor(() -> pinned("p1"));
        assertTrue(pinned("p1"));
    }

    /** Whether the stand-in sends the post as pinned (bit 2 of its attributes, as the app reads them). */
    private static boolean pinned(String postId) {
        return (SocialTestSupport.post(server, "v1/post/core/get/detail", "groupPostId=" + postId).get("attributes").getAsInt() & 2) != 0;
    }
}
