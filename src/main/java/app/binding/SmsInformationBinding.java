package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class SmsInformationBinding implements ViewBinding {
  public final View rootView;
  public final View lytYearPicker;
  public final TextView txtYearOfBirth;
  public final TextView txtHintYoB;
  public final TextView txtError;
  public final View infoText;

  public SmsInformationBinding(View rootView, View lytYearPicker, TextView txtYearOfBirth, TextView txtHintYoB, TextView txtError, View infoText) {
    this.rootView = rootView;
    this.lytYearPicker = lytYearPicker;
    this.txtYearOfBirth = txtYearOfBirth;
    this.txtHintYoB = txtHintYoB;
    this.txtError = txtError;
    this.infoText = infoText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
