/*
 * Lays out an achievement badge cell as a square badge image with its name centred beneath it.
 * onMeasure fixes the width to the image size and measures the name within that width. onLayout
 * then places the image at the top-left and the name under it, using those measured sizes.
 */
package com.garrato.karaoke.ui.adapter.item;

import kotlin.LazyKt;
import kotlin.Lazy;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.ui.binding.BadgeItemBinder;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;


import databinding.ItemBadgeBinding;


import app.ui.view.ViewUtils;

public final class BadgeItem extends FrameLayout {
    public final int imageSize;
    public final int nameSpacing;

    private ItemBadgeBinding getBinding() {
        return (ItemBadgeBinding) bindingLazy.getValue();
    }

    public final Lazy bindingLazy = LazyKt.lazy(new BadgeItemBinder(this));

    public BadgeItem(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        this.imageSize = ViewUtils.getDimenPx(this, R.dimen.item_profile_achievement_badge_image_size);
        this.nameSpacing = ViewUtils.getDimenPx(this, R.dimen.item_profile_achievement_badge_name);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int l, t;

        l = 0;
        t = 0;
        ViewUtils.layoutTopLeft(getBinding().ivBadge, t, l);

        // Centres the name horizontally; it can be narrower than the cell because it was measured
        // AT_MOST.
        l = (getMeasuredWidth() - getBinding().txtName.getMeasuredWidth()) / 2;
        t += getBinding().ivBadge.getMeasuredHeight() + nameSpacing;
        ViewUtils.layoutTopLeft(getBinding().txtName, t, l);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w, h;
        w = imageSize;
        int nameTop = imageSize + nameSpacing;

        ViewUtils.measure(getBinding().ivBadge, imageSize, View.MeasureSpec.EXACTLY, imageSize, View.MeasureSpec.EXACTLY);

        int measuredWidth = imageSize;
        // The name is measured no wider than the image; 0 for the height mode is
        // MeasureSpec.UNSPECIFIED, so its height is not limited here.
        ViewUtils.measure(getBinding().txtName, measuredWidth, View.MeasureSpec.AT_MOST, 0, 0);
        EllipsizedTextView txtName = getBinding().txtName;
        int lineSpacingExtra = (int) txtName.getLineSpacingExtra();
        // Keeps the part of the text height that is not a whole number of lines: lineHeight 20,
        // spacing extra 4 and measured height 42 give (42 + 4) % 20 = 6 pixels, added below the
        // reserved lines.
        int extraOffsetBottom = ((txtName.getMeasuredHeight() + lineSpacingExtra) % txtName.getLineHeight());
        // Always reserve room for the name's maximum number of lines
        int fullHeight = ((txtName.getMaxLines() * txtName.getLineHeight()) - lineSpacingExtra);
        h = fullHeight + extraOffsetBottom + nameTop;

        setMeasuredDimension(w, h);
    }
}
