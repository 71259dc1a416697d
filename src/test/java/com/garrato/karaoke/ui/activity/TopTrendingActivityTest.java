package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Top trending songs: home's trending section opens the ranked songs of the backend stand-in; a song opens its page. */
@RunWith(RobolectricTestRunner.class)
public class TopTrendingActivityTest extends BackendScreenTest {
    @Test
    public void ranksTheSongsAndOpensOne() throws Exception {
        Intent opened = CatalogueScreens.seeMoreOnHome("Trending");
        assertEquals(TopTrendingActivity.class.getName(), opened.getComponent().getClassName());
        Activity trending = ScreenTestSupport.start(TopTrendingActivity.class.getName(), opened);
        RecyclerView list = CatalogueScreens.waitForList(trending);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(CatalogueScreens.texts(trending).contains("Dem Trang"));
        Intent next = CatalogueScreens.tapRow(trending, list, 0);
        assertEquals(MediaActivity.class.getName(), next.getComponent().getClassName());
    }
}
