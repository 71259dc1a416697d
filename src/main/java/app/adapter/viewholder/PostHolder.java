/*
 * Applies the same footer logic as InteractionPostHolder's bind to a standalone
 * InteractionBarBinding. It tags the item view with the Post and works out a like count that
 * treats a liked post as having at least one like. The counts row shows only when likes, comments
 * or shares are positive. The like icon and colour are set inline, and sharing is hidden when the
 * share URL is blank.
 */
package app.adapter.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;

import app.binding.InteractionBarBinding;
import app.model2.Post;
import app.ui.view.ViewUtils;
import format.NumberFormatter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PostHolder extends RecyclerView.ViewHolder {
    public final InteractionBarBinding binding;
    public final int likedColor;
    public final int defaultLikeColor;

    public PostHolder(final InteractionBarBinding binding) {
        super(binding.root);
        this.binding = binding;
        // Both colours are read once from the binding's root and reused on every bind.
        this.defaultLikeColor = ViewUtils.getColor(binding.root, R.color.colorTextDefaultLikeAction);
        this.likedColor = ViewUtils.getColor(binding.root, R.color.colorAccent);
    }

    public final void bind(final Post post) {
        Intrinsics.checkNotNullParameter(post, "post");
        itemView.setTag(post);
        final InteractionBarBinding holder = binding;

        final long numOfLike;
        if (post.getNumOfLike() > 0L) {
            numOfLike = post.getNumOfLike();
        } else {
            // a liked post counts at least one like
            numOfLike = post.isLiked() ? 1L : 0L;
        }
        // With no positive count the whole row and its divider are hidden, for example with 0
        // likes, 0 comments and 0 shares. Otherwise each part decides its own visibility.
        if (numOfLike > 0 || post.getNumOfComment() > 0 || post.getNumOfShare() > 0) {
            ViewUtils.show(holder.interactionInfo);
            ViewUtils.show(holder.dividerInteraction);

            if (numOfLike > 0) {
                holder.likeCountText.setText(NumberFormatter.format(numOfLike));
                ViewUtils.show(holder.likeCountText);
            } else {
                holder.likeCountText.setText("");
                ViewUtils.hide(holder.likeCountText);
            }
            // Both counts use the combined string, for example 5 comments and 1 share, and a
            // single count uses its own string. With neither, the text view is hidden without its
            // text being cleared.
            if (post.getNumOfComment() > 0 && post.getNumOfShare() > 0) {
                holder.interactionInfoText.setText(ViewUtils.getString(holder.root, R.string.group_post_footer_interaction_info,
                        NumberFormatter.format(post.getNumOfComment()),
                        NumberFormatter.format(post.getNumOfShare())));
                ViewUtils.show(holder.interactionInfoText);
            } else if (post.getNumOfComment() > 0) {
                holder.interactionInfoText.setText(ViewUtils.getString(holder.root, R.string.group_post_footer_comment_count,
                        NumberFormatter.format(post.getNumOfComment())));
                ViewUtils.show(holder.interactionInfoText);
            } else if (post.getNumOfShare() > 0) {
                holder.interactionInfoText.setText(ViewUtils.getString(holder.root, R.string.group_post_footer_share_count,
                        NumberFormatter.format(post.getNumOfShare())));
                ViewUtils.show(holder.interactionInfoText);
            } else {
                ViewUtils.hide(holder.interactionInfoText);
            }
        } else {
            ViewUtils.hide(holder.interactionInfo);
            ViewUtils.hide(holder.dividerInteraction);
        }

        // A liked post gets the accent colour and the first icon resource; otherwise it gets the
        // default colour and the second.
        if (post.isLiked()) {
            ViewUtils.setTextDrawable(holder.like, 2131232125);
            holder.like.setTextColor(likedColor);
        } else {
            holder.like.setTextColor(defaultLikeColor);
            ViewUtils.setTextDrawable(holder.like, 2131232124);
        }

        //share view
        final String shareUrl = post.getShareUrl();
        // A null or whitespace-only share URL hides both the share action and its divider.
        boolean hideShare = shareUrl == null || StringsKt.isBlank(shareUrl);
        if (hideShare) {
            ViewUtils.hide(holder.divider);
            ViewUtils.hide(holder.actionShare);
        } else {
            ViewUtils.show(holder.divider);
            ViewUtils.show(holder.actionShare);
        }
    }

}
