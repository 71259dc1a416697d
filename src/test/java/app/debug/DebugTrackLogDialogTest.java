/*
 * Shows DebugTrackLogDialog over a real SettingActivity, taps the listen row and checks that its
 * switch flipped. It then opens a second dialog on the same host and expects that dialog to start
 * with the flipped value, so the per-event choice outlives the dialog instance.
 */
package app.debug;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.ScreenTestSupport;
import com.garrato.karaoke.ui.activity.SettingActivity;
import com.garrato.karaoke.ui.widget.SwitchView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The track-log dialog that the debug dialog leaves over the settings screen: a row flips its event's switch and the choice is kept. */
@RunWith(RobolectricTestRunner.class)
public class DebugTrackLogDialogTest {
    /**
     * Shows a new fragment with no tag and idles the main looper so the transaction commits;
     * requireDialog throws if the dialog was not created.
     */
    private static android.app.Dialog newDialog(FragmentActivity host) {
        DebugTrackLogDialog dialog = new DebugTrackLogDialog();
        dialog.show(host.getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();
        return dialog.requireDialog();
    }

    @Test
    public void keepsTheListenEventChoice() {
        FragmentActivity settings = Robolectric.buildActivity(SettingActivity.class, new Intent()).setup().get();
        android.app.Dialog dialog = newDialog(settings);
        SwitchView listen = dialog.findViewById(R.id.listenSwitch);
        // The starting value is read rather than assumed, so the test holds whichever state the
        // switch opens in.
        boolean before = listen.checked;
        ScreenTestSupport.tap(dialog.findViewById(R.id.listen));
        assertEquals(!before, listen.checked);

        // A second dialog has its own views, so reading !before here means the first tap stored
        // the choice beyond the first dialog.
        assertEquals(!before, ((SwitchView) newDialog(settings).findViewById(R.id.listenSwitch)).checked);
    }
}
