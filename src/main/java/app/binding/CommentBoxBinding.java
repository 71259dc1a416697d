/*
 * Holds typed references to the children of a comment box widget: the input field, the send,
 * sticker and close buttons, the sticker list, the avatar, the block and mention texts, a divider
 * line and a background view. bind treats the passed view itself as the CommentBox and then finds
 * ten children by id, in declaration order. The first absent child stops the sequence. The id held
 * at that moment becomes a resource name in the thrown NullPointerException. The constructor only
 * stores what it is given.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.edittext.EnterActionEditText;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.imageview.ZoomableImageView;
import com.garrato.karaoke.ui.widget.layout.CommentBox;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

public final class CommentBoxBinding implements ViewBinding {
  /**
   * bind passes the same CommentBox for both root and box, so the two fields then refer to one
   * object.
   */
  public final CommentBox root;

  public final CommentBox box;

  public final View boxLine;

  public final ImageView btnClose;

  public final ZoomableImageView btnSend;

  public final ZoomableImageView btnSticker;

  public final EnterActionEditText edtComment;

  public final OverScrollableRecyclerView lstSticker;

  public final RoundedImageView rivAvatar;

  public final EllipsizedTextView txtBlock;

  public final EllipsizedTextView txtMention;

  public final View vieBackground;

  /**
   * Stores the arguments as given, with no lookup or null check. Code that calls this directly
   * instead of bind must supply the non-null views itself.
   */
  public CommentBoxBinding(CommentBox rootView, CommentBox box, View line,
      ImageView closeButton, ZoomableImageView sendButton, ZoomableImageView stickerButton,
      EnterActionEditText commentText, OverScrollableRecyclerView stickerList,
      RoundedImageView avatar, EllipsizedTextView blockText, EllipsizedTextView mentionText,
      View background) {
    this.root = rootView;
    this.box = box;
    this.boxLine = line;
    this.btnClose = closeButton;
    this.btnSend = sendButton;
    this.btnSticker = stickerButton;
    this.edtComment = commentText;
    this.lstSticker = stickerList;
    this.rivAvatar = avatar;
    this.txtBlock = blockText;
    this.txtMention = mentionText;
    this.vieBackground = background;
  }

  public static CommentBoxBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root that is not a CommentBox fails with ClassCastException
      // before any lookup and never reaches the missing-view message.
      CommentBox box = (CommentBox) rootView;

      id = R.id.boxLine;
      // findChildViewById returns null when no descendant carries the id, and that null triggers
      // the break below.
      View line = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView closeButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.btnSend;
      ZoomableImageView sendButton = (ZoomableImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.btnSticker;
      ZoomableImageView stickerButton = (ZoomableImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (stickerButton == null) {
        break missingId;
      }

      id = R.id.edtComment;
      EnterActionEditText commentText = (EnterActionEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.lstSticker;
      OverScrollableRecyclerView stickerList = (OverScrollableRecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (stickerList == null) {
        break missingId;
      }

      id = R.id.rivAvatar;
      RoundedImageView avatar = (RoundedImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.txtBlock;
      EllipsizedTextView blockText = (EllipsizedTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (blockText == null) {
        break missingId;
      }

      id = R.id.txtMention;
      EllipsizedTextView mentionText = (EllipsizedTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mentionText == null) {
        break missingId;
      }

      id = R.id.vieBackground;
      View background = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // box fills both the root and the box parameters.
      return new CommentBoxBinding(box, box, line, closeButton, sendButton,
          stickerButton, commentText, stickerList, avatar, blockText, mentionText, background);
    }
    // Reached only through a break, with id still set to the last id tried. For example, if
    // txtBlock is absent after seven successful lookups, the message names txtBlock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final CommentBox getRoot() {
    return root;
  }
}
