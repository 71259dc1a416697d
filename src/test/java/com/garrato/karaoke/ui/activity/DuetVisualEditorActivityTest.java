package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import app.media.MediaTypes;
import app.model2.BeatClip;
import java.io.File;
import java.io.FileOutputStream;
import org.robolectric.shadows.ShadowActivity;
import androidx.fragment.app.FragmentActivity;
import app.debug.OptionDialogFragment;
import com.garrato.karaoke.R;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** Editing a duet: the sung second part goes through the audio editor to the duet's visual editor, which exports it for publishing, and it is published as a duet of the first part. */
@RunWith(RobolectricTestRunner.class)
public class DuetVisualEditorActivityTest extends BackendScreenTest {
    @Before
    public void device() {
        RecordDevice.setUp();
    }

    /** Sings the second part of r1 as Minh Quan and takes it through the audio editor to the visual editor. */
    static Activity sungDuetEditor() throws Exception {
        RecordDevice.signIn(server, "0900000002");
        Activity duet = ScreenTestSupport.start(RecordDuetActivity.class.getName(), new Intent().putExtra("rec_id", "r1"));
        ScreenTestSupport.waitFor(() -> false);
        duet.findViewById(R.id.btnRecordStart).performClick();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        ScreenTestSupport.waitFor(() -> false);
        // What the player does when the record ends: the second part is finished and kept.
        ((RecordDuetActivity) duet).presenter.playNext();
        for (int i = 0; i < 4 && !duet.isFinishing(); i++) ScreenTestSupport.waitFor(duet::isFinishing);
        Intent recorded = shadowOf(duet).getNextStartedActivity();

        Activity editor = ScreenTestSupport.start(AudioEditorActivity.class.getName(), recorded);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        editor.findViewById(R.id.btnNext).performClick();
        ShadowLooper.idleMainLooper();
        ((OptionDialogFragment) ((FragmentActivity) editor).getSupportFragmentManager().findFragmentByTag("next_step")).onHide.invoke();
        ScreenTestSupport.waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        Intent visual = shadowOf(editor).getNextStartedActivity();
        assertEquals(DuetVisualEditorActivity.class.getName(), visual.getComponent().getClassName());

        Activity visualEditor = ScreenTestSupport.start(DuetVisualEditorActivity.class.getName(), visual);
        ScreenTestSupport.waitFor(() -> false);
        return visualEditor;
    }

    @Test
    public void publishesTheSungDuetWithTheFirstPart() throws Exception {
        Activity visualEditor = sungDuetEditor();
        visualEditor.findViewById(R.id.btnFinish).performClick();
        ScreenTestSupport.waitFor(visualEditor::isFinishing);
        Intent submit = shadowOf(visualEditor).getNextStartedActivity();
        assertEquals(SubmitRecordActivity.class.getName(), submit.getComponent().getClassName());
        assertEquals("r1", submit.getStringExtra("xDuet"));

        // Published, it is one of the duets sung with r1.
        Activity publish = ScreenTestSupport.start(SubmitRecordActivity.class.getName(), submit);
        ((android.widget.EditText) publish.findViewById(R.id.caption)).setText("Song ca voi Lan Anh");
        ((android.widget.CheckBox) publish.findViewById(R.id.cBox)).setChecked(true);
        publish.findViewById(R.id.btnSubmit).performClick();
        for (int i = 0; i < 4 && !publish.isFinishing(); i++) ScreenTestSupport.waitFor(publish::isFinishing);
        assertTrue(com.garrato.karaoke.ZkApp.appComponent().musicApi().getCompleteDuetRecordsByWaitingRecord("r1", null).blockingGet()
                .getItems().stream().anyMatch(r -> "Song ca voi Lan Anh".equals(r.getDescription())));
    }

    /** The image sheet: the profile avatar choice, then the gallery choice: the picked image is cropped and the exported duet carries it (native graphics decode it). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void takesAnImageFromTheGallery() throws Exception {
        Activity editor = sungDuetEditor();
        shadowOf(editor.getApplication()).grantPermissions(MediaTypes.INSTANCE.getStoragePermissions());
        // The profile avatar first (the visual editor keeps drawing the avatar), then an image of the gallery.
        editor.findViewById(R.id.btnSelectImg).performClick();
        ShadowLooper.idleMainLooper();
        SocialTestSupport.inFragments(editor, R.id.pickProfileAvatar).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(((DuetVisualEditorActivity) editor).getCroppedImageUri());
        editor.findViewById(R.id.btnSelectImg).performClick();
        ShadowLooper.idleMainLooper();
        SocialTestSupport.inFragments(editor, R.id.pickFromGallery).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());

        File image = new File(editor.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(editor).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        ShadowActivity.IntentForResult cropping = shadowOf(editor).getNextStartedActivityForResult();
        Activity crop = ScreenTestSupport.start(CropImageActivity.class.getName(), cropping.intent);
        ScreenTestSupport.waitFor(() -> false);
        crop.findViewById(R.id.actionText).performClick();
        ScreenTestSupport.waitFor(crop::isFinishing);
        shadowOf(editor).receiveResult(cropping.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        Uri cropped = ((DuetVisualEditorActivity) editor).getCroppedImageUri();
        assertTrue(new File(cropped.getPath()).length() > 0);

        editor.findViewById(R.id.btnFinish).performClick();
        ScreenTestSupport.waitFor(editor::isFinishing);
        BeatClip draft = shadowOf(editor).getNextStartedActivity().getParcelableExtra("xDraft");
        assertEquals(cropped.toString(), draft.getThumbPath());
    }
}
