/*
 * Wraps a single root View with no child references; root and rootView are both set from the one
 * argument.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemAudioBinding implements ViewBinding {
  public final View rootView;
  public final View root;

  public ItemAudioBinding(View rootView) {
    this.rootView = rootView;
    this.root = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
