/*
 * Covers EditInfoActivity for a signed-in user whose username is cleared. The screen is started
 * with that UserInfo as "extra_profile". Each editor entry is then tapped in turn, and next()
 * reads the class of the activity it started: display name, cover, then the frame choice from the
 * avatar sheet. Last, the username screen is started for a result, a result is fed back, and the
 * screen must show the returned name.
 */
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

/** Editing the own info: the display name, the cover and the avatar frame open their editors; with no username yet, "create" opens the username screen, whose saved name is shown. */
@RunWith(RobolectricTestRunner.class)
public class EditInfoActivityTest extends BackendScreenTest {
    /**
     * Pops the next started intent and returns its class name. If nothing was started,
     * getNextStartedActivity gives null and this throws.
     */
    private static String next(Activity screen) {
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void opensEachEditorAndCreatesTheUsername() throws Exception {
        SignIn.as(server, "0900000003");
        UserInfo me = ZkApp.AppComponentHolder.getSessionSettings().getUserInfo();
        // Cleared before the screen starts, so it opens without a username and offers the create
        // entry used at the end.
        me.setUsername(null);
        Activity screen = ScreenTestSupport.start(EditInfoActivity.class.getName(),
                new Intent().putExtra("extra_profile", me).putExtra("extra_cover", ""));
        assertEquals("Thu Ha", ((TextView) screen.findViewById(R.id.txtDisplayName)).getText().toString());

        ScreenTestSupport.tap(screen.findViewById(R.id.txtDisplayName));
        assertEquals(DisplayNameActivity.class.getName(), next(screen));
        ScreenTestSupport.tap(screen.findViewById(R.id.tvChooseCover));
        assertEquals(ProfileCoverActivity.class.getName(), next(screen));
        ScreenTestSupport.tap(screen.findViewById(R.id.avatar));
        // Tapping the avatar opens a sheet in a fragment, so the frame choice is looked up there
        // once it exists.
        ScreenTestSupport.waitFor(() -> SocialTestSupport.inFragments(screen, R.id.pickChooseFrame) != null);
        ScreenTestSupport.tap(SocialTestSupport.inFragments(screen, R.id.pickChooseFrame));
        assertEquals(FramesActivity.class.getName(), next(screen));

        ScreenTestSupport.tap(screen.findViewById(R.id.txtCreateNick));
        // The username screen is started for a result, so it is read with
        // getNextStartedActivityForResult, not next().
        Intent username = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(ProfileUsernameActivity.class.getName(), username.getComponent().getClassName());
        // receiveResult hands the "username" extra back as if ProfileUsernameActivity had returned
        // RESULT_OK.
        shadowOf(screen).receiveResult(username, Activity.RESULT_OK, new Intent().putExtra("username", "thuha2"));
        assertEquals("thuha2", ((TextView) screen.findViewById(R.id.txtUsername)).getText().toString());
    }
}
