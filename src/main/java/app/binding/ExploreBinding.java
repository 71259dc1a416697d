/*
 * Holds the views of an explore screen under a FrameLayout: a search button, a header frame, a
 * page bar and a NonSwipeableViewPager for its pages.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.NonSwipeableViewPager;
import com.garrato.karaoke.ui.widget.tablayout.PageBar;

public final class ExploreBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final FrameLayout root;
  public final ImageView btnSearch;
  public final FrameLayout rootLayout;
  public final FrameLayout lytExploreHeader;
  public final PageBar lytExplorePageBar;
  public final NonSwipeableViewPager pagerExplore;

  /**
   * root aliases rootView, but rootLayout is its own argument and may be a different FrameLayout,
   * so root and rootLayout cannot be assumed to be the same view.
   */
  public ExploreBinding(FrameLayout rootView, ImageView btnSearch, FrameLayout rootLayout, FrameLayout lytExploreHeader, PageBar lytExplorePageBar, NonSwipeableViewPager pagerExplore) {
    this.rootView = rootView;
    this.root = rootView;
    this.btnSearch = btnSearch;
    this.rootLayout = rootLayout;
    this.lytExploreHeader = lytExploreHeader;
    this.lytExplorePageBar = lytExplorePageBar;
    this.pagerExplore = pagerExplore;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
