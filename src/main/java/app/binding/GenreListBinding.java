/*
 * Pairs a root View with a scroll-to-top ImageView; both are final, set once in the constructor,
 * and getRoot returns the root as a plain View.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

public final class GenreListBinding implements ViewBinding {
  public final View rootView;
  public final ImageView btnScrollToTop;

  public GenreListBinding(View rootView, ImageView btnScrollToTop) {
    this.rootView = rootView;
    this.btnScrollToTop = btnScrollToTop;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
