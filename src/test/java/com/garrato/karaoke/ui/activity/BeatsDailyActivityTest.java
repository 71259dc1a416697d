package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.garrato.karaoke.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Daily beats: the day's collection from the backend stand-in; a beat opens the beat page. */
@RunWith(RobolectricTestRunner.class)
public class BeatsDailyActivityTest extends BackendScreenTest {
    @Test
    public void showsTheDailyBeatsAndOpensOne() throws Exception {
        Activity daily = ScreenTestSupport.start(BeatsDailyActivity.class.getName(), new Intent());
        RecyclerView list = daily.findViewById(R.id.lstBeat);
        // The adapter is set and filled only after the backend answers, so both a non-null adapter
        // and at least one row are awaited before row 0 is tapped.
        ScreenTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertTrue(CatalogueScreens.texts(daily).contains("Beats of the day"));
        Intent next = CatalogueScreens.tapRow(daily, list, 0);
        assertEquals(BeatDetailActivity.class.getName(), next.getComponent().getClassName());
    }
}
