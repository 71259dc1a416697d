/*
 * Wraps a layout whose root is a single EllipsizedTextView with no child references, so the
 * binding carries only that root and returns it from getRoot.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;
import androidx.viewbinding.ViewBinding;

public final class EllipsizedTextBinding2 implements ViewBinding {
  @NonNull
  public final EllipsizedTextView rootView;

  public EllipsizedTextBinding2(@NonNull EllipsizedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public EllipsizedTextView getRoot() {
    return rootView;
  }
}
