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

/** Topics: home's topic section opens the list from the backend stand-in, titled, each tile the topic's picture (its name); a topic opens its page. */
@RunWith(RobolectricTestRunner.class)
public class TopicActivityTest extends BackendScreenTest {
    @Test
    public void listsTheTopicsAndOpensOne() throws Exception {
        Intent opened = CatalogueScreens.seeMoreOnHome("Topics");
        assertEquals(TopicActivity.class.getName(), opened.getComponent().getClassName());
        Activity topics = ScreenTestSupport.start(TopicActivity.class.getName(), opened);
        RecyclerView list = topics.findViewById(R.id.lstTopic);
        ScreenTestSupport.waitFor(() -> list.getChildCount() > 0 && tile(list) instanceof android.graphics.drawable.BitmapDrawable);
        assertTrue(tile(list) instanceof android.graphics.drawable.BitmapDrawable);
        assertEquals("Topics", ((android.widget.TextView) topics.findViewById(R.id.txtTitle)).getText().toString());
        Intent next = CatalogueScreens.tapRow(topics, list, 0);
        assertEquals(TopicDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The picture the first tile shows: the placeholder until the stand-in's picture of the topic comes. */
    private static android.graphics.drawable.Drawable tile(RecyclerView list) {
        return ((android.widget.ImageView) list.getChildAt(0).findViewById(R.id.rivThumbnail)).getDrawable();
    }
}
