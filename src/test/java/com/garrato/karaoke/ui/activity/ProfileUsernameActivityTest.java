/*
 * Signs in against the server, opens the username screen and waits for the suggested name to fill
 * the field. It then types a new name, saves it and confirms it in the dialog. It checks the name
 * three ways: in the field as rewritten, in the result handed back to the caller, and in the
 * profile the server now returns.
 */
package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import com.garrato.karaoke.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The own username: the stand-in's suggestion fills the field, and a confirmed name is saved and handed back. */
@RunWith(RobolectricTestRunner.class)
public class ProfileUsernameActivityTest extends BackendScreenTest {
    @Test
    public void savesTheConfirmedUsername() throws Exception {
        SignIn.as(server, "0900000003");
        Activity screen = ScreenTestSupport.start(ProfileUsernameActivity.class.getName(), new Intent());
        EditText field = screen.findViewById(R.id.edtUsername);
        // The suggestion comes in after the screen starts, so the field stays empty until it
        // arrives.
        ScreenTestSupport.waitFor(() -> field.length() > 0);
        assertEquals("thuha1", field.getText().toString());

        // The field rewrites what is typed: "Thu Ha 2" reads back as "thuha2", without capitals or
        // spaces.
        field.setText("Thu Ha 2");
        assertEquals("thuha2", field.getText().toString());
        ScreenTestSupport.tap(screen.findViewById(R.id.btnSave));
        // Save opens a confirmation dialog, and its positive button only exists once the dialog's
        // view is built.
        ScreenTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive) != null);
        ScreenTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive));
        ScreenTestSupport.waitFor(screen::isFinishing);
        assertTrue(screen.isFinishing());
        // The result intent carries the rewritten name under "username", not the text as typed.
        assertEquals("thuha2", shadowOf(screen).getResultIntent().getStringExtra("username"));
        // Reading profile u3 back from the server shows the save reached the backend, not only the
        // result intent.
        assertEquals("thuha2", SocialTestSupport.post(server, "v1/profile/core/get/detail", "userId=u3").get("username").getAsString());
    }
}
