/*
 * Bundles the views of a group bio screen: a toolbar with back action, bio and creation-time
 * texts, a members row and a leave button. The constructor stores each reference as given, with no
 * lookups or checks. getRoot narrows the return type to LinearLayout, so callers need no cast.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

public final class ActivityGroupBioBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final ImageView actionBack;
  public final View bgToolbar;
  public final TextView btnLeave;
  public final View btnMembers;
  public final View divider;
  /**
   * ConstraintLayout Group helpers pass their visibility to every view they reference, so gBio and
   * members can show or hide a whole section in one call.
   */
  public final Group gBio;
  public final Group members;
  public final FrameLayout toolbar;
  public final TextView tvBio;
  public final TextView tvCreatedTime;
  public final TextView tvMembers;

  public ActivityGroupBioBinding(LinearLayout rootView, ImageView actionBack, View bgToolbar, TextView btnLeave, View btnMembers, View divider, Group gBio, Group members, FrameLayout toolbar, TextView tvBio, TextView tvCreatedTime, TextView tvMembers) {
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.bgToolbar = bgToolbar;
    this.btnLeave = btnLeave;
    this.btnMembers = btnMembers;
    this.divider = divider;
    this.gBio = gBio;
    this.members = members;
    this.toolbar = toolbar;
    this.tvBio = tvBio;
    this.tvCreatedTime = tvCreatedTime;
    this.tvMembers = tvMembers;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
