/*
 * Stores a root and four child references, all typed as plain View, so callers must cast before
 * using any widget-specific method.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemActionBinding implements ViewBinding {
  public final View rootView;
  public final View root;
  public final View listenCount;
  public final View avatar;
  public final View name;
  public final View time;

  public ItemActionBinding(View rootView, View listenCount, View avatar, View name, View time) {
    this.rootView = rootView;
    // root and rootView come from the same argument, so they always hold the same object.
    this.root = rootView;
    this.listenCount = listenCount;
    this.avatar = avatar;
    this.name = name;
    this.time = time;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
