package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** The confirmation screen's binding as the OTP watcher reads it; the screen builds ActivitySmsConfirmationBinding. */
public class SMSConfirmationBinding implements ViewBinding {
  public final View rootView;
  public final TextView edtOtp;
  public final TextView txtError;

  public SMSConfirmationBinding(View rootView, TextView edtOtp, TextView txtError) {
    this.rootView = rootView;
    this.edtOtp = edtOtp;
    this.txtError = txtError;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
