package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import com.garrato.karaoke.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Uploading a beat: the submit button stays dimmed until the audio, the lyric, a title and the terms are all given. */
@RunWith(RobolectricTestRunner.class)
public class UploadBeatActivityTest extends BackendScreenTest {
    @Test
    public void submitStaysDimmedWithoutTheAudioAndLyric() throws Exception {
        Activity upload = ScreenTestSupport.start(UploadBeatActivity.class.getName(), new Intent());
        ((EditText) upload.findViewById(R.id.edtTitleSong)).setText("Bai moi");
        CatalogueScreens.scrollTo(upload.findViewById(R.id.cBox));
        ScreenTestSupport.tap(upload.findViewById(R.id.cBox));
        ScreenTestSupport.waitFor(() -> false);
        assertEquals(0.3f, upload.findViewById(R.id.btnSubmit).getAlpha(), 0.001f);
    }
}
