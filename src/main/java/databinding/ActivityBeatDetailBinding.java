package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.garrato.karaoke.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityBeatDetailBinding implements ViewBinding {
  public final View rootView;
  public final ViewStub stubEmpty;
  public final ViewStub stubError;
  public final ViewStub stubLoading;
  public final LinearLayout toolbar;
  public final CollapsingToolbarLayout collapsingLayout;
  public final View beatDetailHeader;
  public final View foreground;
  public final ViewPager viewPager;
  public final AppBarLayout appBarLayout;
  public final ImageView actionBack;
  public final ImageView actionUploadMv;
  public final TextView toolbarTitle;
  public final ImageView actionMore;
  public final TextView btnSingNow;
  public final View tabBar;

  public ActivityBeatDetailBinding(View rootView, ViewStub stubEmpty, ViewStub stubError, ViewStub stubLoading, LinearLayout toolbar, CollapsingToolbarLayout collapsingLayout, View beatDetailHeader, View foreground, ViewPager viewPager, AppBarLayout appBarLayout, ImageView actionBack, ImageView actionUploadMv, TextView toolbarTitle, ImageView actionMore, TextView btnSingNow, View tabBar) {
    this.rootView = rootView;
    this.stubEmpty = stubEmpty;
    this.stubError = stubError;
    this.stubLoading = stubLoading;
    this.toolbar = toolbar;
    this.collapsingLayout = collapsingLayout;
    this.beatDetailHeader = beatDetailHeader;
    this.foreground = foreground;
    this.viewPager = viewPager;
    this.appBarLayout = appBarLayout;
    this.actionBack = actionBack;
    this.actionUploadMv = actionUploadMv;
    this.toolbarTitle = toolbarTitle;
    this.actionMore = actionMore;
    this.btnSingNow = btnSingNow;
    this.tabBar = tabBar;
  }

  public static ActivityBeatDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBeatDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_beat_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBeatDetailBinding bind(View rootView) {
    int id;
    missingId: {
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
      id = R.id.beatDetailHeader;
      View beatDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (beatDetailHeader == null) {
        break missingId;
      }
      id = R.id.foreground;
      View foreground = ViewBindings.findChildViewById(rootView, id);
      if (foreground == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      id = R.id.actionBack;
      ImageView actionBack = ViewBindings.findChildViewById(rootView, id);
      if (actionBack == null) {
        break missingId;
      }
      id = R.id.actionUploadMv;
      ImageView actionUploadMv = ViewBindings.findChildViewById(rootView, id);
      if (actionUploadMv == null) {
        break missingId;
      }
      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }
      id = R.id.actionMore;
      ImageView actionMore = ViewBindings.findChildViewById(rootView, id);
      if (actionMore == null) {
        break missingId;
      }
      id = R.id.btnSingNow;
      TextView btnSingNow = ViewBindings.findChildViewById(rootView, id);
      if (btnSingNow == null) {
        break missingId;
      }
      id = R.id.tabBar;
      View tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }
      return new ActivityBeatDetailBinding(rootView, stubEmpty, stubError, stubLoading, toolbar, collapsingLayout, beatDetailHeader, foreground, viewPager, appBarLayout, actionBack, actionUploadMv, toolbarTitle, actionMore, btnSingNow, tabBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
