package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import app.model.list.PagedList;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home duet tab's "see more": the waiting half duets handed on as a page are listed, and a tapped one is sung as a duet. */
@RunWith(RobolectricTestRunner.class)
public class WaitDuetActivityTest extends BackendScreenTest {

    @Before
    public void device() {
        RecordDevice.setUp();
    }

    @Test
    public void listsTheWaitingDuetsAndSingsATappedOne() throws Exception {
        PagedList<?> waiting = ZkApp.AppComponentHolder.getAppComponent().musicApi().getHomeDuetPersonalize().blockingGet().stream()
                .filter(section -> section.getItems().stream().anyMatch(item -> item instanceof app.model2.KaraokeRecord)).findFirst().get();
        Activity wait = ScreenTestSupport.start(WaitDuetActivity.class.getName(),
                new Intent().putExtra("records", waiting).putExtra("showRank", true));
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(wait, "Dem Trang (beat)"));
        assertTrue(SocialTestSupport.texts(wait), SocialTestSupport.shows(wait, "Dem Trang (beat)"));

        SocialTestSupport.inRowOf(wait, "Dem Trang (beat)", R.id.btnDuet).performClick();
        Intent duet = shadowOf(wait).getNextStartedActivity();
        assertEquals(SocialTestSupport.texts(wait), RecordDuetActivity.class.getName(), duet.getComponent().getClassName());
    }
}
