package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

import v1.a_2;

/**
 * Wraps a single EllipsizedTextView that is itself the root; no child views are held.
 */
public final class EllipsizedTextBinding implements a_2 {
  @NonNull
  public final EllipsizedTextView root;

  public EllipsizedTextBinding(@NonNull EllipsizedTextView rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
