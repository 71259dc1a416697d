/*
 * Looks up the comment panel's required child views under a given root and wraps them in one
 * object. bind checks each id in turn and returns a binding only when all six are found. Otherwise
 * it throws an exception that names the first missing view. root is just another name for
 * rootView.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

public final class CommentLayoutBinding implements ViewBinding {
  public final View rootView;
  public final View root;
  public final OverScrollableRecyclerView lstComment;
  public final View commentBox;
  public final View loading;
  public final View error;
  public final View mentionView;
  public final View commentInput;

  public CommentLayoutBinding(View rootView, OverScrollableRecyclerView lstComment, View commentBox, View loading, View error, View mentionView, View commentInput) {
    this.rootView = rootView;
    this.root = rootView;
    this.lstComment = lstComment;
    this.commentBox = commentBox;
    this.loading = loading;
    this.error = error;
    this.mentionView = mentionView;
    this.commentInput = commentInput;
  }

  public static CommentLayoutBinding bind(View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out to the throw below, and id still holds the id
    // that failed.
    missingId: {
      // The order of these lookups decides which id is reported. If lstComment exists but
      // commentBox does not, the message names commentBox even when later views are also absent.
      id = R.id.lstComment;
      OverScrollableRecyclerView lstComment = ViewBindings.findChildViewById(rootView, id);
      if (lstComment == null) {
        break missingId;
      }
      id = R.id.commentBox;
      View commentBox = ViewBindings.findChildViewById(rootView, id);
      if (commentBox == null) {
        break missingId;
      }
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      id = R.id.mentionView;
      View mentionView = ViewBindings.findChildViewById(rootView, id);
      if (mentionView == null) {
        break missingId;
      }
      id = R.id.commentInput;
      View commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }
      return new CommentLayoutBinding(rootView, lstComment, commentBox, loading, error, mentionView, commentInput);
    }
    // getResourceName turns the int id into its resource name, so the message is readable instead
    // of a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
