package app.binding;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.garrato.karaoke.R;

import databinding.ActivityBeatDetailBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * Screens inflate their layouts through their bindings: every view a binding looks up is there, in the
 * parent whose layout params the screen sets, and a list's loading stub opens the loading animation.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingsTest {
    @Test
    public void layoutsInflateThroughTheirBindings() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

        ActivityBeatDetailBinding beat = ActivityBeatDetailBinding.inflate(inflater);
        assertTrue(beat.toolbar.getLayoutParams() instanceof CoordinatorLayout.LayoutParams);
        assertTrue(beat.foreground.getLayoutParams() instanceof CoordinatorLayout.LayoutParams);
        assertTrue(beat.actionUploadMv.getLayoutParams() instanceof RelativeLayout.LayoutParams);
        assertTrue(beat.beatDetailHeader.topSpace.getLayoutParams() instanceof RelativeLayout.LayoutParams);

        LoadingFragmentBinding list = LoadingFragmentBinding.inflate(inflater, null, false);
        assertSame(list.swipeRefresh, list.recyclerView.getParent());
        LoadingBinding loading = LoadingBinding.bind(list.stubLoading.inflate());
        assertTrue(loading.lavLoading instanceof LottieAnimationView);
    }

    /** Every layout the app ships inflates: its custom views find the views, of the classes, that they bind. */
    @Test
    public void everyLayoutInflates() {
        // In an activity, whose fragment manager takes the fragments that layouts hold.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
                Robolectric.buildActivity(FragmentActivity.class).setup().get(), R.style.AppTheme));
        for (String file : new File("src/main/res/layout").list()) {
            String name = file.replace(".xml", "");
            int id = inflater.getContext().getResources().getIdentifier(name, "layout", "com.garrato.karaoke");
            inflater.inflate(id, new FrameLayout(inflater.getContext()), true);
        }
    }
}
