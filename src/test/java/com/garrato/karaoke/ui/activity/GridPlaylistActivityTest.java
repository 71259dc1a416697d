package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import app.media.DeepLinks;
import com.garrato.karaoke.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A playlist's grid: the playlist deep link opens it and it lists the playlist's records from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GridPlaylistActivityTest extends BackendScreenTest {
    @Test
    public void listsThePlaylistOfItsDeepLink() throws Exception {
        Activity grid = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.GridPlaylistActivity",
                DeepLinks.Router.resolveIntent(RuntimeEnvironment.getApplication(), Uri.parse("karaoke://playlist?id=pl1"), false));
        RecyclerView records = grid.findViewById(R.id.lstRecord);
        ScreenTestSupport.waitFor(() -> records.getAdapter() != null && records.getAdapter().getItemCount() > 0);
        assertTrue(records.getAdapter().getItemCount() > 0);
    }
}
