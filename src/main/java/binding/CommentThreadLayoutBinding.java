/*
 * View binding for a comment thread. bind() looks up the list, comment box, loading view and error
 * view under a root, and wraps the three included layouts in their own bindings. Views are looked
 * up in a fixed order, and the first missing one stops the lookup with an exception.
 */
package binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.CommentBoxBinding;
import app.binding.ErrorLayoutBinding;
import app.binding.LottieBinding;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

public final class CommentThreadLayoutBinding implements ViewBinding {
  public final View rootView;
  public final OverScrollableRecyclerView lstComment;
  public final CommentBoxBinding commentBox;
  public final LottieBinding loading;
  public final ErrorLayoutBinding error;

  public CommentThreadLayoutBinding(View rootView, OverScrollableRecyclerView lstComment, CommentBoxBinding commentBox, LottieBinding loading, ErrorLayoutBinding error) {
    this.rootView = rootView;
    this.lstComment = lstComment;
    this.commentBox = commentBox;
    this.loading = loading;
    this.error = error;
  }

  /**
   * Requires rootView to contain all four ids and returns a new binding on each call.
   */
  public static CommentThreadLayoutBinding bind(View rootView) {
    int id;
    // Each lookup sets id before it checks the result, so a break leaves id naming the view that
    // was missing when the exception is built.
    missingId: {
      id = R.id.lstComment;
      OverScrollableRecyclerView lstComment = ViewBindings.findChildViewById(rootView, id);
      if (lstComment == null) {
        break missingId;
      }
      id = R.id.componentBoxComment;
      View commentBoxView = ViewBindings.findChildViewById(rootView, id);
      if (commentBoxView == null) {
        break missingId;
      }
      CommentBoxBinding commentBox = CommentBoxBinding.bind(commentBoxView);
      id = R.id.componentLoading;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      LottieBinding loading = LottieBinding.bind(loadingView);
      id = R.id.layoutError;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      ErrorLayoutBinding error = ErrorLayoutBinding.bind(errorView);
      return new CommentThreadLayoutBinding(rootView, lstComment, commentBox, loading, error);
    }
    // Reached only by a break. For example, if componentLoading is absent, id is
    // R.id.componentLoading and the message ends with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
