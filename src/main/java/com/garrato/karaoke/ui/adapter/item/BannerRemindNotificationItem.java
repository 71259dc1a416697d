/*
 * Shows a banner row with a notification icon, a message ending in a tappable action phrase, and a
 * close icon. onFinishInflate wires the close icon to the callback's start and the action phrase
 * to its stop; both taps do nothing while no callback is set. onMeasure takes the width it is
 * given, fixes both icon sizes and gives the message the remaining width. onLayout places the
 * icons at the edges, vertically centred, with the message between them.
 */
package com.garrato.karaoke.ui.adapter.item;

import kotlin.text.StringsKt;
import kotlin.LazyKt;
import kotlin.Lazy;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.ui.binding.BannerRemindNotificationItemBinder;

import app.callback3.DualSignal;

import com.garrato.karaoke.R;

import kotlin.Unit;

import app.binding.BannerRemindNotificationItemBinding;

import kotlin.jvm.functions.Function1;


import text.StringUtils2;

import app.ui.view.ViewUtils;

public final class BannerRemindNotificationItem extends FrameLayout {
    public Callback callback;
    /**
     * These dimensions are resolved when the view is constructed and are read by both onMeasure
     * and onLayout.
     */
    public final int contentPadding = ViewUtils.getDimenPx(this, R.dimen.main_content_padding);
    public final int endPadding = ViewUtils.getDimenPx(this, R.dimen.notification_remind_permission_item_padding_end);
    public final int verticalPadding = ViewUtils.getDimenPx(this, R.dimen.notification_remind_permission_padding_vertical);
    public final int notificationIconSize = ViewUtils.getDimenPx(this, R.dimen.notification_remind_permission_icon_notification_size);
    public final int closeIconSize = ViewUtils.getDimenPx(this, R.dimen.notification_remind_permission_icon_close_size);
    public final int contentMargin = ViewUtils.getDimenPx(this, R.dimen.notification_remind_permission_content_margin);

    private BannerRemindNotificationItemBinding getBinding() {
        return (BannerRemindNotificationItemBinding) bindingLazy.getValue();
    }

    public final Lazy bindingLazy = LazyKt.lazy(new BannerRemindNotificationItemBinder(this));

    public BannerRemindNotificationItem(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        ImageView iconClose = getBinding().icClose;
        ViewUtils.setOnClick(iconClose, new Function1() {
            @Override
            public final Object invoke(Object vClicked) {
                // No callback set means the tap does nothing. Close reports start.
                DualSignal callback = getCallback();
                if (callback != null) {
                    callback.start();
                }
                return Unit.INSTANCE;
            }
        });

        String textContent = ViewUtils.getString(this, R.string.notification_remind_notification);
        String textAction = ViewUtils.getString(this, R.string.notification_turn_on_notification);
        // The space separates the two strings, so the action starts at textContent.length() + 1.
        SpannableString text = new SpannableString(textContent + " " + textAction);
        // Only the action part of the message is clickable
        ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                DualSignal cb = getCallback();
                if (cb != null) {
                    // Tapping the action reports stop.
                    cb.stop();
                }
            }

            @Override
            public final void updateDrawState(TextPaint textPaint) {
                // super applies the link colour to the text paint; only the underline is then
                // removed.
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
            }
        };
        // Searching backwards from the end finds the action's own copy even if the message also
        // contains the same words; false makes the match case-sensitive.
        int start = StringsKt.lastIndexOf(text, textAction, text.length(), false);
        text.setSpan(span, start, start + textAction.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        getBinding().txtContent.setText(text);
        // Without LinkMovementMethod the ClickableSpan would not receive taps; the transparent
        // highlight stops the tapped span from being tinted.
        getBinding().txtContent.setMovementMethod(LinkMovementMethod.getInstance());
        getBinding().txtContent.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int l, t, r;

        l = contentPadding;
        t = (getMeasuredHeight() - getBinding().icNotification.getMeasuredHeight()) / 2;
        ViewUtils.layoutTopLeft(getBinding().icNotification, t, l);

        l += getBinding().icNotification.getMeasuredWidth() + contentMargin;
        // A message taller than the icon starts at the top padding, matching the height onMeasure
        // gave the row; a shorter message is centred in the row.
        t = getBinding().txtContent.getMeasuredHeight() > getBinding().icNotification.getMeasuredHeight() ? verticalPadding : (getMeasuredHeight() - getBinding().txtContent.getMeasuredHeight()) / 2;
        ViewUtils.layoutTopLeft(getBinding().txtContent, t, l);

        r = getMeasuredWidth() - endPadding;
        t = (getMeasuredHeight() - getBinding().icClose.getMeasuredHeight()) / 2;
        // The close icon's right edge sits endPadding in from the view's right edge.
        ViewUtils.layoutTopRight(getBinding().icClose, t, r);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w, h;
        // The width is the spec size whatever its mode, so the banner fills what the parent
        // offers.
        w = View.MeasureSpec.getSize(widthMeasureSpec);

        ViewUtils.measure(getBinding().icNotification, notificationIconSize, View.MeasureSpec.EXACTLY, notificationIconSize, View.MeasureSpec.EXACTLY);
        ViewUtils.measure(getBinding().icClose, closeIconSize, View.MeasureSpec.EXACTLY, closeIconSize, View.MeasureSpec.EXACTLY);

        // This is the width left for the message. For example, a width of 360 with contentPadding
        // 16, icons of 24 each, contentMargin 12 and endPadding 8 gives 360 - 16 - 24 - 24 - 24 -
        // 8 = 264.
        int contentWidth = w - contentPadding - notificationIconSize - closeIconSize - (contentMargin * 2) - endPadding;
        ViewUtils.measure(getBinding().txtContent, contentWidth, View.MeasureSpec.EXACTLY, 0, 0);

        h = verticalPadding * 2;
        // The row height is the taller of the message and the notification icon, plus padding
        // above and below.
        h += getBinding().txtContent.getMeasuredHeight() > notificationIconSize ? getBinding().txtContent.getMeasuredHeight() : notificationIconSize;

        setMeasuredDimension(w, h);
    }

    /**
     * Adds no members; setCallback accepts only this type, while the click handlers call it
     * through DualSignal's start and stop.
     */
    public interface Callback extends DualSignal {
    }

    public final void setCallback(Callback callback) {
        this.callback = callback;
    }

    public final Callback getCallback() {
        return callback;
    }
}
