/*
 * Shows DebugDialogFragment over a real SettingActivity, taps its dev-server row and checks that
 * the switch flipped. It then opens a second dialog on the same host and expects that dialog to
 * start with the flipped value, so the choice outlives the dialog instance.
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

/** The debug dialog over the settings screen: its dev-server row flips the switch and the choice is kept. */
@RunWith(RobolectricTestRunner.class)
public class DebugDialogFragmentTest {
    /**
     * Shows a new fragment with no tag and idles the main looper so the transaction commits;
     * requireDialog throws if the dialog was not created.
     */
    private static android.app.Dialog newDialog(FragmentActivity host) {
        DebugDialogFragment dialog = new DebugDialogFragment();
        dialog.show(host.getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();
        return dialog.requireDialog();
    }

    @Test
    public void keepsTheDevServerChoice() {
        FragmentActivity settings = Robolectric.buildActivity(SettingActivity.class, new Intent()).setup().get();
        android.app.Dialog dialog = newDialog(settings);
        SwitchView devSwitch = dialog.findViewById(R.id.devSwitch);
        // The starting value is read, not assumed, so the assertions hold whichever state the
        // switch opens in.
        boolean before = devSwitch.checked;
        ScreenTestSupport.tap(dialog.findViewById(R.id.devServer));
        assertEquals(!before, devSwitch.checked);

        // A fresh dialog builds its own views, so its switch can only read !before if the first
        // tap stored the choice outside the first dialog.
        assertEquals(!before, ((SwitchView) newDialog(settings).findViewById(R.id.devSwitch)).checked);
    }
}
