package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.garrato.karaoke.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A singer's half duets waiting for a partner, opened from the profile with the singer's id; a tapped one is joined. */
@RunWith(RobolectricTestRunner.class)
public class ProfileWaitDuetActivityTest extends BackendScreenTest {

    @Before
    public void device() {
        RecordDevice.setUp();
    }

    @Test
    public void listsTheSingersWaitingDuets() throws Exception {
        RecordDevice.signIn(server, "0900000001");
        Activity screen = ScreenTestSupport.start(ProfileWaitDuetActivity.class.getName(),
                new Intent().putExtra("userId", "u3").putExtra("root_source", false));
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(screen, "Dem Trang (beat)"));
        assertTrue(SocialTestSupport.texts(screen), SocialTestSupport.shows(screen, "Dem Trang (beat)"));

        // Another singer's half duet is joined by singing it.
        ScreenTestSupport.tap(SocialTestSupport.inRowOf(screen, "Dem Trang (beat)", R.id.btnJoin));
        assertEquals(RecordDuetActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
