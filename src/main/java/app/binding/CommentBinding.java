/*
 * Pairs a comment view's root with its btnMore ZoomableImageView and a second view, boundView, all
 * passed in by the caller.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.imageview.ZoomableImageView;

public final class CommentBinding implements ViewBinding {
  public final View rootView;
  public final ZoomableImageView btnMore;
  public final View boundView;

  public CommentBinding(View rootView, ZoomableImageView btnMore, View boundView) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.boundView = boundView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
