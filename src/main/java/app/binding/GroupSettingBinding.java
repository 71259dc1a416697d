/*
 * Holds a LinearLayout settings screen with a back image, a divider, and two approval settings,
 * each made of a FrameLayout row, a SwitchView and a note text; getRoot returns the LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.SwitchView;

public final class GroupSettingBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final ImageView actionBack;
  public final View divider;
  public final TextView memberApprovalNote;
  public final TextView postApprovalNote;
  public final FrameLayout rowMemberApproval;
  public final FrameLayout rowPostApproval;
  /**
   * swvMemberApproval and swvPostApproval share the SwitchView type, and their rows and notes
   * share types too, so the constructor compiles even if member and post arguments are swapped;
   * match them by name at each call.
   */
  public final SwitchView swvMemberApproval;
  public final SwitchView swvPostApproval;

  public GroupSettingBinding(LinearLayout rootView, ImageView actionBack, View divider, TextView memberApprovalNote, TextView postApprovalNote, FrameLayout rowMemberApproval, FrameLayout rowPostApproval, SwitchView swvMemberApproval, SwitchView swvPostApproval) {
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.divider = divider;
    this.memberApprovalNote = memberApprovalNote;
    this.postApprovalNote = postApprovalNote;
    this.rowMemberApproval = rowMemberApproval;
    this.rowPostApproval = rowPostApproval;
    this.swvMemberApproval = swvMemberApproval;
    this.swvPostApproval = swvPostApproval;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
