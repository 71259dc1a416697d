/*
 * Supplies the two fragment pages of a non-swipeable feed pager, following at position 0 and
 * for-you at every other position, and forwards tab and refresh events to them. Each event
 * resolves the page through instantiateItem and calls activate, deactivate or refreshCurrentPage
 * only when the fragment implements Lifecycle.
 */
package app.home.pager;

import android.annotation.SuppressLint;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.callback2.Lifecycle;
import app.feed.BindingFragment;

import com.garrato.karaoke.ui.fragment.FeedFollowingFragment;
import com.garrato.karaoke.ui.fragment.FeedForUFragment;
import com.garrato.karaoke.ui.widget.NonSwipeableViewPager;

import org.jetbrains.annotations.NotNull;

@SuppressLint({"WrongConstant"})
public final class FeedTabsAdapter extends FragmentPagerAdapter implements TabSelectionListener {
    @NotNull
    public final ViewPager viewPager;

    public FeedTabsAdapter(@NotNull NonSwipeableViewPager viewPager2, @NotNull FragmentManager fragmentManager) {
        super(fragmentManager);
        this.viewPager = viewPager2;
    }

    @Override
    @NotNull
    public Fragment getItem(int position) {
        BindingFragment fragment;
        if (position == 0) {
            fragment = new FeedFollowingFragment();
        } else {
            fragment = new FeedForUFragment();
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public void onTabSelected(int position) {
        Object fragment = instantiateItem(this.viewPager, position);
        Lifecycle lifecycle = fragment instanceof Lifecycle ? (Lifecycle) fragment : null;
        if (lifecycle != null) {
            lifecycle.activate();
        }
    }

    @Override
    public void onTabUnselected(int position) {
        Object fragment = instantiateItem(this.viewPager, position);
        Lifecycle lifecycle = fragment instanceof Lifecycle ? (Lifecycle) fragment : null;
        if (lifecycle != null) {
            lifecycle.deactivate();
        }
    }

    // Not part of TabSelectionListener, so callers must hold this concrete adapter type to refresh
    // a page. A fragment without Lifecycle is not refreshed.
    public final void resumeAt(int position) {
        Object fragment = instantiateItem(this.viewPager, position);
        Lifecycle lifecycle = fragment instanceof Lifecycle ? (Lifecycle) fragment : null;
        if (lifecycle != null) {
            lifecycle.refreshCurrentPage();
        }
    }
}
