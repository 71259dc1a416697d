/*
 * Lays out a comment-thread sheet as a fixed-height header above a fragment container. onMeasure
 * sizes the sheet to five sixths of the offered height and gives the container what remains after
 * the header. onLayout stacks the two at the same header height, so both methods must use the same
 * value.
 */
package com.garrato.karaoke.ui.dialog.bottom.comment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.binding.CommentThreadBinding;

import app.comment.sheet.CommentThreadBindingProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.ui.view.ViewUtils;


import com.garrato.karaoke.R;

import kotlin.jvm.internal.Intrinsics;

public final class CommentThreadBottomSheetLayout extends FrameLayout {
    public final Lazy bindingLazy;
    public final int headerHeight;

    public CommentThreadBottomSheetLayout(Context context, AttributeSet attr) {
        super(context, attr, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.headerHeight = ViewUtils.getDimensionPixel(this, R.dimen.dialog_comment_header_height);
        // Builds the binding on first access and reuses it for both measure and layout.
        this.bindingLazy = LazyKt.lazy(new CommentThreadBindingProvider(this));
    }

    private final CommentThreadBinding getBinding() {
        return (CommentThreadBinding) this.bindingLazy.getValue();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        FrameLayout frameLayout = getBinding().lytHeader;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.lytHeader");
        ViewUtils.setPosition(frameLayout, 0, 0);
        // The container starts exactly where the header ends, which matches the subtraction in
        // onMeasure.
        int offset = 0 + this.headerHeight;
        FrameLayout frameLayout2 = getBinding().fragmentContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.lytFragment");
        ViewUtils.setPosition(frameLayout2, offset, 0);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int parentWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        // The sheet takes five sixths of the available height.
        int parentHeight = (View.MeasureSpec.getSize(heightMeasureSpec) * 5) / 6;
        FrameLayout frameLayout = getBinding().lytHeader;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.lytHeader");
        // 1073741824 is View.MeasureSpec.EXACTLY, so the header is forced to headerHeight
        // regardless of its content.
        ViewUtils.measureView(frameLayout, parentWidth, 1073741824, this.headerHeight, 1073741824);
        FrameLayout frameLayout2 = getBinding().fragmentContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.lytFragment");
        // Example: an offer of 1200 px gives a 1000 px sheet, and with a 100 px header the
        // container is measured at 900 px.
        ViewUtils.measureView(frameLayout2, parentWidth, 1073741824, parentHeight - this.headerHeight, 1073741824);
        setMeasuredDimension(parentWidth, parentHeight);
    }
}
