/*
 * Wraps a layout whose root is itself a RoundedImageView, so getRoot returns it with that specific
 * type and no child lookup is needed.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;

public final class RoundedImageBinding implements ViewBinding {
  @NonNull
  public final RoundedImageView rootView;

  public RoundedImageBinding(@NonNull RoundedImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }
}
