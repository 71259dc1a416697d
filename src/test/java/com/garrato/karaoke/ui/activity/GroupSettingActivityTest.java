package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import com.garrato.karaoke.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A group's settings (as its control panel opens them): turning post approval on, confirmed, is saved in the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GroupSettingActivityTest extends BackendScreenTest {
    private static boolean censorPost() {
        return SocialTestSupport.post(server, "v1/group/my/get/personalize_management", "id=gr1").get("censorPost").getAsBoolean();
    }

    @Test
    public void turnsPostApprovalOn() throws Exception {
        SocialTestSupport.signIn(server, "0900000001");
        Bundle extras = new Bundle();
        extras.putString("xGroup", "gr1");
        extras.putLong("xPendingPost", 0);
        extras.putLong("xApplicant", 0);
        Activity settings = ScreenTestSupport.start(GroupSettingActivity.class.getName(), new Intent().putExtras(extras));
        settings.findViewById(R.id.rowPostApproval).performClick();
        ScreenTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        ScreenTestSupport.waitFor(GroupSettingActivityTest::censorPost);
        assertTrue(censorPost());
    }
}
