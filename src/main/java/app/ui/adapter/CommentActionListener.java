/*
 * Routes taps on one comment row of CommentAdapter to the adapter's host. Every handler except
 * onProfileClick reads the holder's current adapter position and takes that entry of
 * owner.itemData. It goes on only if the entry is a CommentParcel, so the action follows the row
 * the holder shows at tap time. Each host call is skipped while host is null. Like and reply are
 * wrapped as CommentLikeAction and CommentReplyAction and handed to host.acceptQuery rather than
 * run here. A tap on a top-level plain comment can also log an analytics event.
 */
package app.ui.adapter;

import app.error.AppUtils;
import app.model.CommentParcel;
import app.model2.UserProfile2;
import app.stats.EventTracker;
import text.StringUtils;

import com.garrato.karaoke.ui.adapter.item.CommentItem;

import kotlin.jvm.internal.Intrinsics;

public final class CommentActionListener implements CommentItem.CommentCallback {
    /**
     * Read on every callback, not at bind time, so a holder reused for another row still resolves
     * to the comment it shows now.
     */
    public final CommentAdapter.CommentViewHolder positionProvider;
    /**
     * Supplies itemData, the nullable host and the source whose type picks the analytics event.
     */
    public final CommentAdapter owner;

    public CommentActionListener(CommentAdapter.CommentViewHolder commentViewHolder, CommentAdapter commentAdapter) {
        super();
        this.positionProvider = commentViewHolder;
        this.owner = commentAdapter;
    }

    @Override
    public void onExpandReplies() {
        CommentParcel obj = null;
        // A negative adapter position is treated as no row, and the action is dropped.
        Integer num2 = this.positionProvider.getAdapterPosition();
        if (num2.intValue() < 0) {
            num2 = null;
        }
        if (num2 != null) {
            int position = num2;
            Object obj2 = this.owner.itemData.get(position);
            if (obj2 instanceof CommentParcel) {
                obj = (CommentParcel) obj2;
            }
            if (obj == null) {
                return;
            }
            if (this.owner.host != null) {
                // Depth is set before the host sees the comment. Since the same object stays in
                // itemData, a later tap on it no longer passes the depth == 0 test in
                // onCommentClick.
                obj.depth = 1;
                this.owner.host.applyConfig(obj);
            }
            // Runs even when host is null. The payload list holding 2 is passed to the holder's
            // payload bind, so an adapter that handles payloads can update the row in part.
            this.owner.notifyItemChanged(position, AppUtils.singletonListOf(Integer.valueOf(2)));
        }
    }

    @Override
    public void onProfileClick(UserProfile2 profile) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        // The profile arrives from the item itself, so unlike the other handlers this one needs no
        // adapter position.
        if (this.owner.host != null) {
            this.owner.host.applyPage(profile);
        }
    }

    @Override
    public void onReplyClick() {
        CommentParcel obj = null;
        Integer num2 = this.positionProvider.getAdapterPosition();
        if (num2.intValue() < 0) {
            num2 = null;
        }
        if (num2 != null) {
            int position = num2;
            Object obj2 = this.owner.itemData.get(position);
            if (obj2 instanceof CommentParcel) {
                obj = (CommentParcel) obj2;
            }
            if (obj == null) {
                return;
            }
            final CommentAdapter list = this.owner;
            if (list.host != null) {
                // The position is captured now, at tap time, and reaches host.feedIndexed only
                // when the action is invoked.
                list.host.acceptQuery(new CommentReplyAction(list, obj, position));
            }
        }
    }

    @Override
    public void onMoreClick() {
        CommentParcel obj = null;
        Integer num2 = this.positionProvider.getAdapterPosition();
        if (num2.intValue() < 0) {
            num2 = null;
        }
        if (num2 != null) {
            int position = num2;
            Object obj2 = this.owner.itemData.get(position);
            if (obj2 instanceof CommentParcel) {
                obj = (CommentParcel) obj2;
            }
            if (obj == null) {
                return;
            }
            if (this.owner.host != null) {
                // Hands the resolved comment to host.visitConfig; nothing else changes here.
                this.owner.host.visitConfig(obj);
            }
        }
    }

    @Override
    public void onLikeClick() {
        CommentParcel obj = null;
        Integer num2 = this.positionProvider.getAdapterPosition();
        if (num2.intValue() < 0) {
            num2 = null;
        }
        if (num2 != null) {
            int position = num2;
            Object obj2 = this.owner.itemData.get(position);
            if (obj2 instanceof CommentParcel) {
                obj = (CommentParcel) obj2;
            }
            if (obj == null) {
                return;
            }
            final CommentAdapter list = this.owner;
            if (list.host != null) {
                // CommentLikeAction reads the comment's liked flag only when invoked, so it
                // toggles against the state at that moment.
                list.host.acceptQuery(new CommentLikeAction(list, obj));
            }
        }
    }

    @Override
    public void onCommentClick() {
        CommentParcel obj = null;
        Integer num2 = this.positionProvider.getAdapterPosition();
        if (num2.intValue() < 0) {
            num2 = null;
        }
        if (num2 != null) {
            int position = num2;
            Object obj2 = this.owner.itemData.get(position);
            if (obj2 instanceof CommentParcel) {
                obj = (CommentParcel) obj2;
            }
            if (obj == null) {
                return;
            }
            // Only plain text comments at the top depth react to a tap
            if (obj.sticker == null && obj.message == null && obj.depth == 0) {
                if (this.owner.host != null) {
                    this.owner.host.visitConfigAll(obj);
                }
                // visitConfigAll has already run, so for a source type other than 1, 2 or 3 only
                // the logging is skipped. Example: type 2 with a non-null parent logs
                // group_postDetail_subCmt_tap, and type 1 with no parent logs cmt_bts_mainCmt_tap.
                final int sourceType = this.owner.source.getType();
                String event;
                if (sourceType != 1) {
                    if (sourceType != 2) {
                        if (sourceType != 3) {
                            return;
                        }
                        if (obj.parent == null) {
                            event = "diary_postDetail_mainCmt_tap";
                        } else {
                            event = "diary_postDetail_subCmt_tap";
                        }
                    } else if (obj.parent == null) {
                        event = "group_postDetail_mainCmt_tap";
                    } else {
                        event = "group_postDetail_subCmt_tap";
                    }
                } else if (obj.parent == null) {
                    event = "cmt_bts_mainCmt_tap";
                } else {
                    event = "cmt_bts_subCmt_tap";
                }
                EventTracker.logEvent(event);
            }
        }
    }

    @Override
    public void onUserClick() {
        CommentParcel obj = null;
        Integer num2 = this.positionProvider.getAdapterPosition();
        if (num2.intValue() < 0) {
            num2 = null;
        }
        if (num2 != null) {
            int position = num2;
            Object obj2 = this.owner.itemData.get(position);
            if (obj2 instanceof CommentParcel) {
                obj = (CommentParcel) obj2;
            }
            if (obj == null) {
                return;
            }
            if (this.owner.host != null) {
                // Converts the comment with toUser and sends the result down the same
                // host.applyPage path as onProfileClick.
                this.owner.host.applyPage(obj.toUser());
            }
        }
    }

    @Override
    public void onHyperlinkClick() {
        CommentParcel obj = null;
        Integer num2 = this.positionProvider.getAdapterPosition();
        if (num2.intValue() < 0) {
            num2 = null;
        }
        if (num2 != null) {
            int position = num2;
            Object obj2 = this.owner.itemData.get(position);
            if (obj2 instanceof CommentParcel) {
                obj = (CommentParcel) obj2;
            }
            if (obj == null) {
                return;
            }
            final String link = obj.hyperlink;
            // A null or blank link is ignored.
            if (link != null && !StringUtils.isBlank(link)) {
                if (this.owner.host != null) {
                    final String hyperlink = obj.hyperlink;
                    // Reads the field again and throws if it is null.
                    Intrinsics.checkNotNull(hyperlink);
                    this.owner.host.receiveName(hyperlink);
                }
            }
        }
    }
}
