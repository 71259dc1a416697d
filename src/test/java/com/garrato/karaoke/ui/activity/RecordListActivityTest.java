package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.garrato.karaoke.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A list of records: explore's newest records open it from their "see more"; it lists them and a tapped record plays. */
@RunWith(RobolectricTestRunner.class)
public class RecordListActivityTest extends BackendScreenTest {
    @Test
    public void listsExploresNewestAndPlaysOne() throws Exception {
        Activity main = CatalogueScreens.exploreRecords();
        View[] title = new View[1];
        ScreenTestSupport.waitFor(() -> (title[0] = CatalogueScreens.inRowOf(main, "Newest", R.id.txtTitle)) != null);
        // The section's records lie in the row below its title, its "see more" at their end.
        View row = (View) title[0].getParent();
        RecyclerView page = (RecyclerView) row.getParent();
        int below = page.getChildAdapterPosition(row) + 1;
        page.scrollToPosition(below);
        ScreenTestSupport.waitFor(() -> page.findViewHolderForAdapterPosition(below) != null);
        RecyclerView newest = (RecyclerView) page.findViewHolderForAdapterPosition(below).itemView;
        CatalogueScreens.scrollTo(newest);
        Intent opened = CatalogueScreens.tapRow(main, newest, newest.getAdapter().getItemCount() - 1);
        assertEquals(RecordListActivity.class.getName(), opened.getComponent().getClassName());

        Activity screen = ScreenTestSupport.start(RecordListActivity.class.getName(), opened);
        RecyclerView list = CatalogueScreens.waitForList(screen);
        // The screen merges the next page into the records it was handed once it loads: the row is tapped after that.
        app.model.list.PagedList<?> handed = opened.getParcelableExtra("records");
        app.model.list.PagedList<?> shown = ((RecordListActivity) screen).getAdapter().records;
        ScreenTestSupport.waitFor(() -> !shown.canLoadMore() || shown.getLastIndex() != handed.getLastIndex());
        Intent next = CatalogueScreens.tapRow(screen, list, 0);
        assertEquals(PlayerActivity.class.getName(), next.getComponent().getClassName());
    }
}
