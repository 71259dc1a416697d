package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import app.media.DeepLinks;
import com.garrato.karaoke.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A gift envelope from its deep link: the main screen hands its extras on; opening the seal plays the gifted record. */
@RunWith(RobolectricTestRunner.class)
public class EnvelopeActivityTest extends BackendScreenTest {
    @Test
    public void openingTheSealPlaysTheGiftedRecord() throws Exception {
        AccountSession.signIn(server, "0900000001");
        Intent main = DeepLinks.Router.resolveIntent(RuntimeEnvironment.getApplication(),
                Uri.parse(DeepLinks.scheme + "://gift_record?id=n1&recordId=r1&username=u2&visibleType=1"), false);
        assertEquals(16000, main.getIntExtra("xAct", 0));
        // MainActivity forwards all of the link's extras to the envelope.
        Activity envelope = ScreenTestSupport.start(EnvelopeActivity.class.getName(), new Intent().putExtras(main.getExtras()));

        ScreenTestSupport.tap(envelope.findViewById(R.id.seal));
        Intent next = shadowOf(envelope).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("r1", next.getStringExtra("xRecordId"));
        assertTrue(envelope.isFinishing());
    }
}
