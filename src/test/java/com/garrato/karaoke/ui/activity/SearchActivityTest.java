package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Search: trending words, then suggestions as the user types, and the songs that match a keyword from the link. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest extends BackendScreenTest {
    @Test
    public void findsTheSongsOfAKeyword() throws Exception {
        Activity search = CatalogueScreens.openLink("karaoke://search?kw=Dem");
        CatalogueScreens.waitForText(search, "Dem Trang");
        assertTrue(!CatalogueScreens.texts(search).contains("Mua He Xanh"));
    }

    @Test
    public void suggestsTheSongsOfTheTypedText() throws Exception {
        Activity search = ScreenTestSupport.start(SearchActivity.class.getName(), new Intent());
        CatalogueScreens.waitForText(search, "Mua He Xanh");
        ((android.widget.EditText) search.findViewById(com.garrato.karaoke.R.id.edtSearch)).setText("Dem");
        CatalogueScreens.waitForText(search, "Dem Trang");
        assertTrue(CatalogueScreens.texts(search).contains("Dem Trang"));
        assertTrue(!CatalogueScreens.texts(search).contains("Mua He Xanh"));
    }
}
