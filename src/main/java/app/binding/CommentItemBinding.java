/*
 * Binds a comment list item whose root is a CommentItem, giving typed access to its avatar, level,
 * sticker grid, gift layout, text fields and divider views. The static bind runs eighteen lookups
 * against the root in sequence and breaks to a shared error path at the first one that returns
 * null. Only when every lookup succeeds does it build the binding. The error path turns the last
 * attempted id into its resource name and throws, so the message names the first missing view.
 * Three of the checked views are required by bind but not passed to the constructor, so the
 * binding holds fifteen view fields besides the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.CommentItem;
import com.garrato.karaoke.ui.widget.GridStickerView;
import com.garrato.karaoke.ui.widget.LevelView;
import com.garrato.karaoke.ui.widget.imageview.AvatarImageView;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.imageview.ZoomableImageView;
import com.garrato.karaoke.ui.widget.layout.CommentGiftLayout;
import com.garrato.karaoke.ui.widget.textview.BlinkTextView;
import com.garrato.karaoke.ui.widget.textview.FitContentTextView;
import com.garrato.karaoke.ui.widget.textview.FitUsernameTextView;

/**
 * Every field is final and assigned once in the constructor, so a binding keeps referring to the
 * views of the one item it was built from.
 */
public final class CommentItemBinding implements ViewBinding {
  @NonNull
  public final CommentItem rootView;

  @NonNull
  public final AvatarImageView aivAvatar;

  @NonNull
  public final ZoomableImageView btnMore;

  @NonNull
  public final GridStickerView grpSticker;

  @NonNull
  public final ImageView icoOwner;

  @NonNull
  public final LevelView levelView;

  @NonNull
  public final CommentGiftLayout lytCmtGift;

  @NonNull
  public final FitContentTextView txtContent;

  @NonNull
  public final FitContentTextView txtHyperlink;

  @NonNull
  public final BlinkTextView txtLike;

  @NonNull
  public final FitUsernameTextView txtName;

  @NonNull
  public final BlinkTextView txtReply;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final View vieBound;

  @NonNull
  public final View vieDonationDivider;

  public CommentItemBinding(@NonNull CommentItem rootView, @NonNull AvatarImageView aivAvatar,
      @NonNull ZoomableImageView btnMore, @NonNull GridStickerView grpSticker,
      @NonNull ImageView icoOwner, @NonNull LevelView levelView,
      @NonNull CommentGiftLayout lytCmtGift, @NonNull FitContentTextView txtContent,
      @NonNull FitContentTextView txtHyperlink, @NonNull BlinkTextView txtLike,
      @NonNull FitUsernameTextView txtName, @NonNull BlinkTextView txtReply,
      @NonNull TextView txtStatus, @NonNull TextView txtTime, @NonNull View vieBound,
      @NonNull View vieDonationDivider) {
    this.rootView = rootView;
    this.aivAvatar = aivAvatar;
    this.btnMore = btnMore;
    this.grpSticker = grpSticker;
    this.icoOwner = icoOwner;
    this.levelView = levelView;
    this.lytCmtGift = lytCmtGift;
    this.txtContent = txtContent;
    this.txtHyperlink = txtHyperlink;
    this.txtLike = txtLike;
    this.txtName = txtName;
    this.txtReply = txtReply;
    this.txtStatus = txtStatus;
    this.txtTime = txtTime;
    this.vieBound = vieBound;
    this.vieDonationDivider = vieDonationDivider;
  }

  @Override
  @NonNull
  public CommentItem getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, when a lookup fails and control leaves the block, it
    // still holds the id that was not found.
    int id;
    // The lookups run in the order written; if both btnMore and txtTime are missing, only btnMore
    // is reported, because its null breaks out before txtTime is tried.
    missingId: {
      id = R.id.aivAvatar;
      // Each cast assumes the id belongs to a view of the declared widget type; a view of another
      // type with this id makes the cast throw ClassCastException instead of the missing-view
      // exception.
      AvatarImageView aivAvatar = (AvatarImageView) ViewBindings.findChildViewById(rootView, id);
      if (aivAvatar == null) {
        break missingId;
      }

      id = R.id.btnMore;
      ZoomableImageView btnMore = (ZoomableImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.grpSticker;
      GridStickerView grpSticker = (GridStickerView) ViewBindings.findChildViewById(rootView, id);
      if (grpSticker == null) {
        break missingId;
      }

      id = R.id.icoOwner;
      ImageView icoOwner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icoOwner == null) {
        break missingId;
      }

      // This view and the two donation text views below are looked up as presence checks: a layout
      // lacking any of them makes bind throw, yet none of them is handed to the constructor.
      id = R.id.imgDonationGift;
      RoundedImageView imgDonationGift = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDonationGift == null) {
        break missingId;
      }

      id = R.id.levelView;
      LevelView levelView = (LevelView) ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.lytCmtGift;
      CommentGiftLayout lytCmtGift = (CommentGiftLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytCmtGift == null) {
        break missingId;
      }

      id = R.id.txtContent;
      FitContentTextView txtContent = (FitContentTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtDonationDuetA;
      FitContentTextView txtDonationDuetA = (FitContentTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDonationDuetA == null) {
        break missingId;
      }

      id = R.id.txtDonationMessage;
      FitContentTextView txtDonationMessage = (FitContentTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDonationMessage == null) {
        break missingId;
      }

      id = R.id.txtHyperlink;
      FitContentTextView txtHyperlink = (FitContentTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHyperlink == null) {
        break missingId;
      }

      id = R.id.txtLike;
      BlinkTextView txtLike = (BlinkTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLike == null) {
        break missingId;
      }

      id = R.id.txtName;
      FitUsernameTextView txtName = (FitUsernameTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtReply;
      BlinkTextView txtReply = (BlinkTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtReply == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.vieBound;
      View vieBound = ViewBindings.findChildViewById(rootView, id);
      if (vieBound == null) {
        break missingId;
      }

      id = R.id.vieDonationDivider;
      View vieDonationDivider = ViewBindings.findChildViewById(rootView, id);
      if (vieDonationDivider == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned views; the root itself must be a
      // CommentItem or this cast fails.
      return new CommentItemBinding((CommentItem) rootView, aivAvatar, btnMore, grpSticker, icoOwner,
          levelView, lytCmtGift, txtContent, txtHyperlink, txtLike, txtName, txtReply, txtStatus,
          txtTime, vieBound, vieDonationDivider);
    }
    // Resolves the id left by the failed lookup into its resource name, so the message shows a
    // layout id name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
