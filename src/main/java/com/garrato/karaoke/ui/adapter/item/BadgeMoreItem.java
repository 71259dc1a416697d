/*
 * Lays out a "more" cell that is as wide as a badge cell, with a square button above a caption.
 * onMeasure sizes the button to moreSize and measures the caption within the image width,
 * reserving the caption's full line count. onLayout positions both pieces from those measurements.
 */
package com.garrato.karaoke.ui.adapter.item;

import kotlin.LazyKt;
import kotlin.Lazy;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui.binding.BadgeMoreItemBinder;

import com.garrato.karaoke.R;


import databinding.ItemBadgeMoreBinding;


import app.ui.view.ViewUtils;

public final class BadgeMoreItem extends FrameLayout {
    public final int imageSize;
    public final int moreSize;
    public final int buttonMore;

    private ItemBadgeMoreBinding getBinding() {
        return (ItemBadgeMoreBinding) bindingLazy.getValue();
    }

    public final Lazy bindingLazy = LazyKt.lazy(new BadgeMoreItemBinder(this));

    public BadgeMoreItem(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        this.imageSize = ViewUtils.getDimenPx(this, R.dimen.item_profile_achievement_badge_image_size);
        this.moreSize = ViewUtils.getDimenPx(this, R.dimen.item_more_size);
        this.buttonMore = ViewUtils.getDimenPx(this, R.dimen.item_profile_achievement_badge_button_more);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int l, t;

        l = (getMeasuredWidth() - moreSize) / 2;
        // Using the horizontal inset as the top insets the button equally from the top and sides
        // of the imageSize square; image 72 and moreSize 48 give 12 on each side.
        t = l;
        ViewUtils.layoutTopLeft(getBinding().btnMore, t, l);

        l = (getMeasuredWidth() - getBinding().txtMore.getMeasuredWidth()) / 2;
        // The measured width equals imageSize, so this top matches textTop in onMeasure.
        t = getMeasuredWidth() + buttonMore;
        ViewUtils.layoutTopLeft(getBinding().txtMore, t, l);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w, h;
        w = imageSize;
        int textTop = imageSize + buttonMore;

        ViewUtils.measure(getBinding().btnMore, moreSize, View.MeasureSpec.EXACTLY, moreSize, View.MeasureSpec.EXACTLY);

        int measuredWidth = imageSize;
        ViewUtils.measure(getBinding().txtMore, measuredWidth, View.MeasureSpec.AT_MOST, 0, 0);
        TextView txtName = getBinding().txtMore;
        int lineSpacingExtra = (int) txtName.getLineSpacingExtra();
        // Uses the same remainder rule as the badge cell: height that does not form a whole line
        // is added below the reserved lines.
        int extraOffsetBottom = ((txtName.getMeasuredHeight() + lineSpacingExtra) % txtName.getLineHeight());
        // Always reserve room for the text's maximum number of lines
        int fullHeight = ((txtName.getMaxLines() * txtName.getLineHeight()) - lineSpacingExtra);
        h = fullHeight + extraOffsetBottom + textTop;

        setMeasuredDimension(w, h);
    }
}
