package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import backend.BackendServer;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Signing in by SMS from the login screen: the phone step asks the backend stand-in for a code, the code step signs the user in. */
@RunWith(RobolectricTestRunner.class)
public class SMSRegistrationActivityTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("karaoke.api.url", server.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** From the login screen's SMS button: types the phone, presses next and returns the confirmation screen started. */
    private static Activity confirmationFor(String phone) throws Exception {
        Activity login = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.LoginActivity", new Intent());
        login.findViewById(R.id.btnLoginSMS).performClick();
        Intent sms = shadowOf(login).getNextStartedActivity();
        Activity registration = ScreenTestSupport.start(sms.getComponent().getClassName(), sms);
        ((EditText) registration.findViewById(R.id.edtPhone)).setText(phone);
        ((SMSRegistrationActivity) registration).onNextPressed(registration.findViewById(R.id.btnNext));
        Intent[] next = new Intent[1];
        ScreenTestSupport.waitFor(() -> (next[0] = shadowOf(registration).getNextStartedActivity()) != null);
        assertEquals(SMSConfirmationActivity.class.getName(), next[0].getComponent().getClassName());
        return ScreenTestSupport.start(SMSConfirmationActivity.class.getName(), next[0]);
    }

    @Test
    public void signsInWithTheCodeSentToThePhone() throws Exception {
        Activity confirmation = confirmationFor("0900000001");
        ((EditText) confirmation.findViewById(R.id.edtOTP)).setText(server.store.lastOtp("0900000001"));
        ScreenTestSupport.waitFor(() -> ZkApp.Companion.getSettings().getUserInfo() != null);
        assertEquals("u1", ZkApp.Companion.getSettings().getUserInfo().getUserId());
    }

    @Test
    public void aWrongCodeShowsAnErrorAndSignsNoOneIn() throws Exception {
        Activity confirmation = confirmationFor("0900000002");
        String otp = server.store.lastOtp("0900000002");
        ((EditText) confirmation.findViewById(R.id.edtOTP)).setText(otp.equals("000000") ? "111111" : "000000");
        TextView error = confirmation.findViewById(R.id.txtError);
        ScreenTestSupport.waitFor(() -> error.getText().length() > 0);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(confirmation.getString(R.string.sms_otp_error), error.getText().toString());
        assertNull(ZkApp.Companion.getSettings().getUserInfo());
    }
}
