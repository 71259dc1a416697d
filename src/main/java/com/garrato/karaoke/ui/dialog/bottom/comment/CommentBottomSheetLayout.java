/*
 * Sizes and places a comment bottom sheet made of three bound children: the sort-order control, an
 * optional top-fan panel and the fragment container. onMeasure fixes the sheet at five sixths of
 * the offered height and gives the container whatever height the visible header pieces leave.
 * onLayout then stacks the same pieces top to bottom. The amounts subtracted in onMeasure must
 * match the offsets added in onLayout, or the container will overlap them or leave a gap.
 */
package com.garrato.karaoke.ui.dialog.bottom.comment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.binding.CommentBottomSheetBinding;

import app.comment.sheet.CommentSheetBindingProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.ui.view.ViewUtils;


import com.garrato.karaoke.R;

import kotlin.jvm.internal.Intrinsics;

public final class CommentBottomSheetLayout extends FrameLayout {
    /**
     * Builds the view binding on first access and then caches it, so measure and layout reach the
     * same child views.
     */
    public final Lazy bindingLazy;
    public final int headerHeight;
    public final int topFanMarginHorizontal;
    public final int topFanMarginVertical;

    public CommentBottomSheetLayout(Context context, AttributeSet attr) {
        super(context, attr, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.headerHeight = ViewUtils.getDimensionPixel(this, R.dimen.dialog_comment_header_height);
        this.topFanMarginVertical = ViewUtils.getDimensionPixel(this, R.dimen.dialog_comment_top_fan_margin_vertical);
        this.topFanMarginHorizontal = ViewUtils.getDimensionPixel(this, R.dimen.dialog_comment_top_fan_margin_horizontal);
        this.bindingLazy = LazyKt.lazy(new CommentSheetBindingProvider(this));
    }

    private final CommentBottomSheetBinding getBinding() {
        return (CommentBottomSheetBinding) this.bindingLazy.getValue();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The top fan is placed only while the order control is visible. The fragment container
        // always goes last, at the accumulated offset, or at 0 when the order control is hidden.
        int offset = 0;
        CommentOrder order = getBinding().orderComment.order;
        Intrinsics.checkNotNullExpressionValue(order, "binding.orderComment.ctlOrder");
        if (ViewUtils.isVisible(order)) {
            CommentOrder order2 = getBinding().orderComment.order;
            Intrinsics.checkNotNullExpressionValue(order2, "binding.orderComment.ctlOrder");
            ViewUtils.setPosition(order2, 0, 0);
            offset = 0 + this.headerHeight;
            FrameLayout frameLayout = getBinding().topFan.lytTopFan;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.topFan.lytTopFan");
            if (ViewUtils.isVisible(frameLayout)) {
                FrameLayout frameLayout2 = getBinding().topFan.lytTopFan;
                Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.topFan.lytTopFan");
                ViewUtils.setPosition(frameLayout2, offset, this.topFanMarginHorizontal);
                // Example: a 100 px header, a 240 px fan and a 16 px vertical margin put the
                // container at 100 + 240 + 16 = 356.
                offset += getBinding().topFan.lytTopFan.getMeasuredHeight() + this.topFanMarginVertical;
            }
        }
        FrameLayout frameLayout3 = getBinding().layout;
        Intrinsics.checkNotNullExpressionValue(frameLayout3, "binding.lytFragment");
        ViewUtils.setPosition(frameLayout3, offset, 0);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int parentWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        // The sheet takes five sixths of the available height.
        int parentHeight = (View.MeasureSpec.getSize(heightMeasureSpec) * 5) / 6;
        int fragmentHeight = parentHeight;
        CommentOrder order = getBinding().orderComment.order;
        Intrinsics.checkNotNullExpressionValue(order, "binding.orderComment.ctlOrder");
        if (ViewUtils.isVisible(order)) {
            CommentOrder order2 = getBinding().orderComment.order;
            Intrinsics.checkNotNullExpressionValue(order2, "binding.orderComment.ctlOrder");
            // 1073741824 is View.MeasureSpec.EXACTLY, so the order control is forced to the full
            // sheet size. Only headerHeight of it is reserved above the container.
            ViewUtils.measureView(order2, parentWidth, 1073741824, parentHeight, 1073741824);
            fragmentHeight -= this.headerHeight;
            FrameLayout frameLayout = getBinding().topFan.lytTopFan;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.topFan.lytTopFan");
            if (ViewUtils.isVisible(frameLayout)) {
                FrameLayout frameLayout2 = getBinding().topFan.lytTopFan;
                Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.topFan.lytTopFan");
                // The width leaves a horizontal margin on each side. Mode 0 (UNSPECIFIED) lets the
                // fan take its content height, which is read back on the next line.
                ViewUtils.measureView(frameLayout2, parentWidth - (this.topFanMarginHorizontal * 2), 1073741824, 0, 0);
                fragmentHeight -= getBinding().topFan.lytTopFan.getMeasuredHeight() + this.topFanMarginVertical;
            }
        }
        FrameLayout frameLayout3 = getBinding().layout;
        Intrinsics.checkNotNullExpressionValue(frameLayout3, "binding.lytFragment");
        // Example: a 1200 px offer gives a 1000 px sheet, and with the figures above the container
        // gets 1000 - 100 - 256 = 644 px.
        ViewUtils.measureView(frameLayout3, parentWidth, 1073741824, fragmentHeight, 1073741824);
        setMeasuredDimension(parentWidth, parentHeight);
    }
}
