/*
 * Opens topic "t1" and checks its page: the title and the single beat come from the test server,
 * and tapping the row opens the beat page. A second run on a 600dp-wide screen checks that the
 * first beat row starts below the description, and that the row's sing button starts recording
 * with the topic id passed on.
 */
package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import com.garrato.karaoke.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A topic's page: title and beats from the backend stand-in; a beat opens the beat page. */
@RunWith(RobolectricTestRunner.class)
public class TopicDetailActivityTest extends BackendScreenTest {
    @Test
    public void showsTheTopicBeatsAndOpensOne() throws Exception {
        Activity topic = ScreenTestSupport.start(TopicDetailActivity.class.getName(), new Intent().putExtra("xTopicId", "t1"));
        androidx.recyclerview.widget.RecyclerView list = topic.findViewById(R.id.lstBeat);
        // Beats arrive asynchronously; the wait ends once the adapter is set and holds at least
        // one item.
        ScreenTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Nhac mua he", ((android.widget.TextView) topic.findViewById(R.id.txtTopicTitle)).getText().toString());
        Intent next = CatalogueScreens.tapRow(topic, list, 0);
        assertEquals(BeatDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    /** On a wide screen too (the banner is 2/5 of the width), the first row starts below the banner and description. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w600dp-h1000dp")
    public void singsATopicBeat() throws Exception {
        Activity topic = ScreenTestSupport.start(TopicDetailActivity.class.getName(), new Intent().putExtra("xTopicId", "t1"));
        androidx.recyclerview.widget.RecyclerView list = topic.findViewById(R.id.lstBeat);
        ScreenTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Having items is not enough to measure position; the wait also needs a row view laid out.
        ScreenTestSupport.waitFor(() -> list.getChildCount() > 0);
        // Positions in window coordinates; index 1 is the y value.
        int[] row = new int[2], description = new int[2];
        list.getChildAt(0).getLocationInWindow(row);
        topic.findViewById(R.id.txtTopicDescription).getLocationInWindow(description);
        // The row's top must be at or below the description's bottom edge, that is, its top y plus
        // its height.
        assertTrue(row[1] >= description[1] + topic.findViewById(R.id.txtTopicDescription).getHeight());
        Intent next = CatalogueScreens.tapRow(topic, list, 0, R.id.btnSing);
        assertEquals(RecordActivity.class.getName(), next.getComponent().getClassName());
        // The record screen receives the topic as the "topicId" extra.
        assertEquals("t1", next.getStringExtra("topicId"));
    }
}
