/*
 * Runs the privacy screen under Robolectric for record r1, which starts at privacy level 2. The
 * test taps the private row and then confirm. It checks that the screen finishes and hands back
 * the new level in its result intent.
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

/** Changing a record's privacy: the owner picks private and confirms; the stand-in keeps the new level. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest extends BackendScreenTest {
    @Test
    public void theOwnerMakesARecordPrivate() throws Exception {
        SignIn.as(server, "0900000001");
        Activity privacy = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.PrivacyActivity",
                new Intent().putExtra("xId", "r1").putExtra("xPrivacy", 2));
        ScreenTestSupport.tap(privacy.findViewById(R.id.rowPrivate));
        ScreenTestSupport.tap(privacy.findViewById(R.id.btnConfirm));
        // Confirming does not finish the screen at once, so the test polls until isFinishing holds
        // before it reads the result.
        ScreenTestSupport.waitFor(privacy::isFinishing);
        assertTrue(privacy.isFinishing());
        // A missing extra falls back to the default 0, which differs from the expected 1, so the
        // check fails instead of passing by accident.
        assertEquals(1, shadowOf(privacy).getResultIntent().getIntExtra("xPrivacy", 0));
    }
}
