/*
 * Holds final references to a CoordinatorLayout screen made of an AppBarLayout, a toolbar frame
 * and its background view, close and next controls, a header, a content container and a
 * RecyclerView. The nested LottieBinding is reachable under two names, header2 and loading, which
 * the constructor points at one object; getRoot returns the CoordinatorLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

public final class FragmentQuizPoolBinding implements ViewBinding {
  public final CoordinatorLayout rootView;
  public final AppBarLayout appBarLayout;
  public final View bgToolbar;
  public final ImageView btnClose;
  public final TextView btnNext;
  public final LinearLayout containerContent;
  public final FrameLayout header;
  public final LottieBinding header2;
  public final RecyclerView rcvPool;
  public final FrameLayout toolbar;
  public final TextView txtTitle;
  /**
   * Not a constructor parameter; always the same object as header2.
   */
  public final LottieBinding loading;

  public FragmentQuizPoolBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout, View bgToolbar, ImageView btnClose, TextView btnNext, LinearLayout containerContent, FrameLayout header, LottieBinding header2, RecyclerView rcvPool, FrameLayout toolbar, TextView txtTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bgToolbar = bgToolbar;
    this.btnClose = btnClose;
    this.btnNext = btnNext;
    this.containerContent = containerContent;
    this.header = header;
    this.header2 = header2;
    this.rcvPool = rcvPool;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
    // Because of this aliasing, any state changed through loading is seen through header2.
    this.loading = header2;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
