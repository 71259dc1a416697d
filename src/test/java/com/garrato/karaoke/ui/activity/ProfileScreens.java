package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The profile screens' tests: reach a view in a list row as a user would, the list scrolled to the row. */
final class ProfileScreens {
    private ProfileScreens() {}

    /** The view with the id in the row of the shown text, its list scrolled so that the row is in sight. */
    static View inSight(Activity activity, String text, int id) {
        View view = SocialTestSupport.inRowOf(activity, text, id);
        View row = view;
        while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        if (row.getParent() instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) row.getParent();
            list.scrollToPosition(list.getChildAdapterPosition(row));
            shadowOf(Looper.getMainLooper()).idle();
            view = SocialTestSupport.inRowOf(activity, text, id);
        }
        return view;
    }

    /** Whether the screen shows the row of the text with the id, its list scrolled so that the row is in sight. */
    static boolean showsRow(Activity activity, String text, int id) {
        try {
            return inSight(activity, text, id).isShown();
        } catch (AssertionError noRowYet) {
            return false;
        }
    }

    /**
     * Runs the main looper until the condition holds, its clock going on and the screen drawn meanwhile, as on a device:
     * the diary shows its empty text a moment after its first layout, a pager slides as it is drawn. Fails the test where
     * it waits if the condition does not hold within 15 s of the clock.
     */
    static void waitWithClock(Activity activity, BooleanSupplier condition) throws InterruptedException {
        View window = activity.getWindow().getDecorView();
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            window.draw(new Canvas(Bitmap.createBitmap(Math.max(1, window.getWidth()), Math.max(1, window.getHeight()), Bitmap.Config.ARGB_8888)));
            Thread.sleep(50);
        }
        assertTrue("what the test waits for has not come in 15 s of the clock", condition.getAsBoolean());
    }

    /** A second goes by, as between two taps of a user: the app's buttons take no second tap within a second of the clock. */
    static void aSecondLater() throws InterruptedException {
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
