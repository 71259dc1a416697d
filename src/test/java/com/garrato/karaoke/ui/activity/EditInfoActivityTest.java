package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import app.model2.UserInfo;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Editing the own info: with no username yet, "create" opens the username screen, whose saved name is shown. */
@RunWith(RobolectricTestRunner.class)
public class EditInfoActivityTest extends BackendScreenTest {
    @Test
    public void createsTheUsername() throws Exception {
        SignIn.as(server, "0900000003");
        UserInfo me = ZkApp.AppComponentHolder.getSessionSettings().getUserInfo();
        me.setUsername(null);
        Activity screen = ScreenTestSupport.start(EditInfoActivity.class.getName(),
                new Intent().putExtra("extra_profile", me).putExtra("extra_cover", ""));
        assertEquals("Thu Ha", ((TextView) screen.findViewById(R.id.txtDisplayName)).getText().toString());

        screen.findViewById(R.id.txtCreateNick).performClick();
        Intent username = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(ProfileUsernameActivity.class.getName(), username.getComponent().getClassName());
        shadowOf(screen).receiveResult(username, Activity.RESULT_OK, new Intent().putExtra("username", "thuha2"));
        assertEquals("thuha2", ((TextView) screen.findViewById(R.id.txtUsername)).getText().toString());
    }
}
