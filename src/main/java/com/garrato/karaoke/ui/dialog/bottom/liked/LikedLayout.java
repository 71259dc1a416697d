/*
 * A custom FrameLayout stacks an optional listen row and divider, a liked row and a liked list
 * from the top, and draws a loading animation and an error view over the list area. onMeasure
 * sizes each child from the parent width and five sixths of the given height, and the list gets
 * whatever height the rows above it leave. onLayout then places the children top to bottom from
 * those measured sizes. Both passes must agree on when the listen row and divider take up space,
 * or the list would leave a gap or overlap them.
 */
package com.garrato.karaoke.ui.dialog.bottom.liked;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.binding.LikedLayoutBinding;

import app.follow.LikedBindingFactory;

import app.ui.view.ViewUtils;

import b0.a_2;

import com.airbnb.lottie.LottieAnimationView;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

import app.kotlin.g_2;

import kotlin.jvm.internal.Intrinsics;

public final class LikedLayout extends FrameLayout {
    /**
     * Pixel sizes are read from dimension resources once, when the view is built. lineThickness is
     * the divider height and contentPadding is its inset on each side.
     */
    public final int lineThickness = ViewUtils.getDimen(this, R.dimen.dialog_liked_line_thickness);
    public final int contentPadding = ViewUtils.getDimen(this, R.dimen.main_content_padding);
    /**
     * This is the gap between the bottom of the liked row and the top of the error view.
     */
    public final int errorMargin = ViewUtils.getDimen(this, R.dimen.dialog_liked_header_error);
    /**
     * getBinding reads this holder on every measure and layout pass and casts the result to
     * LikedLayoutBinding.
     */
    public final g_2 bindingHolder = a_2.f(new LikedBindingFactory(this));

    public LikedLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // A null context is rejected here, but only after the superclass constructor has already
        // run with it.
        Intrinsics.checkNotNullParameter(context, "context");
    }

    private final LikedLayoutBinding getBinding() {
        return (LikedLayoutBinding) this.bindingHolder.a();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        LikedLayoutBinding binding = getBinding();
        int topOffset = 0;
        // The listen row and its divider are only stacked on top when both are shown.
        if (!ViewUtils.isVisible(binding.rowListen) || !ViewUtils.isVisible(binding.vieLine)) {
            topOffset = 0;
        } else {
            // The vertical offset comes before the horizontal one. The divider sits just under the
            // listen row and is inset by contentPadding. For example, a 120 px row and a 2 px line
            // give the liked row a top of 122.
            ViewUtils.layoutAt(binding.rowListen, 0, 0);
            int bottomOffset = 0 + binding.rowListen.getMeasuredHeight();
            ViewUtils.layoutAt(binding.vieLine, bottomOffset, 0 + this.contentPadding);
            topOffset = bottomOffset + this.lineThickness;
        }
        ViewUtils.layoutAt(binding.rowLiked, topOffset, 0);
        int topOffset2 = topOffset + binding.rowLiked.getMeasuredHeight();
        ViewUtils.layoutAt(binding.lstLiked, topOffset2, 0);
        LottieAnimationView root = binding.loading.root;
        Intrinsics.checkNotNullExpressionValue(root, "loading.root");
        if (ViewUtils.isVisible(root)) {
            LottieAnimationView root2 = binding.loading.root;
            Intrinsics.checkNotNullExpressionValue(root2, "loading.root");
            // The loading animation shares the list's top and, through onMeasure, its size, so it
            // covers the list exactly.
            ViewUtils.layoutAt(root2, topOffset2, 0);
        }
        ErrorLayout root3 = binding.error.rootView;
        Intrinsics.checkNotNullExpressionValue(root3, "error.root");
        if (ViewUtils.isVisible(root3)) {
            // Centered horizontally, placed below the liked row.
            int leftOffset = (getMeasuredWidth() - binding.error.rootView.getMeasuredWidth()) / 2;
            // This depends on rowLiked having been placed earlier in this same pass. For
            // centering, a width of 1080 and an error width of 600 give a left offset of 240.
            int topOffset3 = this.errorMargin + binding.rowLiked.getBottom();
            ErrorLayout root4 = binding.error.rootView;
            Intrinsics.checkNotNullExpressionValue(root4, "error.root");
            ViewUtils.layoutAt(root4, topOffset3, leftOffset);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // The layout takes five sixths of the available height.
        int height = (View.MeasureSpec.getSize(heightMeasureSpec) * 5) / 6;
        LikedLayoutBinding binding = getBinding();
        if (ViewUtils.isVisible(binding.rowListen)) {
            ViewUtils.measure(binding.rowListen, width, 1073741824, 0, 0);
        }
        if (ViewUtils.isVisible(binding.vieLine)) {
            // The divider is narrower than the layout by contentPadding on each side, matching its
            // layout inset. A width of 1080 with a padding of 48 gives 984.
            ViewUtils.measure(binding.vieLine, width - (this.contentPadding * 2), 1073741824, this.lineThickness, 1073741824);
        }
        ViewUtils.measure(binding.rowLiked, width, 1073741824, 0, 0);
        if (ViewUtils.isVisible(binding.rowListen) && ViewUtils.isVisible(binding.vieLine)) {
            OverScrollableRecyclerView lstLiked = binding.lstLiked;
            Intrinsics.checkNotNullExpressionValue(lstLiked, "lstLiked");
            // The rows are measured first because their heights are read here. For example, a
            // height of 1200 gives 1000, and subtracting a 120 px listen row, a 2 px line and a
            // 100 px liked row leaves 778.
            ViewUtils.measure(lstLiked, width, 1073741824, ((height - binding.rowListen.getMeasuredHeight()) - this.lineThickness) - binding.rowLiked.getMeasuredHeight(), 1073741824);
        } else {
            OverScrollableRecyclerView lstLiked2 = binding.lstLiked;
            Intrinsics.checkNotNullExpressionValue(lstLiked2, "lstLiked");
            ViewUtils.measure(lstLiked2, width, 1073741824, height - binding.rowLiked.getMeasuredHeight(), 1073741824);
        }
        LottieAnimationView root = binding.loading.root;
        Intrinsics.checkNotNullExpressionValue(root, "loading.root");
        if (ViewUtils.isVisible(root)) {
            LottieAnimationView root2 = binding.loading.root;
            Intrinsics.checkNotNullExpressionValue(root2, "loading.root");
            // The list is measured first because the loading animation copies its measured width
            // and height.
            ViewUtils.measure(root2, binding.lstLiked.getMeasuredWidth(), 1073741824, binding.lstLiked.getMeasuredHeight(), 1073741824);
        }
        ErrorLayout root3 = binding.error.rootView;
        Intrinsics.checkNotNullExpressionValue(root3, "error.root");
        if (ViewUtils.isVisible(root3)) {
            ErrorLayout root4 = binding.error.rootView;
            Intrinsics.checkNotNullExpressionValue(root4, "error.root");
            ViewUtils.measure(root4, 0, 0, 0, 0);
        }
        // The view reports the full given width and the reduced height, whatever its children
        // measured.
        setMeasuredDimension(width, height);
    }
}
