/*
 * Holds a sharing layout's views under a LinearLayout: a header frame, a share header text, a self
 * actions frame, a nested ScrollerBinding for share options, and top and bottom dividers.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class FragmentBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final View bottomDivider;
  public final FrameLayout headerView;
  public final ScrollerBinding lytShareOptions;
  public final FrameLayout selfActionsView;
  public final TextView shareHeader;
  public final View topDivider;
  public final ScrollerBinding scroller;

  /**
   * scroller is the same ScrollerBinding as lytShareOptions, so both names reach one set of views.
   */
  public FragmentBinding(LinearLayout rootView, View bottomDivider, FrameLayout headerView, ScrollerBinding lytShareOptions, FrameLayout selfActionsView, TextView shareHeader, View topDivider) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.headerView = headerView;
    this.lytShareOptions = lytShareOptions;
    this.selfActionsView = selfActionsView;
    this.shareHeader = shareHeader;
    this.topDivider = topDivider;
    this.scroller = lytShareOptions;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
