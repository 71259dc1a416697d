package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;
import com.garrato.karaoke.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Who may sing a duet with the singer's records: the choice is sent to the backend stand-in, and the screen closes once it is kept. */
@RunWith(RobolectricTestRunner.class)
public class DuetPrivacyActivityTest extends BackendScreenTest {
    @Before
    public void device() {
        RecordDevice.setUp();
    }

    @Test
    public void keepsThePrivateChoice() throws Exception {
        RecordDevice.signIn(server, "0900000001");
        Activity privacy = ScreenTestSupport.start(DuetPrivacyActivity.class.getName(), new Intent());
        // The screen shows the choice kept so far once it has it.
        ScreenTestSupport.waitFor(() -> ((RadioButton) privacy.findViewById(R.id.rdPublic)).isChecked()
                || ((RadioButton) privacy.findViewById(R.id.rdFriend)).isChecked() || ((RadioButton) privacy.findViewById(R.id.rdPrivate)).isChecked());
        ScreenTestSupport.tap(privacy.findViewById(R.id.rowPrivate));
        assertTrue(((RadioButton) privacy.findViewById(R.id.rdPrivate)).isChecked());
        ScreenTestSupport.tap(privacy.findViewById(R.id.btnDone));
        ScreenTestSupport.waitFor(privacy::isFinishing);
        assertTrue(privacy.isFinishing());

        // Opened again, the screen shows the kept choice.
        Activity again = ScreenTestSupport.start(DuetPrivacyActivity.class.getName(), new Intent());
        ScreenTestSupport.waitFor(() -> ((RadioButton) again.findViewById(R.id.rdPrivate)).isChecked());
        assertTrue(((RadioButton) again.findViewById(R.id.rdPrivate)).isChecked());
    }
}
