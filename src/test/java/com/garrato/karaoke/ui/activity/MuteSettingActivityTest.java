/*
 * Walks the mute-mode screen as a user reaches it from the settings screen, then checks both the
 * stored player setting and that a fresh screen shows the same row checked.
 */
package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The mute mode from the settings row: the chosen row is kept in the player settings when the screen closes, and shown checked again. */
@RunWith(RobolectricTestRunner.class)
public class MuteSettingActivityTest {
    @Test
    public void keepsTheMuteAlwaysChoice() throws Exception {
        Activity settings = ScreenTestSupport.start(SettingActivity.class.getName(), new Intent());
        ScreenTestSupport.tap(settings.findViewById(R.id.rowMuteMode));
        // The settings row starts the mute screen as a new activity, so the test reads that intent
        // from the shadow and starts its component itself with the same intent.
        Intent next = shadowOf(settings).getNextStartedActivity();
        Activity mute = ScreenTestSupport.start(next.getComponent().getClassName(), next);
        ScreenTestSupport.tap(mute.findViewById(R.id.rowMuteAlways));
        ScreenTestSupport.tap(mute.findViewById(R.id.btnBack));
        assertEquals(2, ZkApp.AppComponentHolder.getAppComponent().getAccountStore().getPlayerSettings().getMuteMode());

        // Started with an empty intent, so the checked row can only come from the stored setting.
        Activity again = ScreenTestSupport.start(MuteSettingActivity.class.getName(), new Intent());
        assertTrue(((RadioButton) again.findViewById(R.id.rowMuteAlwaysCheck)).isChecked());
    }
}
