package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.media.MediaTypes;
import app.model2.BeatClip;
import app.model2.UserProfile2;
import app.ui.adapter.ArtworkAdapter;
import app.ui.snap.PlaySource;
import com.garrato.karaoke.ZkApp;
import com.google.android.material.tabs.TabLayout;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.function.Supplier;
import com.garrato.karaoke.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The video editor: the mixed recording is exported, saved as a draft with its length, and goes on to be posted. */
@RunWith(RobolectricTestRunner.class)
public class VideoEditorActivityTest extends BackendScreenTest {
    @Before
    public void device() {
        RecordDevice.setUp();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void savesTheExportAsADraft() throws Exception {
        Intent mixed = RecordDevice.mixedRecording();
        Activity editor = ScreenTestSupport.start(VideoEditorActivity.class.getName(), mixed);
        ScreenTestSupport.waitFor(() -> previewed(editor));
        ScreenTestSupport.tap(editor.findViewById(R.id.button));
        // The export runs at the machine's pace: wait for the editor to go on to posting the draft.
        ScreenTestSupport.waitFor(editor::isFinishing);
        Intent post = shadowOf(editor).getNextStartedActivity();
        assertEquals(SubmitRecordActivity.class.getName(), post.getComponent().getClassName());

        List<BeatClip> drafts = (List<BeatClip>) ZkApp.appComponent().getPreferences().getStatus().subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(1, drafts.size());
        assertEquals("b1", drafts.get(0).getBeat().getBeatId());
        assertTrue(new File(drafts.get(0).getFilePath()).length() > 0);
        // As long as the mix of the beat (3 s) and the voice, as the draft's row shows it.
        assertEquals("00:03", format.NumberFormatter.formatDuration(drafts.get(0).getDuration()));
        assertEquals(drafts.get(0).getId(), ((BeatClip) post.getParcelableExtra("xDraft")).getId());
    }

    /** After a wave with the avatar, the user's own picture in the artwork's first slot is previewed without the wave and published as the record's cover, and the player plays it so. */
    @Test
    public void publishesThePickedPictureAsTheCover() throws Exception {
        Activity editor = ScreenTestSupport.start(VideoEditorActivity.class.getName(), RecordDevice.mixedRecording());
        shadowOf(editor.getApplication()).grantPermissions(MediaTypes.INSTANCE.getStoragePermissions());
        ScreenTestSupport.waitFor(() -> previewed(editor));
        TabLayout tabs = editor.findViewById(R.id.tabLayout);
        ScreenTestSupport.tap(tabs.getTabAt(1).view);
        Supplier<View> avatar = () -> SocialTestSupport.find(editor.getWindow().getDecorView(), "Use my avatar");
        ScreenTestSupport.waitFor(() -> avatar.get() != null && ScreenTestSupport.inSight(avatar.get()));
        ScreenTestSupport.tap(avatar.get());
        ScreenTestSupport.tap(tabs.getTabAt(0).view);
        // The pages slide back to the artworks on the clock.
        RecyclerView pages = editor.findViewById(R.id.recyclerView);
        ProfileScreens.waitWithClock(editor, () -> pages.getChildCount() == 1 && pages.getChildAdapterPosition(pages.getChildAt(0)) == 0);
        RecyclerView artworks = (RecyclerView) ((ViewGroup) pages.getChildAt(0)).getChildAt(0);
        ScreenTestSupport.tap(artworks.getChildAt(0));
        File image = new File(editor.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // The first artwork shows the picture, chosen.
        ProfileScreens.waitWithClock(editor, () -> chosen(artworks.getChildAt(0)));
        assertEquals(View.GONE, editor.findViewById(R.id.visualizerView).getVisibility());
        PlaySource look = published(editor);
        assertTrue(look.hasCover);
        assertTrue(look.coverUrl.contains("media/upload/"));
    }

    /** On the Waveform tab, "Use my avatar": the record is published as a wave around the singer's avatar, as the player plays it. */
    @Test
    public void publishesTheWaveWithTheAvatar() throws Exception {
        Activity editor = ScreenTestSupport.start(VideoEditorActivity.class.getName(), RecordDevice.mixedRecording());
        ScreenTestSupport.waitFor(() -> previewed(editor));
        ScreenTestSupport.tap(((TabLayout) editor.findViewById(R.id.tabLayout)).getTabAt(1).view);
        Supplier<View> avatar = () -> SocialTestSupport.find(editor.getWindow().getDecorView(), "Use my avatar");
        ScreenTestSupport.waitFor(() -> avatar.get() != null && ScreenTestSupport.inSight(avatar.get()));
        ScreenTestSupport.tap(avatar.get());
        PlaySource look = published(editor);
        assertTrue(look.hasWave);
        assertEquals("u1", ((UserProfile2) look.waveInfo.getSecond()).getUserId());
    }

    /** The screen stays on while the preview plays: paused and played again, as the editor pauses it to export and plays it on opening. */
    @Test
    public void keepsTheScreenOnWhileThePreviewPlays() throws Exception {
        VideoEditorActivity editor = (VideoEditorActivity) ScreenTestSupport.start(VideoEditorActivity.class.getName(), RecordDevice.mixedRecording());
        ScreenTestSupport.waitFor(() -> previewed(editor));
        editor.presenter.setLoading(false);
        ProfileScreens.waitWithClock(editor, () -> !editor.presenter.player.isPlaying());
        int[] playing = new int[2];
        editor.presenter.player.addListener(new com.google.android.exoplayer2.Player.Listener() {
            @Override
            public void onEvents(com.google.android.exoplayer2.Player player, com.google.android.exoplayer2.Player.Events events) {
                if (player.isPlaying()) {
                    playing[0]++;
                    if ((editor.getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0) playing[1]++;
                }
            }
        });
        // Here a play can run through before the editor hears it play: it plays again until it does.
        for (int i = 0; i < 10 && playing[0] == 0; i++) {
            editor.presenter.setLoading(true);
            ProfileScreens.waitWithClock(editor, () -> playing[0] > 0 || !editor.presenter.player.getPlayWhenReady());
        }
        assertTrue(playing[0] > 0);
        assertEquals(playing[0], playing[1]);
    }

    /** Exports the clip and publishes it as Lan Anh; returns the published record as the player takes it to play. */
    private static PlaySource published(Activity editor) throws Exception {
        RecordDevice.signIn(server, "0900000001");
        ScreenTestSupport.tap(editor.findViewById(R.id.button));
        ScreenTestSupport.waitFor(editor::isFinishing);
        Activity submit = ScreenTestSupport.start(SubmitRecordActivity.class.getName(), shadowOf(editor).getNextStartedActivity());
        ScreenTestSupport.tap(submit.findViewById(R.id.cBox));
        ScreenTestSupport.tap(submit.findViewById(R.id.btnSubmit));
        ScreenTestSupport.waitFor(submit::isFinishing);
        return PlaySource.Factory.create(shadowOf(submit).getNextStartedActivity().getParcelableExtra("xRecord"), false, false, null, 0);
    }

    /** Whether the editor's preview has loaded: its controls show the clip's length. */
    static boolean previewed(Activity editor) {
        return ((TextView) editor.findViewById(R.id.controller).findViewById(R.id.duration)).length() > 0;
    }

    /** Whether the artwork's slot is marked as the chosen one, as a picked picture's is. */
    private static boolean chosen(View slot) {
        return slot != null && slot.getForeground() == ((ArtworkAdapter.ArtworkHolder) ((RecyclerView) slot.getParent()).getChildViewHolder(slot)).getSelectedForeground();
    }
}
