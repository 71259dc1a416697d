/*
 * Wraps one EllipsizedTextView that is both the root and the only bound view. This class has no
 * bind or inflate, so instances come from the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

import androidx.viewbinding.ViewBinding;

public final class EllipsizedTextBinding implements ViewBinding {
  @NonNull
  public final EllipsizedTextView root;

  public EllipsizedTextBinding(@NonNull EllipsizedTextView rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public EllipsizedTextView getRoot() {
    return root;
  }
}
