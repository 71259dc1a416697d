package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Events: the events of the backend stand-in with their banners; a banner follows its link to the beat page. */
@RunWith(RobolectricTestRunner.class)
public class EventListActivityTest extends BackendScreenTest {
    @Test
    public void listsTheEventsFromTheLink() throws Exception {
        Activity events = CatalogueScreens.openLink("karaoke://event_list");
        RecyclerView list = CatalogueScreens.waitForList(events);
        CatalogueScreens.waitForText(events, "Summer contest");
        Intent next = CatalogueScreens.tapRow(events, list, 1);
        assertEquals(BeatDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A banner without a host asks for a rewarded video; the ad stand-in has none, which the app says. */
    @Test
    public void aRewardBannerAsksForARewardedVideo() throws Exception {
        AccountSession.signIn(server, "0900000001");
        Activity events = CatalogueScreens.openLink("karaoke://event_list");
        RecyclerView list = CatalogueScreens.waitForList(events);
        CatalogueScreens.waitForText(events, "Summer contest");
        assertNull(CatalogueScreens.tapRow(events, list, 2));
        assertEquals("Kh\u00f4ng c\u00f3 qu\u1ea3ng c\u00e1o kh\u1ea3 d\u1ee5ng", app.util.ToastUtil.lastText);
    }
}
