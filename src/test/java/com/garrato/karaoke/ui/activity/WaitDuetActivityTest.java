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

/** The home duet tab's "more" of its waiting duets: all of them are listed, and a tapped one is sung as a duet. */
@RunWith(RobolectricTestRunner.class)
public class WaitDuetActivityTest extends BackendScreenTest {

    @Before
    public void device() {
        RecordDevice.setUp();
    }

    @Test
    public void listsTheWaitingDuetsAndSingsATappedOne() throws Exception {
        RecordDevice.secondHalfDuet(server);
        Intent more = RecordDevice.moreOfHomeDuets("Duets");
        assertEquals(WaitDuetActivity.class.getName(), more.getComponent().getClassName());
        Activity wait = ScreenTestSupport.start(WaitDuetActivity.class.getName(), more);
        // The home tab shows the first; the rest come from the list's next page.
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(wait, "Dem Trang (beat)") && SocialTestSupport.shows(wait, "Mua He Xanh (beat)"));
        assertTrue(SocialTestSupport.texts(wait), SocialTestSupport.shows(wait, "Dem Trang (beat)") && SocialTestSupport.shows(wait, "Mua He Xanh (beat)"));

        ScreenTestSupport.tap(SocialTestSupport.inRowOf(wait, "Dem Trang (beat)", R.id.btnDuet));
        Intent duet = shadowOf(wait).getNextStartedActivity();
        assertEquals(SocialTestSupport.texts(wait), RecordDuetActivity.class.getName(), duet.getComponent().getClassName());
    }
}
