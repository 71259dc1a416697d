/*
 * Holds the views of a media screen built on a CoordinatorLayout with a collapsing app bar, a
 * header, a list and toolbar actions. The constructor only stores each reference, and getRoot
 * returns the coordinator with its precise type. The error and loading layouts are held as
 * ViewStub fields, which stay uninflated until inflate() is called on them.
 */
package app.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityMediaBinding implements ViewBinding {
  public final CoordinatorLayout rootView;
  public final AppBarLayout appBarLayout;
  public final ImageView btnBack;
  public final ImageView btnBookmark;
  public final ImageView btnShare;
  public final CollapsingToolbarLayout collapsingLayout;
  public final ImageView foreground;
  /**
   * Nested binding, so the header's child views are reached through this object's own fields.
   */
  public final MediaHeaderBinding medialHeader;
  public final RecyclerView rcvMedia;
  /**
   * A ViewStub replaces itself in the hierarchy when inflated, so this reference only helps until
   * then. Keep the View returned by inflate() to reach the error layout afterwards.
   */
  public final ViewStub stubError;
  public final ViewStub stubLoading;
  public final LinearLayout toolbar;
  public final EllipsizedTextView toolbarTitle;

  public ActivityMediaBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout, ImageView btnBack, ImageView btnBookmark, ImageView btnShare, CollapsingToolbarLayout collapsingLayout, ImageView foreground, MediaHeaderBinding medialHeader, RecyclerView rcvMedia, ViewStub stubError, ViewStub stubLoading, LinearLayout toolbar, EllipsizedTextView toolbarTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnBack = btnBack;
    this.btnBookmark = btnBookmark;
    this.btnShare = btnShare;
    this.collapsingLayout = collapsingLayout;
    this.foreground = foreground;
    this.medialHeader = medialHeader;
    this.rcvMedia = rcvMedia;
    this.stubError = stubError;
    this.stubLoading = stubLoading;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
