/*
 * Hosts the home tab: a non-swipeable pager of child pages with a page bar and search entry
 * points. onViewCreated wires the click listeners, builds the pager adapter on the child fragment
 * manager, starts on the first page and links the page bar to the pager. The Lifecycle methods
 * then tell the adapter which page became visible or hidden, log the home screen view and event on
 * activation, and forward refreshes to the visible page. Because the adapter is created in
 * onViewCreated, those methods must not run before it or after the binding is cleared.
 */
package app.feed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.NonSwipeableViewPager;
import com.garrato.karaoke.ui.widget.tablayout.PageBar;

import app.binding.HomeFragmentBinding;
import app.callback2.Lifecycle;
import app.home.pager.HomePagerAdapter;
import app.stats.EventTracker;
import app.stats.StatLogger;
import app.ui.binding.HomeClickListener;
import app.ui.callbacks.ClickHandler;
import kotlin.jvm.internal.Intrinsics;

public final class HomeTabsFragment extends BindingFragment<HomeFragmentBinding> implements Lifecycle {
    public static final int DEFAULT_TAB = 0;
    /**
     * Stays null until onViewCreated. Activate, deactivate and refreshCurrentPage each throw
     * UninitializedPropertyAccessException if they are called earlier.
     */
    public HomePagerAdapter pagerAdapter;

    @Override
    public final void activate() {
        HomePagerAdapter homePagerAdapter = this.pagerAdapter;
        if (homePagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
            throw null;
        }
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // Uses the pager's current index at the moment of activation, so the adapter treats
        // whichever page was last shown as the selected one. The screen-view and event logs follow
        // on every activation.
        homePagerAdapter.onTabSelected(((HomeFragmentBinding) binding).pager.getCurrentItem());
        StatLogger.reportScreenView("tab_home");
        EventTracker.logEvent("open_home");
    }

    @Override
    public final void refreshCurrentPage() {
        HomePagerAdapter homePagerAdapter = this.pagerAdapter;
        Lifecycle lifecycle = null;
        if (homePagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
            throw null;
        } else {
            ViewBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            int currentItem = ((HomeFragmentBinding) binding).pager.getCurrentItem();
            // Forward the refresh to the visible page when it supports it.
            Object page = homePagerAdapter.instantiateItem(homePagerAdapter.pager, currentItem);
            if (page instanceof Lifecycle) {
                lifecycle = (Lifecycle) page;
            }
            if (lifecycle != null) {
                lifecycle.refreshCurrentPage();
            }
            // The content layout is flung to the top whether or not the page took the refresh.
            ViewBinding binding2 = this.binding;
            Intrinsics.checkNotNull(binding2);
            ((HomeFragmentBinding) binding2).contentLayout.flingToTop();
        }
    }

    @Override
    public final void deactivate() {
        HomePagerAdapter adapter = this.pagerAdapter;
        if (adapter != null) {
            ViewBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            // Mirrors activate: the current index is reported as unselected. No stats are logged
            // on this path.
            adapter.onTabUnselected(((HomeFragmentBinding) binding).pager.getCurrentItem());
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
        throw null;
    }

    /**
     * Does nothing, so pausing leaves the pager and adapter untouched.
     */
    public final void pause() {
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Setting even an empty listener makes the header clickable, so taps on it are consumed
        // there and go no further.
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((HomeFragmentBinding) binding).header.setOnClickListener(new NoOpClickListener());
        // The search button and the search text each get their own handler, built with this
        // fragment and a numeric argument that those handler classes interpret.
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((HomeFragmentBinding) binding).btnSearch.setOnClickListener(new HomeClickListener(3, this));
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((HomeFragmentBinding) binding).txtSearch.setOnClickListener(new ClickHandler(5, this));
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        NonSwipeableViewPager pager = ((HomeFragmentBinding) binding).pager;
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        NonSwipeableViewPager viewPager = ((HomeFragmentBinding) binding).pager;
        Intrinsics.checkNotNullExpressionValue(viewPager, "binding.lytHomePages");
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        // The adapter uses the child fragment manager, so its pages are nested fragments owned by
        // this one.
        this.pagerAdapter = new HomePagerAdapter(viewPager, childFragmentManager);
        pager.setAdapter(this.pagerAdapter);
        if (this.pagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
            throw null;
        }
        // A limit of 1 keeps one page on each side of the visible one alive. Pages further away
        // can be destroyed when the user switches tabs.
        pager.setOffscreenPageLimit(1);
        // Opening always starts on index 0, the first page.
        pager.setCurrentItem(0);
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        PageBar pageBar = ((HomeFragmentBinding) binding).lytHomePageBar;
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        NonSwipeableViewPager viewPager2 = ((HomeFragmentBinding) binding).pager;
        Intrinsics.checkNotNullExpressionValue(viewPager2, "binding.lytHomePages");
        // Links the page bar to the same pager, so tab taps and the current page stay in step.
        pageBar.setupWithViewPager(viewPager2);
    }

    /**
     * Gives the base class the function that inflates and binds this fragment's layout.
     */
    public HomeTabsFragment() {
        super(HomeTabsInflater.INSTANCE);
    }
}
