/*
 * Gathers the bookmarked-records screen's views: a back action, a TabLayout, a ViewPager and an
 * XPagerIndicator, all supplied by the caller.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.garrato.karaoke.ui.widget.XPagerIndicator;
import com.google.android.material.tabs.TabLayout;

public final class BookmarkedRecordsBinding implements ViewBinding {
  public final LinearLayout rootView;
  /**
   * Alias of rootView, so both fields always point to the same LinearLayout.
   */
  public final LinearLayout root;
  public final ImageView actionBack;
  public final XPagerIndicator indicator;
  public final TabLayout tabLayout;
  public final ViewPager viewPager;

  /**
   * Every field is final, so the set of views is fixed for the life of the binding.
   */
  public BookmarkedRecordsBinding(LinearLayout rootView, ImageView actionBack, XPagerIndicator indicator, TabLayout tabLayout, ViewPager viewPager) {
    this.rootView = rootView;
    this.root = rootView;
    this.actionBack = actionBack;
    this.indicator = indicator;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
