/*
 * Turns clicks on one comment row into calls on the owning GroupPostAdapter's PostActions, using
 * the comment parcel, Comment model, enclosing post and row holder captured at construction. Each
 * handler reads owner.actions at click time and does nothing while it is null, so the listener may
 * exist before actions are set. The parcel supplies the id, hyperlink and user, the Comment
 * supplies the liked state, and the post goes with the reply and open actions.
 */
package app.ui.adapter;

import app.model.CommentParcel;
import app.model2.Comment;
import app.model2.Post;
import app.model2.UserProfile2;
import com.garrato.karaoke.ui.adapter.item.CommentItem;
import kotlin.jvm.internal.Intrinsics;

public final class CommentItemListener implements CommentItem.CommentCallback {
    public final CommentParcel comment;
    /**
     * Row holder, asked for its current adapter position only when the menu is opened.
     */
    public final GroupPostAdapter.CommentViewHolder likeCounter;
    public final GroupPostAdapter owner;
    /**
     * Read only for its liked state; ids and links come from the parcel in comment.
     */
    public final Comment profile;
    public final Post target;

    @Override
    public final void onExpandReplies() {
    }

    public CommentItemListener(GroupPostAdapter groupPostAdapter, CommentParcel commentParcel, Comment comment, Post post, GroupPostAdapter.CommentViewHolder commentViewHolder) {
        this.owner = groupPostAdapter;
        this.comment = commentParcel;
        this.profile = comment;
        this.target = post;
        this.likeCounter = commentViewHolder;
    }

    @Override
    public final void onHyperlinkClick() {
        String str = this.comment.hyperlink;
        // The link is forwarded only when it is non-null and passes the StringsKt.isBlank check. The field
        // is read again below, and checkNotNull throws if it became null in between.
        if (str != null && !kotlin.text.StringsKt.isBlank(str)) {
            GroupPostAdapter.PostActions nameSink = this.owner.actions;
            if (nameSink != null) {
                String str2 = this.comment.hyperlink;
                Intrinsics.checkNotNull(str2);
                nameSink.onNameClick(str2);
            }
        }
    }

    @Override
    public final void onProfileClick(UserProfile2 userProfile2) {
        Intrinsics.checkNotNullParameter(userProfile2, "profile");
        GroupPostAdapter.PostActions pageApplier = this.owner.actions;
        if (pageApplier != null) {
            pageApplier.onProfileClick(userProfile2);
        }
    }

    @Override
    public final void onReplyClick() {
        GroupPostAdapter.PostActions twoWayFeed = this.owner.actions;
        if (twoWayFeed != null) {
            // A reply is reported as a comment click on the post, with this comment as context.
            twoWayFeed.onCommentClick(this.target, this.comment);
        }
    }

    @Override
    public final void onMoreClick() {
        // A negative position is turned into null, so the menu is requested only for a row at
        // position 0 or above; for example -1 skips the call.
        Integer c2 = this.likeCounter.currentPosition();
        if (!(c2.intValue() >= 0)) {
            c2 = null;
        }
        if (c2 != null) {
            c2.intValue();
            GroupPostAdapter.PostActions configVisitor = this.owner.actions;
            if (configVisitor != null) {
                configVisitor.onCommentMenu(this.comment);
            }
        }
    }

    @Override
    public final void onLikeClick() {
        GroupPostAdapter.PostActions flagEvent = this.owner.actions;
        if (flagEvent != null) {
            String str = this.comment.commentId;
            Intrinsics.checkNotNull(str);
            // Sends the opposite of the current liked state, so a liked comment sends false;
            // checkNotNull throws if the parcel has no commentId.
            flagEvent.onOptionToggle(str, !this.profile.isLiked());
        }
    }

    @Override
    public final void onCommentClick() {
        GroupPostAdapter.PostActions tripleEvent = this.owner.actions;
        if (tripleEvent != null) {
            // Passes the post, false and this comment's id, which is not null-checked here as it
            // is in onLikeClick.
            tripleEvent.onPostClick(this.target, false, this.comment.commentId);
        }
    }

    @Override
    public final void onUserClick() {
        GroupPostAdapter.PostActions pageApplier = this.owner.actions;
        if (pageApplier != null) {
            // Builds the profile from the comment parcel, unlike onProfileClick, which receives
            // one from the item.
            pageApplier.onProfileClick(this.comment.toUser());
        }
    }
}
