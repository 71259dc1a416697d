/*
 * Backs a two-page home pager with fragments: position 0 is HomeForUFragment, and every other
 * position is HomeDuetFragment. Titles come from string resources through the pager's context. As
 * a TabSelectionListener, it turns tab changes into activate or deactivate calls on the page's
 * fragment when that fragment implements Lifecycle.
 */
package app.home.pager;

import android.annotation.SuppressLint;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.callback2.Lifecycle;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.fragment.HomeDuetFragment;
import com.garrato.karaoke.ui.fragment.HomeForUFragment;
import com.garrato.karaoke.ui.widget.NonSwipeableViewPager;

@SuppressLint("WrongConstant")
public final class HomePagerAdapter extends FragmentPagerAdapter implements TabSelectionListener {

    /**
     * Used both as the context for titles and as the container passed to instantiateItem for tab
     * callbacks.
     */
    public final ViewPager pager;

    public HomePagerAdapter(NonSwipeableViewPager viewPager, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.pager = viewPager;
    }

    @Override
    public final Fragment getItem(int i) {
        // FragmentPagerAdapter calls this only when no fragment for the position exists yet, so
        // each call returns a new instance.
        return i == 0 ? new HomeForUFragment() : new HomeDuetFragment();
    }

    @Override
    public final int getCount() {
        return 2;
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        String string;
        if (i == 0) {
            string = this.pager.getContext().getString(R.string.propose);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "viewPager.context.getString(R.string.propose)");
        } else {
            string = this.pager.getContext().getString(R.string.duet);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "viewPager.context.getString(R.string.duet)");
        }
        return string;
    }

    @Override
    public final void onTabSelected(int i) {
        Lifecycle lifecycle;
        // instantiateItem returns the fragment already added for this position, or creates one
        // through getItem, so the tab's live page is the one activated.
        Object item = instantiateItem(pager, i);
        // Pages that do not implement Lifecycle are skipped without error.
        if (item instanceof Lifecycle) {
            lifecycle = (Lifecycle) item;
        } else {
            lifecycle = null;
        }
        if (lifecycle != null) {
            lifecycle.activate();
        }
    }

    @Override
    public final void onTabUnselected(int i) {
        Lifecycle lifecycle;
        // Resolves the page the same way as onTabSelected, so the fragment that was activated is
        // the one deactivated.
        Object item = instantiateItem(pager, i);
        if (item instanceof Lifecycle) {
            lifecycle = (Lifecycle) item;
        } else {
            lifecycle = null;
        }
        if (lifecycle != null) {
            lifecycle.deactivate();
        }
    }
}
