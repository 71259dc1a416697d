/*
 * Explore tab screen: it inflates through ExploreBindingInflater, then in onViewCreated wires the
 * search button, a FeedPagerAdapter on the child fragment manager, and a page bar tied to the
 * pager. The host drives it through Lifecycle: activate marks the current page selected and logs
 * the screen view, deactivate marks it unselected, and refreshCurrentPage forwards a refresh to
 * the current page when that page is itself a Lifecycle. onVisibleRect answers banner visibility
 * queries from the header and tab bar positions.
 */
package app.feed;

import android.graphics.Rect;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import app.binding.ExploreBinding;
import app.callback2.Lifecycle;
import app.home.pager.FeedPagerAdapter;
import app.stats.EventTracker;
import app.stats.StatLogger;
import app.ui.callbacks.ViewClickListener;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.BannerViewPager;
import com.garrato.karaoke.ui.widget.NonSwipeableViewPager;
import com.garrato.karaoke.ui.widget.tablayout.PageBar;
import kotlin.jvm.internal.Intrinsics;

/**
 * Explore tab that hosts a pager of feeds. pagerAdapter is set in onViewCreated. activate,
 * refreshCurrentPage and deactivate throw before that, and they also need a live binding.
 */
public final class ExploreFragment2 extends BindingFragment<ExploreBinding> implements Lifecycle, BannerViewPager.VisibleRectCallback {
   public static final int $stable = 0;
   /**
    * Created in onViewCreated with the optional postId argument, and replaced each time a new view
    * is created.
    */
   public FeedPagerAdapter pagerAdapter;

   @Override
   public final void activate() {
      FeedPagerAdapter pagerAdapter = this.pagerAdapter;
      if (pagerAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
         throw null;
      }

      ViewBinding binding = this.binding;
      Intrinsics.checkNotNull(binding);
      // The current pager index tells the adapter which page became selected; the screen view and
      // open event are then logged on every activation.
      pagerAdapter.onTabSelected(((ExploreBinding) binding).pagerExplore.getCurrentItem());
      StatLogger.reportScreenView("tab_explore");
      EventTracker.logEvent("open_explore");
   }

   @Override
   public final void refreshCurrentPage() {
      FeedPagerAdapter pagerAdapter = this.pagerAdapter;
      Lifecycle page = null;
      if (pagerAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
         throw null;
      }

      ViewBinding binding = this.binding;
      Intrinsics.checkNotNull(binding);
      int currentItem = ((ExploreBinding) binding).pagerExplore.getCurrentItem();
      // The adapter is asked for the item at the current position; an item that is not a Lifecycle
      // is skipped without any refresh.
      Object item = pagerAdapter.instantiateItem(pagerAdapter.viewPager, currentItem);
      if (item instanceof Lifecycle) {
         page = (Lifecycle) item;
      }

      if (page != null) {
         page.refreshCurrentPage();
      }
   }

   @Override
   public final void deactivate() {
      FeedPagerAdapter pagerAdapter = this.pagerAdapter;
      if (pagerAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
         throw null;
      }

      ViewBinding binding = this.binding;
      Intrinsics.checkNotNull(binding);
      // Mirrors activate: the current page is marked unselected.
      pagerAdapter.onTabUnselected(((ExploreBinding) binding).pagerExplore.getCurrentItem());
   }

   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, bundle);
      ViewBinding binding = this.binding;
      Intrinsics.checkNotNull(binding);
      ((ExploreBinding) binding).btnSearch.setOnClickListener(new ViewClickListener(4, this));
      binding = this.binding;
      Intrinsics.checkNotNull(binding);
      ViewPager pager = ((ExploreBinding) binding).pagerExplore;
      binding = this.binding;
      Intrinsics.checkNotNull(binding);
      NonSwipeableViewPager pagerExplore = ((ExploreBinding) binding).pagerExplore;
      Intrinsics.checkNotNullExpressionValue(pagerExplore, "binding.pagerExplore");
      FragmentManager childFragmentManager = getChildFragmentManager();
      Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
      BaseBundle arguments = getArguments();
      // postId is null when there are no arguments or no such key.
      String postId = arguments != null ? arguments.getString("postId") : null;
      // The adapter gets the same pager it is set on, and the child fragment manager so page
      // fragments are nested under this fragment.
      pager.setAdapter(this.pagerAdapter = new FeedPagerAdapter(pagerExplore, childFragmentManager, postId));
      if (this.pagerAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
         throw null;
      }

      // Keeps two pages on each side of the current one alive rather than the default one.
      pager.setOffscreenPageLimit(2);
      binding = this.binding;
      Intrinsics.checkNotNull(binding);
      PageBar pageBar = ((ExploreBinding) binding).lytExplorePageBar;
      binding = this.binding;
      Intrinsics.checkNotNull(binding);
      pagerExplore = ((ExploreBinding) binding).pagerExplore;
      Intrinsics.checkNotNullExpressionValue(pagerExplore, "binding.pagerExplore");
      pageBar.setupWithViewPager(pagerExplore);
      binding = this.binding;
      Intrinsics.checkNotNull(binding);
      ((ExploreBinding) binding).pagerExplore.setSwipeEnable(true);
   }

   // True when the rect lies between the header and the bottom tab bar
   @Override
   public final boolean onVisibleRect(Rect rect) {
      int top = rect.top;
      ViewBinding binding = this.binding;
      Intrinsics.checkNotNull(binding);
      // Example: header bottom 120, root height 2000, tab bar 150 px gives a limit of 1850, so
      // rect 130..1800 is visible while top 100 or bottom 1900 is not.
      if (top >= ((ExploreBinding) binding).lytExploreHeader.getBottom()) {
         int bottom = rect.bottom;
         binding = this.binding;
         Intrinsics.checkNotNull(binding);
         int height = ((ExploreBinding) binding).root.getHeight();
         binding = this.binding;
         Intrinsics.checkNotNull(binding);
         FrameLayout root = ((ExploreBinding) binding).root;
         Intrinsics.checkNotNullExpressionValue(root, "binding.root");
         // The tab bar height is read from main_tab_bar_height in pixels and subtracted from the
         // root height.
         if (bottom <= height - ViewUtils.getDimenPx(root, R.dimen.main_tab_bar_height)) {
            return true;
         }
      }

      return false;
   }

   public ExploreFragment2() {
      super(ExploreBindingInflater.INSTANCE);
   }

   /**
    * Intentionally does nothing when collapsed.
    */
   public final void onCollapsed() {
   }
}
