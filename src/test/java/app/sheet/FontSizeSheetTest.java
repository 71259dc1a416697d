/*
 * Opens the settings screen, taps the font size row and finds the FontSizeSheet's pick bar. It
 * sends a touch down and up at the bar's right end. The checks are that the stored lyric font id
 * becomes 3 and that the row's text becomes the large size label.
 */
package app.sheet;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.ui.activity.ScreenTestSupport;
import com.garrato.karaoke.ui.activity.SettingActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The lyric font size from the settings row: sliding the sheet's bar to its end keeps the largest size, which the row then names. */
@RunWith(RobolectricTestRunner.class)
public class FontSizeSheetTest {
    @Test
    public void keepsTheSizeSlidTo() throws Exception {
        FragmentActivity settings = (FragmentActivity) ScreenTestSupport.start(SettingActivity.class.getName(), new Intent());
        ScreenTestSupport.tap(settings.findViewById(R.id.rowFontSize));
        // waitFor is given a condition that holds at once, so it makes only its pass over the main
        // thread before the fragments are searched.
        ScreenTestSupport.waitFor(() -> true);
        View bar = null;
        for (Fragment fragment : settings.getSupportFragmentManager().getFragments()) {
            // If no FontSizeSheet is found, bar stays null and the getWidth call below throws.
            if (fragment instanceof FontSizeSheet) bar = fragment.getView().findViewById(R.id.viePickBar);
        }
        long now = SystemClock.uptimeMillis();
        // Width minus 1 is the last pixel inside the bar, so a width of 300 gives x = 299. y is
        // the bar's vertical middle.
        float end = bar.getWidth() - 1, middle = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, end, middle, 0));
        // A down and an up at the same point and time, with no move in between, amount to a tap at
        // the end of the bar.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, end, middle, 0));
        // 3 is the id stored for the bar's end, which the row names with the large size label.
        assertEquals(3, ZkApp.AppComponentHolder.getAppComponent().getAccountStore().getPlayerSettings().getLyricFontId());
        assertEquals(settings.getString(R.string.font_size_large), ((TextView) settings.findViewById(R.id.txtFontSize)).getText().toString());
    }
}
