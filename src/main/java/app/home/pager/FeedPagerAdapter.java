/*
 * Supplies the three fragment pages of a non-swipeable explore pager and relays tab selection
 * changes to them. getItem builds a fresh fragment for a position, records it in a position map
 * and hands position 0 the postId argument; destroyItem drops the map entry after the superclass
 * has handled the fragment. The tab callbacks fetch the page through instantiateItem and call
 * activate or deactivate on it when it implements Lifecycle.
 */
package app.home.pager;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.callback2.Lifecycle;
import app.feed.ExplorePostFragment;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.fragment.ExploreDuetFragment;
import com.garrato.karaoke.ui.fragment.ExploreFragment;
import com.garrato.karaoke.ui.widget.NonSwipeableViewPager;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FeedPagerAdapter extends FragmentPagerAdapter implements TabSelectionListener {
    @NotNull
    public final LinkedHashMap<Integer, Fragment> fragments;
    /**
     * May be null; it is passed through unchanged as the postId argument of the first page.
     */
    public final String postId;
    @NotNull
    public final ViewPager viewPager;

    public FeedPagerAdapter(@NotNull NonSwipeableViewPager viewPager2, @NotNull FragmentManager fragmentManager, String postId2) {
        super(fragmentManager);
        this.viewPager = viewPager2;
        this.postId = postId2;
        this.fragments = new LinkedHashMap<>();
    }

    @Override
    @NotNull
    public CharSequence getPageTitle(int position) {
        String string;
        String string2;
        // Titles follow the same position split as getItem: 0 is the post tab, 1 explore, and any
        // other value the duet tab.
        if (position == 0) {
            string = this.viewPager.getContext().getString(R.string.post);
            string2 = "viewPager.context.getString(R.string.post)";
        } else if (position != 1) {
            string = this.viewPager.getContext().getString(R.string.duet);
            string2 = "viewPager.context.getString(R.string.duet)";
        } else {
            string = this.viewPager.getContext().getString(R.string.explore);
            string2 = "viewPager.context.getString(R.string.explore)";
        }
        Intrinsics.checkNotNullExpressionValue(string, string2);
        return string;
    }

    @Override
    @NotNull
    public Fragment getItem(int position) {
        Fragment fragment;
        if (position == 0) {
            fragment = new ExplorePostFragment();
            Bundle bundle = new Bundle();
            bundle.putString("postId", this.postId);
            fragment.setArguments(bundle);
        } else if (position != 1) {
            fragment = new ExploreDuetFragment();
        } else {
            fragment = new ExploreFragment();
        }
        // Overwrites any earlier entry for the same position, so the map holds at most one
        // fragment per position.
        this.fragments.put(Integer.valueOf(position), fragment);
        return fragment;
    }

    @Override
    public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object object) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(object, "object");
        super.destroyItem(container, position, object);
        this.fragments.remove(Integer.valueOf(position));
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public void onTabSelected(int position) {
        // FragmentPagerAdapter.instantiateItem returns the fragment already added for this
        // position and calls getItem only when none exists. Fragments that do not implement
        // Lifecycle are left untouched.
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
}
