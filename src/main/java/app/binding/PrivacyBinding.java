/*
 * Holds the views of a privacy chooser: back and confirm controls plus three rows, each paired
 * with its own RadioButton. Only a constructor is given, so whoever builds it supplies every view;
 * the fields are final and stored as passed.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PrivacyBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final ImageView btnBack;
  public final TextView btnConfirm;
  /**
   * Rows and buttons come in matched pairs: rowPrivate with rowPrivateCheck, rowPublic with
   * rowPublicCheck, rowUnlisted with rowUnlistedCheck; the row is a ConstraintLayout container and
   * the button holds the checked state.
   */
  public final ConstraintLayout rowPrivate;
  public final RadioButton rowPrivateCheck;
  public final ConstraintLayout rowPublic;
  public final RadioButton rowPublicCheck;
  public final ConstraintLayout rowUnlisted;
  public final RadioButton rowUnlistedCheck;

  public PrivacyBinding(LinearLayout rootView, ImageView btnBack, TextView btnConfirm, ConstraintLayout rowPrivate, RadioButton rowPrivateCheck, ConstraintLayout rowPublic, RadioButton rowPublicCheck, ConstraintLayout rowUnlisted, RadioButton rowUnlistedCheck) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.rowPrivate = rowPrivate;
    this.rowPrivateCheck = rowPrivateCheck;
    this.rowPublic = rowPublic;
    this.rowPublicCheck = rowPublicCheck;
    this.rowUnlisted = rowUnlisted;
    this.rowUnlistedCheck = rowUnlistedCheck;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
