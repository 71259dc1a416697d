package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Search: a keyword from the link lists the songs of the backend stand-in that match; a song opens its page. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest extends BackendScreenTest {
    @Test
    public void findsTheSongsOfAKeyword() throws Exception {
        Activity search = CatalogueScreens.openLink("karaoke://search?kw=Dem");
        CatalogueScreens.waitForText(search, "Dem Trang");
        assertTrue(!CatalogueScreens.texts(search).contains("Mua He Xanh"));
    }
}
