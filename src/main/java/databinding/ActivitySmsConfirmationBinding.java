/*
 * Holds the views of a code-entry layout: an EditText for input, six TextViews numbered 1 to 6, an
 * error label and a phone label. Unlike most bindings here, it extends
 * app.binding.SMSConfirmationBinding instead of implementing ViewBinding directly. It passes the
 * root, the input and the error views up to that superclass.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivitySmsConfirmationBinding extends app.binding.SMSConfirmationBinding {
  public final ConstraintLayout rootView;
  public final EditText edtOTP;
  public final TextView txtError;
  public final TextView txtOPT1;
  public final TextView txtOPT2;
  public final TextView txtOPT3;
  public final TextView txtOPT4;
  public final TextView txtOPT5;
  public final TextView txtOPT6;
  public final TextView txtPhone;

  public ActivitySmsConfirmationBinding(ConstraintLayout rootView, EditText edtOTP, TextView txtError, TextView txtOPT1, TextView txtOPT2, TextView txtOPT3, TextView txtOPT4, TextView txtOPT5, TextView txtOPT6, TextView txtPhone) {
    // super must be the first statement. The same three views are also kept in this class's own
    // fields.
    super(rootView, edtOTP, txtError);
    this.rootView = rootView;
    this.edtOTP = edtOTP;
    this.txtError = txtError;
    this.txtOPT1 = txtOPT1;
    this.txtOPT2 = txtOPT2;
    this.txtOPT3 = txtOPT3;
    this.txtOPT4 = txtOPT4;
    this.txtOPT5 = txtOPT5;
    this.txtOPT6 = txtOPT6;
    this.txtPhone = txtPhone;
  }

  /**
   * Overrides the superclass getRoot with the narrower ConstraintLayout return type.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
