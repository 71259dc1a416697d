/*
 * Seeds drafts by building a BeatClip over beat b1 and storing it through the preferences'
 * createUploadRequest, blocking until the write completes. The draft screen then lists the stored
 * drafts. The tests cover the single row with its counting title and back button, then the row's
 * play action and each sheet option ending with a confirmed delete, and finally the empty text
 * when nothing is seeded. RecordDevice.setUp runs before every test.
 */
package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.debug.PopupDialogFragment;
import java.util.concurrent.TimeUnit;
import org.robolectric.shadows.ShadowLooper;
import app.model2.Beat;
import app.model2.BeatClip;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Drafts: the deep link "draft" opens the list of the recordings saved on the device. */
@RunWith(RobolectricTestRunner.class)
public class DraftActivityTest extends BackendScreenTest {
    @Before
    public void device() {
        // Runs before each test, so every test starts from the same device setup.
        RecordDevice.setUp();
    }

    @Test
    public void listsTheSavedDrafts() throws Exception {
        Beat beat = new Beat();
        beat.setBeatId("b1");
        beat.setTitle("Mua He Xanh (beat)");
        BeatClip draft = new BeatClip("d1", "", beat, System.currentTimeMillis(), 3000, "/sdcard/d1.m4a", null, 1, 0, 0, "");
        // The write runs on the io scheduler and blockingAwait waits for it, so the draft is
        // stored before the screen first loads.
        ZkApp.appComponent().getPreferences().createUploadRequest(draft).subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingAwait();

        Activity drafts = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.DraftActivity", app.media.DeepLinks.Router.resolveIntent(org.robolectric.RuntimeEnvironment.getApplication(), android.net.Uri.parse(app.media.DeepLinks.scheme + "://draft"), false));
        RecyclerView list = drafts.findViewById(R.id.rv);
        ScreenTestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0);
        // Exactly one row is expected, because only d1 is seeded in this test.
        assertEquals(1, list.getAdapter().getItemCount());
        // The bar above the list: its title counts the drafts, its back button closes the screen.
        android.widget.TextView title = drafts.findViewById(R.id.tvTitle);
        assertTrue(title.isShown() && title.getHeight() > 0);
        // The count in the title follows the number of rows: one draft gives "Drafts (1)".
        assertEquals("Drafts (1)", title.getText().toString());
        ScreenTestSupport.tap(drafts.findViewById(R.id.actionBack));
        assertTrue(drafts.isFinishing());
    }

    /** A draft's row plays it; its sheet posts it, sings its beat again, or, once confirmed, deletes it. */
    @Test
    public void playsPostsSingsAgainAndDeletesADraft() throws Exception {
        Beat beat = new Beat();
        beat.setBeatId("b1");
        beat.setTitle("Mua He Xanh (beat)");
        BeatClip draft = new BeatClip("d2", "", beat, System.currentTimeMillis(), 3000, "/sdcard/d2.m4a", null, 1, 0, 0, "");
        ZkApp.appComponent().getPreferences().createUploadRequest(draft).subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingAwait();
        Activity drafts = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.DraftActivity", new Intent());
        RecyclerView list = drafts.findViewById(R.id.rv);
        // The wait is on child views rather than the adapter count, because a row view must be
        // laid out before it can be tapped.
        ScreenTestSupport.waitFor(() -> list.getChildCount() > 0);
        View row = list.getChildAt(0);

        ScreenTestSupport.tap(row);
        assertEquals(DraftPlayerActivity.class.getName(), shadowOf(drafts).getNextStartedActivity().getComponent().getClassName());
        // Sheet options paired by index with the screens they open: submit opens
        // SubmitRecordActivity and recap opens RecordActivity; delete has no entry, since it asks
        // for confirmation instead.
        int[] options = {R.id.submit, R.id.recap, R.id.delete};
        String[] opened = {SubmitRecordActivity.class.getName(), RecordActivity.class.getName()};
        for (int i = 0; i < options.length; i++) {
            // The "more" button takes one tap a second (of the wall clock).
            if (i > 0) Thread.sleep(1000);
            ScreenTestSupport.tap(row.findViewById(R.id.draftMore));
            // Advancing the main looper a second lets the sheet appear, so its option can be found
            // among the fragments.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            ScreenTestSupport.tap(SocialTestSupport.inFragments(drafts, options[i]));
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            // Only the first two options start a screen; the delete option, at index 2, is skipped
            // here.
            if (i < opened.length) {
                assertEquals(opened[i], shadowOf(drafts).getNextStartedActivity().getComponent().getClassName());
            }
        }
        // The delete option left its confirm dialog open, and tapping positive removes the draft.
        ScreenTestSupport.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive));
        // The row disappears only once the deletion has finished, so the test polls until the list
        // is empty.
        ScreenTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void showsTheEmptyStateWithoutDrafts() throws Exception {
        // Nothing is stored in this test, so the list starts empty.
        Activity drafts = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.DraftActivity", new Intent());
        // The empty text shows up after loading finishes, so the wait is for that text rather than
        // for a row count.
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(drafts, drafts.getString(R.string.title_empty_draft)));
        RecyclerView list = drafts.findViewById(R.id.rv);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
