package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.content.Intent;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.SwitchView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings: the notification row flips its switch and the choice is kept for the next visit. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Test
    public void keepsTheNotificationChoice() throws Exception {
        Activity settings = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.SettingActivity", new Intent());
        SwitchView notification = settings.findViewById(R.id.swvNotification);
        boolean before = notification.checked;
        settings.findViewById(R.id.rowNotification).performClick();
        assertNotEquals(before, notification.checked);

        Activity again = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.SettingActivity", new Intent());
        assertEquals(!before, ((SwitchView) again.findViewById(R.id.swvNotification)).checked);
    }
}
