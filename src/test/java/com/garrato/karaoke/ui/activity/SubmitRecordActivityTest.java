/*
 * Drives the submit screen for a draft recording against the test server. Each test builds a draft
 * intent around a temporary 2048-byte audio file and a beat, starts the screen, and taps through
 * caption, options, the terms checkbox and submit. A successful upload finishes the screen and
 * starts the sharing screen with the uploaded record, whose fields and stored media are then
 * checked. Other tests cover a place picked from nearby results plus a privacy chosen on its own
 * screen, submitting without agreeing to the terms, and submitting while signed out.
 */
package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.model2.PlaceDetail;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import android.widget.CheckBox;
import android.widget.EditText;
import app.model2.Beat;
import app.model2.BeatClip;
import app.model2.KaraokeRecord;
import com.garrato.karaoke.R;
import java.io.File;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Publishing: a draft's submit screen uploads the recording with its caption to the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SubmitRecordActivityTest extends BackendScreenTest {
    /**
     * Runs before each test so every screen starts from the same device state.
     */
    @Before
    public void device() {
        RecordDevice.setUp();
    }

    /**
     * The draft carries a 2300 ms length; the three trailing nulls in createIntent leave the
     * remaining submit options unset.
     */
    private static Intent draftIntent() throws Exception {
        Beat beat = new Beat();
        beat.setBeatId("b1");
        beat.setTitle("Mua He Xanh (beat)");
        File audio = File.createTempFile("draft", ".m4a");
        Files.write(audio.toPath(), new byte[2048]);
        BeatClip draft = new BeatClip("d1", "u1", beat, System.currentTimeMillis(), 2300, audio.getPath(), null, 1, 0, 0, "");
        return SubmitRecordActivity.IntentBuilder.createIntent(org.robolectric.RuntimeEnvironment.getApplication(), draft, null, null, null);
    }

    @Test
    public void uploadsTheDraft() throws Exception {
        // Signing in first matters: without it the submit tap goes to the login screen, as the
        // last test shows.
        RecordDevice.signIn(server, "0900000001");
        Activity submit = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.SubmitRecordActivity", draftIntent());
        ((EditText) submit.findViewById(R.id.caption)).setText("Hat vui");
        // Comments turned off on the screen go with the record.
        ScreenTestSupport.tap(submit.findViewById(R.id.swvBlockComment));
        // The terms checkbox; without this tap the submit is refused with a toast and the screen
        // stays open.
        ScreenTestSupport.tap(submit.findViewById(R.id.cBox));
        ScreenTestSupport.tap(submit.findViewById(R.id.btnSubmit));
        // Upload runs asynchronously; the screen finishing marks that it has completed.
        ScreenTestSupport.waitFor(submit::isFinishing);

        // The sharing screen receives the uploaded record as the "xRecord" parcelable extra.
        Intent sharing = shadowOf(submit).getNextStartedActivity();
        assertEquals(RecordViralSharingActivity.class.getName(), sharing.getComponent().getClassName());
        KaraokeRecord record = sharing.getParcelableExtra("xRecord");
        assertNotNull(record.getRecordId());
        assertEquals("Hat vui", record.getDescription());
        assertTrue(record.isBlockedComment());
        // The stand-in keeps the length recorded (2.3 s, sent in whole seconds): 2 s of 16-bit 44.1 kHz audio.
        String media = record.getSrc().getAudioSourcesByQualityOrder().get(0);
        // The expected length is 44 + 2 × 44100 × 2 = 176,444 bytes: a 44-byte header followed by
        // 2 seconds of 2-byte samples at 44,100 per second.
        assertEquals(44 + 2 * 44100 * 2, com.garrato.karaoke.ZkApp.appComponent().musicApi().download(media).blockingGet().readAllBytes().length);
    }

    /** A place picked among those near the singer and a privacy picked on its screen go with the record to the stand-in. */
    @Test
    public void publishesWithAPlaceAndAPrivacy() throws Exception {
        RecordDevice.signIn(server, "0900000001");
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // Location permission and both providers are enabled so the screen can ask for a position.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = app.getSystemService(LocationManager.class);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Activity submit = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.SubmitRecordActivity", draftIntent());

        ScreenTestSupport.tap(submit.findViewById(R.id.ivArrowAddLocation));
        // Idling the main looper lets the screen register its location request before the fix
        // below is delivered.
        ShadowLooper.idleMainLooper();
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(21.03);
        here.setLongitude(105.85);
        // Delivering this fix is what fills the nearby list.
        shadowOf(locations).simulateLocation(here);
        // The nearby list lives inside a fragment, so it is looked up there instead of on the
        // activity.
        RecyclerView nearby = (RecyclerView) SocialTestSupport.inFragments(submit, R.id.rcvNearby);
        ScreenTestSupport.waitFor(() -> nearby.getChildCount() > 0);
        ScreenTestSupport.tap(nearby.getChildAt(0));
        // Tapping the first nearby place writes its name into the location label.
        assertEquals("Ho Guom", ((TextView) submit.findViewById(R.id.txtLocation)).getText().toString());

        ScreenTestSupport.tap(submit.findViewById(R.id.txtPrivacy));
        ShadowActivity.IntentForResult asked = shadowOf(submit).getNextStartedActivityForResult();
        // The privacy screen is started by hand with the intent the submit screen asked for,
        // because Robolectric records the request without running it.
        Activity privacy = ScreenTestSupport.start(PrivacyActivity.class.getName(), asked.intent);
        ScreenTestSupport.tap(privacy.findViewById(R.id.rowPrivate));
        // OK is for a published record's privacy (its id passed): the back button takes the pick here.
        assertFalse(privacy.findViewById(R.id.btnConfirm).isShown());
        privacy.onBackPressed();
        // The privacy screen's result code and intent are handed back to the submit screen as the
        // result of that request.
        shadowOf(submit).receiveResult(asked.intent, shadowOf(privacy).getResultCode(), shadowOf(privacy).getResultIntent());

        ((EditText) submit.findViewById(R.id.caption)).setText("Ho Guom chieu");
        ScreenTestSupport.tap(submit.findViewById(R.id.cBox));
        ScreenTestSupport.tap(submit.findViewById(R.id.btnSubmit));
        ScreenTestSupport.waitFor(submit::isFinishing);
        // The record is looked up among place "1"'s records by its unique caption; its privacy
        // must be 1 after picking the private row.
        PlaceDetail place = com.garrato.karaoke.ZkApp.appComponent().musicApi().getPlaceDetail("1").blockingGet();
        KaraokeRecord mine = place.getRecords().getItems().stream()
                .filter(r -> "Ho Guom chieu".equals(r.getDescription())).findFirst().get();
        assertEquals(1, mine.getPrivacy());
    }

    @Test
    public void asksToAgreeToTheTermsFirst() throws Exception {
        RecordDevice.signIn(server, "0900000001");
        Activity submit = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.SubmitRecordActivity", draftIntent());
        ScreenTestSupport.tap(submit.findViewById(R.id.btnSubmit));
        // The screen asks to agree first.
        ScreenTestSupport.waitFor(() -> "Bạn phải đồng ý với điều khoản sử dụng để tiếp tục".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // The screen must not finish, and nothing else may be started, when the terms are not
        // agreed to.
        assertFalse(submit.isFinishing());
        assertNull(shadowOf(submit).getNextStartedActivity());
    }

    @Test
    public void sendsASignedOutSingerToTheLogin() throws Exception {
        // No sign-in here, so submitting must start the login screen straight away, with no wait
        // needed.
        Activity submit = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.SubmitRecordActivity", draftIntent());
        ScreenTestSupport.tap(submit.findViewById(R.id.cBox));
        ScreenTestSupport.tap(submit.findViewById(R.id.btnSubmit));
        assertEquals(LoginActivity.class.getName(), shadowOf(submit).getNextStartedActivity().getComponent().getClassName());
    }
}
