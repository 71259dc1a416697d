package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import app.model2.AppConfig;
import app.model2.Beat;
import app.model2.KaraokeRecord;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.presenter.impl.RecordViralSharingPresenterImpl;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** "Similar songs" after publishing: closing the sharing screen lists the beats the server recommends for the record's beat. */
@RunWith(RobolectricTestRunner.class)
public class RecommendationBeatsActivityTest extends BackendScreenTest {

    @Before
    public void device() {
        RecordDevice.setUp();
    }

    /** The sharing screen of a just published record, with the server's settings as the splash screen keeps them. */
    private Activity recommendations() throws Exception {
        RecordDevice.signIn(server, "0900000001");
        ZkApp.appComponent().settings().setAppConfig(ZkApp.appComponent().musicApi().getConfig().blockingGet());
        KaraokeRecord published = ZkApp.appComponent().musicApi().getRecordDetail("r1", 0).blockingGet();
        Activity sharing = ScreenTestSupport.start(RecordViralSharingActivity.class.getName(), new Intent().putExtra("xRecord", published));
        RecordViralSharingPresenterImpl presenter = (RecordViralSharingPresenterImpl) ((RecordViralSharingActivity) sharing).presenter;
        ScreenTestSupport.waitFor(() -> presenter.getUsers() != null);
        ScreenTestSupport.tap(sharing.findViewById(R.id.tvClose));
        Intent next = shadowOf(sharing).getNextStartedActivity();
        assertEquals(RecommendationBeatsActivity.class.getName(), next.getComponent().getClassName());
        Activity similar = ScreenTestSupport.start(RecommendationBeatsActivity.class.getName(), next);
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(similar, "Dem Trang (beat)"));
        return similar;
    }

    @Test
    public void singsARecommendedBeat() throws Exception {
        Activity similar = recommendations();
        ScreenTestSupport.tap(SocialTestSupport.inRowOf(similar, "Dem Trang (beat)", R.id.btnSing));
        Intent sing = shadowOf(similar).getNextStartedActivity();
        assertEquals(RecordActivity.class.getName(), sing.getComponent().getClassName());
        assertEquals("b2", ((Beat) sing.getParcelableExtra("beat")).getBeatId());
        assertTrue(similar.isFinishing());
    }

    @Test
    public void opensARecommendedBeatsDetails() throws Exception {
        Activity similar = recommendations();
        android.view.View title = SocialTestSupport.inRowOf(similar, "Dem Trang (beat)", R.id.beatTitle);
        // The row: the title's column and the sing button.
        ScreenTestSupport.tap((android.view.View) title.getParent().getParent());
        Intent detail = shadowOf(similar).getNextStartedActivity();
        assertEquals(BeatDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    /** Skipping counts; once the server's skip limit is reached, no beats are recommended again within its interval. */
    @Test
    public void skippedRecommendationsRestForTheInterval() throws Exception {
        Activity similar = recommendations();
        ScreenTestSupport.tap(similar.findViewById(R.id.btnSkip));
        assertTrue(similar.isFinishing());
        AppConfig config = ZkApp.appComponent().settings().getAppConfig();
        config.getCms().getBeat().setRecommendSkipLimit(1);
        config.getCms().getBeat().setRecommendSkipInterval(3_600_000L);
        ZkApp.appComponent().settings().setAppConfig(config);

        KaraokeRecord published = ZkApp.appComponent().musicApi().getRecordDetail("r1", 0).blockingGet();
        Activity sharing = ScreenTestSupport.start(RecordViralSharingActivity.class.getName(), new Intent().putExtra("xRecord", published));
        // The limit reached, the screen asks for no recommendations: once the stand-in has answered the same question asked
        // after the screen opened, an answer to one of the screen's own would have come too.
        ZkApp.appComponent().musicApi().getRecommendationBeats(published.getBeat().getBeatId(), null).blockingGet();
        ScreenTestSupport.tap(sharing.findViewById(R.id.tvClose));
        assertTrue(sharing.isFinishing());
        assertNull(shadowOf(sharing).getNextStartedActivity());
    }
}
