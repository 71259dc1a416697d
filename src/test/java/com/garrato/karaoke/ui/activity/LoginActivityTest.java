package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Signing in by Zalo: the login screen takes the sign-in stand-in's code to the backend stand-in, which opens a session. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends BackendScreenTest {
    @Test
    public void signsInWithZalo() throws Exception {
        Activity login = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.LoginActivity", new Intent());
        login.findViewById(R.id.btnLoginZalo).performClick();
        ScreenTestSupport.waitFor(() -> ZkApp.Companion.getSettings().getUserInfo() != null);
        assertNotNull(ZkApp.Companion.getSettings().getUserInfo());
        assertEquals("Test zalo", ZkApp.Companion.getSettings().getUserInfo().getDisplayName());
    }

    @Test
    public void signsInWithGoogle() throws Exception {
        Activity login = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.LoginActivity", new Intent());
        login.findViewById(R.id.btnLoginGoogle).performClick();
        ScreenTestSupport.waitFor(() -> false);
        // The account picker that the sign-in stand-in's intent opens answers with its test account.
        Intent picker = new Intent("com.google.android.gms.auth.api.identity.SIGN_IN").setPackage(login.getPackageName());
        PendingIntent picked = PendingIntent.getActivity(login, 0, picker, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        ((LoginActivity) login).onActivityResult(336, Activity.RESULT_OK, shadowOf(picked).getSavedIntent());
        ScreenTestSupport.waitFor(() -> ZkApp.Companion.getSettings().getUserInfo() != null);
        assertEquals("Test google", ZkApp.Companion.getSettings().getUserInfo().getDisplayName());
    }
}
