/*
 * Supplies a fragment pager with two comment-management tabs, record comments and user comments,
 * and relays tab selection to them. Each tab is a title paired with a factory; getPageTitle reads
 * the title, getItem invokes the factory and getCount is the list size, so adding a pair adds a
 * tab.
 */
package app.home.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.callback2.Lifecycle;
import app.error.AppUtils;
import app.kotlin.Pair2;
import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ManageCommentsAdapter extends FragmentPagerAdapter implements TabSelectionListener {
    @NotNull
    public final ViewPager viewPager;

    @NotNull
    public final ArrayList<Pair2<String, Function0<Fragment>>> tabs;

    public ManageCommentsAdapter(@NotNull ViewPager viewPager2, @NotNull FragmentManager fragmentManager) {
        super(fragmentManager);
        this.viewPager = viewPager2;
        this.tabs = (ArrayList) AppUtils.arrayListOf(new Pair2(ViewUtils.getStringRes(viewPager2, R.string.manage_comment_record), RecordTabFactory.INSTANCE), new Pair2(ViewUtils.getStringRes(viewPager2, R.string.manage_comment_user), UserTabFactory.INSTANCE));
    }

    @Override
    @Nullable
    public CharSequence getPageTitle(int position) {
        return (CharSequence) this.tabs.get(position).first;
    }

    @Override
    @NotNull
    public Fragment getItem(int position) {
        // Each call yields a new fragment from the factory, e.g. position 1 invokes UserTabFactory
        // and returns a UserCommentManagementFragment.
        return (Fragment) ((Function0) this.tabs.get(position).second).invoke();
    }

    @Override
    public int getCount() {
        return this.tabs.size();
    }

    @Override
    public void onTabSelected(int position) {
        // Fragments that do not implement Lifecycle are ignored.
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
