/*
 * Pairs a root view with an avatar view, both kept as plain View so any widget type fits; built
 * only by its constructor.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ProfileActivityBinding implements ViewBinding {
  public final View rootView;
  public final View avatar;

  public ProfileActivityBinding(View rootView, View avatar) {
    this.rootView = rootView;
    this.avatar = avatar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
