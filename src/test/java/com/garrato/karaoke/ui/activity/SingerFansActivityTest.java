package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.garrato.karaoke.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Top fans of a singer: the profile's top fans card shows each fan's count whole and opens them, and so does the topfan link; the fans come from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SingerFansActivityTest extends BackendScreenTest {
    /** Drawn with native graphics: the legacy mode's text metrics (a 14sp line 41px high at 1x) are not a device's. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theProfileOpensTheFansOfTheSinger() throws Exception {
        Activity profile = ScreenTestSupport.start(ProfileActivity.class.getName(), new Intent().putExtra("xUserId", "u1"));
        ScreenTestSupport.waitFor(() -> profile.findViewById(R.id.btnTopFan) != null && ((View) profile.findViewById(R.id.btnTopFan).getParent()).findViewById(R.id.txtCount) != null);
        // A fan's count lies whole within the card, whose height is half its width.
        View card = (View) profile.findViewById(R.id.btnTopFan).getParent();
        TextView count = card.findViewById(R.id.txtCount);
        int[] cardAt = new int[2], countAt = new int[2];
        card.getLocationInWindow(cardAt);
        count.getLocationInWindow(countAt);
        assertTrue(count.getText().length() > 0 && countAt[1] + count.getHeight() <= cardAt[1] + card.getHeight());
        ScreenTestSupport.tap(profile.findViewById(R.id.btnTopFan));
        Intent fans = shadowOf(profile).getNextStartedActivity();
        assertEquals(SingerFansActivity.class.getName(), fans.getComponent().getClassName());
        assertEquals("u1", fans.getStringExtra("creator_id"));

        Activity screen = ScreenTestSupport.start(SingerFansActivity.class.getName(), fans);
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(screen, "Thu Ha"));
        assertTrue(SocialTestSupport.texts(screen), SocialTestSupport.shows(screen, "Minh Quan"));
        assertTrue(SocialTestSupport.shows(screen, "Thu Ha"));
    }

    @Test
    public void listsTheFansOfTheLink() throws Exception {
        Activity screen = CatalogueScreens.openLink("karaoke://topfan?id=u2");
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(screen, "Lan Anh"));
        assertTrue(SocialTestSupport.texts(screen), SocialTestSupport.shows(screen, "Lan Anh"));
    }
}
