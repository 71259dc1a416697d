package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.garrato.karaoke.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Topics: home's topic section opens the list from the backend stand-in; a topic opens its page. */
@RunWith(RobolectricTestRunner.class)
public class TopicActivityTest extends BackendScreenTest {
    @Test
    public void listsTheTopicsAndOpensOne() throws Exception {
        Intent opened = CatalogueScreens.seeMoreOnHome("Topics");
        assertEquals(TopicActivity.class.getName(), opened.getComponent().getClassName());
        Activity topics = ScreenTestSupport.start(TopicActivity.class.getName(), opened);
        RecyclerView list = topics.findViewById(R.id.lstTopic);
        ScreenTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        Intent next = CatalogueScreens.tapRow(topics, list, 0);
        assertEquals(TopicDetailActivity.class.getName(), next.getComponent().getClassName());
    }
}
