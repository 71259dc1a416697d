package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;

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
        ScreenTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Nhac mua he", ((android.widget.TextView) topic.findViewById(R.id.txtTopicTitle)).getText().toString());
        Intent next = CatalogueScreens.tapRow(topic, list, 0);
        assertEquals(BeatDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void singsATopicBeat() throws Exception {
        Activity topic = ScreenTestSupport.start(TopicDetailActivity.class.getName(), new Intent().putExtra("xTopicId", "t1"));
        androidx.recyclerview.widget.RecyclerView list = topic.findViewById(R.id.lstBeat);
        ScreenTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // The first row starts below the topic's banner and description, its Sing button clear of the header's buttons.
        Intent next = CatalogueScreens.tapRow(topic, list, 0, R.id.btnSing);
        assertEquals(RecordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("t1", next.getStringExtra("topicId"));
    }
}
