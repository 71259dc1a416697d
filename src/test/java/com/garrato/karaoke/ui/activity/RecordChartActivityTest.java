/*
 * The test follows the explore page's chart section to the chart screen and plays a record from
 * it. It checks the intent started by the section's "more" link, then starts that screen from the
 * same intent so it receives the link's extras, and finally checks the player intent produced by
 * tapping the first row.
 */
package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.garrato.karaoke.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The record chart: the explore page's chart section opens it on its records; a tap plays the chart from the record. */
@RunWith(RobolectricTestRunner.class)
public class RecordChartActivityTest extends BackendScreenTest {
    @Test
    public void opensFromTheExploreChartAndPlaysATappedRecord() throws Exception {
        Activity main = CatalogueScreens.exploreRecords();
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(main, "Top records"));
        // The "more" control is looked up within the row that shows the section title, not
        // anywhere on the page.
        ScreenTestSupport.tap(SocialTestSupport.inRowOf(main, "Top records", R.id.txtMore));
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(RecordChartActivity.class.getName(), opened.getComponent().getClassName());

        RecordChartActivity chart = (RecordChartActivity) ScreenTestSupport.start(RecordChartActivity.class.getName(), opened);
        assertEquals("Top records", ((binding.RecordListBinding) chart.getBinding3()).txtTitle.getText().toString());
        // Only a lower bound is checked, so the test keeps passing if the server's chart grows.
        assertTrue(chart.getAdapter().items.size() >= 3);
        Intent played = CatalogueScreens.tapRow(chart, chart.findViewById(R.id.lstRecord), 0);
        assertEquals(PlayerActivity.class.getName(), played.getComponent().getClassName());
        // Row 0 was tapped, so the player must start at index 0 of the chart's playlist; -1 would
        // mean the extra was missing.
        assertEquals(0, played.getIntExtra(PlayerActivity.EXTRA_INDEX, -1));
        assertTrue(played.hasExtra(PlayerActivity.EXTRA_PLAYLIST));
    }
}
