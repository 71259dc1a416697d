/*
 * Binds an existing root for a group post footer: title, info and more texts, plus a comment block
 * with avatar, comment text and a more-comments label. There is no inflate method here, so callers
 * inflate the layout themselves and pass its root to bind. bind looks up seven children by id in a
 * fixed order and throws on the first one missing.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;

public final class ItemGroupPostFooterBinding implements ViewBinding {
  public final View rootView;
  public final TextView txtMore;
  public final TextView txtTitle;
  public final TextView txtInfo;
  public final View comment;
  public final TextView txtMoreComment;
  public final RoundedImageView rivAvatar;
  public final TextView txtComment;

  public ItemGroupPostFooterBinding(View rootView, TextView txtMore, TextView txtTitle, TextView txtInfo, View comment, TextView txtMoreComment, RoundedImageView rivAvatar, TextView txtComment) {
    this.rootView = rootView;
    this.txtMore = txtMore;
    this.txtTitle = txtTitle;
    this.txtInfo = txtInfo;
    this.comment = comment;
    this.txtMoreComment = txtMoreComment;
    this.rivAvatar = rivAvatar;
    this.txtComment = txtComment;
  }

  /**
   * Works on any root whose descendants carry these seven ids; it does not check which layout the
   * root came from.
   */
  public static ItemGroupPostFooterBinding bind(View rootView) {
    int id;
    // Labeled block: a null lookup breaks to the throw with id left at that lookup. For example,
    // if txtMore, txtTitle and txtInfo are found but comment is not, the message reports the name
    // of R.id.comment.
    missingId: {
      id = R.id.txtMore;
      TextView txtMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMore == null) {
        break missingId;
      }
      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }
      id = R.id.txtInfo;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }
      id = R.id.comment;
      View comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }
      id = R.id.txtMoreComment;
      TextView txtMoreComment = ViewBindings.findChildViewById(rootView, id);
      if (txtMoreComment == null) {
        break missingId;
      }
      id = R.id.rivAvatar;
      RoundedImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }
      id = R.id.txtComment;
      TextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }
      // Built only when every lookup found its view, so no field is null at this point.
      return new ItemGroupPostFooterBinding(rootView, txtMore, txtTitle, txtInfo, comment, txtMoreComment, rivAvatar, txtComment);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
