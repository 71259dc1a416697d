package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import app.debug.DebugDialogFragment;
import app.media.RemoteConfigManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.SwitchView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings: the notification row flips its switch and the choice is kept for the next visit; the title opens the debug dialog for a listed user. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest extends BackendScreenTest {
    @Test
    public void keepsTheNotificationChoice() throws Exception {
        Activity settings = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.SettingActivity", new Intent());
        SwitchView notification = settings.findViewById(R.id.swvNotification);
        boolean before = notification.checked;
        ScreenTestSupport.tap(settings.findViewById(R.id.rowNotification));
        assertNotEquals(before, notification.checked);

        Activity again = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.SettingActivity", new Intent());
        assertEquals(!before, ((SwitchView) again.findViewById(R.id.swvNotification)).checked);
    }

    /** The remote config's debug white list names the user: five taps on the title bring the debug dialog. */
    @Test
    public void fiveTapsOnTheTitleOpenTheDebugDialog() throws Exception {
        SignIn.as(server, "0900000002");
        RemoteConfigManager config = RemoteConfigManager.Companion.getInstance();
        config.defaultValues.put("debug_whitelist", "u2");
        FirebaseRemoteConfig.getInstance().setDefaults(config.defaultValues);
        try {
            FragmentActivity settings = (FragmentActivity) ScreenTestSupport.start(SettingActivity.class.getName(), new Intent());
            for (int tap = 0; tap < 5; tap++) ScreenTestSupport.tap(settings.findViewById(R.id.txtTitle));
            ScreenTestSupport.waitFor(() -> true);
            assertTrue(settings.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DebugDialogFragment));
        } finally {
            config.defaultValues.put("debug_whitelist", "");
            FirebaseRemoteConfig.getInstance().setDefaults(config.defaultValues);
        }
    }
}
