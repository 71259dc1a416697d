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

    /** Home's last row, the beats she sang, comes out above the tab bar when the list is scrolled to its end; a beat there opens its page. */
    @Test
    public void homesLastRowComesOutAboveTheTabBar() throws Exception {
        SignIn.as(server, "0900000003");
        Activity main = CatalogueScreens.mainOn(com.garrato.karaoke.R.id.tabHome);
        RecyclerView home = main.findViewById(com.garrato.karaoke.R.id.lstHomeForU);
        ScreenTestSupport.waitFor(() -> CatalogueScreens.inRowOf(main, "Sung by you", com.garrato.karaoke.R.id.txtMore) != null);
        home.scrollToPosition(home.getAdapter().getItemCount() - 1);
        ScreenTestSupport.waitFor(() -> !home.canScrollVertically(1));
        android.view.View last = home.getChildAt(home.getChildCount() - 1);
        ScreenTestSupport.tap(last);
        Intent next = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(BeatDetailActivity.class.getName(), next.getComponent().getClassName());
    }
}
