/*
 * Renders one comment as a custom FrameLayout: an avatar on the left, a bubble holding the name,
 * owner icon, levels, link, text, stickers or a gift, and a row of time, like, reply and more
 * actions under the bubble. bind fills every child from a CommentParcel and picks one body kind
 * (message, donation, stickers, or text with a link), then finishes with bindStatus, bindReply and
 * bindLike. partialBind reruns just one of those steps for a numeric payload. onMeasure and
 * onLayout replace FrameLayout's own rules and walk the same children in the same order, so the
 * heights summed in one match the offsets stepped in the other. Clicks are wired once in
 * onFinishInflate and forwarded to an optional CommentCallback, and startBlink with dispatchDraw
 * runs a short fading overlay on the bubble.
 */
package com.garrato.karaoke.ui.adapter.item;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.model.CommentParcel;
import app.model.PairList;
import app.model.PostRef;

import app.ui.view.ViewUtils;

import app.binding.CommentItemBinding;

import app.ui.binding.CommentDisplayConfig;
import app.ui.binding.CommentItemBinder;
import app.ui.binding.CommentLongClickListener;
import app.ui.binding.CommentLongClickListener2;
import app.ui.binding.CommentMoreLongClickListener;

import app.media.AvatarLoaderKt;
import app.media.LongPressClickSpan;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;

import app.duet.binding.CommentGiftDrawableSetter;
import app.duet.binding.CommentGiftImageLoader;

import app.model2.Reward2;
import app.model2.GiftTransaction;
import app.model2.UserProfile2;

import app.callback3.DetachSignal;
import app.callback3.HaltSignal;
import app.callback3.KickSignal;
import app.callback3.PageVisitor;
import app.callback3.PingSignal;
import app.callback3.ReloadSignal;
import app.callback3.StartSignal;
import app.callback3.ZeroSignal;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.GridStickerView;
import com.garrato.karaoke.ui.widget.LevelView;
import com.garrato.karaoke.ui.widget.imageview.AvatarImageView;
import com.garrato.karaoke.ui.widget.imageview.ZoomableImageView;
import com.garrato.karaoke.ui.widget.layout.CommentGiftLayout;
import com.garrato.karaoke.ui.widget.textview.BlinkTextView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;
import com.garrato.karaoke.ui.widget.textview.FitContentTextView;
import com.garrato.karaoke.ui.widget.textview.FitUsernameTextView;

import format.NumberFormatter;
import avatar.AvatarRoles;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import sticker.StickerLoadConsumer;
import sticker.StickerRequest;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import text.StringUtils;
import text.StringUtils2;
import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.List;

/**
 * Children are sized and placed by hand: onMeasure and onLayout do not call the FrameLayout
 * versions, so a child added to the layout must also be handled in both methods or this class
 * gives it no size or place.
 */
public final class CommentItem extends FrameLayout {

    public static final int DEFAULT_VALUE;

    /**
     * Left inset of the avatar; onMeasure takes it from both sides when computing containerWidth.
     */
    public final int horizontalPadding;

    /**
     * Top inset of the avatar and bubble; onMeasure adds it twice, for the top and the bottom, to
     * the item's height.
     */
    public final int verticalPadding;

    /**
     * Inner left and right inset of the bubble; the bubble is measured as the widest body child
     * plus twice this.
     */
    public final int boundPaddingHorizontal;

    /**
     * Inner top and bottom inset of the bubble; onLayout adds it again after the last body child,
     * which puts the action row right at the bubble's bottom edge.
     */
    public final int boundPaddingVertical;

    /**
     * Gap between the name and the owner icon, reserved in onMeasure and applied in onLayout.
     */
    public final int nameIconSize;

    /**
     * Gap above the sticker grid or gift layout, added in both onMeasure and onLayout.
     */
    public final int stickerMargin;

    /**
     * Exact height given to each action-row view, and also the exact width of the more button.
     */
    public final int actionSize;

    /**
     * Horizontal gap after each visible time, like and reply view in the action row.
     */
    public final int actionSpacing;

    public final int levelMarginBottom;

    public final int hyperlinkSpacing;

    /**
     * Builds the view binding on first use through CommentItemBinder; every method reaches the
     * children through getBinding.
     */
    public final Lazy bindingLazy;

    /**
     * Not final, because updateChildAvatarSize swaps in the child sizes; avatarSize and
     * avatarBound both shift the bubble's left edge and shrink containerWidth.
     */
    public int avatarSize;

    public int avatarBound;

    /**
     * Alpha of the blink overlay: startBlink sets 255 and each dispatchDraw lowers it by 3 until
     * it reaches 0.
     */
    public int fadeAlpha;

    /**
     * Optional; every click handler checks for null, so clicks that arrive before setCallback do
     * nothing.
     */
    public CommentCallback callback;

    /**
     * Non-null only while a blink overlay is showing; cleared when the fade ends or the view
     * detaches.
     */
    public GradientDrawable fadeDrawable;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Fills every child from the comment. The body follows a priority: a non-null message wins,
     * then a donation, then a sticker list, then text with an optional link. Each branch sets
     * visibility on all four body views (content, gift, stickers, link), so nothing from an
     * earlier bind stays visible. Status, reply count and like state are bound last, for every
     * body kind.
     */
    public final void bind(CommentParcel comment) {
        final CommentItemBinding binding = getBinding();
        binding.aivAvatar.setAvatarImage(comment.userId, comment.frameId, comment.avatar, comment.displayName, comment.defaultAvatar);
        final AvatarImageView avatar = binding.aivAvatar;
        AvatarRoles.apply(avatar, comment.role);
        binding.txtName.setText(comment.displayName);
        binding.txtName.setOfficialAccount(comment.official);
        // The level row is hidden for an empty list, and onMeasure and onLayout then skip both it
        // and its bottom margin.
        if (!comment.levels.isEmpty()) {
            final LevelView levelView = binding.levelView;
            ViewUtils.show(levelView);
            final LevelView levelView2 = binding.levelView;
            levelView2.setLevels(comment.levels, false);
        } else {
            final LevelView levelView = binding.levelView;
            ViewUtils.hide(levelView);
        }
        // A message comment shows its full text in the message colour with no line cap, unlike the
        // text branch below, which caps lines at ELLIPSIZE_LINE_THRESHOLD.
        if (comment.message != null) {
            binding.txtContent.setTextColor(ViewUtils.getThemeColor(this, R.attr.colorTextCommentMessage));
            binding.txtContent.setMaxLines(Integer.MAX_VALUE);
            binding.txtContent.setText(comment.message);
            final FitContentTextView contentText = binding.txtContent;
            ViewUtils.show(contentText);
            final CommentGiftLayout giftLayout = binding.lytCmtGift;
            ViewUtils.hide(giftLayout);
            final GridStickerView stickerGrid = binding.grpSticker;
            ViewUtils.hide(stickerGrid);
            final FitContentTextView hyperlinkText = binding.txtHyperlink;
            ViewUtils.hide(hyperlinkText);
        } else {
            final GiftTransaction gift = comment.donation;
            // A donation shows the gift layout: an image, a message built from the gift name and
            // the formatted amount, and an optional duet line.
            if (gift != null) {
                CommentGiftLayout giftLayout = binding.lytCmtGift;
                int loaderMode = AvatarLoaderKt.ZERO_VALUE;
                Context giftContext = giftLayout.getContext();
                Reward2 giftInfo = gift.getGift();
                // A transaction with no Reward2 leaves both the id and the name null; they are
                // passed on as null, not skipped.
                String giftId = giftInfo != null ? giftInfo.getId() : null;
                // The image is fetched with the gift id; CommentGiftImageLoader and
                // CommentGiftDrawableSetter both hold giftLayout, which ties the result to this
                // layout.
                AvatarLoaderKt.fetchAvatarData(giftContext, giftId, false, new CommentGiftImageLoader(giftLayout, gift), new CommentGiftDrawableSetter(giftLayout));
                TextView messageText = giftLayout.txtMessage;
                Reward2 giftInfo2 = gift.getGift();
                String giftName = giftInfo2 != null ? giftInfo2.getName() : null;
                messageText.setText(ViewUtils.getString(giftLayout, R.string.comment_donation_message, giftName, NumberFormatter.formatAmount(gift.getAmount())));
                String duetWith = gift.getDuetWith();
                // The duet line appears only when the transaction names a duet partner; otherwise
                // it is hidden, so a value from an earlier bind does not linger.
                if (duetWith != null) {
                    giftLayout.txtDuetA.setText(ViewUtils.getString(giftLayout, R.string.comment_donation_duet_with, duetWith));
                    ViewUtils.show(giftLayout.txtDuetA);
                } else {
                    ViewUtils.hide(giftLayout.txtDuetA);
                }
                final CommentGiftLayout giftView = binding.lytCmtGift;
                ViewUtils.show(giftView);
                final FitContentTextView contentText2 = binding.txtContent;
                ViewUtils.hide(contentText2);
                final GridStickerView stickerGrid2 = binding.grpSticker;
                ViewUtils.hide(stickerGrid2);
                final FitContentTextView hyperlinkText2 = binding.txtHyperlink;
                ViewUtils.hide(hyperlinkText2);
            } else {
                // Mentions are collected first because they are put in front of either the sticker
                // caption or the text content below.
                SpannableStringBuilder tagBuilder = new SpannableStringBuilder();
                final List<? extends UserProfile2> tagUserList = comment.tagUsers;
                if (tagUserList != null) {
                    for (final UserProfile2 user : tagUserList) {
                        StringBuilder sb = new StringBuilder();
                        sb.append('@');
                        sb.append(user.getDisplayName());
                        sb.append(' ');
                        // Each mention is '@', the display name and a trailing space, so
                        // consecutive tags stay apart.
                        SpannableString ss = new SpannableString(sb.toString());
                        // The span styles the mention with the regular theme font and the mention
                        // colour. A tap opens that user's profile through the callback, and a long
                        // press is forwarded to the bubble, so the bubble's long-press handler
                        // still runs over a mention.
                        LongPressClickSpan span2 = new LongPressClickSpan() {
                                @Override
                                public void updateDrawState(TextPaint paint) {
                                    paint.setTypeface(ViewUtils.getThemeFont(CommentItem.this, R.attr.fontRegular));
                                    paint.setColor(ViewUtils.getThemeColor(CommentItem.this, R.attr.colorTextCommentMention));
                                }

                                @Override
                                public void onDebouncedClick(View widget) {
                                    CommentCallback callback = CommentItem.this.getCallback();
                                    if (callback != null) {
                                        callback.onProfileClick(user);
                                    }
                                }

                                @Override
                                public void onLongPress(View view) {
                                    binding.vieBound.performLongClick();
                                }
                            };
                        // The span covers the whole piece, including its trailing space.
                        ss.setSpan(span2, 0, ss.length(), 17);
                        tagBuilder.append(ss);
                    }
                }
                // Sticker comment: the grid's counters and drawables are reset before new loads
                // start, so stickers from an earlier bind are not mixed in.
                final PairList pairList = comment.sticker;
                if (pairList != null) {
                    final GridStickerView stickerGrid = binding.grpSticker;
                    stickerGrid.totalCount = pairList.size();
                    stickerGrid.shownCount = 0;
                    stickerGrid.stickerDrawables.clear();
                    Iterator iterator = pairList.iterator();
                    // index records each sticker's slot in list order. Loads may finish in any
                    // order, and StickerLoadConsumer receives this slot; for example, the third
                    // pair always reports 2.
                    int index = 0;
                    while (iterator.hasNext()) {
                        Pair pair = (Pair) iterator.next();
                        int stickerId = ((Number) pair.getFirst()).intValue();
                        String stickerUrl = (String) pair.getSecond();
                        StickerRequest request = new StickerRequest(stickerGrid, stickerUrl, stickerId);
                        // Each sticker loads in the background and reports back with its position in the grid
                        Single.fromCallable(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new StickerLoadConsumer(stickerGrid, index));
                        index++;
                    }
                    // Layout is requested once, after all loads have been started, since
                    // totalCount has changed.
                    stickerGrid.requestLayout();
                    final GridStickerView stickerView = binding.grpSticker;
                    ViewUtils.show(stickerView);
                    // Here the content view shows only the mentions; the comment's own text
                    // content is not used in this branch.
                    if ((comment.tagUsers != null ? comment.tagUsers.size() : 0) > 0) {
                        binding.txtContent.setText(tagBuilder);
                        final FitContentTextView contentText2 = binding.txtContent;
                        ViewUtils.show(contentText2);
                    } else {
                        final FitContentTextView contentText2 = binding.txtContent;
                        ViewUtils.hide(contentText2);
                    }
                    final FitContentTextView hyperlinkText2 = binding.txtHyperlink;
                    ViewUtils.hide(hyperlinkText2);
                } else {
                    // Text comment with an optional link: a non-blank link gets its own line and
                    // is removed from the text, so it is not shown twice.
                    final String hyperlink = comment.hyperlink;
                    String text = comment.content;
                    if (hyperlink != null) {
                        if (!StringUtils.isBlank(hyperlink)) {
                            binding.txtHyperlink.setText(hyperlink);
                            final FitContentTextView hyperlinkText3 = binding.txtHyperlink;
                            ViewUtils.show(hyperlinkText3);
                            // The raw link is searched for first, and the URI-decoded form only if
                            // the raw form is absent. For a link a%20b and the text "look a b",
                            // the raw form is not found, the decoded a b is, and the text becomes
                            // "look" after trimming.
                            if (text == null || !StringUtils2.contains(text, hyperlink, false)) {
                                final String tmpHyperlinkDecode = Uri.decode(hyperlink);
                                if (text != null && StringUtils2.contains(text, tmpHyperlinkDecode, false)) {
                                    final String withoutLink = StringUtils.replace(text, tmpHyperlinkDecode, "");
                                    text = StringsKt.trim((CharSequence) withoutLink).toString();
                                }
                            } else {
                                final String withoutLink2 = StringUtils.replace(text, hyperlink, "");
                                text = StringsKt.trim((CharSequence) withoutLink2).toString();
                            }
                        } else {
                            // A blank link hides the link line and leaves the text untouched.
                            final FitContentTextView hyperlinkText4 = binding.txtHyperlink;
                            ViewUtils.hide(hyperlinkText4);
                        }
                    } else {
                        final FitContentTextView hyperlinkText5 = binding.txtHyperlink;
                        ViewUtils.hide(hyperlinkText5);
                    }
                    // append returns tagBuilder itself, so the text now follows the mentions in
                    // the same builder; a null text adds nothing.
                    final SpannableStringBuilder append = tagBuilder.append(text != null ? text : "");
                    // When both the mentions and the text are blank, the content view is hidden,
                    // leaving only the link line if there is one.
                    if (!StringUtils.isBlank(append)) {
                        binding.txtContent.setTextColor(ViewUtils.getThemeColor(this, R.attr.colorTextCommentContent));
                        binding.txtContent.setText(tagBuilder);
                        // Capped at ELLIPSIZE_LINE_THRESHOLD lines; tapping the ellipsis text set
                        // up in onFinishInflate lifts the cap.
                        binding.txtContent.setMaxLines(CommentDisplayConfig.ELLIPSIZE_LINE_THRESHOLD);
                        final FitContentTextView contentText3 = binding.txtContent;
                        ViewUtils.show(contentText3);
                    } else {
                        final FitContentTextView contentText3 = binding.txtContent;
                        ViewUtils.hide(contentText3);
                    }
                    final GridStickerView stickerGrid2 = binding.grpSticker;
                    ViewUtils.hide(stickerGrid2);
                }
                final CommentGiftLayout giftLayout2 = binding.lytCmtGift;
                ViewUtils.hide(giftLayout2);
            }
        }
        // These run for every body kind, and partialBind also calls each one on its own.
        bindStatus(comment);
        bindReply(comment);
        bindLike(comment);
    }

    /**
     * Applies a single change without a full bind. payloads must hold at least one element, and
     * only the first is read. It is compared with the boxed Integers 0 to 4: 0 like, 1 reply
     * count, 2 status, 3 avatar frame, 4 levels. Any other value, including a Long with the same
     * number, does nothing.
     */
    public final void partialBind(CommentParcel comment, List<? extends Object> payloads) {
        Object obj = payloads.get(0);
        if (Intrinsics.areEqual(obj, 0)) {
            bindLike(comment);
        } else if (Intrinsics.areEqual(obj, 1)) {
            bindReply(comment);
        } else if (Intrinsics.areEqual(obj, 2)) {
            bindStatus(comment);
        } else if (Intrinsics.areEqual(obj, 3)) {
            getBinding().aivAvatar.setFrame(comment.frameId);
        } else if (Intrinsics.areEqual(obj, 4)) {
            final LevelView levelView = getBinding().levelView;
            levelView.setLevels(comment.levels, false);
        }
    }

    /**
     * Adds owner-related decoration on top of bind, so it belongs after bind: bindStatus shows the
     * reply and more buttons again and resets the bubble background that this method changes. A
     * source type other than 1, 2 or 3 throws IllegalArgumentException.
     */
    public final void bindOwnerState(PostRef source, CommentParcel comment, String currentUserId) {
        final CommentItemBinding binding = getBinding();
        final int type = source.getType();
        if (type == 1 || type == 2 || type == 3) {
            if (Intrinsics.areEqual(comment.userId, source.getOwnerId())) {
                binding.icoOwner.setImageResource(R.drawable.ic_singer_comment);
                final ImageView ownerIcon = binding.icoOwner;
                ViewUtils.show(ownerIcon);
            } else {
                final ImageView ownerIcon2 = binding.icoOwner;
                ViewUtils.hide(ownerIcon2);
            }
            // Only depth 0 comments get the remaining changes; that is the depth for which
            // bindStatus shows the action row.
            if (comment.depth == 0) {
                if (Intrinsics.areEqual(comment.userId, currentUserId)) {
                    // On the viewer's own comment, reply is hidden when the comment has a parent
                    // or stickers, and the bubble is highlighted either way.
                    if (comment.parent != null || comment.sticker != null) {
                        final BlinkTextView replyButton = binding.txtReply;
                        ViewUtils.hide(replyButton);
                    }
                    binding.vieBound.setBackgroundResource(R.drawable.bg_comment_highlight);
                }
                // The more button of a message comment stays only when the viewer is not its
                // author and is the source owner. For example, the owner viewing someone else's
                // message keeps it, and the author viewing their own message loses it.
                if (comment.message != null && (Intrinsics.areEqual(currentUserId, comment.userId) || !Intrinsics.areEqual(currentUserId, source.getOwnerId()))) {
                    final ZoomableImageView moreButton = binding.btnMore;
                    ViewUtils.hide(moreButton);
                }
                // A comment_blocked flag in the source's data hides both reply and like.
                if (source.data.getBoolean("comment_blocked")) {
                    final BlinkTextView replyButton2 = binding.txtReply;
                    ViewUtils.hide(replyButton2);
                    final BlinkTextView likeButton = binding.txtLike;
                    ViewUtils.hide(likeButton);
                    return;
                }
                return;
            }
            return;
        }
        // Reached for any source type other than 1, 2 or 3.
        throw new IllegalArgumentException();
    }

    /**
     * depth selects the state: 0 is a posted comment with time and actions, 1 shows a sending
     * status, and any other value shows a resend status. In the last two states the status
     * replaces the whole action row, and onMeasure and onLayout then place only the status.
     */
    public final void bindStatus(CommentParcel comment) {
        final CommentItemBinding binding = getBinding();
        if (comment.depth == 0) {
            final TextView statusText = binding.txtStatus;
            ViewUtils.hide(statusText);
            final long createdTime = comment.createdTime;
            // The time is shown only up to VISIBLE_TIME_LIMIT_MILLIS after creation; an older
            // comment shows no time at all.
            if (System.currentTimeMillis() - createdTime <= CommentDisplayConfig.VISIBLE_TIME_LIMIT_MILLIS) {
                final TextView timeText = binding.txtTime;
                Context context = getContext();
                timeText.setText(NumberFormatter.formatTime(context, createdTime));
                final TextView timeText2 = binding.txtTime;
                ViewUtils.show(timeText2);
            } else {
                final TextView timeText3 = binding.txtTime;
                ViewUtils.hide(timeText3);
            }
            // Message comments get no like or reply buttons. The more button is shown for every
            // posted comment here, and bindOwnerState may hide it again.
            if (comment.message == null) {
                final BlinkTextView likeButton = binding.txtLike;
                ViewUtils.show(likeButton);
                final BlinkTextView replyButton = binding.txtReply;
                ViewUtils.show(replyButton);
            } else {
                final BlinkTextView likeButton2 = binding.txtLike;
                ViewUtils.hide(likeButton2);
                final BlinkTextView replyButton2 = binding.txtReply;
                ViewUtils.hide(replyButton2);
            }
            final ZoomableImageView moreButton = binding.btnMore;
            ViewUtils.show(moreButton);
            // Resets the background, since the same view may still carry the highlight or failed
            // background from an earlier state.
            binding.vieBound.setBackgroundResource(R.drawable.bg_comment);
            return;
        }
        if (comment.depth == 1) {
            binding.txtStatus.setTextColor(ViewUtils.getThemeColor(this, R.attr.colorTextSecondary));
            binding.txtStatus.setText(ViewUtils.getString(this, R.string.sending));
            final TextView statusText2 = binding.txtStatus;
            // Clicking while sending does nothing
            ViewUtils.setOnClick(statusText2, new Function1() {
                @Override
                public Object invoke(Object view) {
                    return Unit.INSTANCE;
                }
            });
            binding.vieBound.setBackgroundResource(R.drawable.bg_comment_highlight);
        } else {
            binding.txtStatus.setTextColor(ViewUtils.getColor(this, R.color.item_comment_error));
            binding.txtStatus.setText(ViewUtils.getString(this, R.string.resend));
            final TextView statusText3 = binding.txtStatus;
            // Tapping the resend status calls the callback's onExpandReplies.
            ViewUtils.setOnClick(statusText3, new Function1() {
                @Override
                public Object invoke(Object view) {
                    final CommentCallback callback = CommentItem.this.getCallback();
                    if (callback != null) {
                        callback.onExpandReplies();
                    }
                    return Unit.INSTANCE;
                }
            });
            binding.vieBound.setBackgroundResource(R.drawable.bg_comment_failed);
        }
        // Shared tail for both non-zero depths: the status is visible, and the time and every
        // action are hidden.
        final TextView statusText4 = binding.txtStatus;
        ViewUtils.show(statusText4);
        final TextView timeText4 = binding.txtTime;
        ViewUtils.hide(timeText4);
        final BlinkTextView likeButton3 = binding.txtLike;
        ViewUtils.hide(likeButton3);
        final BlinkTextView replyButton3 = binding.txtReply;
        ViewUtils.hide(replyButton3);
        final ZoomableImageView moreButton2 = binding.btnMore;
        ViewUtils.hide(moreButton2);
    }

    /**
     * Colours the label by liked state, then shows either the bare label or a formatted count
     * before it. For example, a total of 1200 becomes NumberFormatter.formatCount(1200), a space
     * and the label, while a total of 0 or below shows the label alone.
     */
    public final void bindLike(CommentParcel comment) {
        if (comment.liked) {
            getBinding().txtLike.setTextColor(ViewUtils.getColor(this, R.color.colorTextAction));
        } else {
            getBinding().txtLike.setTextColor(ViewUtils.getThemeColor(this, R.attr.colorTextCommentAction));
        }
        if (comment.totalLike <= 0) {
            getBinding().txtLike.setText(R.string.comment_like);
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(NumberFormatter.formatCount(comment.totalLike));
        sb.append(" ");
        sb.append(ViewUtils.getString(this, R.string.comment_like));
        getBinding().txtLike.setText(sb.toString());
    }

    /**
     * Follows the same pattern as bindLike for the reply total, without any colour change.
     */
    public final void bindReply(CommentParcel comment) {
        if (comment.totalReply <= 0) {
            getBinding().txtReply.setText(R.string.comment_reply);
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(NumberFormatter.formatCount(comment.totalReply));
        sb.append(" ");
        sb.append(ViewUtils.getString(this, R.string.comment_reply));
        getBinding().txtReply.setText(sb.toString());
    }

    @Override // android.view.ViewGroup, android.view.View
    public final void onFinishInflate() {
        super.onFinishInflate();
        final CommentItemBinding binding = getBinding();
        final AvatarImageView avatar = binding.aivAvatar;
        ViewUtils.setOnClick(avatar, new Function1() {
            @Override
            public Object invoke(Object view) {
                final CommentCallback callback = CommentItem.this.getCallback();
                if (callback != null) {
                    callback.onUserClick();
                }
                return Unit.INSTANCE;
            }
        });
        final View boundView = binding.vieBound;
        ViewUtils.setOnClick(boundView, new Function1() {
            @Override
            public Object invoke(Object view) {
                final CommentCallback callback = CommentItem.this.getCallback();
                if (callback != null) {
                    callback.onCommentClick();
                }
                return Unit.INSTANCE;
            }
        });
        // A long press on the bubble goes to CommentMoreLongClickListener; mention spans and the
        // ellipsis text forward their long presses here.
        binding.vieBound.setOnLongClickListener(new CommentMoreLongClickListener(binding));
        final FitUsernameTextView nameText = binding.txtName;
        ViewUtils.setOnClick(nameText, new Function1() {
            @Override
            public Object invoke(Object view) {
                final CommentCallback callback = CommentItem.this.getCallback();
                if (callback != null) {
                    callback.onUserClick();
                }
                return Unit.INSTANCE;
            }
        });
        binding.txtName.setOnLongClickListener(new CommentLongClickListener(binding));
        // Set once here, one below ELLIPSIZE_LINE_THRESHOLD, whereas maxLines is reset by bind on
        // every call.
        binding.txtContent.setEllipsizedMaxLine(CommentDisplayConfig.ELLIPSIZE_LINE_THRESHOLD - 1);
        final EllipsizedTextView contentText = binding.txtContent;
        // The span starts at index 1, so the leading ellipsis character is left out and only the
        // words after it react to taps.
        SpannableString span = new SpannableString("… Xem thêm");
        LongPressClickSpan span2 = new LongPressClickSpan() {
            @Override
            public void updateDrawState(TextPaint paint) {
                paint.setTypeface(ViewUtils.getThemeFont(CommentItem.this, R.attr.fontRegular));
                paint.setColor(ViewUtils.getColor(CommentItem.this, R.color.green200));
            }

            @Override
            public void onDebouncedClick(View widget) {
                // Expanding lifts the line cap and puts back the full original text in place of
                // the shortened one.
                binding.txtContent.setMaxLines(Integer.MAX_VALUE);
                final FitContentTextView contentText2 = binding.txtContent;
                contentText2.setText(contentText2.getOriginalText());
            }

            @Override
            public void onLongPress(View view) {
                binding.vieBound.performLongClick();
            }
        };
        span.setSpan(span2, 1, span.length(), 17);
        contentText.setEllipsisText(span);
        // getChildAt(0) needs the grid to have a child once inflated; only that first child gets
        // this long-press listener.
        binding.grpSticker.getChildAt(0).setOnLongClickListener(new CommentLongClickListener2(binding));
        final BlinkTextView likeButton = binding.txtLike;
        ViewUtils.setOnClick(likeButton, new Function1() {
            @Override
            public Object invoke(Object view) {
                final CommentCallback callback = CommentItem.this.getCallback();
                if (callback != null) {
                    callback.onLikeClick();
                }
                return Unit.INSTANCE;
            }
        });
        final BlinkTextView replyButton = binding.txtReply;
        ViewUtils.setOnClick(replyButton, new Function1() {
            @Override
            public Object invoke(Object view) {
                final CommentCallback callback = CommentItem.this.getCallback();
                if (callback != null) {
                    callback.onReplyClick();
                }
                return Unit.INSTANCE;
            }
        });
        final ZoomableImageView moreButton = binding.btnMore;
        ViewUtils.setOnClick(moreButton, new Function1() {
            @Override
            public Object invoke(Object view) {
                final CommentCallback callback = CommentItem.this.getCallback();
                if (callback != null) {
                    callback.onMoreClick();
                }
                return Unit.INSTANCE;
            }
        });
        final FitContentTextView hyperlinkText = binding.txtHyperlink;
        ViewUtils.setOnClick(hyperlinkText, new Function1() {
            @Override
            public Object invoke(Object view) {
                final CommentCallback callback = CommentItem.this.getCallback();
                if (callback != null) {
                    callback.onHyperlinkClick();
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Reads every dimension once; avatarSize and avatarBound start at the top-level sizes, and
     * updateChildAvatarSize may replace them later. The binding is not built here but on the first
     * getBinding call.
     */
    public CommentItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        setWillNotDraw(false);
        this.horizontalPadding = ViewUtils.getDimenPixels(this, R.dimen.item_comment_padding_horizontal);
        this.verticalPadding = ViewUtils.getDimenPixels(this, R.dimen.item_comment_padding_vertical);
        this.avatarSize = ViewUtils.getDimenPixels(this, R.dimen.item_comment_avatar_size);
        this.avatarBound = ViewUtils.getDimenPixels(this, R.dimen.item_comment_avatar_bound);
        this.boundPaddingHorizontal = ViewUtils.getDimenPixels(this, R.dimen.item_comment_bound_padding_horizontal);
        this.boundPaddingVertical = ViewUtils.getDimenPixels(this, R.dimen.item_comment_bound_padding_vertical);
        this.nameIconSize = ViewUtils.getDimenPixels(this, R.dimen.item_comment_name_icon);
        this.stickerMargin = ViewUtils.getDimenPixels(this, R.dimen.item_comment_sticker_margin);
        this.actionSize = ViewUtils.getDimenPixels(this, R.dimen.item_comment_action_size);
        this.actionSpacing = ViewUtils.getDimenPixels(this, R.dimen.item_comment_action_spacing);
        this.levelMarginBottom = ViewUtils.getDimenPixels(this, R.dimen.item_comment_level_margin_bottom);
        this.hyperlinkSpacing = ViewUtils.getDimenPixels(this, R.dimen.item_comment_hyperlink_spacing);
        this.bindingLazy = LazyKt.lazy(new CommentItemBinder(this));
    }

    private final CommentItemBinding getBinding() {
        // Every call after the first returns the same binding held by bindingLazy.
        return (CommentItemBinding) this.bindingLazy.getValue();
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        // Dropping the drawable stops the overlay from being drawn; fadeAlpha is left as it is,
        // and the next startBlink resets it.
        this.fadeDrawable = null;
        super.onDetachedFromWindow();
    }

    @Override // android.view.ViewGroup, android.view.View
    public final void dispatchDraw(Canvas canvas) {
        // The overlay is drawn after the children so it sits on top, sized to the bubble's current
        // rect on each frame.
        super.dispatchDraw(canvas);
        final GradientDrawable drawable = this.fadeDrawable;
        if (drawable != null) {
            final View boundView = getBinding().vieBound;
            drawable.setBounds(ViewUtils.getRect(boundView));
            drawable.setAlpha(this.fadeAlpha);
            drawable.draw(canvas);
        }
        // Fade the overlay out a little on every frame until it is gone
        if (this.fadeAlpha > 0) {
            // Starting from 255 in steps of 3, alpha reaches 0 after 85 frames; one more draw at
            // alpha 0 then clears the drawable, 86 draws in all.
            this.fadeAlpha -= 3;
            invalidate();
        } else {
            this.fadeDrawable = null;
        }
    }

    /**
     * Lays a fading light overlay on the bubble, as a comment that was asked for is shown;
     * dispatchDraw fades it out.
     */
    public final void startBlink() {
        final GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(ColorStateList.valueOf(0x4DFFFFFF));
        drawable.setCornerRadius(ViewUtils.dimen(this, R.dimen.main_corner_radius));
        // Calling this while a blink runs replaces the drawable and sets the alpha back to full.
        this.fadeAlpha = 255;
        this.fadeDrawable = drawable;
        invalidate();
    }

    /**
     * Switches to the child avatar size and gap. onMeasure and onLayout read the new avatarSize
     * and avatarBound on their next pass.
     */
    public final void updateChildAvatarSize() {
        final int dimenPixels = ViewUtils.getDimenPixels(this, R.dimen.item_comment_child_avatar_size);
        getBinding().aivAvatar.setAvatarSize(dimenPixels);
        this.avatarSize = dimenPixels;
        this.avatarBound = ViewUtils.getDimenPixels(this, R.dimen.item_comment_child_avatar_bound);
    }

    public final CommentCallback getCallback() {
        return this.callback;
    }

    public final void setCallback(CommentCallback callback) {
        this.callback = callback;
    }

    /**
     * Each method is called from a click handler in this class; onProfileClick receives the tagged
     * user whose mention was tapped, and onExpandReplies is called from the resend status.
     */
    public interface CommentCallback {
        void onUserClick();

        void onProfileClick(UserProfile2 profile);

        void onExpandReplies();

        void onLikeClick();

        void onReplyClick();

        void onCommentClick();

        void onMoreClick();

        void onHyperlinkClick();
    }

    @Override // android.view.View
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int x = this.horizontalPadding;
        final int y = this.verticalPadding;
        final CommentItemBinding binding = getBinding();
        final AvatarImageView avatar = binding.aivAvatar;
        // setPosition is given the top before the left; subtracting the avatar's own padding puts
        // its content edge at the item's padding.
        ViewUtils.setPosition(avatar, y - binding.aivAvatar.getPaddingTop(), x - binding.aivAvatar.getPaddingLeft());
        // The bubble starts right of the avatar; for example, a padding of 10, an avatar of 40 and
        // a bound of 8 put it at x 58.
        x += this.avatarSize + this.avatarBound;
        final View boundView = binding.vieBound;
        ViewUtils.setPosition(boundView, y, x);
        int x3 = x + this.boundPaddingHorizontal;
        int y2 = y + this.boundPaddingVertical;
        final FitUsernameTextView nameText = binding.txtName;
        ViewUtils.setPosition(nameText, y2, x3);
        final ImageView ownerIcon = binding.icoOwner;
        if (ViewUtils.isVisible(ownerIcon)) {
            int x4 = x3 + binding.txtName.getMeasuredWidth() + this.nameIconSize;
            // Centres the icon on the name's height less its bottom padding; for example, a name
            // 40 tall with 4 bottom padding and a 16 tall icon gives an offset of (36 - 16) / 2 =
            // 10.
            int y3 = y2 + ((binding.txtName.getMeasuredHeight() - binding.txtName.getPaddingBottom()) - binding.icoOwner.getMeasuredHeight()) / 2;
            final ImageView ownerIcon2 = binding.icoOwner;
            ViewUtils.setPosition(ownerIcon2, y3, x4);
        }
        // Read back from the name that was just placed, so the name must be positioned before this
        // point.
        x3 = binding.txtName.getLeft();
        y2 = binding.txtName.getBottom();
        final LevelView levelView = binding.levelView;
        if (ViewUtils.isVisible(levelView)) {
            final LevelView levelView2 = binding.levelView;
            ViewUtils.setPosition(levelView2, y2, x3);
            x3 = binding.levelView.getLeft();
            y2 += binding.levelView.getMeasuredHeight() + this.levelMarginBottom;
        }
        final FitContentTextView hyperlinkText = binding.txtHyperlink;
        if (ViewUtils.isVisible(hyperlinkText)) {
            final FitContentTextView hyperlinkText2 = binding.txtHyperlink;
            ViewUtils.setPosition(hyperlinkText2, y2, x3);
            y2 += binding.txtHyperlink.getMeasuredHeight();
        }
        final FitContentTextView contentText = binding.txtContent;
        if (ViewUtils.isVisible(contentText)) {
            final FitContentTextView hyperlinkText3 = binding.txtHyperlink;
            if (ViewUtils.isVisible(hyperlinkText3)) {
                // The gap between link and content is added only when both are visible, just as in
                // onMeasure.
                y2 += this.hyperlinkSpacing;
            }
            final FitContentTextView contentText2 = binding.txtContent;
            ViewUtils.setPosition(contentText2, y2, x3);
            y2 += binding.txtContent.getMeasuredHeight();
        }
        final GridStickerView stickerGrid = binding.grpSticker;
        if (ViewUtils.isVisible(stickerGrid)) {
            final int y4 = y2 + this.stickerMargin;
            final GridStickerView stickerGrid2 = binding.grpSticker;
            ViewUtils.setPosition(stickerGrid2, y4, x3);
            y2 = y4 + binding.grpSticker.getMeasuredHeight();
        }
        final CommentGiftLayout giftLayout = binding.lytCmtGift;
        if (ViewUtils.isVisible(giftLayout)) {
            final int y5 = y2 + this.stickerMargin;
            final CommentGiftLayout giftLayout2 = binding.lytCmtGift;
            ViewUtils.setPosition(giftLayout2, y5, x3);
            y2 = y5 + binding.lytCmtGift.getMeasuredHeight();
        }
        // Adding the bubble's bottom inset after the body brings y to the bubble's bottom edge,
        // where the action row starts; the top inset was added at the start.
        y2 += this.boundPaddingVertical;
        final TextView statusText = binding.txtStatus;
        // A visible status takes the row alone; otherwise time, like and reply are laid out left
        // to right, each moving x on by its width plus actionSpacing.
        if (ViewUtils.isVisible(statusText)) {
            final TextView statusText2 = binding.txtStatus;
            ViewUtils.setPosition(statusText2, y2, x3);
        } else {
            final TextView timeText = binding.txtTime;
            if (ViewUtils.isVisible(timeText)) {
                final TextView timeText2 = binding.txtTime;
                ViewUtils.setPosition(timeText2, y2, x3);
                x3 += binding.txtTime.getMeasuredWidth() + this.actionSpacing;
            }
            final BlinkTextView likeButton = binding.txtLike;
            if (ViewUtils.isVisible(likeButton)) {
                final BlinkTextView likeButton2 = binding.txtLike;
                ViewUtils.setPosition(likeButton2, y2, x3);
                x3 += binding.txtLike.getMeasuredWidth() + this.actionSpacing;
            }
            final BlinkTextView replyButton = binding.txtReply;
            if (ViewUtils.isVisible(replyButton)) {
                final BlinkTextView replyButton2 = binding.txtReply;
                ViewUtils.setPosition(replyButton2, y2, x3);
                x3 += binding.txtReply.getMeasuredWidth() + this.actionSpacing;
            }
            final ZoomableImageView moreButton = binding.btnMore;
            if (ViewUtils.isVisible(moreButton)) {
                final ZoomableImageView moreButton2 = binding.btnMore;
                // The more button is shifted left by its own padding, so its content, not its
                // padding, follows the last gap.
                ViewUtils.setPosition(moreButton2, y2, x3 - binding.btnMore.getPaddingLeft());
            }
        }
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int contentHeight;
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int paddings = (this.verticalPadding + this.verticalPadding) + 0;
        // Width left for the bubble's content; for example, a width of 400 with padding 10, avatar
        // 40, bound 8 and bubble inset 12 gives 400 - 20 - 40 - 8 - 24 = 308.
        final int containerWidth = ((((widthSize - (this.horizontalPadding * 2)) - this.avatarSize) - this.avatarBound) - (this.boundPaddingHorizontal * 2));
        final CommentItemBinding binding = getBinding();
        final AvatarImageView avatar = binding.aivAvatar;
        // The mode values passed to ViewUtils.measure match MeasureSpec constants: 0 is
        // UNSPECIFIED, Integer.MIN_VALUE is AT_MOST and 1073741824 is EXACTLY.
        ViewUtils.measure(avatar, 0, 0, 0, 0);
        final ImageView ownerIcon = binding.icoOwner;
        if (ViewUtils.isVisible(ownerIcon)) {
            final ImageView ownerIcon2 = binding.icoOwner;
            ViewUtils.measure(ownerIcon2, 0, 0, 0, 0);
            // contentHeight holds the owner icon's width plus nameIconSize; the name may use only
            // what is left of containerWidth, and maxWidth2 counts both.
            contentHeight = 0 + binding.icoOwner.getMeasuredWidth() + this.nameIconSize;
        } else {
            contentHeight = 0;
        }
        final FitUsernameTextView nameText = binding.txtName;
        ViewUtils.measure(nameText, containerWidth - contentHeight, Integer.MIN_VALUE, 0, 0);
        int maxWidth2 = contentHeight + binding.txtName.getMeasuredWidth();
        int textHeight = 0 + binding.txtName.getMeasuredHeight();
        final LevelView levelView = binding.levelView;
        if (ViewUtils.isVisible(levelView)) {
            final LevelView levelView2 = binding.levelView;
            ViewUtils.measure(levelView2, containerWidth, Integer.MIN_VALUE, 0, 0);
            maxWidth2 = Math.max(maxWidth2, binding.levelView.getMeasuredWidth());
            // The level height and its bottom margin are added together, matching the step in
            // onLayout.
            textHeight += binding.levelView.getMeasuredHeight() + this.levelMarginBottom;
        }
        final FitContentTextView hyperlinkText = binding.txtHyperlink;
        if (ViewUtils.isVisible(hyperlinkText)) {
            final FitContentTextView hyperlinkText2 = binding.txtHyperlink;
            ViewUtils.measure(hyperlinkText2, containerWidth, 1073741824, 0, 0);
            final Layout layout = binding.txtHyperlink.getLayout();
            if (layout != null) {
                final int lines = layout.getLineCount();
                final String stringHyperlink = binding.txtHyperlink.getText().toString();
                final int positionLine = lines - 1;
                // An ellipsized link is cut short and ends with its last characters instead
                if (binding.txtHyperlink.getLayout().getEllipsisCount(positionLine) > 0) {
                    String str = stringHyperlink.substring(stringHyperlink.length() - 5, stringHyperlink.length());
                    final String linkRightContent = ViewUtils.getString(this, R.string.comment_hyperlink_end, str);
                    // getEllipsisStart is relative to its line, so the line start is added. For
                    // example, a last line starting at 30 with the ellipsis at 12 gives an offset
                    // of 42, keeping the first 32 characters before the formatted end that holds
                    // the link's last 5.
                    final int absoluteOffset = binding.txtHyperlink.getLayout().getLineStart(positionLine) + binding.txtHyperlink.getLayout().getEllipsisStart(positionLine);
                    TextView textView = binding.txtHyperlink;
                    String str2 = stringHyperlink.substring(0, absoluteOffset - 10);
                    // The new text is set after the view was measured, so the measured width and
                    // height read just below belong to the link before it was shortened.
                    textView.setText(TextUtils.concat(str2, linkRightContent));
                }
            }
            maxWidth2 = Math.max(maxWidth2, binding.txtHyperlink.getMeasuredWidth());
            textHeight += binding.txtHyperlink.getMeasuredHeight();
        }
        final FitContentTextView contentText = binding.txtContent;
        if (ViewUtils.isVisible(contentText)) {
            final FitContentTextView contentText2 = binding.txtContent;
            // Content is measured in exact mode against the full containerWidth.
            ViewUtils.measure(contentText2, containerWidth, 1073741824, 0, 0);
            maxWidth2 = Math.max(maxWidth2, binding.txtContent.getMeasuredWidth());
            textHeight += binding.txtContent.getMeasuredHeight();
            final FitContentTextView hyperlinkText3 = binding.txtHyperlink;
            if (ViewUtils.isVisible(hyperlinkText3)) {
                textHeight += this.hyperlinkSpacing;
            }
        }
        final GridStickerView stickerGrid = binding.grpSticker;
        if (ViewUtils.isVisible(stickerGrid)) {
            final GridStickerView stickerGrid2 = binding.grpSticker;
            ViewUtils.measure(stickerGrid2, containerWidth, Integer.MIN_VALUE, 0, 0);
            maxWidth2 = Math.max(maxWidth2, binding.grpSticker.getMeasuredWidth());
            textHeight += this.stickerMargin + binding.grpSticker.getMeasuredHeight();
        }
        final CommentGiftLayout giftLayout = binding.lytCmtGift;
        if (ViewUtils.isVisible(giftLayout)) {
            final CommentGiftLayout giftLayout2 = binding.lytCmtGift;
            ViewUtils.measure(giftLayout2, containerWidth, Integer.MIN_VALUE, 0, 0);
            maxWidth2 = Math.max(maxWidth2, binding.lytCmtGift.getMeasuredWidth());
            textHeight += this.stickerMargin + binding.lytCmtGift.getMeasuredHeight();
        }
        final View boundView = binding.vieBound;
        // The bubble is measured exactly: width is the widest body child plus both side insets,
        // and height is the stacked body heights plus both vertical insets.
        ViewUtils.measure(boundView, maxWidth2 + (this.boundPaddingHorizontal * 2), 1073741824, textHeight + (this.boundPaddingVertical * 2), 1073741824);
        int measuredHeight = paddings + binding.vieBound.getMeasuredHeight();
        final TextView statusText = binding.txtStatus;
        if (ViewUtils.isVisible(statusText)) {
            final TextView statusText2 = binding.txtStatus;
            // Action-row views get the exact actionSize height; only the more button is also fixed
            // in width.
            ViewUtils.measure(statusText2, 0, 0, this.actionSize, 1073741824);
        } else {
            final TextView timeText = binding.txtTime;
            if (ViewUtils.isVisible(timeText)) {
                final TextView timeText2 = binding.txtTime;
                ViewUtils.measure(timeText2, 0, 0, this.actionSize, 1073741824);
            }
            final BlinkTextView likeButton = binding.txtLike;
            if (ViewUtils.isVisible(likeButton)) {
                final BlinkTextView likeButton2 = binding.txtLike;
                ViewUtils.measure(likeButton2, 0, 0, this.actionSize, 1073741824);
            }
            final BlinkTextView replyButton = binding.txtReply;
            if (ViewUtils.isVisible(replyButton)) {
                final BlinkTextView replyButton2 = binding.txtReply;
                ViewUtils.measure(replyButton2, 0, 0, this.actionSize, 1073741824);
            }
            final ZoomableImageView moreButton = binding.btnMore;
            if (ViewUtils.isVisible(moreButton)) {
                final ZoomableImageView moreButton2 = binding.btnMore;
                ViewUtils.measure(moreButton2, this.actionSize, 1073741824, this.actionSize, 1073741824);
            }
        }
        // A visible status, time, like, reply or more adds the action row's height, less the more
        // button's bottom padding.
        final TextView statusText3 = binding.txtStatus;
        if (ViewUtils.isVisible(statusText3)) {
            // The more button's bottom padding is subtracted even when that button itself is
            // hidden.
            measuredHeight += this.actionSize - binding.btnMore.getPaddingBottom();
        } else {
            final TextView timeText = binding.txtTime;
            if (ViewUtils.isVisible(timeText)) {
                measuredHeight += this.actionSize - binding.btnMore.getPaddingBottom();
            } else {
                final BlinkTextView likeButton = binding.txtLike;
                if (ViewUtils.isVisible(likeButton) || ViewUtils.isVisible(binding.txtReply) || ViewUtils.isVisible(binding.btnMore)) {
                    measuredHeight += this.actionSize - binding.btnMore.getPaddingBottom();
                }
            }
        }
        setMeasuredDimension(widthSize, measuredHeight);
    }
}
