/*
 * Routes taps on a comment preview inside a group post to GroupPostAdapter2's listener, skipping
 * each call while it is null. The comment, its Comment model and the post are fixed at
 * construction, so most handlers act on bind-time data rather than looking up a row. Only
 * onMoreClick reads the holder's position. Reply expansion does nothing for these rows.
 */
package app.ui.adapter;

import app.model.CommentParcel;
import app.model2.Comment;
import app.model2.Post;
import app.model2.UserProfile2;
import text.StringUtils;

import com.garrato.karaoke.ui.adapter.item.CommentItem;

import kotlin.jvm.internal.Intrinsics;

public final class PostCommentActionListener implements CommentItem.CommentCallback {
    /**
     * Comment model that supplies the id and liked flag for the like toggle; the other handlers
     * use comment instead.
     */
    public final Comment author;
    public final CommentParcel comment;
    public final Post post;
    public final GroupPostAdapter2.CommentViewHolder positionProvider;
    public final GroupPostAdapter2 owner;

    public PostCommentActionListener(GroupPostAdapter2 gPAdapt22, CommentParcel commentParcel, Comment comment2, Post post2, GroupPostAdapter2.CommentViewHolder commentPreviewViewHolder) {
        super();
        this.owner = gPAdapt22;
        this.comment = commentParcel;
        this.author = comment2;
        this.post = post2;
        this.positionProvider = commentPreviewViewHolder;
    }

    @Override
    public void onLikeClick() {
        if (this.owner.listener != null) {
            final GroupPostAdapter2.Callbacks listener = this.owner.listener;
            final String commentId = this.author.getCommentId();
            Intrinsics.checkNotNull(commentId);
            // XOR with true flips isLiked, so a liked comment sends false; the id check throws if
            // the id is null.
            listener.onFollowClick(commentId, this.author.isLiked() ^ true);
        }
    }

    @Override
    public void onMoreClick() {
        // A negative adapter position drops the action. Otherwise the value plays no further part.
        Integer num = this.positionProvider.getAdapterPosition();
        if (num.intValue() < 0) {
            num = null;
        }
        if (num != null) {
            final int intValue = num.intValue();
            if (this.owner.listener != null) {
                this.owner.listener.showCommentOptions(this.comment);
            }
        }
    }

    @Override
    public void onReplyClick() {
        if (this.owner.listener != null) {
            this.owner.listener.openCommentThread(this.post, this.comment);
        }
    }

    @Override
    public void onProfileClick(UserProfile2 profile) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        if (this.owner.listener != null) {
            this.owner.listener.openProfile(profile);
        }
    }

    @Override
    public void onCommentClick() {
        if (this.owner.listener != null) {
            // A plain comment tap passes false and the comment id; the post options action passes
            // true and null instead.
            this.owner.listener.openPostDetail(this.post, false, this.comment.commentId);
        }
    }

    @Override
    public void onUserClick() {
        if (this.owner.listener != null) {
            this.owner.listener.openProfile(this.comment.toUser());
        }
    }

    @Override
    public void onHyperlinkClick() {
        final String hyperlink = this.comment.hyperlink;
        // A null or blank link is dropped; the field is read again below and checked non-null.
        if (hyperlink != null && !StringUtils.isBlank(hyperlink)) {
            if (this.owner.listener != null) {
                final String link = this.comment.hyperlink;
                Intrinsics.checkNotNull(link);
                this.owner.listener.openLink(link);
            }
        }
    }

    @Override
    public void onExpandReplies() {
    }
}
