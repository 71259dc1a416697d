/*
 * Holds a phone registration form: a phone input, a clear button, a next button and an error text
 * on a ConstraintLayout. The constructor stores each reference as given.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivitySmsRegistrationBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  /**
   * Alias of rootView assigned in the constructor, not a separate container.
   */
  public final ConstraintLayout root;
  public final ImageView btnClear;
  public final TextView btnNext;
  public final EditText edtPhone;
  public final TextView txtError;

  public ActivitySmsRegistrationBinding(ConstraintLayout rootView, ImageView btnClear, TextView btnNext, EditText edtPhone, TextView txtError) {
    this.rootView = rootView;
    this.root = rootView;
    this.btnClear = btnClear;
    this.btnNext = btnNext;
    this.edtPhone = edtPhone;
    this.txtError = txtError;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
