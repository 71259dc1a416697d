/*
 * Checks the storage screen against real files: two files of known size are written under the
 * app's files folder, and the screen's two size labels must match them. Both rows are then checked
 * and the delete is confirmed in its dialog, after which both files must be gone and both labels
 * show zero. Sizes are compared with NumberFormatter.formatSize output rather than fixed text, so
 * the test holds whatever format that method uses.
 */
package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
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

/** Storage: the downloaded beats' and the drafts' sizes are shown; checking both rows and confirming the delete empties their folders. */
@RunWith(RobolectricTestRunner.class)
public class StorageActivityTest {
    @Test
    public void deletesTheDownloadedBeatsAndDraftFiles() throws Exception {
        // 2048 zero bytes in "beat" and 1024 in "encode": the two sizes differ so a swapped label
        // would fail the asserts below.
        File beat = file("beat", "b1.mp3", 2048);
        File encoded = file("encode", "d1.m4a", 1024);
        Activity storage = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.StorageActivity", new Intent());
        TextView beatSize = storage.findViewById(R.id.txtBeatSize);
        TextView draftSize = storage.findViewById(R.id.txtDraftSize);
        // Sizes are filled in after start, so the test waits until the draft label has text before
        // reading either label.
        ScreenTestSupport.waitFor(() -> draftSize.length() > 0);
        assertEquals(NumberFormatter.formatSize(2048), beatSize.getText().toString());
        assertEquals(NumberFormatter.formatSize(1024), draftSize.getText().toString());

        ScreenTestSupport.tap(storage.findViewById(R.id.rowBeatFile));
        ScreenTestSupport.tap(storage.findViewById(R.id.rowDraftFile));
        ScreenTestSupport.tap(storage.findViewById(R.id.btnDelete));
        // The confirmation is a fragment added after the delete tap; the test waits for one to
        // exist and takes the first as the dialog.
        ScreenTestSupport.waitFor(() -> !((FragmentActivity) storage).getSupportFragmentManager().getFragments().isEmpty());
        Fragment popup = ((FragmentActivity) storage).getSupportFragmentManager().getFragments().get(0);
        ScreenTestSupport.tap(((DialogFragment) popup).getDialog().findViewById(R.id.btnPositive));
        ScreenTestSupport.waitFor(() -> !beat.exists() && !encoded.exists());
        assertFalse(beat.exists() || encoded.exists());
        // Once deletion finishes, both labels are read back as the formatted size of zero bytes.
        assertEquals(NumberFormatter.formatSize(0), beatSize.getText().toString());
        assertEquals(NumberFormatter.formatSize(0), draftSize.getText().toString());
    }

    /**
     * Creates the folder if needed and writes size zero bytes to a new file in it; an existing
     * file of that name is overwritten.
     */
    private static File file(String folder, String name, int size) throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), folder);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }
}
