/*
 * Holds final references to a CoordinatorLayout screen that combines an AppBarLayout and
 * CollapsingToolbarLayout, a ConstraintLayout header, record thumbnail, banner, title, singer and
 * divider views, a TabLayout with a ViewPager and XPagerIndicator, two EditText inputs, a message
 * text and clear and close controls. The constructor takes nineteen views in the same order as the
 * fields and stores each unchanged; getRoot returns the CoordinatorLayout.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.garrato.karaoke.ui.widget.XPagerIndicator;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class GiftBinding implements ViewBinding {
  public final CoordinatorLayout rootView;
  /**
   * Typed as a plain View, unlike btnClear which is a TextView; both exist as separate fields, so
   * code wiring a clear action must pick the right one.
   */
  public final View actionClear;
  public final AppBarLayout appBarLayout;
  public final ImageView banner;
  public final TextView btnClear;
  public final ImageView btnClose;
  public final CollapsingToolbarLayout collapsingLayout;
  public final View floatingView;
  public final EditText giftMsg;
  public final ConstraintLayout header;
  public final XPagerIndicator indicator;
  public final TextView message;
  public final View recordDivider;
  public final UsernameTextView recordSinger;
  /**
   * recordTitle and recordSinger use the EllipsizedTextView and UsernameTextView types rather than
   * plain TextView, so code reading them can call those subclasses' methods without casting.
   */
  public final EllipsizedTextView recordTitle;
  public final EditText searchBar;
  public final TabLayout tabLayout;
  public final ImageView thumb;
  public final ViewPager viewPager;

  /**
   * giftMsg and searchBar share the EditText type, as do several ImageView fields, so this long
   * positional list still compiles if same-typed arguments are swapped; match them by name at each
   * call.
   */
  public GiftBinding(CoordinatorLayout rootView, View actionClear, AppBarLayout appBarLayout, ImageView banner, TextView btnClear, ImageView btnClose, CollapsingToolbarLayout collapsingLayout, View floatingView, EditText giftMsg, ConstraintLayout header, XPagerIndicator indicator, TextView message, View recordDivider, UsernameTextView recordSinger, EllipsizedTextView recordTitle, EditText searchBar, TabLayout tabLayout, ImageView thumb, ViewPager viewPager) {
    this.rootView = rootView;
    this.actionClear = actionClear;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.btnClear = btnClear;
    this.btnClose = btnClose;
    this.collapsingLayout = collapsingLayout;
    this.floatingView = floatingView;
    this.giftMsg = giftMsg;
    this.header = header;
    this.indicator = indicator;
    this.message = message;
    this.recordDivider = recordDivider;
    this.recordSinger = recordSinger;
    this.recordTitle = recordTitle;
    this.searchBar = searchBar;
    this.tabLayout = tabLayout;
    this.thumb = thumb;
    this.viewPager = viewPager;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
