/*
 * Holds typed references to the views of the beat detail layout, each looked up once by id.
 * inflate builds the layout and hands its root to bind. bind finds every required child in turn
 * and wraps the header in its own binding. It then builds the object, or throws naming the first
 * id it could not find. The root must be a CoordinatorLayout, since bind casts it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.garrato.karaoke.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Every field is final and set only by the constructor, so the binding keeps the views found at
 * bind time.
 */
public final class ActivityBeatDetailBinding implements ViewBinding {
  public final CoordinatorLayout rootView;
  public final ImageView actionBack;
  public final ImageView actionMore;
  public final ImageView actionUploadMv;
  public final AppBarLayout appBarLayout;
  /**
   * The included header's binding rather than its view; the header's own views are reached through
   * it.
   */
  public final LayoutBeatDetailHeaderBinding beatDetailHeader;
  public final TextView btnSingNow;
  public final CollapsingToolbarLayout collapsingLayout;
  public final View foreground;
  /**
   * Stubs are held uninflated. Inflating one removes it from the tree, but these fields keep
   * referring to the stub object.
   */
  public final ViewStub stubEmpty;
  public final ViewStub stubError;
  public final ViewStub stubLoading;
  public final TabLayout tabBar;
  public final RelativeLayout toolbar;
  public final TextView toolbarTitle;
  public final ViewPager viewPager;

  public ActivityBeatDetailBinding(CoordinatorLayout rootView, ImageView actionBack, ImageView actionMore, ImageView actionUploadMv, AppBarLayout appBarLayout, LayoutBeatDetailHeaderBinding beatDetailHeader, TextView btnSingNow, CollapsingToolbarLayout collapsingLayout, View foreground, ViewStub stubEmpty, ViewStub stubError, ViewStub stubLoading, TabLayout tabBar, RelativeLayout toolbar, TextView toolbarTitle, ViewPager viewPager) {
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.actionMore = actionMore;
    this.actionUploadMv = actionUploadMv;
    this.appBarLayout = appBarLayout;
    this.beatDetailHeader = beatDetailHeader;
    this.btnSingNow = btnSingNow;
    this.collapsingLayout = collapsingLayout;
    this.foreground = foreground;
    this.stubEmpty = stubEmpty;
    this.stubError = stubError;
    this.stubLoading = stubLoading;
    this.tabBar = tabBar;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent.
   */
  public static ActivityBeatDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBeatDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root by hand below. The parent's
    // layout params still apply, while bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_beat_detail, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBeatDetailBinding bind(View rootView) {
    // Holds the id of the lookup in progress, so the throw below can name the view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this block to the throw; the return inside is reached only
    // when every view is found.
    missingId: {
      id = R.id.actionBack;
      ImageView actionBack = ViewBindings.findChildViewById(rootView, id);
      if (actionBack == null) {
        break missingId;
      }
      id = R.id.actionMore;
      ImageView actionMore = ViewBindings.findChildViewById(rootView, id);
      if (actionMore == null) {
        break missingId;
      }
      id = R.id.actionUploadMv;
      ImageView actionUploadMv = ViewBindings.findChildViewById(rootView, id);
      if (actionUploadMv == null) {
        break missingId;
      }
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      id = R.id.beatDetailHeader;
      View beatDetailHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (beatDetailHeaderView == null) {
        break missingId;
      }
      // Wraps the header view in its own binding before the remaining lookups continue.
      LayoutBeatDetailHeaderBinding beatDetailHeader = LayoutBeatDetailHeaderBinding.bind(beatDetailHeaderView);
      id = R.id.btnSingNow;
      TextView btnSingNow = ViewBindings.findChildViewById(rootView, id);
      if (btnSingNow == null) {
        break missingId;
      }
      id = R.id.collapsingLayout;
      CollapsingToolbarLayout collapsingLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingLayout == null) {
        break missingId;
      }
      id = R.id.foreground;
      View foreground = ViewBindings.findChildViewById(rootView, id);
      if (foreground == null) {
        break missingId;
      }
      id = R.id.stubEmpty;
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
      id = R.id.tabBar;
      TabLayout tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }
      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      // A root of any type other than CoordinatorLayout fails this cast with ClassCastException.
      return new ActivityBeatDetailBinding((CoordinatorLayout) rootView, actionBack, actionMore, actionUploadMv, appBarLayout, beatDetailHeader, btnSingNow, collapsingLayout, foreground, stubEmpty, stubError, stubLoading, tabBar, toolbar, toolbarTitle, viewPager);
    }
    // Example: if stubError is absent, id is still R.id.stubError here and the message ends with
    // that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
