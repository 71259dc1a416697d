/*
 * Wraps a simple screen made of a toolbar, with a back action and a title, above the FrameLayout
 * fragContainer. The constructor stores each reference, and getRoot returns the LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

public final class ActivitySimpleBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final LinearLayout root;
  public final ImageView actionBack;
  public final FrameLayout fragContainer;
  public final LinearLayout toolbar;
  public final EllipsizedTextView toolbarTitle;

  public ActivitySimpleBinding(LinearLayout rootView, ImageView actionBack, FrameLayout fragContainer, LinearLayout toolbar, EllipsizedTextView toolbarTitle) {
    this.rootView = rootView;
    // root and rootView always hold the same LinearLayout, and both are final, so they cannot
    // drift apart.
    this.root = rootView;
    this.actionBack = actionBack;
    this.fragContainer = fragContainer;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
