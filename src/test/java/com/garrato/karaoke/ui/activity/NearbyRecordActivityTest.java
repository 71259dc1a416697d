package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A place's records: the place and its records from the backend stand-in; a record opens the player. */
@RunWith(RobolectricTestRunner.class)
public class NearbyRecordActivityTest extends BackendScreenTest {
    @Test
    public void showsThePlaceRecordsAndPlaysOne() throws Exception {
        Activity place = CatalogueScreens.openLink("karaoke://place?id=1");
        RecyclerView list = CatalogueScreens.waitForList(place);
        // Waiting for the name as well as the list makes sure the place itself has loaded, not
        // only its records.
        CatalogueScreens.waitForText(place, "Ho Guom");
        Intent next = CatalogueScreens.tapRow(place, list, 0);
        assertEquals(PlayerActivity.class.getName(), next.getComponent().getClassName());
    }
}
