/*
 * Keeps references to a group control panel's rows for members, pending members, pending posts and
 * settings, each a FrameLayout, with count texts beside three of them. All fields are final and
 * set once in the constructor, so a fresh instance is needed whenever the layout is inflated
 * again. getRoot returns the LinearLayout root without a cast.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ActivityGroupCpBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final ImageView actionBack;
  public final View divider1;
  public final View divider2;
  public final FrameLayout rowMembers;
  public final FrameLayout rowPendingMembers;
  public final FrameLayout rowPendingPosts;
  public final FrameLayout rowSetting;
  /**
   * These texts pair with the rows of the same suffix; rowSetting has no matching text field.
   */
  public final AppCompatTextView txtMembers;
  public final AppCompatTextView txtPendingMembers;
  public final AppCompatTextView txtPendingPosts;

  public ActivityGroupCpBinding(LinearLayout rootView, ImageView actionBack, View divider1, View divider2, FrameLayout rowMembers, FrameLayout rowPendingMembers, FrameLayout rowPendingPosts, FrameLayout rowSetting, AppCompatTextView txtMembers, AppCompatTextView txtPendingMembers, AppCompatTextView txtPendingPosts) {
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.rowMembers = rowMembers;
    this.rowPendingMembers = rowPendingMembers;
    this.rowPendingPosts = rowPendingPosts;
    this.rowSetting = rowSetting;
    this.txtMembers = txtMembers;
    this.txtPendingMembers = txtPendingMembers;
    this.txtPendingPosts = txtPendingPosts;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
