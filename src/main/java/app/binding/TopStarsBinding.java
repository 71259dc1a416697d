/*
 * Pairs a root view with a recyclerView field typed only as View, so callers must cast it before
 * using any list-specific methods.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class TopStarsBinding implements ViewBinding {
  public final View rootView;
  public final View recyclerView;

  public TopStarsBinding(View rootView, View recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
