package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;
import java.util.concurrent.TimeUnit;
import androidx.recyclerview.widget.RecyclerView;
import app.media.DeepLinks;
import app.model.list.PagedList;
import app.model2.KaraokeRecord;
import app.ui.adapter.ProfileAdapter2;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.service.CreateHalfDuetService;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * A half duet made of the singer's own record, as the record's sheet on the profile asks for it: the service mixes
 * the voice with the beat and uploads it, its progress shown as the stages go, and the profile lists the half duet it comes back with among the waiting duets.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateHalfDuetActivityTest extends BackendScreenTest {

    @Before
    public void device() {
        RecordDevice.setUp();
    }

    @Test
    public void makesAHalfDuetOfTheSingersRecord() throws Exception {
        RecordDevice.signIn(server, "0900000001");
        Intent link = DeepLinks.Router.resolveIntent(RuntimeEnvironment.getApplication(), Uri.parse("karaoke://myprofile"), false);
        Activity profile = ScreenTestSupport.start(link.getComponent().getClassName(), link);
        // The profile lists the singer's record r1 below its first screen (the row is scrolled to below).
        ProfileAdapter2 rows = (ProfileAdapter2) ((RecyclerView) profile.findViewById(R.id.rcvContent)).getAdapter();
        ScreenTestSupport.waitFor(() -> rows.getItems().stream().anyMatch(r -> r instanceof KaraokeRecord && "r1".equals(((KaraokeRecord) r).getRecordId())));
        // The record's sheet slides up (its animation runs on the main looper's clock, as a user waits for it).
        ScreenTestSupport.tap(ProfileScreens.inSight(profile, "Mua He Xanh (beat)", R.id.more));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ScreenTestSupport.tap(SocialTestSupport.inFragments(profile, R.id.createHalfDuet));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ScreenTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive));
        ShadowActivity.IntentForResult asked = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(103, asked.requestCode);
        Intent opened = asked.intent;

        Activity create = ScreenTestSupport.start(CreateHalfDuetActivity.class.getName(), opened);
        Intent work = shadowOf(create).getNextStartedService();
        assertEquals(CreateHalfDuetService.class.getName(), work.getComponent().getClassName());
        CreateHalfDuetService service = Robolectric.buildService(CreateHalfDuetService.class, work).create().startCommand(0, 1).get();
        // The screen hears the service only once it is done, as a busy main thread does: the percentage it shows last is
        // the last stage's, neither past 100% nor gone back.
        for (int i = 0; i < 400 && !shadowOf(service).isStoppedBySelf(); i++) Thread.sleep(50);
        assertTrue("the service has done its work", shadowOf(service).isStoppedBySelf());
        ScreenTestSupport.waitFor(create::isFinishing);
        assertEquals("90%", ((TextView) create.findViewById(R.id.txtProgress)).getText().toString());
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
        KaraokeRecord halfDuet = shadowOf(create).getResultIntent().getParcelableExtra(CreateHalfDuetActivity.EXTRA_RECORD);
        // A half duet waits for partners, over the record's beat.
        assertEquals(1, halfDuet.getDuetType());
        assertEquals("b1", halfDuet.getBeat().getBeatId());

        shadowOf(profile).receiveResult(opened, Activity.RESULT_OK, shadowOf(create).getResultIntent());
        ScreenTestSupport.waitFor(() -> waiting(rows, halfDuet.getRecordId()));
        assertTrue(waiting(rows, halfDuet.getRecordId()));
        // The record has its half duet now: its sheet offers none again.
        assertFalse(com.garrato.karaoke.ZkApp.appComponent().musicApi().getRecordDetail("r1", 0).blockingGet().getAllowCreateHalfDuet());
    }

    /** The profile lists the record among its waiting duets. */
    private static boolean waiting(ProfileAdapter2 rows, String recordId) {
        return rows.getItems().stream().anyMatch(item -> item instanceof PagedList
                && ((PagedList<?>) item).getItems().stream().anyMatch(r -> r instanceof KaraokeRecord && recordId.equals(((KaraokeRecord) r).getRecordId())));
    }
}
