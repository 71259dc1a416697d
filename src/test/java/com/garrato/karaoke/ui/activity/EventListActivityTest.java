package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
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
}
