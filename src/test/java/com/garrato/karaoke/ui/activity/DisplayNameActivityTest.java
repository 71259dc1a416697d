/*
 * Opens the display-name screen with u1's full profile, fetched through the session store, as its
 * extra_profile. The first test types a new name and saves it, then checks both the display_name
 * extra handed back and the profile read again from the server. The second test shows that a
 * whitespace-only name leaves the save button disabled, so nothing is sent.
 */
package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import app.api2.MusicApi;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Editing the own display name: the new name is saved in the stand-in and handed back; a blank one is not sent. */
@RunWith(RobolectricTestRunner.class)
public class DisplayNameActivityTest extends BackendScreenTest {
    /**
     * blockingGet fetches the profile synchronously, so the screen starts with the current data; a
     * signed-in session is needed first.
     */
    private static Activity open(MusicApi api) throws Exception {
        return ScreenTestSupport.start("com.garrato.karaoke.ui.activity.DisplayNameActivity",
                new Intent().putExtra("extra_profile", api.getProfileFull("u1").blockingGet()));
    }

    @Test
    public void changesTheDisplayName() throws Exception {
        SignIn.as(server, "0900000001");
        // The same api is used both to open the screen and to verify afterwards, so the last check
        // reads the profile as saved.
        MusicApi api = ZkApp.AppComponentHolder.getAppComponent().getSessionStore();
        Activity screen = open(api);
        ((EditText) screen.findViewById(R.id.edtDisplayName)).setText("Lan Anh Moi");
        ScreenTestSupport.tap(screen.findViewById(R.id.btnSave));
        ScreenTestSupport.waitFor(screen::isFinishing);
        assertTrue(screen.isFinishing());
        // The screen hands the new name back under display_name, alongside saving it on the
        // server.
        assertEquals("Lan Anh Moi", shadowOf(screen).getResultIntent().getStringExtra("display_name"));
        assertEquals("Lan Anh Moi", api.getProfileFull("u1").blockingGet().getDisplayName());
    }

    @Test
    public void aBlankNameIsNotSent() throws Exception {
        SignIn.as(server, "0900000001");
        // Two spaces rather than an empty string show that a name with no visible characters also
        // counts as blank.
        Activity screen = open(ZkApp.AppComponentHolder.getAppComponent().getSessionStore());
        ((EditText) screen.findViewById(R.id.edtDisplayName)).setText("  ");
        // Save stays disabled: a user's tap does nothing.
        assertFalse(screen.findViewById(R.id.btnSave).isEnabled());
    }
}
