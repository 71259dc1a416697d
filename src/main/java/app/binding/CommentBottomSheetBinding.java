/*
 * Binds the views of a CommentBottomSheetLayout: a frame container, a nested comment-order binding
 * and a nested top-fan binding. bind looks up each required child by id in a fixed order and
 * builds each nested binding as soon as its view is found. It returns the finished object only
 * when every lookup succeeds. A failed lookup breaks out of its labeled block, and the id assigned
 * last names the missing view in the thrown NullPointerException.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.dialog.bottom.comment.CommentBottomSheetLayout;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

public final class CommentBottomSheetBinding implements ViewBinding {
  public final CommentBottomSheetLayout rootView;

  public final FrameLayout layout;

  public final CommentOrderBinding orderComment;

  public final TopFanBinding topFan;

  /**
   * rootView must be a CommentBottomSheetLayout, but the cast runs only on the final return, after
   * every lookup has passed.
   */
  public static CommentBottomSheetBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.lytFragment;
      FrameLayout layout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.orderComment;
      View orderComment = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (orderComment == null) {
        break missingId;
      }
      // This binding is built before the top-fan lookup, so an exception thrown by
      // CommentOrderBinding.bind leaves bind before topFan is searched.
      CommentOrderBinding binding_orderComment = CommentOrderBinding.bind(orderComment);

      id = R.id.topFan;
      View topFan = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (topFan == null) {
        break missingId;
      }

      // Views missing inside the included top-fan layout are reported through that layout.
      int topFanId;
      missingTopFanId: {
        topFanId = R.id.btnTopFan;
        View btnTopFan = androidx.viewbinding.ViewBindings.findChildViewById(topFan, topFanId);
        if (btnTopFan == null) {
          break missingTopFanId;
        }

        topFanId = R.id.lstTopFan;
        OverScrollableRecyclerView lstTopFan = (OverScrollableRecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(topFan, topFanId);
        if (lstTopFan == null) {
          break missingTopFanId;
        }

        // The included top-fan root must be a FrameLayout, and it is passed both as the binding
        // root and as the fourth argument.
        FrameLayout topFanLayout = (FrameLayout) topFan;
        TopFanBinding binding_topFan = new TopFanBinding(topFanLayout, btnTopFan, lstTopFan, topFanLayout);

        return new CommentBottomSheetBinding((CommentBottomSheetLayout) rootView, layout, binding_orderComment, binding_topFan);
      }
      // The name is resolved from topFanId through topFan's resources. The message therefore names
      // the view missing inside the include, not one of the outer ids.
      String missingTopFanId = topFan.getResources().getResourceName(topFanId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingTopFanId));
    }
    // Reached only through a break. id still holds the outer id tried last, for example
    // orderComment if that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public CommentBottomSheetBinding(CommentBottomSheetLayout rootView, FrameLayout layout,
      CommentOrderBinding orderComment, TopFanBinding topFan) {
    this.rootView = rootView;
    this.layout = layout;
    this.orderComment = orderComment;
    this.topFan = topFan;
  }

  @Override
  public final CommentBottomSheetLayout getRoot() {
    return rootView;
  }
}
