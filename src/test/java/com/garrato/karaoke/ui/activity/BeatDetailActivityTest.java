package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A beat's page from its link: title and records from the backend stand-in; a record opens the player. */
// Native graphics: the page styles its uploader's name with the bold font's own style.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class BeatDetailActivityTest extends BackendScreenTest {
    @Test
    public void showsTheBeatRecordsAndPlaysOne() throws Exception {
        Activity beat = CatalogueScreens.openLink("karaoke://beat_detail?id=b1");
        CatalogueScreens.waitForText(beat, "Mua He Xanh (beat)");
        RecyclerView list = CatalogueScreens.waitForList(beat);
        Intent next = CatalogueScreens.tapRow(beat, list, 0);
        assertEquals(PlayerActivity.class.getName(), next.getComponent().getClassName());
    }
}
