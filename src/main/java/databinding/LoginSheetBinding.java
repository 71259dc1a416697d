/*
 * Holds the login sheet's views: a LinearLayout root with the sign-in buttons, the error and
 * message texts and the policy text. Construction is the only step and nothing is looked up here,
 * so every field is exactly what the caller passed, null included.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LoginSheetBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final FrameLayout btnLoginGoogle;
  public final TextView btnLoginSMS;
  public final TextView btnLoginZalo;
  public final TextView txtError;
  public final TextView txtMessage;
  public final TextView txtPolicy;

  public LoginSheetBinding(LinearLayout rootView, FrameLayout btnLoginGoogle, TextView btnLoginSMS, TextView btnLoginZalo, TextView txtError, TextView txtMessage, TextView txtPolicy) {
    this.rootView = rootView;
    this.btnLoginGoogle = btnLoginGoogle;
    this.btnLoginSMS = btnLoginSMS;
    this.btnLoginZalo = btnLoginZalo;
    this.txtError = txtError;
    this.txtMessage = txtMessage;
    this.txtPolicy = txtPolicy;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
