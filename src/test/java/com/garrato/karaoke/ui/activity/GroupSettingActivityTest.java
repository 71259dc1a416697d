/*
 * Opens a group's settings from gr1's control panel, which GroupCpActivityTest.panel() provides.
 * It taps the post-approval row and confirms the dialog that follows. It then polls the server's
 * management settings for gr1 until censorPost reads true.
 */
package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.garrato.karaoke.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A group's settings, from its control panel's settings row: turning post approval on, confirmed, is saved in the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GroupSettingActivityTest extends BackendScreenTest {
    /**
     * The flag is read from the server rather than from the screen, so the assert proves it was
     * stored.
     */
    private static boolean censorPost() {
        return SocialTestSupport.post(server, "v1/group/my/get/personalize_management", "id=gr1").get("censorPost").getAsBoolean();
    }

    @Test
    public void turnsPostApprovalOn() throws Exception {
        Activity panel = GroupCpActivityTest.panel();
        ScreenTestSupport.tap(panel.findViewById(R.id.rowSetting));
        Intent next = shadowOf(panel).getNextStartedActivity();
        assertEquals(GroupSettingActivity.class.getName(), next.getComponent().getClassName());
        Activity settings = ScreenTestSupport.start(GroupSettingActivity.class.getName(), next);
        ScreenTestSupport.tap(settings.findViewById(R.id.rowPostApproval));
        // The change waits on a confirmation dialog; tapping its positive button is what sends it.
        ScreenTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ScreenTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive));
        // censorPost() is polled as the condition, then asserted once more so a timed-out wait
        // fails the test.
        ScreenTestSupport.waitFor(GroupSettingActivityTest::censorPost);
        assertTrue(censorPost());
    }
}
