/*
 * Bundles the views of a screen with a back action, a search row, a TabLayout, a ViewPager with an
 * XPagerIndicator, and a toolbar avatar and title. The search row is an EllipsizedHintEditText
 * plus a search icon and a clear icon. Only the constructor assigns the final fields, so the set
 * of views stays fixed for the binding's lifetime. getRoot returns the root LinearLayout.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.garrato.karaoke.ui.widget.XPagerIndicator;
import com.garrato.karaoke.ui.widget.edittext.EllipsizedHintEditText;
import com.google.android.material.tabs.TabLayout;

public final class ActivityProfileFollowBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final ImageView actionBack;
  public final EllipsizedHintEditText edtSearch;
  public final ImageView icClearSearch;
  public final ImageView icSearch;
  public final ImageView imvConnectUser;
  public final XPagerIndicator indicator;
  public final LinearLayout searchView;
  public final TabLayout tabLayout;
  public final ImageView toolbarAvatar;
  public final TextView toolbarTitle;
  public final ViewPager viewPager;

  /**
   * Takes twelve views in field order and checks none of them. A null argument is stored as null
   * and shows up only when a caller dereferences that field.
   */
  public ActivityProfileFollowBinding(LinearLayout rootView, ImageView actionBack, EllipsizedHintEditText edtSearch, ImageView icClearSearch, ImageView icSearch, ImageView imvConnectUser, XPagerIndicator indicator, LinearLayout searchView, TabLayout tabLayout, ImageView toolbarAvatar, TextView toolbarTitle, ViewPager viewPager) {
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.edtSearch = edtSearch;
    this.icClearSearch = icClearSearch;
    this.icSearch = icSearch;
    this.imvConnectUser = imvConnectUser;
    this.indicator = indicator;
    this.searchView = searchView;
    this.tabLayout = tabLayout;
    this.toolbarAvatar = toolbarAvatar;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
  }

  /**
   * Overrides getRoot with the LinearLayout type, so no cast is needed to use it as a layout.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
