/*
 * Signs in as one user and opens another singer's profile (u3) through its deep link. From there
 * it follows the waiting-duet row's "more" link to the waiting-duet screen and checks that a half
 * duet is listed. It ends by tapping that duet's join button, which should start the duet
 * recorder.
 */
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

/** A singer's half duets waiting for a partner, opened from the waiting-duet row of the singer's profile; a tapped one is joined. */
@RunWith(RobolectricTestRunner.class)
public class ProfileWaitDuetActivityTest extends BackendScreenTest {

    @Before
    public void device() {
        // The recording device setup runs before each test, because joining a duet leads on to the
        // recorder.
        RecordDevice.setUp();
    }

    @Test
    public void listsTheSingersWaitingDuets() throws Exception {
        RecordDevice.signIn(server, "0900000001");
        Activity profile = CatalogueScreens.openLink("karaoke://profile?id=u3");
        // The profile's sections load after it opens, so the row's title is waited for before its
        // link is looked up.
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(profile, profile.getString(R.string.profile_wait_duet)));
        // inSight scrolls the profile's list to the row first, because the row can lie below the
        // visible part of the list.
        ScreenTestSupport.tap(ProfileScreens.inSight(profile, profile.getString(R.string.profile_wait_duet), R.id.txtMore));
        // Robolectric records the started intent without launching it. Starting the screen from
        // that same intent carries over the extras the profile put in.
        Intent waiting = shadowOf(profile).getNextStartedActivity();
        assertEquals(ProfileWaitDuetActivity.class.getName(), waiting.getComponent().getClassName());
        Activity screen = ScreenTestSupport.start(ProfileWaitDuetActivity.class.getName(), waiting);
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(screen, "Dem Trang (beat)"));
        // The first argument is the failure message: the screen's texts, so a failure shows what
        // was on screen instead.
        assertTrue(SocialTestSupport.texts(screen), SocialTestSupport.shows(screen, "Dem Trang (beat)"));

        // Another singer's half duet is joined by singing it.
        ScreenTestSupport.tap(SocialTestSupport.inRowOf(screen, "Dem Trang (beat)", R.id.btnJoin));
        // Only the started intent's target is checked; the recorder itself is never started.
        assertEquals(RecordDuetActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
