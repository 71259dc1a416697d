/*
 * Holds an app feedback form: name, phone and feedback inputs, a phone label and a send button.
 * root is filled from rootView, so both name the same LinearLayout, which getRoot returns.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class AppFeedbackBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final LinearLayout root;
  public final TextView btnSendFeedback;
  public final EditText edtFeedback;
  public final EditText edtName;
  public final EditText edtPhone;
  public final TextView txtPhone;

  public AppFeedbackBinding(LinearLayout rootView, TextView btnSendFeedback, EditText edtFeedback, EditText edtName, EditText edtPhone, TextView txtPhone) {
    this.rootView = rootView;
    this.root = rootView;
    this.btnSendFeedback = btnSendFeedback;
    this.edtFeedback = edtFeedback;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.txtPhone = txtPhone;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
