/*
 * Holds a progress root and its progressBar. The constructor demands an AnimatedProgressView, but
 * the field and getRoot expose it only as a View.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import app.ui.progress.AnimatedProgressView;
import com.garrato.karaoke.ui.adapter.item.ProgressBar;
import androidx.viewbinding.ViewBinding;

public final class ProgressBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ProgressBar progressBar;

  public ProgressBinding(@NonNull AnimatedProgressView rootView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
