package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.TrendingBeatItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Top trending songs: home's trending section opens the ranked songs of the backend stand-in; a song opens its page; home's tiles show their rank and title on the tile. */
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

    /** Home's first trending tile shows its rank and title within the tile, and opens the song. Text geometry needs native graphics. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void homesTrendingTileShowsItsRankAndTitleOnTheTile() throws Exception {
        Activity main = CatalogueScreens.home();
        View[] tile = {null};
        ScreenTestSupport.waitFor(() -> (tile[0] = CatalogueScreens.inRowOf(main, "Trending", R.id.txtMore)) != null);
        // The section's header row goes to the top of home, its tiles in the row below it.
        RecyclerView home = main.findViewById(R.id.lstHomeForU);
        while (tile[0].getParent() != home) tile[0] = (View) tile[0].getParent();
        ((LinearLayoutManager) home.getLayoutManager()).scrollToPositionWithOffset(home.getChildAdapterPosition(tile[0]), 0);
        ScreenTestSupport.waitFor(() -> (tile[0] = tileIn(main.getWindow().getDecorView())) != null);
        RecyclerView trending = (RecyclerView) tile[0].getParent();
        trending.scrollToPosition(0);
        ScreenTestSupport.waitFor(() -> trending.findViewHolderForAdapterPosition(0) != null);
        tile[0] = trending.findViewHolderForAdapterPosition(0).itemView;
        TextView rank = tile[0].findViewById(R.id.txtRank);
        TextView title = tile[0].findViewById(R.id.txtTitle);
        assertEquals("1", rank.getText().toString());
        assertEquals("Mua He Xanh", title.getText().toString());
        for (View text : new View[] {rank, title}) assertTrue(text.getTop() >= 0 && text.getBottom() <= tile[0].getHeight());
        CatalogueScreens.scrollTo(tile[0]);
        ScreenTestSupport.tap(tile[0]);
        assertEquals(MediaActivity.class.getName(), org.robolectric.Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The first trending tile shown in the view, if any. */
    private static View tileIn(View view) {
        if (view instanceof TrendingBeatItem && view.isShown()) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View tile = tileIn(((ViewGroup) view).getChildAt(i));
            if (tile != null) return tile;
        }
        return null;
    }
}
