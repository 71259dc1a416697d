package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class SMSConfirmationBinding implements ViewBinding {
  public final View rootView;
  public final View edtOtp;
  public final TextView txtError;

  public SMSConfirmationBinding(View rootView, View edtOtp, TextView txtError) {
    this.rootView = rootView;
    this.edtOtp = edtOtp;
    this.txtError = txtError;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
