/*
 * Binds the comment-order layout: the root itself plus a dim layer, a title, two option labels and
 * a line view. bind looks each child up by id under the root and leaves the labelled block at the
 * first one missing. It then turns the last id tried into a readable resource name for the
 * exception. The root is cast and stored twice, as rootView and as order.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.dialog.bottom.comment.CommentOrder;
import androidx.viewbinding.ViewBinding;

public final class CommentOrderBinding implements ViewBinding {
  @NonNull
  public final CommentOrder rootView;

  /**
   * Points at the same object as rootView. It is taken from the root by a cast, not by a child
   * lookup, because findChildViewById searches only the children of the view it is given.
   */
  @NonNull
  public final CommentOrder order;

  @NonNull
  public final View dimLayer;

  @NonNull
  public final TextView txtHighlight;

  @NonNull
  public final TextView txtLasted;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View vieLine;

  public CommentOrderBinding(@NonNull CommentOrder rootView, @NonNull CommentOrder order,
      @NonNull View dimLayer, @NonNull TextView txtHighlight, @NonNull TextView txtLasted,
      @NonNull TextView txtTitle, @NonNull View vieLine) {
    this.rootView = rootView;
    this.order = order;
    this.dimLayer = dimLayer;
    this.txtHighlight = txtHighlight;
    this.txtLasted = txtLasted;
    this.txtTitle = txtTitle;
    this.vieLine = vieLine;
  }

  @Override
  @NonNull
  public CommentOrder getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentOrderBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the child that was
    // missing, for example txtLasted when dimLayer and txtHighlight were found.
    int id;
    missingId: {
      CommentOrder order = (CommentOrder) rootView;

      id = R.id.dimLayer;
      View dimLayer = ViewBindings.findChildViewById(rootView, id);
      if (dimLayer == null) {
        break missingId;
      }

      id = R.id.txtHighlight;
      TextView txtHighlight = ViewBindings.findChildViewById(rootView, id);
      if (txtHighlight == null) {
        break missingId;
      }

      id = R.id.txtLasted;
      TextView txtLasted = ViewBindings.findChildViewById(rootView, id);
      if (txtLasted == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.vieLine;
      View vieLine = ViewBindings.findChildViewById(rootView, id);
      if (vieLine == null) {
        break missingId;
      }

      return new CommentOrderBinding((CommentOrder) rootView, order, dimLayer, txtHighlight,
          txtLasted, txtTitle, vieLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
