package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Top duet creators: ranked by the backend stand-in for the chosen period; a creator opens the profile. */
@RunWith(RobolectricTestRunner.class)
public class TopDuetCreatorActivityTest extends BackendScreenTest {
    @Test
    public void ranksTheCreatorsAndOpensOne() throws Exception {
        Activity creators = ScreenTestSupport.start(TopDuetCreatorActivity.class.getName(), new Intent().putExtra("typeTopDuetCreator", "w100"));
        RecyclerView list = CatalogueScreens.waitForList(creators);
        CatalogueScreens.waitForText(creators, "Minh Quan");
        assertTrue(CatalogueScreens.texts(creators).contains("Top duet creators"));
        Intent next = CatalogueScreens.tapRow(creators, list, 0, com.garrato.karaoke.R.id.vieBackground1);
        assertEquals(ProfileActivity.class.getName(), next.getComponent().getClassName());
    }
}
