/*
 * Starts the rising stars screen with an empty intent and waits for its list to fill from the test
 * backend. It checks that a singer's name and the screen title are among the texts. Tapping the
 * first row must start the player.
 */
package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rising stars: the new singers' records from the backend stand-in; a record opens the player. */
@RunWith(RobolectricTestRunner.class)
public class RisingStarsActivityTest extends BackendScreenTest {
    @Test
    public void listsTheNewFacesAndPlaysOne() throws Exception {
        Activity rising = ScreenTestSupport.start(RisingStarsActivity.class.getName(), new Intent());
        RecyclerView list = CatalogueScreens.waitForList(rising);
        // A row must exist before row 0 can be tapped below.
        assertTrue(list.getAdapter().getItemCount() > 0);
        assertTrue(CatalogueScreens.texts(rising).contains("Thu Ha"));
        assertTrue(CatalogueScreens.texts(rising).contains("Rising stars"));
        // tapRow returns the intent the tap started, whose target class is compared.
        Intent next = CatalogueScreens.tapRow(rising, list, 0);
        assertEquals(PlayerActivity.class.getName(), next.getComponent().getClassName());
    }
}
