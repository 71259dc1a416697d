/*
 * Checks which rows ActionsDialog shows and what a row tap does. The show helper builds a host
 * activity and fills the dialog's arguments from the OptionDialogFactory bundle plus the
 * is-yourself flag. It then wires a listener that writes each callback into calls, shows the
 * dialog and drains the main looper. The tests read row visibility from the shown Dialog, and for
 * the feedback row they also check the recorded callback and that the dialog closed.
 */
package app.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.ScreenTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The record actions popup: the rows follow its arguments, and a row reports to the listener and closes. */
@RunWith(RobolectricTestRunner.class)
public class ActionsDialogTest {
    /**
     * Shared log of listener callbacks: each callback appends its name and one trailing space, so
     * a single feedback tap leaves exactly "feedback ".
     */
    private final StringBuilder calls = new StringBuilder();

    /**
     * Returns the dialog already shown and laid out; isYourself is written under
     * PARAM_IS_YOUR_SELF and decides which rows about other users appear.
     */
    private ActionsDialog show(boolean isYourself) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ActionsDialog dialog = new ActionsDialog();
        // The factory's bundle supplies the option flags the dialog reads, here only the fourth
        // set; with these arguments the feedback test expects the download row to be gone.
        Bundle args = OptionDialogFragment.OptionDialogFactory.newInstance(false, false, false, true).getArguments();
        args.putBoolean(ActionsDialog.PARAM_IS_YOUR_SELF, isYourself);
        dialog.setArguments(args);
        // The listener is assigned straight to the field, not passed in arguments, so it has to be
        // set before showDialog for taps to reach it.
        dialog.listener = new ActionsDialog.ActionListener() {
            @Override public void onSkipUser() { calls.append("skipUser "); }
            @Override public void onSkipMedia() { calls.append("skipMedia "); }
            @Override public void onLikedList() { calls.append("likedList "); }
            @Override public void onFeedback() { calls.append("feedback "); }
            @Override public void onDownload() { calls.append("download "); }
        };
        dialog.showDialog(host.getSupportFragmentManager(), "actions");
        // Idling the main looper lets the fragment transaction commit and the dialog view be
        // built; without it getDialog could still return null.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void feedbackRowReportsAndCloses() {
        ActionsDialog dialog = show(false);
        Dialog shown = dialog.getDialog();
        assertTrue(shown.isShowing());
        assertEquals(View.GONE, shown.findViewById(R.id.rowDownload).getVisibility());

        ScreenTestSupport.tap(shown.findViewById(R.id.rowFeedback));
        // The dismiss that follows the tap runs on the main looper, so it is drained before
        // isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("feedback ", calls.toString());
        assertFalse(shown.isShowing());
    }

    @Test
    public void ownRecordHidesTheRowsAboutOthers() {
        Dialog shown = show(true).getDialog();
        // With isYourself true, the feedback and skip-user rows are GONE while the liked-list row
        // stays VISIBLE.
        assertEquals(View.GONE, shown.findViewById(R.id.rowFeedback).getVisibility());
        assertEquals(View.GONE, shown.findViewById(R.id.rowSkipUser).getVisibility());
        assertEquals(View.VISIBLE, shown.findViewById(R.id.rowLikedList).getVisibility());
    }
}
