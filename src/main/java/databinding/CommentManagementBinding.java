/*
 * Holds a root LinearLayout with a FilterBar and a ViewPager, each exposed under two names: root
 * for rootView, bar for barFilter and pager for lytManagement.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.garrato.karaoke.ui.widget.tablayout.FilterBar;

public final class CommentManagementBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final LinearLayout root;
  public final FilterBar barFilter;
  public final ViewPager lytManagement;
  public final ViewPager pager;
  public final FilterBar bar;

  /**
   * Takes three arguments but fills six fields. Each alias is assigned from the same argument as
   * its partner, so the two names can never point to different views.
   */
  public CommentManagementBinding(LinearLayout rootView, FilterBar barFilter, ViewPager lytManagement) {
    this.rootView = rootView;
    this.root = rootView;
    this.barFilter = barFilter;
    this.lytManagement = lytManagement;
    this.pager = lytManagement;
    this.bar = barFilter;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
