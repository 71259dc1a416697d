package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The beats a user has sung: home's section of them opens the list from the backend stand-in; a beat opens its page. */
@RunWith(RobolectricTestRunner.class)
public class InteractedBeatsActivityTest extends BackendScreenTest {
    @Test
    public void listsTheSungBeatsAndOpensOne() throws Exception {
        SignIn.as(server, "0900000003"); // she sang both seeded beats
        Intent opened = CatalogueScreens.seeMoreOnHome("Sung by you");
        assertEquals(InteractedBeatsActivity.class.getName(), opened.getComponent().getClassName());
        Activity sung = ScreenTestSupport.start(InteractedBeatsActivity.class.getName(), opened);
        CatalogueScreens.waitForText(sung, "Mua He Xanh (beat)");
        RecyclerView list = CatalogueScreens.waitForList(sung);
        Intent next = CatalogueScreens.tapRow(sung, list, 0);
        assertEquals(BeatDetailActivity.class.getName(), next.getComponent().getClassName());
    }
}
