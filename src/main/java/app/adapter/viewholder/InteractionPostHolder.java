/*
 * Binds the like, comment and share footer of a group post item. bind works out the like count to
 * show and shows the counts row only when any count is positive. It picks one summary string for
 * comments and shares, hands the like icon and colour to updateLikeState, and hides sharing when
 * the share URL is blank. bindWithPayloads applies partial updates to the Post that bind stored in
 * the item view's tag, so bind must have run first on this holder.
 */
package app.adapter.viewholder;

import com.garrato.karaoke.R;

import java.util.List;

import app.binding.InteractionBarBinding;
import app.binding.ItemGroupPostBinding;
import app.model2.Post;
import app.ui.adapter.CommentAdapter;
import app.ui.view.ViewUtils;
import format.NumberFormatter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class InteractionPostHolder extends CommentAdapter.CommentBaseViewHolder {
    public final ItemGroupPostBinding binding;
    public final int likedColor;
    public final int defaultLikeColor;

    public InteractionPostHolder(final ItemGroupPostBinding binding) {
        super(binding.rootView);
        this.binding = binding;
        // Both colours are resolved once per holder, so each rebind only applies them.
        this.defaultLikeColor = ViewUtils.getColor(binding.rootView, R.color.colorTextDefaultLikeAction);
        this.likedColor = ViewUtils.getColor(binding.rootView, R.color.colorAccent);
    }

    @Override
    public void bind(Object data) {
        final InteractionBarBinding holder = binding.footer;
        final Post post = (Post) data;
        itemView.setTag(post);

        // For example, a count of 0 with isLiked true shows 1, while a count of 7 shows 7 whatever
        // isLiked says.
        final long numOfLike;
        if (post.getNumOfLike() > 0L) {
            numOfLike = post.getNumOfLike();
        } else {
            // a liked post counts at least one like
            numOfLike = post.isLiked() ? 1L : 0L;
        }
        // The counts row and its divider show when any count is positive. For example, 0 likes, 0
        // comments and 2 shares shows only the share summary.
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
            // Exactly one branch applies: both counts, comments only or shares only. With neither,
            // the text is cleared, so updateLikeState later sees it as empty.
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
                holder.interactionInfoText.setText("");
                ViewUtils.hide(holder.interactionInfoText);
            }
        } else {
            ViewUtils.hide(holder.interactionInfo);
            ViewUtils.hide(holder.dividerInteraction);
        }

        // Runs after the summary text is set, because on zero likes it checks that text to decide
        // whether to hide the row.
        updateLikeState(post);

        //share view
        final String shareUrl = post.getShareUrl();
        // A null or whitespace-only URL hides the share action together with its divider.
        boolean hideShare = shareUrl == null || StringsKt.isBlank(shareUrl);
        if (hideShare) {
            ViewUtils.hide(holder.divider);
            ViewUtils.hide(holder.actionShare);
        } else {
            ViewUtils.show(holder.divider);
            ViewUtils.show(holder.actionShare);
        }

    }

    @Override
    public void bindWithPayloads(Object data, List<? extends Object> payloads) {
        // Only the first payload is examined. A Boolean means the like state changed and
        // re-renders the tagged Post's like parts, while the string actNewComment adds one
        // comment.
        final Object payload = CollectionsKt.firstOrNull(payloads);
        if (payload instanceof Boolean) {
            final Object viewTag = itemView.getTag();
            if (viewTag instanceof Post) {
                updateLikeState((Post) viewTag);
            }
        } else if (Intrinsics.areEqual(payload, "actNewComment")) {
            final Object viewTag = itemView.getTag();
            if (viewTag instanceof Post) {
                final Post post = (Post) viewTag;
                final InteractionBarBinding holder = binding.footer;
                // Increments the count on the tagged Post object itself, so a later full bind of
                // that object shows the new value. For example, 3 comments and 2 shares become the
                // combined summary with 4 and 2.
                post.setNumOfComment(post.getNumOfComment() + 1L);
                ViewUtils.show(holder.interactionInfo);
                ViewUtils.show(holder.dividerInteraction);
                if (post.getNumOfComment() > 0 && post.getNumOfShare() > 0) {
                    holder.interactionInfoText.setText(ViewUtils.getString(holder.root, R.string.group_post_footer_interaction_info,
                            NumberFormatter.format(post.getNumOfComment()),
                            NumberFormatter.format(post.getNumOfShare())));
                } else if (post.getNumOfComment() > 0) {
                    holder.interactionInfoText.setText(ViewUtils.getString(holder.root, R.string.group_post_footer_comment_count,
                            NumberFormatter.format(post.getNumOfComment())));
                } else {
                    return;
                }
                ViewUtils.show(holder.interactionInfoText);
            }
        }
    }

    /**
     * Public so the like payload path can refresh only the like parts. It applies the same
     * at-least-one-like rule as bind.
     */
    public final void updateLikeState(final Post post) {
        final InteractionBarBinding holder = binding.footer;
        final long numOfLike;
        if (post.getNumOfLike() > 0L) {
            numOfLike = post.getNumOfLike();
        } else {
            // a liked post counts at least one like
            numOfLike = post.isLiked() ? 1L : 0L;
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
        if (numOfLike > 0) {
            ViewUtils.show(holder.interactionInfo);
            ViewUtils.show(holder.dividerInteraction);
            holder.likeCountText.setText(NumberFormatter.format(numOfLike));
            ViewUtils.show(holder.likeCountText);
        } else {
            holder.likeCountText.setText("");
            ViewUtils.hide(holder.likeCountText);
            // The row is hidden only when no summary text remains, so comments or shares keep it
            // visible after an unlike.
            if (ViewUtils.isTextEmpty(holder.interactionInfoText)) {
                ViewUtils.hide(holder.interactionInfo);
                ViewUtils.hide(holder.dividerInteraction);
            }
        }
    }

}
