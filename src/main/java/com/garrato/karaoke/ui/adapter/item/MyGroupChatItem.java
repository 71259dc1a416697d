/*
 * Draws a chat message as a bubble pinned to the right edge, holding the content text, a time or
 * delivery-status line, an optional like button and an optional error icon, and positions every
 * child by hand instead of using FrameLayout's own measure and layout. onFinishInflate routes taps
 * on the bubble, the error icon and the like button to the assignable callback, and gives the
 * content a tappable "see more" suffix. updateStatus and updateLike switch visibility and styling,
 * and onMeasure and onLayout then branch on whether the time or the status view is shown. They
 * must run before the next layout pass for sizes to match. Every child lookup goes through
 * findViewCached, which keeps found views in viewCache by id.
 */
package com.garrato.karaoke.ui.adapter.item;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;
import com.garrato.karaoke.ui.widget.textview.FitContentTextView;

import app.ui.view.ViewUtils;
import format.NumberFormatter;
import base.app.main.model.ChatItemState;
import base.app.main.ui.adapter.item.BoundLongClick;
import base.app.main.ui.adapter.item.ChatLimits;
import base.app.main.ui.adapter.listener.BoundClickListener;
import base.app.main.ui.adapter.listener.ItemActionListener;
import base.app.main.ui.adapter.listener.ItemEventListener;
import base.app.main.ui.adapter.listener.ItemLikeListener;
import base.app.main.widget.span.SpanClickListener;

import kotlin.Unit;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MyGroupChatItem extends FrameLayout {
    public static final int NO_FLAGS = 0;

    /**
     * Combines four listener interfaces so that one object set through setCallback receives bound
     * clicks, actions, likes and events.
     */
    public interface ItemCallback extends BoundClickListener, ItemActionListener, ItemLikeListener, ItemEventListener {}

    /**
     * May be null; each click handler reads it through getCallback at tap time and does nothing
     * while it is unset.
     */
    public ItemCallback callback;

    /**
     * These pixel sizes are field initialisers, so they are read from dimension resources once per
     * instance, after the FrameLayout constructor returns; onMeasure and onLayout read them.
     */
    public final int horizontalPadding =
        ViewUtils.getDimenPx(this, R.dimen.item_group_chat_padding_horizontal);

    public final int verticalPadding =
        ViewUtils.getDimenPx(this, R.dimen.item_group_chat_padding_vertical);

    public int likeSize =
        ViewUtils.getDimenPx(this, R.dimen.item_group_chat_like_size);

    public int likePaddingSmall =
        ViewUtils.getDimenPx(this, R.dimen.item_group_chat_like_padding_small);

    public int likePaddingLarge =
        ViewUtils.getDimenPx(this, R.dimen.item_group_chat_like_padding_large);

    public int errorSize =
        ViewUtils.getDimenPx(this, R.dimen.item_group_chat_error_size);

    public int errorBound =
        ViewUtils.getDimenPx(this, R.dimen.item_group_chat_error_bound);

    public int avatarSize =
        ViewUtils.getDimenPx(this, R.dimen.item_group_chat_avatar_size);

    public int avatarBound =
        ViewUtils.getDimenPx(this, R.dimen.item_group_chat_avatar_bound);

    public final int boundAdjust =
        ViewUtils.getDimenPx(this, R.dimen.item_group_chat_bound_adjust);

    public final int boundPaddingHorizontal =
        ViewUtils.getDimenPx(this, R.dimen.item_group_chat_bound_padding_horizontal);

    public final int boundPaddingVertical =
        ViewUtils.getDimenPx(this, R.dimen.item_group_chat_bound_padding_vertical);

    public final int contentTimeSpacing =
        ViewUtils.getDimenPx(this, R.dimen.item_group_chat_content_time);

    public final int timeLikeSpacing =
        ViewUtils.getDimenPx(this, R.dimen.item_group_chat_time_like);

    /**
     * Keyed by view id. Only successful lookups are stored, so an id that is absent is searched
     * again on every call.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public MyGroupChatItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        ImageView icoError = (ImageView) findViewCached(R.id.icoError);
        // Tapping the error icon reaches the same onBoundClick as tapping the bubble itself.
        ViewUtils.setOnClick(icoError, view -> {
            ItemCallback itemCallback = MyGroupChatItem.this.getCallback();
            if (itemCallback != null) {
                itemCallback.onBoundClick();
            }
            return Unit.INSTANCE;
        });

        View vieBound = findViewCached(R.id.vieBound);
        ViewUtils.setOnClick(vieBound, view -> {
            ItemCallback itemCallback = MyGroupChatItem.this.getCallback();
            if (itemCallback != null) {
                itemCallback.onBoundClick();
            }
            return Unit.INSTANCE;
        });
        // The span's onLongClick below forwards to this view, so long-pressing the "see more" link
        // acts like long-pressing the bubble.
        findViewCached(R.id.vieBound).setOnLongClickListener(new BoundLongClick(this));
        AppCompatTextView btnLike = (AppCompatTextView) findViewCached(R.id.btnLike);
        ViewUtils.setOnClick(btnLike, view -> {
            ItemCallback itemCallback = MyGroupChatItem.this.getCallback();
            if (itemCallback != null) {
                itemCallback.onLike();
            }
            return Unit.INSTANCE;
        });
        ((FitContentTextView) this.findViewCached(R.id.txtContent))
            .setEllipsizedMaxLine(ChatLimits.MAX_LINE - 1);

        // Just above, the collapsed content was capped at one line less than ChatLimits.MAX_LINE;
        // here the suffix for that cut is handed to the widget.
        EllipsizedTextView tvContent = (FitContentTextView) this.findViewCached(R.id.txtContent);

        // Clickable "see more" suffix shown when the content is ellipsized
        SpannableString buttonSpan = new SpannableString("… " + "Xem thêm");
        // The span starts at index 1, so the leading "…" keeps the normal text style and only the
        // space and the label react to taps. For the 10-character string "… Xem thêm", the range
        // is 1 to 10.
        buttonSpan.setSpan(new SpanClickListener() {
            // Expands in place: it lifts the line cap to Integer.MAX_VALUE and resets the text to
            // getOriginalText, so the full content replaces the shortened one.
            @Override
            public void onSpanClick(View widget) {
                ((FitContentTextView) findViewCached(R.id.txtContent)).setMaxLines(Integer.MAX_VALUE);
                ((FitContentTextView) findViewCached(R.id.txtContent)).setText(((FitContentTextView) findViewCached(R.id.txtContent)).getOriginalText());
            }

            @Override
            public void onLongClick(View widget) {
                findViewCached(R.id.vieBound).performLongClick();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setTypeface(ViewUtils.getTypefaceAttr(MyGroupChatItem.this, R.attr.fontMedium));
                ds.setColor(ViewUtils.getColor(MyGroupChatItem.this, R.color.whiteAlpha100));
            }
        }, 1, buttonSpan.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvContent.setEllipsisText(buttonSpan);
    }

    /**
     * Returns the cached view, or else the result of findViewById, which is cached only when it is
     * found. Returns null when the id is not in the hierarchy.
     */
    public View findViewCached(int viewId) {
        Map<Integer, View> cache = viewCache;
        View cachedView = cache.get(viewId);
        View result;
        if (cachedView == null) {
            View viewFound = this.findViewById(viewId);
            if (viewFound == null) {
                result = null;
            } else {
                cache.put(viewId, viewFound);
                result = viewFound;
            }
        } else {
            result = cachedView;
        }

        return result;
    }

    // Status 0 is sent, 1 is sending, anything else has failed
    public final void updateStatus(ChatItemState state) {
        int status = state.status;

        if (status == 0) {
            // A sent message with a null localId shows the like button. A sent message that still
            // has a localId keeps it hidden.
            if (state.localId == null) {
                AppCompatTextView likeView = (AppCompatTextView) findViewCached(R.id.btnLike);
                ViewUtils.show(likeView);
            } else {
                AppCompatTextView likeView = (AppCompatTextView) findViewCached(R.id.btnLike);
                ViewUtils.hide(likeView);
            }

            TextView statusView = (TextView) findViewCached(R.id.txtStatus);
            ViewUtils.hide(statusView);
            ImageView errorView = (ImageView) findViewCached(R.id.icoError);
            ViewUtils.hide(errorView);
            TextView timeView = (TextView) findViewCached(R.id.txtTime);
            ViewUtils.show(timeView);
            ((TextView) findViewCached(R.id.txtTime)).setText(NumberFormatter.formatTime(state.createdAt));
            // Sent and sending both use the highlight background; only the failed case switches to
            // bg_comment_failed.
            findViewCached(R.id.vieBound).setBackgroundResource(R.drawable.bg_comment_highlight);
        } else {
            if (status == 1) {
                ImageView errorView = (ImageView) findViewCached(R.id.icoError);
                ViewUtils.hide(errorView);
                ((TextView) findViewCached(R.id.txtStatus)).setText(ViewUtils.getStringRes(this, R.string.sending));

                ((TextView) findViewCached(R.id.txtStatus))
                        .setTextColor(ViewUtils.getColor(this, R.color.grayscale30));

                findViewCached(R.id.vieBound)
                    .setBackgroundResource(R.drawable.bg_comment_highlight);
            } else {
                // The error icon becomes visible only here, and onLayout places it only when it is
                // visible.
                ImageView errorView = (ImageView) findViewCached(R.id.icoError);
                ViewUtils.show(errorView);
                ((TextView) findViewCached(R.id.txtStatus)).setText(ViewUtils.getStringRes(this, R.string.resend));

                ((TextView) findViewCached(R.id.txtStatus))
                    .setTextColor(ViewUtils.getColor(this, R.color.item_comment_error));

                findViewCached(R.id.vieBound)
                    .setBackgroundResource(R.drawable.bg_comment_failed);
            }

            // In both unsent cases the status line replaces the time and the like button is
            // hidden. This makes onMeasure and onLayout take their status branch.
            TextView statusView = (TextView) findViewCached(R.id.txtStatus);
            ViewUtils.show(statusView);
            TextView timeView = (TextView) findViewCached(R.id.txtTime);
            ViewUtils.hide(timeView);
            AppCompatTextView likeView = (AppCompatTextView) findViewCached(R.id.btnLike);
            ViewUtils.hide(likeView);
        }
    }

    public final void updateLike(ChatItemState state) {
        AppCompatTextView btnLike;
        int iconRes;
        // The liked state picks the background, text colour and icon; likeCount then picks the
        // padding and the label.
        if (state.isLiked) {

            ((AppCompatTextView) findViewCached(R.id.btnLike)).setBackgroundResource(R.drawable.bg_group_chat_liked);

            ((AppCompatTextView) findViewCached(R.id.btnLike))
                    .setTextColor(ViewUtils.getColor(this, R.color.grayscale5));

            btnLike = (AppCompatTextView) findViewCached(R.id.btnLike);
            iconRes = R.drawable.ic_group_chat_liked;
        } else {

            ((AppCompatTextView) findViewCached(R.id.btnLike)).setBackgroundResource(R.drawable.bg_group_chat_like_self);

            ((AppCompatTextView) findViewCached(R.id.btnLike))
                    .setTextColor(ViewUtils.getColor(this, R.color.grayscale30));

            btnLike = (AppCompatTextView) findViewCached(R.id.btnLike);
            iconRes = R.drawable.ic_group_chat_like;
        }

        ViewUtils.setDrawableRes(btnLike, iconRes);

        // With a count of zero or less, the text is cleared and the small padding leaves an
        // icon-only button. A positive count shows formatCount's result plus a trailing space,
        // with the large padding.
        if (state.likeCount <= 0) {
            ((AppCompatTextView) findViewCached(R.id.btnLike))
                .setPadding(this.likePaddingSmall, 0, this.likePaddingSmall, 0);

            ((AppCompatTextView) findViewCached(R.id.btnLike)).setText("");
        } else {
            ((AppCompatTextView) findViewCached(R.id.btnLike))
                .setPadding(this.likePaddingLarge, 0, this.likePaddingLarge, 0);

            ((AppCompatTextView) findViewCached(R.id.btnLike))
                .setText(NumberFormatter.formatCount(state.likeCount) + " ");
        }
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        int maxWidth = View.MeasureSpec.getSize(widthSpec);
        // Starts at verticalPadding, the gap above the bubble; the like-button overhang may be
        // added to it below.
        int height = this.verticalPadding;
        // horizontalPadding and boundPaddingHorizontal are each subtracted twice, together with
        // avatarSize, avatarBound and boundAdjust. For example, 1080 - 32 - 24 - 96 - 32 - 24 - 16
        // - 8 gives 848.
        int contentWidth = maxWidth - this.horizontalPadding - this.boundPaddingHorizontal - this.avatarSize - this.horizontalPadding - this.boundPaddingHorizontal - this.avatarBound - this.boundAdjust;

        FitContentTextView txtContent = (FitContentTextView) findViewCached(R.id.txtContent);
        ViewUtils.measure(txtContent, contentWidth, MeasureSpec.EXACTLY, 0, 0);

        // The bubble width is driven by the content's measured width, read back after measuring,
        // not by contentWidth.
        int bodyWidth = ((FitContentTextView) findViewCached(R.id.txtContent)).getMeasuredWidth();
        int bodyHeight = 0;
        bodyHeight += ((FitContentTextView) findViewCached(R.id.txtContent)).getMeasuredHeight();
        // Whichever of the time or status lines follows the content sits contentTimeSpacing below
        // it, matching timeTop in onLayout.
        bodyHeight += this.contentTimeSpacing;

        TextView timeView = (TextView) findViewCached(R.id.txtTime);

        int maxChildWidth;
        int childHeight;
        // The visible time line means the sent state. Otherwise the status line is measured
        // instead, mirroring the same branch in onLayout.
        if (ViewUtils.isShown(timeView)) {
            TextView timeView2 = (TextView) findViewCached(R.id.txtTime);

            ViewUtils.measure(timeView2, 0, 0, 0, 0);

            maxChildWidth = Math.max(bodyWidth, ((TextView) findViewCached(R.id.txtTime)).getMeasuredWidth());
            childHeight = ((TextView) findViewCached(R.id.txtTime)).getMeasuredHeight() + bodyHeight;

            AppCompatTextView likeView = (AppCompatTextView) findViewCached(R.id.btnLike);
            if (ViewUtils.isShown(likeView)) {

                AppCompatTextView likeView2 = (AppCompatTextView) findViewCached(R.id.btnLike);

                // The like button gets an exact height of likeSize, while its width is left to its
                // own content.
                ViewUtils.measure(likeView2, 0, 0, this.likeSize, MeasureSpec.EXACTLY);

                // The like button overlaps the bottom edge of the bubble
                height += this.likeSize * 3 / 5;
                // Keeps the time, the spacing and the like button on one row inside the bubble.
                // For example, time 120 + spacing 16 + like 100 makes the bubble at least 236
                // wide.
                int timeLikeWidth = ((TextView) findViewCached(R.id.txtTime)).getMeasuredWidth() + this.timeLikeSpacing;
                maxChildWidth = Math.max(maxChildWidth, ((AppCompatTextView) findViewCached(R.id.btnLike)).getMeasuredWidth() + timeLikeWidth);
            }
        } else {
            TextView statusView = (TextView) findViewCached(R.id.txtStatus);

            ViewUtils.measure(statusView, 0, 0, 0, 0);

            maxChildWidth = Math.max(bodyWidth, ((TextView) findViewCached(R.id.txtStatus)).getMeasuredWidth());
            childHeight = ((TextView) findViewCached(R.id.txtStatus)).getMeasuredHeight() + bodyHeight;

            ImageView errorView = (ImageView) findViewCached(R.id.icoError);
            // The error icon is measured as an errorSize square. It adds nothing to the bubble
            // size because it is placed outside the bubble.
            if (ViewUtils.isShown(errorView)) {

                ImageView errorView2 = (ImageView) findViewCached(R.id.icoError);

                int errorDim = this.errorSize;
                ViewUtils.measure(errorView2, errorDim, MeasureSpec.EXACTLY, errorDim, MeasureSpec.EXACTLY);
            }
        }

        View boundView = findViewCached(R.id.vieBound);

        // The bubble is measured exactly to its children plus boundPaddingHorizontal and
        // boundPaddingVertical on each side.
        ViewUtils.measure(
            boundView,
            this.boundPaddingHorizontal * 2 + maxChildWidth,
            MeasureSpec.EXACTLY,
            this.boundPaddingVertical * 2 + childHeight,
            MeasureSpec.EXACTLY
        );

        // The width always fills the parent's size. For example, with likeSize 40 the shown like
        // button adds 24 to the height below the bubble.
        this.setMeasuredDimension(maxWidth, findViewCached(R.id.vieBound).getMeasuredHeight() + height);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The bubble's right edge sits horizontalPadding in from the right, and its top sits at
        // verticalPadding, the same gap that onMeasure counted.
        int boundRight = this.getMeasuredWidth() - this.horizontalPadding;
        int boundTop = this.verticalPadding;

        View boundView = findViewCached(R.id.vieBound);
        ViewUtils.placeTopRight(boundView, boundTop, boundRight);

        // Reads the bubble's left edge after it has been placed, so the bubble must be positioned
        // before the content.
        int contentLeft = findViewCached(R.id.vieBound).getLeft() + this.boundPaddingHorizontal;
        int contentTop = boundTop + this.boundPaddingVertical;

        FitContentTextView txtContent = (FitContentTextView) findViewCached(R.id.txtContent);
        ViewUtils.placeTopLeft(txtContent, contentTop, contentLeft);

        int timeTop = ((FitContentTextView) findViewCached(R.id.txtContent)).getMeasuredHeight() + this.contentTimeSpacing + contentTop;

        TextView timeView = (TextView) findViewCached(R.id.txtTime);

        if (ViewUtils.isShown(timeView)) {
            TextView txtTime = (TextView) findViewCached(R.id.txtTime);

            ViewUtils.placeTopLeft(txtTime, timeTop, contentLeft);

            AppCompatTextView likeView = (AppCompatTextView) findViewCached(R.id.btnLike);

            if (ViewUtils.isShown(likeView)) {
                // The button is given the item's bottom edge and the bubble's inner right edge.
                // Because the measured height ran past the bubble by 3/5 of likeSize, the button
                // hangs over the bubble's lower edge.
                int likeRight = findViewCached(R.id.vieBound).getRight() - this.boundPaddingHorizontal;
                int likeBottom = this.getMeasuredHeight();
                AppCompatTextView btnLike = (AppCompatTextView) findViewCached(R.id.btnLike);
                ViewUtils.placeEnd(btnLike, likeBottom, likeRight);
            }
        } else {

            TextView statusView = (TextView) findViewCached(R.id.txtStatus);

            ViewUtils.placeTopLeft(statusView, timeTop, contentLeft);

            ImageView errorView = (ImageView) findViewCached(R.id.icoError);

            if (ViewUtils.isShown(errorView)) {

                // The error icon sits left of the bubble, vertically centred on it
                int errorRight = findViewCached(R.id.vieBound).getLeft() - this.errorBound;

                // Centres the icon on the bubble's height. For example, a bubble 120 high with
                // errorSize 40 gives (120 - 40) / 2 = 40, plus verticalPadding.
                int errorTop =
                    (findViewCached(R.id.vieBound).getMeasuredHeight() - this.errorSize) / 2 + this.verticalPadding;

                ImageView ivError = (ImageView) findViewCached(R.id.icoError);

                ViewUtils.placeTopRight(ivError, errorTop, errorRight);
            }
        }

    }

    public final ItemCallback getCallback() {
        return this.callback;
    }

    /**
     * Click handlers read the callback at tap time, so replacing it affects later taps without
     * rewiring any listeners.
     */
    public final void setCallback(ItemCallback callback) {
        this.callback = callback;
    }
}
