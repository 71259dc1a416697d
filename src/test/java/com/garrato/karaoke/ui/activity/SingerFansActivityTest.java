package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Top fans of a singer, opened by the topfan link: the fans come from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SingerFansActivityTest extends BackendScreenTest {
    @Test
    public void listsTheFansOfTheLink() throws Exception {
        Activity screen = CatalogueScreens.openLink("karaoke://topfan?id=u2");
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(screen, "Lan Anh"));
        assertTrue(SocialTestSupport.texts(screen), SocialTestSupport.shows(screen, "Lan Anh"));
    }
}
