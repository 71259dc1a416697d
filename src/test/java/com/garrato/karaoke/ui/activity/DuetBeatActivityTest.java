package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import app.model.list.PagedList;
import app.model2.Beat;
import com.garrato.karaoke.ZkApp;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Beats for a duet, handed on as a page as the home duet tab does: listed; without beats the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class DuetBeatActivityTest extends BackendScreenTest {

    @Before
    public void device() {
        RecordDevice.setUp();
    }

    @Test
    public void listsTheDuetBeats() throws Exception {
        PagedList<Beat> beats = ZkApp.AppComponentHolder.getAppComponent().musicApi().getDuetBeats(null, null).blockingGet();
        Activity screen = ScreenTestSupport.start(DuetBeatActivity.class.getName(), new Intent().putExtra("beats", beats));
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(screen, "Dem Trang (beat)"));
        assertTrue(SocialTestSupport.texts(screen), SocialTestSupport.shows(screen, "Dem Trang (beat)"));
    }

    @Test
    public void closesWithoutBeats() throws Exception {
        assertTrue(ScreenTestSupport.start(DuetBeatActivity.class.getName(), new Intent()).isFinishing());
    }
}
