package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import com.garrato.karaoke.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Uploading a beat: the terms box starts ticked as the screen's state; the submit button stays dimmed until the audio, the lyric, a title and the terms are all given. */
@RunWith(RobolectricTestRunner.class)
public class UploadBeatActivityTest extends BackendScreenTest {
    @Test
    public void submitStaysDimmedWithoutTheAudioAndLyric() throws Exception {
        UploadBeatActivity upload = (UploadBeatActivity) ScreenTestSupport.start(UploadBeatActivity.class.getName(), new Intent());
        CheckBox terms = upload.findViewById(R.id.cBox);
        // The terms box starts ticked, as the screen's state starts; a tap unticks both.
        assertTrue(terms.isChecked() && upload.termsAccepted);
        ((EditText) upload.findViewById(R.id.edtTitleSong)).setText("Bai moi");
        CatalogueScreens.scrollTo(terms);
        ScreenTestSupport.tap(terms);
        ScreenTestSupport.waitFor(() -> !terms.isChecked());
        assertTrue(!terms.isChecked() && !upload.termsAccepted);
        assertEquals(0.3f, upload.findViewById(R.id.btnSubmit).getAlpha(), 0.001f);
    }
}
