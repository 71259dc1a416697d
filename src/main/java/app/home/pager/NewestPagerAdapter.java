/*
 * Backs a one-page pager with fragments that shows NotificationFragment2 under the "newest" title.
 * Tab selection and unselection activate or deactivate that page when its fragment implements
 * Lifecycle.
 */
package app.home.pager;

import android.annotation.SuppressLint;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.garrato.karaoke.R;

import app.callback2.Lifecycle;
import app.feed.NotificationFragment2;

@SuppressLint("WrongConstant")
public final class NewestPagerAdapter extends FragmentPagerAdapter implements TabSelectionListener {

    public final ViewPager pager;

    public NewestPagerAdapter(ViewPager viewPager, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.pager = viewPager;
    }

    @Override
    public final Fragment getItem(int i) {
        // Any position other than 0 yields an empty plain Fragment; with a count of one, the pager
        // only asks for position 0.
        if (i == 0) {
            int initialValue = NotificationFragment2.INITIAL_VALUE;
            return new NotificationFragment2();
        }
        return new Fragment();
    }

    @Override
    public final int getCount() {
        return 1;
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        // Positions other than 0 get an empty title, matching the empty fragment from getItem.
        return i == 0 ? this.pager.getContext().getString(R.string.newest) : "";
    }

    @Override
    public final void onTabSelected(int i) {
        Lifecycle lifecycle;
        // Gives the already added fragment when there is one, so activation reaches the visible
        // page rather than a new copy.
        Object item = instantiateItem(pager, i);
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
        // Resolves the same page as onTabSelected for the matching deactivate call.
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
