package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A user's uploaded beats: from the backend stand-in; a beat opens the beat page. */
@RunWith(RobolectricTestRunner.class)
public class UploadedBeatsActivityTest extends BackendScreenTest {
    @Test
    public void listsTheUploadedBeatsAndOpensOne() throws Exception {
        Activity uploaded = ScreenTestSupport.start(UploadedBeatsActivity.class.getName(), new Intent().putExtra("xId", "u2"));
        RecyclerView list = CatalogueScreens.waitForList(uploaded);
        assertEquals(1, list.getAdapter().getItemCount());
        Intent next = CatalogueScreens.tapRow(uploaded, list, 0);
        assertEquals(BeatDetailActivity.class.getName(), next.getComponent().getClassName());
    }
}
