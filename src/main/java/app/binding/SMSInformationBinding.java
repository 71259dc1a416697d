/*
 * Holds a root view with a clear icon, a complete control and an error label, supplied through the
 * constructor; getRoot returns the root as a plain View.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class SMSInformationBinding implements ViewBinding {
  public final View rootView;
  public final ImageView btnClear;
  public final TextView btnComplete;
  public final TextView txtError;

  public SMSInformationBinding(View rootView, ImageView btnClear, TextView btnComplete, TextView txtError) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnComplete = btnComplete;
    this.txtError = txtError;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
