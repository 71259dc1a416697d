package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import com.garrato.karaoke.R;
import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Managing blocked comments: a record whose comments the owner blocked is listed, and unblocking it (confirmed) clears it in the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CommentManagementActivityTest extends BackendScreenTest {
    private static int blockedRecords() {
        return SocialTestSupport.post(server, "v1/record/my/get/list_blocked_comment", "").getAsJsonArray("items").size();
    }

    @Test
    public void unblocksTheCommentsOfARecord() throws Exception {
        SocialTestSupport.signIn(server, "0900000001");
        SocialTestSupport.post(server, "v1/record/my/block/comment", "id=r1");
        assertEquals(1, blockedRecords());
        Activity management = ScreenTestSupport.start(CommentManagementActivity.class.getName(), new Intent());
        ScreenTestSupport.waitFor(() -> SocialTestSupport.inFragments(management, R.id.btnUnblock) != null);
        assertNotNull(SocialTestSupport.texts(management), SocialTestSupport.inFragments(management, R.id.btnUnblock));

        ScreenTestSupport.tap(SocialTestSupport.inFragments(management, R.id.btnUnblock));
        ScreenTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ScreenTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive));
        ScreenTestSupport.waitFor(() -> blockedRecords() == 0);
        assertEquals(0, blockedRecords());
    }

    @Test
    public void unblocksTheCommentsOfAUser() throws Exception {
        SocialTestSupport.signIn(server, "0900000001");
        SocialTestSupport.post(server, "v1/profile/user/block/user_comment", "id=u3");
        Activity management = ScreenTestSupport.start(CommentManagementActivity.class.getName(), new Intent());
        // The bar's second tab, Users.
        ScreenTestSupport.tap(((ViewGroup) management.findViewById(R.id.barFilter)).getChildAt(1));
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(management, "Thu Ha"));
        ScreenTestSupport.tap(SocialTestSupport.inRowOf(management, "Thu Ha", R.id.btnUnblock));
        ScreenTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ScreenTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive));
        ScreenTestSupport.waitFor(() -> SocialTestSupport.post(server, "v1/profile/user/get/list_blocked_comment", "").getAsJsonArray("items").isEmpty());
        assertTrue(SocialTestSupport.post(server, "v1/profile/user/get/list_blocked_comment", "").getAsJsonArray("items").isEmpty());
    }
}
