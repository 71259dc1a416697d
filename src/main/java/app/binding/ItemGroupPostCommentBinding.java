/*
 * Binds a group post comment row that comes in two shapes, told apart by variant. Variant 0 wraps
 * a nested CommentItemBinding, and variant 1 holds a plain TextView. inflate always produces
 * variant 0: it binds the included comment layout and then the viewMore BlinkTextView. getRoot
 * returns the LinearLayout root for every variant.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.textview.BlinkTextView;

public final class ItemGroupPostCommentBinding implements ViewBinding {
  public final int variant;
  public final LinearLayout root;
  public final BlinkTextView blinkText;
  /**
   * Holds a CommentItemBinding for variant 0 and a TextView for variant 1, so check variant before
   * casting this field.
   */
  public final Object comment;

  public ItemGroupPostCommentBinding(LinearLayout root, BlinkTextView blinkText, TextView comment) {
    this.variant = 1;
    this.root = root;
    this.blinkText = blinkText;
    this.comment = comment;
  }

  public final LinearLayout getRootLayout() {
    switch (variant) {
      case 0:
        return root;
      default:
        return root;
    }
  }

  @Override
  public final View getRoot() {
    switch (variant) {
      case 0:
        return getRootLayout();
      default:
        return getRootLayout();
    }
  }

  /**
   * The argument order differs from the other constructor: the nested comment comes before
   * blinkText.
   */
  public ItemGroupPostCommentBinding(LinearLayout root, CommentItemBinding comment, BlinkTextView blinkText) {
    this.variant = 0;
    this.root = root;
    this.comment = comment;
    this.blinkText = blinkText;
  }

  public static ItemGroupPostCommentBinding inflate(LayoutInflater inflater, RecyclerView parent) {
    View root = inflater.inflate(R.layout.item_group_post_comment, parent, false);
    int id;
    missingId: {
      id = R.id.comment;
      View comment = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (comment == null) {
        break missingId;
      }
      // An exception from CommentItemBinding.bind leaves inflate directly, before viewMore is
      // looked up.
      CommentItemBinding binding_comment = CommentItemBinding.bind(comment);

      id = R.id.viewMore;
      BlinkTextView viewMore = (BlinkTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (viewMore == null) {
        break missingId;
      }

      // The view found under viewMore is stored in the blinkText field.
      return new ItemGroupPostCommentBinding((LinearLayout) root, binding_comment, viewMore);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
