/*
 * Binds the home fragment layout, whose HomeLayout root holds a search button and search text, a
 * header, a page bar and a NonSwipeableViewPager. bind casts the root, finds the five children by
 * id and passes the root twice, so rootView and contentLayout are the same object. The first
 * missing child ends the lookups, and its id becomes a resource name in a NullPointerException.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.NonSwipeableViewPager;
import com.garrato.karaoke.ui.widget.layout.HomeHeader;
import com.garrato.karaoke.ui.widget.layout.HomeLayout;
import com.garrato.karaoke.ui.widget.tablayout.PageBar;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

public final class HomeFragmentBinding implements ViewBinding {
  public final HomeLayout rootView;

  public final ImageView btnSearch;

  public final HomeLayout contentLayout;

  public final HomeHeader header;

  public final PageBar lytHomePageBar;

  public final NonSwipeableViewPager pager;

  public final EllipsizedTextView txtSearch;

  public HomeFragmentBinding(HomeLayout rootView, ImageView searchButton,
      HomeLayout contentLayout, HomeHeader header, PageBar pageBar,
      NonSwipeableViewPager pager, EllipsizedTextView searchText) {
    this.rootView = rootView;
    this.btnSearch = searchButton;
    this.contentLayout = contentLayout;
    this.header = header;
    this.lytHomePageBar = pageBar;
    this.pager = pager;
    this.txtSearch = searchText;
  }

  @Override
  public final HomeLayout getRoot() {
    return rootView;
  }

  public static HomeFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnSearch;
      ImageView searchButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      // The cast runs after the btnSearch lookup. A root that is not a HomeLayout therefore fails
      // with ClassCastException only when btnSearch was found.
      HomeLayout contentLayout = (HomeLayout) rootView;

      id = R.id.lytHomeHeader;
      HomeHeader header = (HomeHeader) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.lytHomePageBar;
      PageBar pageBar = (PageBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pageBar == null) {
        break missingId;
      }

      id = R.id.lytHomePages;
      NonSwipeableViewPager pager = (NonSwipeableViewPager) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.txtSearch;
      EllipsizedTextView searchText = (EllipsizedTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      return new HomeFragmentBinding(contentLayout, searchButton, contentLayout, header,
          pageBar, pager, searchText);
    }
    // id holds the last id tried. For example, if lytHomePages is absent, the message names it
    // even though three earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
