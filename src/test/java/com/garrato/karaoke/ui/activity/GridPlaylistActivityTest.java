package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.media.DeepLinks;
import com.garrato.karaoke.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A playlist's grid: the playlist deep link opens it and it shows the playlist's title and records from the stand-in (an unknown one, the error); its share button copies its link. */
@RunWith(RobolectricTestRunner.class)
public class GridPlaylistActivityTest extends BackendScreenTest {
    @Test
    public void listsThePlaylistOfItsDeepLink() throws Exception {
        Activity grid = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.GridPlaylistActivity",
                DeepLinks.Router.resolveIntent(RuntimeEnvironment.getApplication(), Uri.parse("karaoke://playlist?id=pl1"), false));
        RecyclerView records = grid.findViewById(R.id.lstRecord);
        // Records arrive asynchronously, so the test polls until the adapter exists and is
        // non-empty before reading the title or the items.
        ScreenTestSupport.waitFor(() -> records.getAdapter() != null && records.getAdapter().getItemCount() > 0);
        // The top bar shows pl1's title and the grid holds pl1's records, newest first.
        assertEquals("Hat hay moi ngay", ((TextView) grid.findViewById(R.id.lytHeader).findViewById(R.id.txtTitle)).getText().toString());
        // Ids are collected in adapter order, so the next assertion checks their order as well as
        // which records are present.
        java.util.List<String> ids = new java.util.ArrayList<>();
        ((GridPlaylistActivity) grid).getAdapter().records.getItems().forEach(r -> ids.add(r.getRecordId()));
        assertEquals(java.util.Arrays.asList("r3", "r2", "r1"), ids);
    }

    @Test
    public void showsTheErrorOfAnUnknownPlaylist() throws Exception {
        Activity grid = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.GridPlaylistActivity",
                DeepLinks.Router.resolveIntent(RuntimeEnvironment.getApplication(), Uri.parse("karaoke://playlist?id=nothing"), false));
        // Retry appears with the error view, so waiting for it means the failed load has finished
        // rendering.
        CatalogueScreens.waitForText(grid, "Retry");
        assertTrue(CatalogueScreens.texts(grid).contains("Could not load data"));
    }

    @Test
    public void theShareButtonCopiesThePlaylistsLink() throws Exception {
        Activity grid = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.GridPlaylistActivity",
                DeepLinks.Router.resolveIntent(RuntimeEnvironment.getApplication(), Uri.parse("karaoke://playlist?id=pl1"), false));
        // isShown is true only when the button and all its ancestors are visible, so the tap waits
        // until the loaded screen shows it.
        ScreenTestSupport.waitFor(() -> grid.findViewById(R.id.btnShare).isShown());
        ScreenTestSupport.tap(grid.findViewById(R.id.btnShare));
        // The copy-link option sits in a fragment rather than the activity's own layout, so it is
        // looked up through the fragments and awaited until attached.
        ScreenTestSupport.waitFor(() -> SocialTestSupport.inFragments(grid, R.id.llCopyLink) != null);
        ScreenTestSupport.tap(SocialTestSupport.inFragments(grid, R.id.llCopyLink));
        // Robolectric records the started intent without running the target activity, which lets
        // its extras be checked directly.
        Intent share = shadowOf(grid).getNextStartedActivity();
        assertEquals(ShareLinkActivity.class.getName(), share.getComponent().getClassName());
        // The expected link is the backend's base URL followed by playlist/pl1, so the link is
        // built from that base and the playlist id.
        assertEquals(server.baseUrl() + "playlist/pl1", share.getStringExtra("share_link"));
    }
}
