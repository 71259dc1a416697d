package app.sheet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.ui.activity.ScreenTestSupport;
import com.garrato.karaoke.ui.activity.SettingActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The lyric font size from the settings row: sliding the sheet's bar to its end keeps the largest size. */
@RunWith(RobolectricTestRunner.class)
public class FontSizeSheetTest {
    @Test
    public void keepsTheSizeSlidTo() throws Exception {
        FragmentActivity settings = (FragmentActivity) ScreenTestSupport.start(SettingActivity.class.getName(), new Intent());
        settings.findViewById(R.id.rowFontSize).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View bar = null;
        for (Fragment fragment : settings.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FontSizeSheet) bar = fragment.getView().findViewById(R.id.viePickBar);
        }
        bar.layout(0, 0, 1000, 100);
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1000, 50, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1000, 50, 0));
        assertEquals(3, ZkApp.AppComponentHolder.getAppComponent().getAccountStore().getPlayerSettings().getLyricFontId());
    }
}
