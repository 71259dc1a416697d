/*
 * Holds an error icon and an error text under a LinearLayout root; the constructor stores them as
 * given, and getRoot returns the root typed as LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ErrorBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final ImageView icoError;
  public final TextView txtError;

  public ErrorBinding(LinearLayout rootView, ImageView icoError, TextView txtError) {
    this.rootView = rootView;
    this.icoError = icoError;
    this.txtError = txtError;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
