/*
 * Binds a LinearLayout root to three action frames, two dividers, an info frame and three text
 * views. bind checks eleven ids in a fixed order and throws on the first absent one. The ids
 * comment and share must exist but are only checked for presence. The view found under like is
 * stored in the field like, and the two txt ids go to fields with longer names.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;

import com.garrato.karaoke.R;

import androidx.viewbinding.ViewBinding;

public final class InteractionBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FrameLayout actionComment;

  @NonNull
  public final FrameLayout actionLike;

  @NonNull
  public final FrameLayout actionShare;

  /**
   * divider and dividerInteraction are both plain View and adjacent in the constructor, so passing
   * them in swapped order compiles.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerInteraction;

  @NonNull
  public final FrameLayout interactionInfo;

  @NonNull
  public final TextView like;

  /**
   * Filled from R.id.txtInteractionInfo.
   */
  @NonNull
  public final TextView interactionInfoText;

  /**
   * Filled from R.id.txtLikeCount.
   */
  @NonNull
  public final TextView likeCountText;

  /**
   * The last three parameters are all TextView, so any permutation of them compiles; bind passes
   * the views for like, txtInteractionInfo and txtLikeCount in that order. The parameter likeLabel
   * lands in the field like, so the names differ between the two.
   */
  public InteractionBarBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout actionComment, @NonNull FrameLayout actionLike,
      @NonNull FrameLayout actionShare, @NonNull View divider, @NonNull View dividerInteraction,
      @NonNull FrameLayout interactionInfo, @NonNull TextView likeLabel,
      @NonNull TextView interactionInfoText, @NonNull TextView likeCountText) {
    this.root = rootView;
    this.actionComment = actionComment;
    this.actionLike = actionLike;
    this.actionShare = actionShare;
    this.divider = divider;
    this.dividerInteraction = dividerInteraction;
    this.interactionInfo = interactionInfo;
    this.like = likeLabel;
    this.interactionInfoText = interactionInfoText;
    this.likeCountText = likeCountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static InteractionBarBinding bind(@NonNull View rootView) {
    int id;
    // id trails each lookup. For example, if everything up to like is found but share is absent,
    // the break leaves id == R.id.share, and the exception names that entry.
    missingId: {
      id = R.id.actionComment;
      FrameLayout actionComment = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.actionComment);
      if (actionComment == null) {
        break missingId;
      }

      id = R.id.actionLike;
      FrameLayout actionLike = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.actionLike);
      if (actionLike == null) {
        break missingId;
      }

      id = R.id.actionShare;
      FrameLayout actionShare = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.actionShare);
      if (actionShare == null) {
        break missingId;
      }

      // Presence check: a layout without R.id.comment makes bind throw with that id in the
      // message.
      id = R.id.comment;
      TextView comment = (TextView) ViewBindings.findChildViewById(rootView, R.id.comment);
      if (comment == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerInteraction;
      View dividerInteraction = ViewBindings.findChildViewById(rootView, R.id.dividerInteraction);
      if (dividerInteraction == null) {
        break missingId;
      }

      id = R.id.interactionInfo;
      FrameLayout interactionInfo = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.interactionInfo);
      if (interactionInfo == null) {
        break missingId;
      }

      id = R.id.like;
      TextView likeLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.like);
      if (likeLabel == null) {
        break missingId;
      }

      // Presence check like the one for comment: a layout without R.id.share fails here.
      id = R.id.share;
      TextView share = (TextView) ViewBindings.findChildViewById(rootView, R.id.share);
      if (share == null) {
        break missingId;
      }

      id = R.id.txtInteractionInfo;
      TextView interactionInfoText = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtInteractionInfo);
      if (interactionInfoText == null) {
        break missingId;
      }

      id = R.id.txtLikeCount;
      TextView likeCountText = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtLikeCount);
      if (likeCountText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eleven lookups succeed.
      return new InteractionBarBinding((LinearLayout) rootView, actionComment, actionLike,
          actionShare, divider, dividerInteraction, interactionInfo, likeLabel, interactionInfoText,
          likeCountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
