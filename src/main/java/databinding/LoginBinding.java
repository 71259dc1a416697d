/*
 * Typed references to the login screen's views on a FrameLayout root. The constructor only stores
 * the views it receives, so the caller must find them and check them for null.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

public final class LoginBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final FrameLayout root;
  public final ImageView btnCancel;
  public final FrameLayout lytLoading;
  public final FrameLayout lytLogin;
  public final View vieBackground;

  public LoginBinding(FrameLayout rootView, ImageView btnCancel, FrameLayout lytLoading, FrameLayout lytLogin, View vieBackground) {
    this.rootView = rootView;
    // root is the same object as rootView, not another view; either name reaches the whole screen.
    this.root = rootView;
    this.btnCancel = btnCancel;
    this.lytLoading = lytLoading;
    this.lytLogin = lytLogin;
    this.vieBackground = vieBackground;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
