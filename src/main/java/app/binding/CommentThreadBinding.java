/*
 * Binds a CommentThreadBottomSheetLayout root to a close button, a fragment container and a
 * header. bind requires four ids under the root, checked in the order btnClose, lytFragment,
 * lytHeader, txtTitle, and throws naming the first one absent. The resulting object exposes three
 * of those views plus the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.dialog.bottom.comment.CommentThreadBottomSheetLayout;

import androidx.viewbinding.ViewBinding;

public final class CommentThreadBinding implements ViewBinding {
  @NonNull
  public final CommentThreadBottomSheetLayout root;

  @NonNull
  public final AppCompatImageView btnClose;

  /**
   * Filled from R.id.lytFragment, not from an id named after the field.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout lytHeader;

  public CommentThreadBinding(@NonNull CommentThreadBottomSheetLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull FrameLayout fragmentContainer,
      @NonNull FrameLayout header) {
    this.root = rootView;
    this.btnClose = btnClose;
    this.fragmentContainer = fragmentContainer;
    this.lytHeader = header;
  }

  @Override
  @NonNull
  public CommentThreadBottomSheetLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommentThreadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.btnClose);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.lytFragment;
      FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.lytFragment);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.lytHeader;
      FrameLayout header = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.lytHeader);
      if (header == null) {
        break missingId;
      }

      // Checked for presence only: a layout without R.id.txtTitle makes bind throw with that id in
      // the message, even when the other three views are found.
      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtTitle);
      if (txtTitle == null) {
        break missingId;
      }

      return new CommentThreadBinding((CommentThreadBottomSheetLayout) rootView, btnClose,
          fragmentContainer, header);
    }
    // Reached only through a break. id then holds the last value assigned, which is the id whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
