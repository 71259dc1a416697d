/*
 * Wraps the simple loading dialog's layout, which has no child views to bind. bind just stores the
 * root, so it never throws for a missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;

public final class DialogSimpleLoadingBinding implements ViewBinding {
  public final View rootView;

  public DialogSimpleLoadingBinding(View rootView) {
    this.rootView = rootView;
  }

  public static DialogSimpleLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  public static DialogSimpleLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_simple_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogSimpleLoadingBinding bind(View rootView) {
    // No type check is made on rootView; any View is accepted.
    return new DialogSimpleLoadingBinding(rootView);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
