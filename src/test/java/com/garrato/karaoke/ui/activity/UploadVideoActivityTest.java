package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import androidx.fragment.app.FragmentActivity;
import com.garrato.karaoke.R;
import java.io.File;
import java.io.RandomAccessFile;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** An own video posted as a record of a beat, as the beat page hands it on: uploaded and published; a too small file is refused. */
@RunWith(RobolectricTestRunner.class)
public class UploadVideoActivityTest extends BackendScreenTest {

    @Before
    public void device() {
        RecordDevice.setUp();
        RecordDevice.signIn(server, "0900000001");
    }

    @Test
    public void uploadsTheVideoAsARecord() throws Exception {
        FragmentActivity upload = (FragmentActivity) open(6 << 20);
        ScreenTestSupport.tap(upload.findViewById(R.id.btnSubmit));
        for (int i = 0; i < 4 && upload.getSupportFragmentManager().findFragmentByTag("upload_success") == null; i++) {
            ScreenTestSupport.waitFor(() -> upload.getSupportFragmentManager().findFragmentByTag("upload_success") != null);
        }
        assertNotNull(SocialTestSupport.texts(upload), upload.getSupportFragmentManager().findFragmentByTag("upload_success"));
    }

    @Test
    public void refusesATooSmallVideo() throws Exception {
        FragmentActivity upload = (FragmentActivity) open(1024);
        ScreenTestSupport.tap(upload.findViewById(R.id.btnSubmit));
        ScreenTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("The file is too small", ShadowToast.getTextOfLatestToast());
        assertNull(upload.getSupportFragmentManager().findFragmentByTag("upload_success"));
    }

    private static Activity open(long size) throws Exception {
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "mine.mp4");
        try (RandomAccessFile file = new RandomAccessFile(video, "rw")) {
            file.setLength(size);
        }
        return ScreenTestSupport.start(UploadVideoActivity.class.getName(), new Intent()
                .putExtra("xVideo", Uri.fromFile(video)).putExtra("xBeatId", "b1").putExtra("xBeatTitle", "Mua He Xanh (beat)"));
    }
}
