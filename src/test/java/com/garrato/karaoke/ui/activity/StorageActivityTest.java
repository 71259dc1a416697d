package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import format.NumberFormatter;
import java.io.File;
import java.io.FileOutputStream;
import com.garrato.karaoke.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Storage: the downloaded beats' size is shown; checking them and confirming the delete empties the folder. */
@RunWith(RobolectricTestRunner.class)
public class StorageActivityTest {
    @Test
    public void deletesTheDownloadedBeats() throws Exception {
        File beats = new File(RuntimeEnvironment.getApplication().getFilesDir(), "beat");
        beats.mkdirs();
        File beat = new File(beats, "b1.mp3");
        try (FileOutputStream out = new FileOutputStream(beat)) {
            out.write(new byte[2048]);
        }
        Activity storage = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.StorageActivity", new Intent());
        TextView size = storage.findViewById(R.id.txtBeatSize);
        assertEquals(NumberFormatter.formatSize(2048), size.getText().toString());

        ((CheckBox) storage.findViewById(R.id.rowBeatFileCheck)).setChecked(true);
        ((StorageActivity) storage).onDeletePressed(storage.findViewById(R.id.btnDelete));
        ScreenTestSupport.waitFor(() -> false);
        Fragment popup = ((FragmentActivity) storage).getSupportFragmentManager().getFragments().get(0);
        ((DialogFragment) popup).getDialog().findViewById(R.id.btnPositive).performClick();
        ScreenTestSupport.waitFor(() -> !beat.exists());
        assertFalse(beat.exists());
        assertEquals(NumberFormatter.formatSize(0), size.getText().toString());
    }
}
