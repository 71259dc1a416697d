package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Choosing whom to sing a duet with (deep link "duetdiscovery"): the choice is kept, the first time a tutorial shows, and the duets are dealt. */
@RunWith(RobolectricTestRunner.class)
public class FilterDuetActivityTest extends BackendScreenTest {
    @Before
    public void device() {
        RecordDevice.setUp();
    }

    @Test
    public void keepsTheChoiceAndDealsTheDuets() throws Exception {
        // The screen starts with the intent the router resolves from the "duetdiscovery" link, not
        // a hand-built one.
        Activity filter = ScreenTestSupport.start(FilterDuetActivity.class.getName(), app.media.DeepLinks.Router.resolveIntent(org.robolectric.RuntimeEnvironment.getApplication(), android.net.Uri.parse(app.media.DeepLinks.scheme + "://duetdiscovery"), false));
        ScreenTestSupport.tap(filter.findViewById(R.id.btnFilterFemale));
        // The female filter tap is kept in session settings as 2.
        assertEquals(2, ZkApp.appComponent().getSessionSettings().getDiscoverDuetFilter());
        // A null next activity shows that choosing a filter does not navigate by itself.
        assertNull(shadowOf(filter).getNextStartedActivity());

        ScreenTestSupport.tap(filter.findViewById(R.id.btnSkip));
        // Skipping leaves the guide flag false and still opens DiscoverDuetActivity.
        assertFalse(ZkApp.appComponent().getSessionSettings().isDiscoverDuetGuideShown());
        assertEquals(DiscoverDuetActivity.class.getName(), shadowOf(filter).getNextStartedActivity().getComponent().getClassName());
    }
}
