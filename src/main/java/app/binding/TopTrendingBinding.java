/*
 * Inflates the top_trending layout and gathers sixteen of its descendants: an app bar with a
 * collapsing toolbar, a swipe-to-refresh list, a scroll-to-top button and three ViewStub
 * placeholders for empty, error and loading states. inflate delegates to bind, which resolves each
 * id in turn and throws naming the first one absent. Because the stubs are captured as ViewStub
 * objects, bind has to run on the layout before any of them is inflated.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class TopTrendingBinding implements ViewBinding {
  public final View rootView;
  public final ImageView btnScrollToTop;
  /**
   * Found by R.id.recyclerView, a different id from lstTopTrending, so the two fields hold
   * distinct views.
   */
  public final RecyclerView recyclerView;
  public final View toolbarBackground;
  public final View toolbarTitle;
  public final View headerTopTrending;
  public final TextView btnBack;
  public final TextView toolbarTrendingTime;
  public final AppBarLayout appBarLayout;
  public final LinearLayout toolbar;
  public final CollapsingToolbarLayout collapsingLayout;
  public final View headerBackgroundScrollUp;
  public final SwipeRefreshLayout swipeToRefresh;
  public final OverScrollableRecyclerView lstTopTrending;
  /**
   * A ViewStub removes itself from its parent once inflated, so these fields keep pointing at the
   * detached stub and the inflated content must be reached through what inflate returns; inflating
   * the same stub a second time fails because it no longer has a parent.
   */
  public final ViewStub stubEmpty;
  public final ViewStub stubError;
  public final ViewStub stubLoading;

  /**
   * Takes the views in the same order bind finds them; no argument is checked, so only bind
   * ensures they are non-null.
   */
  public TopTrendingBinding(View rootView, ImageView btnScrollToTop, RecyclerView recyclerView, View toolbarBackground, View toolbarTitle, View headerTopTrending, TextView btnBack, TextView toolbarTrendingTime, AppBarLayout appBarLayout, LinearLayout toolbar, CollapsingToolbarLayout collapsingLayout, View headerBackgroundScrollUp, SwipeRefreshLayout swipeToRefresh, OverScrollableRecyclerView lstTopTrending, ViewStub stubEmpty, ViewStub stubError, ViewStub stubLoading) {
    this.rootView = rootView;
    this.btnScrollToTop = btnScrollToTop;
    this.recyclerView = recyclerView;
    this.toolbarBackground = toolbarBackground;
    this.toolbarTitle = toolbarTitle;
    this.headerTopTrending = headerTopTrending;
    this.btnBack = btnBack;
    this.toolbarTrendingTime = toolbarTrendingTime;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.collapsingLayout = collapsingLayout;
    this.headerBackgroundScrollUp = headerBackgroundScrollUp;
    this.swipeToRefresh = swipeToRefresh;
    this.lstTopTrending = lstTopTrending;
    this.stubEmpty = stubEmpty;
    this.stubError = stubError;
    this.stubLoading = stubLoading;
  }

  public static TopTrendingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; the parent is also handed to inflate so
   * layout params fit it, while attaching stays a separate step.
   */
  public static TopTrendingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.top_trending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Must be given the root before any stub is inflated, since an inflated ViewStub has left the
   * tree, its id lookup returns null, and the call ends in the exception below.
   */
  public static TopTrendingBinding bind(View rootView) {
    // Updated before each lookup so the exception reports the id that failed.
    int id;
    missingId: {
      id = R.id.btnScrollToTop;
      ImageView btnScrollToTop = ViewBindings.findChildViewById(rootView, id);
      if (btnScrollToTop == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.toolbarBackground;
      View toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }
      id = R.id.toolbarTitle;
      View toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }
      id = R.id.headerTopTrending;
      View headerTopTrending = ViewBindings.findChildViewById(rootView, id);
      if (headerTopTrending == null) {
        break missingId;
      }
      id = R.id.btnBack;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }
      id = R.id.toolbarTrendingTime;
      TextView toolbarTrendingTime = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTrendingTime == null) {
        break missingId;
      }
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.collapsingLayout;
      CollapsingToolbarLayout collapsingLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingLayout == null) {
        break missingId;
      }
      id = R.id.headerBackgroundScrollUp;
      View headerBackgroundScrollUp = ViewBindings.findChildViewById(rootView, id);
      if (headerBackgroundScrollUp == null) {
        break missingId;
      }
      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }
      id = R.id.lstTopTrending;
      OverScrollableRecyclerView lstTopTrending = ViewBindings.findChildViewById(rootView, id);
      if (lstTopTrending == null) {
        break missingId;
      }
      id = R.id.stubEmpty;
      // If a stub was inflated before bind ran, it has left the hierarchy and this lookup returns
      // null.
      ViewStub stubEmpty = ViewBindings.findChildViewById(rootView, id);
      if (stubEmpty == null) {
        break missingId;
      }
      id = R.id.stubError;
      ViewStub stubError = ViewBindings.findChildViewById(rootView, id);
      if (stubError == null) {
        break missingId;
      }
      id = R.id.stubLoading;
      ViewStub stubLoading = ViewBindings.findChildViewById(rootView, id);
      if (stubLoading == null) {
        break missingId;
      }
      // Reached only after all sixteen lookups succeeded.
      return new TopTrendingBinding(rootView, btnScrollToTop, recyclerView, toolbarBackground, toolbarTitle, headerTopTrending, btnBack, toolbarTrendingTime, appBarLayout, toolbar, collapsingLayout, headerBackgroundScrollUp, swipeToRefresh, lstTopTrending, stubEmpty, stubError, stubLoading);
    }
    // For example, when stubEmpty is found but stubError is gone, id equals R.id.stubError and the
    // message carries its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
