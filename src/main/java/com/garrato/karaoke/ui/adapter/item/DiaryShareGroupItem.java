/*
 * Lays out one row for sharing a diary to a group: a group image at the start, a group name with a
 * member line under it, and a select button at the end, all placed by hand rather than by
 * FrameLayout's stacking. Child views come from a lazily created binding. onMeasure fixes the
 * image and button sizes and gives the two text lines the width that remains. onLayout then
 * positions every child from those measured sizes, so it depends on onMeasure having run first.
 */
package com.garrato.karaoke.ui.adapter.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.LazyKt;

import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;

import kotlin.Lazy;

import app.binding.DiaryShareGroupItemBinding;

import app.ui.binding.DiaryShareGroupItemBinder;

/**
 * Shared diary to group item
 */
public final class DiaryShareGroupItem extends FrameLayout {
    public final int contentPadding = ViewUtils.getDimenPx(this, R.dimen.main_content_padding);
    public final int imageSize = ViewUtils.getDimenPx(this, R.dimen.item_diary_share_group_image_size);
    public final int buttonWidth = ViewUtils.getDimenPx(this, R.dimen.item_diary_share_group_button_width);
    public final int buttonHeight = ViewUtils.getDimenPx(this, R.dimen.item_diary_share_group_button_height);
    public final int textSpacing = ViewUtils.getDimenPx(this, R.dimen.item_diary_share_group_text_spacing);

    /**
     * Built on the first getValue call by the binder, which is given this view; each measure and
     * layout pass reaches the children through it.
     */
    public final Lazy binding = LazyKt.lazy(new DiaryShareGroupItemBinder(this));

    public DiaryShareGroupItem(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    private final DiaryShareGroupItemBinding getBinding() {
        return (DiaryShareGroupItemBinding) binding.getValue();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // The row height is always the image size, whatever the incoming height spec, so no
        // vertical padding is added.
        int height = imageSize;
        DiaryShareGroupItemBinding binding = getBinding();

        // Measure binding
        ViewUtils.measure(binding.rivGroup, imageSize, View.MeasureSpec.EXACTLY, imageSize, View.MeasureSpec.EXACTLY);
        ViewUtils.measure(binding.btnSelect, buttonWidth, View.MeasureSpec.EXACTLY, buttonHeight, View.MeasureSpec.EXACTLY);

        // Measure texts
        int textWidth = width - binding.rivGroup.getMeasuredWidth() - binding.btnSelect.getMeasuredWidth() - textSpacing * 2 - contentPadding * 2;
        ViewUtils.measure(binding.txtGroupName, textWidth, View.MeasureSpec.EXACTLY, 0, 0);
        // The member line is capped at that width but may measure narrower (AT_MOST), while the
        // group name is measured at exactly that width.
        ViewUtils.measure(binding.txtMembers, textWidth, View.MeasureSpec.AT_MOST, 0, 0);

        setMeasuredDimension(width, height);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        DiaryShareGroupItemBinding binding = getBinding();
        int right = contentPadding;

        // Layout binding
        ViewUtils.layoutTopStart(binding.rivGroup, 0, right);

        // Layout text views, centered vertically
        int left = binding.rivGroup.getMeasuredWidth() + textSpacing + right;
        int textHeight = binding.txtMembers.getMeasuredHeight() + binding.txtGroupName.getMeasuredHeight();
        // Centers the name and member lines as one block; e.g. a row height of 120 with text
        // heights 50 and 40 puts the name at top 15 and the member line at 65.
        int middle = (getMeasuredHeight() - textHeight) / 2;
        ViewUtils.layoutTopStart(binding.txtGroupName, middle, left);
        ViewUtils.layoutTopStart(binding.txtMembers, middle + binding.txtGroupName.getMeasuredHeight(), left);

        // Layout button view
        int buttonTop = (getMeasuredHeight() - binding.btnSelect.getMeasuredHeight()) / 2;
        ViewUtils.layoutTopEnd(binding.btnSelect, buttonTop, getMeasuredWidth() - contentPadding);
    }
}
