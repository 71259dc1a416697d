package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A song's page: title and beats from the backend stand-in; a beat opens the beat page. */
@RunWith(RobolectricTestRunner.class)
public class MediaActivityTest extends BackendScreenTest {
    @Test
    public void showsTheSongBeatsAndOpensOne() throws Exception {
        Activity song = ScreenTestSupport.start(MediaActivity.class.getName(), MediaActivity.IntentFactory.createIntent(org.robolectric.RuntimeEnvironment.getApplication(), "m1", null));
        RecyclerView list = CatalogueScreens.waitForList(song);
        CatalogueScreens.waitForText(song, "Mua He Xanh");
        Intent next = CatalogueScreens.tapRow(song, list, 0);
        assertEquals(BeatDetailActivity.class.getName(), next.getComponent().getClassName());
    }
}
