/*
 * Backs a two-page invitation pager with fragments, both listed in pages as title and factory
 * pairs built in the constructor. getItem, getCount and getPageTitle all read that one list, so
 * each page's title, position and fragment stay aligned. Tab changes activate or deactivate the
 * resolved page fragment when it implements Lifecycle.
 */
package app.home.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.callback2.Lifecycle;
import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.NonSwipeableViewPager;

import java.util.ArrayList;

public final class InvitationPagerAdapter extends FragmentPagerAdapter implements TabSelectionListener {
    // Page titles paired with the factories that create each page
    public final ArrayList<kotlin.Pair<String, kotlin.jvm.functions.Function0<Fragment>>> pages;

    public final ViewPager pager;

    public InvitationPagerAdapter(NonSwipeableViewPager viewPager, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.pager = viewPager;
        // Titles are resolved once here from the pager's resources and stored as strings, so they
        // do not change later.
        this.pages = kotlin.collections.CollectionsKt.arrayListOf(new kotlin.Pair[]{new kotlin.Pair(ViewUtils.getString(viewPager, R.string.invitation_default), ForUPageFactory.factory), new kotlin.Pair(ViewUtils.getString(viewPager, R.string.invitation_history), HistoryPageFactory.factory)});
    }

    @Override
    public final Fragment getItem(int i) {
        // Runs the factory for the position; a position outside the list makes ArrayList.get
        // throw.
        return this.pages.get(i).getSecond().invoke();
    }

    @Override
    public final int getCount() {
        // Equals the number of pairs, which is two here.
        return this.pages.size();
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        return this.pages.get(i).getFirst();
    }

    @Override
    public final void onTabSelected(int i) {
        Lifecycle lifecycle;
        // Returns the existing fragment for the position if one was added, otherwise creates one
        // through getItem.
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
        // Resolves the same fragment that onTabSelected activated, so it can be deactivated.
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
