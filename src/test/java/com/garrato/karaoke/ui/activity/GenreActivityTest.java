/*
 * Robolectric tests that start GenreActivity with a genre_id extra and wait for its asynchronous
 * load before asserting. One test checks the loaded list and the intent a tapped row starts. The
 * other gives an id the backend does not know and checks for the error view.
 */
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

/** A genre's page: its title and beats from the backend stand-in; a beat opens the beat page; an unknown genre shows the error. */
@RunWith(RobolectricTestRunner.class)
public class GenreActivityTest extends BackendScreenTest {
    @Test
    public void showsTheGenreBeatsAndOpensOne() throws Exception {
        Activity genre = ScreenTestSupport.start(GenreActivity.class.getName(), new Intent().putExtra("genre_id", "g1"));
        RecyclerView list = genre.findViewById(R.id.lstGenre);
        // The adapter is attached and filled asynchronously, so the count is read only after it
        // exists and holds a row; an immediate read could see null or zero.
        ScreenTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(CatalogueScreens.texts(genre).contains("Pop"));
        // tapRow hands back the intent the row's tap started, and only its target class is
        // compared.
        Intent next = CatalogueScreens.tapRow(genre, list, 0);
        assertEquals(BeatDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void showsTheErrorOfAnUnknownGenre() throws Exception {
        Activity genre = ScreenTestSupport.start(GenreActivity.class.getName(), new Intent().putExtra("genre_id", "nothing"));
        // The Retry label marks that the failed load has rendered, so the message check runs only
        // after it.
        CatalogueScreens.waitForText(genre, "Retry");
        assertTrue(CatalogueScreens.texts(genre).contains("Could not load data"));
    }
}
