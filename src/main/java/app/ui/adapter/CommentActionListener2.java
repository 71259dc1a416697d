/*
 * Routes clicks from one comment row to the comment adapter's listener. Every handler except the
 * profile and plain comment clicks first reads the holder's current adapter position, drops the
 * action when it is negative, then looks up the item there and acts only if it is a CommentParcel.
 * The adapter's single listener field is read under several interface types, and every call is
 * skipped when it is null. Reply and like actions are wrapped in a Function0 handed to
 * acceptQuery, so the listener decides whether and when they run.
 */
package app.ui.adapter;

import app.callback3.ConfigSink;
import app.callback3.ConfigVisitor;
import app.callback3.FlagEvent;
import app.callback3.NameSink;
import app.callback3.PageApplier;
import app.callback3.QueryAcceptor;
import app.callback3.TwoWayFeed;
import app.error.AppUtils;
import app.model.CommentParcel;
import app.model2.UserProfile2;
import com.garrato.karaoke.ui.adapter.item.CommentItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CommentActionListener2 implements CommentItem.CommentCallback {
    /**
     * The holder's current position picks the comment each callback acts on; the holder is fixed
     * at construction.
     */
    public final CommentAdapter2.CommentViewHolder holder;
    public final CommentAdapter2 presenter;

    public CommentActionListener2(CommentAdapter2.CommentViewHolder commentViewHolder, CommentAdapter2 commentAdapter2) {
        this.holder = commentViewHolder;
        this.presenter = commentAdapter2;
    }

    @Override
    public final void onExpandReplies() {
        boolean z;
        CommentParcel commentParcel;
        // getAdapterPosition is negative when the holder has no valid position, for example while
        // it is being removed; z turns that case into a null position so everything below is
        // skipped.
        Integer valueOf = Integer.valueOf(this.holder.getAdapterPosition());
        if (valueOf.intValue() >= 0) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            valueOf = null;
        }
        if (valueOf != null) {
            int intValue = valueOf.intValue();
            Object obj = this.presenter.items.get(intValue);
            if (!(obj instanceof CommentParcel)) {
                commentParcel = null;
            } else {
                commentParcel = (CommentParcel) obj;
            }
            if (commentParcel != null) {
                ConfigSink listener = this.presenter.listener;
                if (listener != null) {
                    // depth is set to 1 only when a listener exists, just before the parcel is
                    // passed on; without a listener the parcel keeps its depth.
                    commentParcel.depth = 1;
                    listener.applyConfig(commentParcel);
                }
                // The payload, a list holding 2, reaches the adapter's payload-aware bind for this
                // row. The notify happens even when no listener was set.
                this.presenter.notifyItemChanged(intValue, AppUtils.singletonListOf(2));
            }
        }
    }

    /**
     * Plain comment clicks are accepted but do nothing.
     */
    @Override
    public final void onCommentClick() {
    }

    @Override
    public final void onHyperlinkClick() {
        boolean z;
        CommentParcel commentParcel;
        Integer valueOf = Integer.valueOf(this.holder.getAdapterPosition());
        if (valueOf.intValue() >= 0) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            valueOf = null;
        }
        if (valueOf != null) {
            Object obj = this.presenter.items.get(valueOf.intValue());
            if (!(obj instanceof CommentParcel)) {
                commentParcel = null;
            } else {
                commentParcel = (CommentParcel) obj;
            }
            if (commentParcel != null) {
                String str = commentParcel.hyperlink;
                // isBlank also covers empty and whitespace-only text, so a hyperlink of "  " is
                // never forwarded; z is reused here as the blank flag.
                if (str == null || StringsKt.isBlank(str)) {
                    z = true;
                } else {
                    z = false;
                }
                if (!z) {
                    NameSink listener = this.presenter.listener;
                    if (listener != null) {
                        listener.receiveName(commentParcel.hyperlink);
                    }
                }
            }
        }
    }

    /**
     * The profile arrives as an argument, so unlike the position-based handlers no lookup happens;
     * a null profile fails the parameter check.
     */
    @Override
    public final void onProfileClick(UserProfile2 userProfile2) {
        Intrinsics.checkNotNullParameter(userProfile2, "profile");
        PageApplier listener = this.presenter.listener;
        if (listener != null) {
            listener.applyPage(userProfile2);
        }
    }

    @Override
    public final void onReplyClick() {
        boolean z;
        CommentParcel commentParcel;
        Integer valueOf = Integer.valueOf(this.holder.getAdapterPosition());
        if (valueOf.intValue() >= 0) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            valueOf = null;
        }
        if (valueOf != null) {
            int intValue = valueOf.intValue();
            Object obj = this.presenter.items.get(intValue);
            if (!(obj instanceof CommentParcel)) {
                commentParcel = null;
            } else {
                commentParcel = (CommentParcel) obj;
            }
            if (commentParcel != null) {
                CommentAdapter2 commentAdapter2 = this.presenter;
                QueryAcceptor listener = commentAdapter2.listener;
                if (listener != null) {
                    // The position captured now is the one passed to feedIndexed later, even if
                    // the row has moved by the time the listener runs this action.
                    listener.acceptQuery(new Function0() {
                        @Override
                        public final Object invoke() {
                            TwoWayFeed feed = commentAdapter2.listener;
                            if (feed != null) {
                                feed.feedIndexed(commentParcel, intValue);
                            }
                            return Unit.INSTANCE;
                        }
                    });
                }
            }
        }
    }

    @Override
    public final void onMoreClick() {
        boolean z;
        CommentParcel commentParcel;
        Integer valueOf = Integer.valueOf(this.holder.getAdapterPosition());
        if (valueOf.intValue() >= 0) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            valueOf = null;
        }
        if (valueOf != null) {
            Object obj = this.presenter.items.get(valueOf.intValue());
            if (!(obj instanceof CommentParcel)) {
                commentParcel = null;
            } else {
                commentParcel = (CommentParcel) obj;
            }
            if (commentParcel != null) {
                // The whole parcel is passed unchanged to visitConfig.
                ConfigVisitor listener = this.presenter.listener;
                if (listener != null) {
                    listener.visitConfig(commentParcel);
                }
            }
        }
    }

    @Override
    public final void onLikeClick() {
        boolean z;
        CommentParcel commentParcel;
        Integer valueOf = Integer.valueOf(this.holder.getAdapterPosition());
        if (valueOf.intValue() >= 0) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            valueOf = null;
        }
        if (valueOf != null) {
            Object obj = this.presenter.items.get(valueOf.intValue());
            if (!(obj instanceof CommentParcel)) {
                commentParcel = null;
            } else {
                commentParcel = (CommentParcel) obj;
            }
            if (commentParcel != null) {
                CommentAdapter2 commentAdapter2 = this.presenter;
                QueryAcceptor listener = commentAdapter2.listener;
                if (listener != null) {
                    // The deferred action reads liked when it runs, so the flag sent is the
                    // inverse of the state at that time: a liked comment yields false.
                    listener.acceptQuery(new Function0() {
                        @Override
                        public final Object invoke() {
                            FlagEvent flagEvents = commentAdapter2.listener;
                            if (flagEvents != null) {
                                String commentId = commentParcel.commentId;
                                // commentId must be non-null by the time the action runs;
                                // checkNotNull throws otherwise.
                                Intrinsics.checkNotNull(commentId);
                                flagEvents.onFlagged(commentId, !commentParcel.liked);
                            }
                            return Unit.INSTANCE;
                        }
                    });
                }
            }
        }
    }

    @Override
    public final void onUserClick() {
        boolean z;
        CommentParcel commentParcel;
        Integer valueOf = Integer.valueOf(this.holder.getAdapterPosition());
        if (valueOf.intValue() >= 0) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            valueOf = null;
        }
        if (valueOf != null) {
            Object obj = this.presenter.items.get(valueOf.intValue());
            if (!(obj instanceof CommentParcel)) {
                commentParcel = null;
            } else {
                commentParcel = (CommentParcel) obj;
            }
            if (commentParcel != null) {
                PageApplier listener = this.presenter.listener;
                if (listener != null) {
                    // toUser turns the comment into a profile, so user clicks reach the same
                    // applyPage path as profile clicks.
                    listener.applyPage(commentParcel.toUser());
                }
            }
        }
    }
}
