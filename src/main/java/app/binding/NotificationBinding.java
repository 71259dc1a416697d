/*
 * Holds a notification screen under a FrameLayout root: a nested error layout binding, a header
 * FrameLayout, a PageBar, and a ViewPager for the pages.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.garrato.karaoke.ui.widget.tablayout.PageBar;

public final class NotificationBinding implements ViewBinding {
  public final FrameLayout rootView;
  /**
   * This is a nested binding, so its root view is reached through its getRoot rather than directly
   * here.
   */
  public final ErrorLayoutBinding layoutError;
  public final FrameLayout lytNotiHeader;
  public final PageBar lytNotiPageBar;
  public final ViewPager lytNotiPages;

  public NotificationBinding(FrameLayout rootView, ErrorLayoutBinding layoutError, FrameLayout lytNotiHeader, PageBar lytNotiPageBar, ViewPager lytNotiPages) {
    this.rootView = rootView;
    this.layoutError = layoutError;
    this.lytNotiHeader = lytNotiHeader;
    this.lytNotiPageBar = lytNotiPageBar;
    this.lytNotiPages = lytNotiPages;
  }

  /**
   * Returns the outer FrameLayout.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
