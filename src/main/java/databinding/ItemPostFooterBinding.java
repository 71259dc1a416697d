/*
 * Keeps a post footer's comment, reaction and share button rows, their labels and the reaction
 * icon under a LinearLayout root.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemPostFooterBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final LinearLayout root;
  public final LinearLayout btnComment;
  public final LinearLayout btnReaction;
  public final LinearLayout btnShare;
  public final TextView comment;
  public final ImageView ivReaction;
  public final TextView reaction;
  public final TextView share;

  /**
   * Eight arguments fill nine fields. root is assigned from rootView, so the two names always
   * refer to one LinearLayout.
   */
  public ItemPostFooterBinding(LinearLayout rootView, LinearLayout btnComment, LinearLayout btnReaction, LinearLayout btnShare, TextView comment, ImageView ivReaction, TextView reaction, TextView share) {
    this.rootView = rootView;
    this.root = rootView;
    this.btnComment = btnComment;
    this.btnReaction = btnReaction;
    this.btnShare = btnShare;
    this.comment = comment;
    this.ivReaction = ivReaction;
    this.reaction = reaction;
    this.share = share;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
