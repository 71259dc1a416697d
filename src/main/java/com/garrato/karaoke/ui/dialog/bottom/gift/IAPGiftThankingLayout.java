/*
 * Lays out a gift-thanking panel from the bottom up: a send button raised above the keyboard, a
 * content box, an info row, a sender line and a gift image, over a background with a gap strip
 * above it. onMeasure builds the panel height from fixed spacings, a square gift image at 35% of
 * the width and the measured children. onLayout stacks the views upward with the same spacings, so
 * the gift image ends up half over the gap strip and half over the background. setKeyboardHeight
 * feeds into both passes. A down on the gift image is intercepted, and a down on the gap strip
 * stops the parent from intercepting.
 */
package com.garrato.karaoke.ui.dialog.bottom.gift;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import b0.a_2;

import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;

import app.kotlin.g_2;

import gift.BindingFactory;

import app.binding.GiftThankingBinding;

public final class IAPGiftThankingLayout extends FrameLayout {
    public final int padding;
    public final int giftSenderSpacing;
    public final int senderInfoSpacing;
    public final int infoBoxSpacing;
    public final int boxButtonSpacing;
    public final int boxHeight;
    public final int buttonHeight;

    public final g_2 binding;

    /**
     * Pixels lifted off the bottom for the keyboard; they push up every child and add to the
     * measured height.
     */
    public int keyboardHeight;

    public IAPGiftThankingLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        padding = ViewUtils.getDimen(this, R.dimen.dialog_iap_gift_thanking_padding);
        giftSenderSpacing = ViewUtils.getDimen(this, R.dimen.dialog_iap_gift_thanking_gift_sender);
        senderInfoSpacing = ViewUtils.getDimen(this, R.dimen.dialog_iap_gift_thanking_sender_info);
        infoBoxSpacing = ViewUtils.getDimen(this, R.dimen.dialog_iap_gift_thanking_info_box);
        boxButtonSpacing = ViewUtils.getDimen(this, R.dimen.dialog_iap_gift_thanking_box_button);
        boxHeight = ViewUtils.getDimen(this, R.dimen.dialog_iap_gift_thanking_box_height);
        buttonHeight = ViewUtils.getDimen(this, R.dimen.dialog_iap_gift_thanking_button_height);

        binding = a_2.f(new BindingFactory(this));
    }

    private GiftThankingBinding getBinding() {
        return (GiftThankingBinding) binding.a();
    }

    /**
     * Keyboard.
     */

    public final void setKeyboardHeight(int height) {
        // requestLayout reruns both onMeasure and onLayout, because the keyboard height enters the
        // measured height and every bottom offset.
        keyboardHeight = height;
        requestLayout();
    }

    /**
     * Life cycle.
     */

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is inspected; all other actions go straight to FrameLayout.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                GiftThankingBinding binding = getBinding();

                // Check for touch on gift image.
                Rect temp = ViewUtils.getRect(binding.imgGift);
                if (temp.contains((int) event.getX(), (int) event.getY())) {
                    // Intercepting here sends the gift image's gesture to this layout instead of
                    // to its children.
                    return true;
                }

                // Disallow scrolling when there is clicked at gap outside.
                temp = ViewUtils.getRect(binding.gapOutside);
                if (temp.contains((int) event.getX(), (int) event.getY())) {
                    // The down still reaches FrameLayout's own interception below.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
        }

        return super.onInterceptTouchEvent(event);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Each child sits above the previous one by that child's height plus its spacing, starting
        // from the measured bottom.
        int END = getMeasuredHeight();
        GiftThankingBinding binding = getBinding();

        int offsetY = END;
        int offsetX = 0;
        ViewUtils.layoutBottomLeft(binding.vieBackground, offsetY, offsetX);

        // The gap strip sits directly above the background, filling the top half-gift of the
        // measured height.
        offsetY = END - binding.vieBackground.getMeasuredHeight();
        offsetX = 0;
        ViewUtils.layoutBottomLeft(binding.gapOutside, offsetY, offsetX);

        // The send button's bottom is padding plus the keyboard height above the bottom.
        offsetY = END - padding - keyboardHeight;
        offsetX = padding;
        ViewUtils.layoutBottomLeft(binding.btnSend, offsetY, offsetX);

        offsetY -= buttonHeight + boxButtonSpacing;
        offsetX = padding;
        ViewUtils.layoutBottomLeft(binding.boxContent, offsetY, offsetX);

        offsetY -= binding.boxContent.getMeasuredHeight() + infoBoxSpacing;
        offsetX = (getMeasuredWidth() - binding.lytInfo.getMeasuredWidth()) / 2;
        ViewUtils.layoutBottomLeft(binding.lytInfo, offsetY, offsetX);

        offsetY -= binding.lytInfo.getMeasuredHeight() + senderInfoSpacing;
        offsetX = (getMeasuredWidth() - binding.txtSender.getMeasuredWidth()) / 2;
        ViewUtils.layoutBottomLeft(binding.txtSender, offsetY, offsetX);

        // The gift image's bottom lands half a gift side below the background's top, so its upper
        // half overlaps the gap strip.
        offsetY -= binding.txtSender.getMeasuredHeight() + giftSenderSpacing;
        offsetX = (getMeasuredWidth() - binding.imgGift.getMeasuredWidth()) / 2;
        ViewUtils.layoutBottomLeft(binding.imgGift, offsetY, offsetX);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int width = MeasureSpec.getSize(widthMeasureSpec);

        // The gift image is a square of 35% of the width: 400 wide gives a side of 140.
        final int giftSideLength = (width * 35) / 100;
        // Sums every fixed vertical spacing plus the keyboard height; these are the parts of the
        // background height that do not come from a child.
        final int startY = padding + boxButtonSpacing + infoBoxSpacing + senderInfoSpacing + giftSenderSpacing
                + keyboardHeight;
        final int offsetX = width - padding * 2;
        final GiftThankingBinding binding = getBinding();

        int offsetY;
        ViewUtils.measureView(binding.imgGift, giftSideLength, MeasureSpec.EXACTLY, giftSideLength, MeasureSpec.EXACTLY);

        // Only the lower half of the gift image counts toward the background height.
        offsetY = startY + (giftSideLength / 2);
        // AT_MOST lets the text be narrower than the inset width, which onLayout then centres.
        ViewUtils.measureView(binding.txtSender, offsetX, MeasureSpec.AT_MOST, 0, 0);
        offsetY += binding.txtSender.getMeasuredHeight();

        ViewUtils.measureView(binding.lytInfo, offsetX, MeasureSpec.AT_MOST, 0, 0);
        offsetY += binding.lytInfo.getMeasuredHeight();

        ViewUtils.measureView(binding.boxContent, offsetX, MeasureSpec.EXACTLY, boxHeight, MeasureSpec.EXACTLY);
        offsetY += binding.boxContent.getMeasuredHeight();

        ViewUtils.measureView(binding.btnSend, offsetX, MeasureSpec.EXACTLY, buttonHeight, MeasureSpec.EXACTLY);
        offsetY += buttonHeight;

        ViewUtils.measureView(binding.gapOutside, width, MeasureSpec.EXACTLY, giftSideLength / 2, MeasureSpec.EXACTLY);
        // The background covers everything from the lower half of the gift image down to the
        // bottom, keyboard space included.
        ViewUtils.measureView(binding.vieBackground, width, MeasureSpec.EXACTLY, offsetY, MeasureSpec.EXACTLY);

        // Adding the upper half of the gift image gives the total height, which is the background
        // plus the gap strip.
        offsetY += giftSideLength / 2;
        setMeasuredDimension(width, offsetY);
    }
}
