/*
 * Exercises the daily check-in reached through the checkin deep link, against the test backend
 * server that BackendScreenTest provides. A user is signed in, the link is resolved by the app's
 * router, and the resolved activity is started. The test waits until the wallet's coin balance
 * rises by one and finds the dialog by its tag, then closes it. Starting the link again must show
 * the day count without crediting another coin.
 */
package app.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.media.DeepLinks;
import backend.BackendServer;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.ui.activity.BackendScreenTest;
import com.garrato.karaoke.ui.activity.ScreenTestSupport;
import com.garrato.karaoke.ui.activity.SignIn;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The daily check-in from its deep link: the main screen shows the dialog, which checks the user in on the backend stand-in once a day. */
@RunWith(RobolectricTestRunner.class)
public class CheckInDialogTest extends BackendScreenTest {
    /**
     * Reads the balance synchronously; blockingGet holds the test thread until the wallet call
     * returns, so each call fetches a fresh value from the server.
     */
    private static long coins() {
        return ZkApp.AppComponentHolder.getAppComponent().musicApi().getWallet().blockingGet().getCoin();
    }

    @Test
    public void checksInOnceADay() throws Exception {
        SignIn.as(server, "0900000001");
        long before = coins();
        // The router picks the target activity, so the test starts whatever class the resolved
        // component names instead of naming one itself.
        Intent link = DeepLinks.Router.resolveIntent(RuntimeEnvironment.getApplication(), Uri.parse(DeepLinks.scheme + "://checkin"), false);
        FragmentActivity main = (FragmentActivity) ScreenTestSupport.start(link.getComponent().getClassName(), link);
        // The credit arrives asynchronously, so the balance is polled; for example a starting
        // balance of 10 must reach 11.
        ScreenTestSupport.waitFor(() -> coins() == before + 1);
        // The dialog is added under its simple class name as tag, which is how it is looked up
        // here and below.
        CheckInDialog dialog = (CheckInDialog) main.getSupportFragmentManager().findFragmentByTag(CheckInDialog.class.getSimpleName());
        assertNotNull(dialog);
        assertEquals(before + 1, coins());
        // Close dismisses the popup.
        ScreenTestSupport.tap(dialog.requireDialog().findViewById(R.id.txtClose));
        // Dismissal goes through the fragment manager and completes later, so the test waits until
        // the tag lookup returns null.
        ScreenTestSupport.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(CheckInDialog.class.getSimpleName()) == null);
        assertNull(main.getSupportFragmentManager().findFragmentByTag(CheckInDialog.class.getSimpleName()));

        // A second check-in the same day is refused by the backend and credits nothing; the dialog shows the days counted.
        FragmentActivity again = (FragmentActivity) ScreenTestSupport.start(link.getComponent().getClassName(), link);
        // The balance cannot signal the second visit, so a non-empty day-count text is taken as
        // the sign the dialog has loaded its check-in state.
        ScreenTestSupport.waitFor(() -> {
            CheckInDialog shown = (CheckInDialog) again.getSupportFragmentManager().findFragmentByTag(CheckInDialog.class.getSimpleName());
            return shown != null && shown.getDialog() != null && ((TextView) shown.getDialog().findViewById(R.id.txtCheckInDayCount)).getText().length() > 0;
        });
        // The balance still equals before + 1, which shows the refused second check-in credited
        // nothing.
        assertEquals(before + 1, coins());
    }
}
