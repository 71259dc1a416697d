/*
 * Backs a five-page main pager with fragments. Position 0 is the feed, 1 is explore, 2 is home
 * tabs, 3 is notifications and 4 is personalize. Each fragment created by getItem is recorded in
 * fragmentCache under its position, and destroyItem removes the entry. The explore page gets a
 * post id read from postProvider when it is created. On tab selection, a page implementing
 * Lifecycle is activated and its position is passed to postProvider.setStatus.
 */
package app.home.pager;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.callback2.Lifecycle;
import app.feed.ExploreFragment2;
import app.feed.FeedFragment;
import app.feed.HomeTabsFragment;
import app.feed.NotificationFragment;
import app.presenter.CheckInView2;

import com.garrato.karaoke.ui.fragment.PersonalizeFragment;
import com.garrato.karaoke.ui.widget.NonSwipeableViewPager;

import java.util.LinkedHashMap;

public final class PersonalizePagerAdapter extends FragmentPagerAdapter implements TabSelectionListener {
    /**
     * Holds only fragments made through getItem and not yet destroyed; a later put for the same
     * position replaces the earlier entry.
     */
    public final LinkedHashMap<Integer, Fragment> fragmentCache = new LinkedHashMap<>();
    /**
     * Supplies the check-in id for the explore page and receives the selected tab position.
     */
    public final CheckInView2 postProvider;

    public final ViewPager pager;

    public PersonalizePagerAdapter(NonSwipeableViewPager viewPager, CheckInView2 checkInView2, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.pager = viewPager;
        this.postProvider = checkInView2;
    }

    @Override
    public final Fragment getItem(int i) {
        Fragment fragment;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    fragment = new HomeTabsFragment();
                } else if (i == 3) {
                    fragment = new NotificationFragment();
                } else if (i != 4) {
                    // Only positions 0 to 4 are valid; any other position throws before anything
                    // is cached.
                    throw new IllegalArgumentException();
                } else {
                    fragment = new PersonalizeFragment();
                }
            } else {
                // The id is read once, when the explore page is created, and a later change is
                // seen only if that page is rebuilt.
                String checkInId = postProvider.getCheckInId();
                ExploreFragment2 exploreFragment = new ExploreFragment2();
                Bundle bundle = new Bundle();
                // The id goes into the bundle under "postId", the key the explore fragment
                // receives in its arguments.
                bundle.putString("postId", checkInId);
                exploreFragment.setArguments(bundle);
                fragment = exploreFragment;
            }
        } else {
            fragment = new FeedFragment();
        }
        // Recorded after the branch so every position, including the explore page with its
        // arguments, is cached the same way.
        fragmentCache.put(Integer.valueOf(i), fragment);
        return fragment;
    }

    @Override
    public final int getCount() {
        return 5;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "container");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "object");
        // The parent detaches the fragment first, then the cache entry is dropped, so the cache
        // matches the pages that still exist.
        super.destroyItem(viewGroup, i, obj);
        fragmentCache.remove(Integer.valueOf(i));
    }

    @Override
    public final void onTabSelected(int i) {
        kotlin.Unit unit;
        Lifecycle lifecycle;
        // Resolves the fragment already added for the position, or creates and caches one through
        // getItem.
        Object item = instantiateItem(pager, i);
        if (item instanceof Lifecycle) {
            lifecycle = (Lifecycle) item;
        } else {
            lifecycle = null;
        }
        if (lifecycle != null) {
            // unit marks that activation happened and gates the status report below.
            lifecycle.activate();
            unit = kotlin.Unit.INSTANCE;
        } else {
            unit = null;
        }
        // The position is reported only when the page could be activated
        if (unit != null) {
            postProvider.setStatus(i);
        }
    }

    @Override
    public final void onTabUnselected(int i) {
        Lifecycle lifecycle;
        // Only Lifecycle pages are deactivated, and unselecting reports nothing to postProvider.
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
