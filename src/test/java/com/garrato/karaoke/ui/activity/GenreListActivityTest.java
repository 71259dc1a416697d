package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.garrato.karaoke.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Genres: home's genre section opens the list from the backend stand-in; a genre opens its page. */
@RunWith(RobolectricTestRunner.class)
public class GenreListActivityTest extends BackendScreenTest {
    @Test
    public void listsTheGenresAndOpensOne() throws Exception {
        Intent opened = CatalogueScreens.seeMoreOnHome("Genres");
        assertEquals(GenreListActivity.class.getName(), opened.getComponent().getClassName());
        Activity genres = ScreenTestSupport.start(GenreListActivity.class.getName(), opened);
        RecyclerView list = genres.findViewById(R.id.lstGenre);
        ScreenTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        // A genre's card is its picture, which carries its name: the second card is Ballad's.
        assertEquals("Ballad", ((GenreListActivity) genres).getAdapter().getCards().get(1).getTitle());
        Intent next = CatalogueScreens.tapRow(genres, list, 0);
        assertEquals(GenreActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("g1", next.getStringExtra("genre_id"));
    }
}
