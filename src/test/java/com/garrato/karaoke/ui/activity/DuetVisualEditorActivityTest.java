package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import app.media.MediaTypes;
import app.model2.BeatClip;
import java.io.File;
import java.io.FileOutputStream;
import org.robolectric.shadows.ShadowActivity;
import com.garrato.karaoke.R;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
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
        return sungDuetEditor("r1");
    }

    /** Sings the second part of the record as Minh Quan (with the camera on a video record) and takes it through the audio editor to the visual editor. */
    static Activity sungDuetEditor(String recordId) throws Exception {
        RecordDevice.signIn(server, "0900000002");
        Activity duet = ScreenTestSupport.start(RecordDuetActivity.class.getName(), new Intent().putExtra("rec_id", recordId));
        com.garrato.karaoke.presenter.impl.RecordDuetPresenterImpl presenter =
                (com.garrato.karaoke.presenter.impl.RecordDuetPresenterImpl) ((RecordDuetActivity) duet).presenter;
        ScreenTestSupport.waitFor(() -> presenter.player != null);
        // With a video record the singer waits for the camera's preview.
        if (presenter.isLooping()) RecaptureDuetActivityTest.waitForCamera(presenter, "cameraStarted");
        ScreenTestSupport.tap(duet.findViewById(R.id.btnRecordStart));
        // The second part is sung until the record ends; it is then kept.
        for (int i = 0; i < 100 && !duet.isFinishing(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        ScreenTestSupport.waitFor(duet::isFinishing);
        Intent recorded = shadowOf(duet).getNextStartedActivity();

        Activity editor = ScreenTestSupport.start(AudioEditorActivity.class.getName(), recorded);
        RecordDevice.waitForEditor(editor);
        ScreenTestSupport.tap(editor.findViewById(R.id.btnNext));
        ShadowLooper.idleMainLooper();
        ScreenTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive));
        ScreenTestSupport.waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        Intent visual = shadowOf(editor).getNextStartedActivity();
        assertEquals(DuetVisualEditorActivity.class.getName(), visual.getComponent().getClassName());

        Activity visualEditor = ScreenTestSupport.start(DuetVisualEditorActivity.class.getName(), visual);
        waitForPreview(visualEditor);
        return visualEditor;
    }

    /** Waits until the visual editor's preview has loaded the duet (its player prepares as the clock goes on): its controls show the duet's length. */
    static void waitForPreview(Activity visualEditor) throws InterruptedException {
        android.widget.TextView length = visualEditor.findViewById(R.id.exo_duration);
        java.util.function.BooleanSupplier loaded = () -> length.length() > 0 && !"00:00".contentEquals(length.getText());
        ProfileScreens.waitWithClock(visualEditor, loaded);
    }

    /** Publishes the duet from its visual editor with the caption; returns the submit screen's intent. */
    static Intent publish(Activity visualEditor, String caption) throws Exception {
        ScreenTestSupport.tap(visualEditor.findViewById(R.id.btnFinish));
        ScreenTestSupport.waitFor(visualEditor::isFinishing);
        Intent submit = shadowOf(visualEditor).getNextStartedActivity();
        assertEquals(SubmitRecordActivity.class.getName(), submit.getComponent().getClassName());
        Activity publish = ScreenTestSupport.start(SubmitRecordActivity.class.getName(), submit);
        ((android.widget.EditText) publish.findViewById(R.id.caption)).setText(caption);
        ScreenTestSupport.tap(publish.findViewById(R.id.cBox));
        ScreenTestSupport.tap(publish.findViewById(R.id.btnSubmit));
        ScreenTestSupport.waitFor(publish::isFinishing);
        return submit;
    }

    /** The duets sung with the record, as the app loads them, carry the caption. */
    static boolean publishedWith(String recordId, String caption) {
        return com.garrato.karaoke.ZkApp.appComponent().musicApi().getCompleteDuetRecordsByWaitingRecord(recordId, null).blockingGet()
                .getItems().stream().anyMatch(r -> caption.equals(r.getDescription()));
    }

    @Test
    public void publishesTheSungDuetWithTheFirstPart() throws Exception {
        Activity editor = sungDuetEditor();
        // An audio duet: a picture goes with it, and there is no video to record again.
        assertTrue(editor.findViewById(R.id.btnSelectImg).isShown());
        assertFalse(editor.findViewById(R.id.btnRecap).isShown());
        Intent submit = publish(editor, "Song ca voi Lan Anh");
        assertEquals("r1", submit.getStringExtra("xDuet"));
        // Published, it is one of the duets sung with r1.
        assertTrue(publishedWith("r1", "Song ca voi Lan Anh"));
    }

    /** The image sheet: the profile avatar choice, then the gallery choice: the picked image is cropped and the exported duet carries it (native graphics decode it); published, it plays with that picture. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void takesAnImageFromTheGallery() throws Exception {
        Activity editor = sungDuetEditor();
        shadowOf(editor.getApplication()).grantPermissions(MediaTypes.INSTANCE.getStoragePermissions());
        // The profile avatar first (the visual editor keeps drawing the avatar), then an image of the gallery.
        ScreenTestSupport.tap(editor.findViewById(R.id.btnSelectImg));
        ShadowLooper.idleMainLooper();
        ScreenTestSupport.tap(SocialTestSupport.inFragments(editor, R.id.pickProfileAvatar));
        ShadowLooper.idleMainLooper();
        assertNull(((DuetVisualEditorActivity) editor).getCroppedImageUri());
        ScreenTestSupport.tap(editor.findViewById(R.id.btnSelectImg));
        ShadowLooper.idleMainLooper();
        ScreenTestSupport.tap(SocialTestSupport.inFragments(editor, R.id.pickFromGallery));
        ShadowActivity.IntentForResult gallery = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());

        File image = new File(editor.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(editor).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        ShadowActivity.IntentForResult cropping = shadowOf(editor).getNextStartedActivityForResult();
        Activity crop = ScreenTestSupport.start(CropImageActivity.class.getName(), cropping.intent);
        // The frame is fitted to the square crop once the screen is laid out.
        android.view.View frame = crop.findViewById(R.id.vieCrop);
        ProfileScreens.waitWithClock(crop, () -> frame.getWidth() > 0 && frame.getWidth() == frame.getHeight());
        ScreenTestSupport.tap(crop.findViewById(R.id.actionText));
        ScreenTestSupport.waitFor(crop::isFinishing);
        shadowOf(editor).receiveResult(cropping.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        Uri cropped = ((DuetVisualEditorActivity) editor).getCroppedImageUri();
        assertTrue(new File(cropped.getPath()).length() > 0);

        BeatClip draft = publish(editor, "Anh song ca").getParcelableExtra("xDraft");
        assertEquals(cropped.toString(), draft.getThumbPath());
        // Published, the duet plays with its partner's cover and its own uploaded picture (last digit 2), both pictures the app loads.
        app.api2.MusicApi api = com.garrato.karaoke.ZkApp.appComponent().musicApi();
        kotlin.Triple<?, ?, Integer> played = app.ui.snap.PlaySource.Factory.create(api.getCompleteDuetRecordsByWaitingRecord("r1", null).blockingGet()
                .getItems().stream().filter(r -> "Anh song ca".equals(r.getDescription())).findFirst().get(), false, false, null, 0).duetInfo;
        assertTrue(((String) played.getSecond()).contains("media/upload/"));
        for (Object picture : new Object[] {played.getFirst(), played.getSecond()}) assertNotNull(BitmapFactory.decodeStream(api.download((String) picture).blockingGet()));
    }
}
