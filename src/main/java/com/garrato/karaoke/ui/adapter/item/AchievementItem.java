/*
 * Custom FrameLayout that shows a level image with rounded corners and, for privacy value 1, a
 * hidden-marker icon in the top-right corner. bind sets the icon's visibility and starts the image
 * load; onMeasure then sizes everything from the given width alone, and onLayout places the
 * children. Both check the icon's visibility, so a hidden icon is neither measured nor placed.
 * Child views come from the binding fetched through getBinding.
 */
package com.garrato.karaoke.ui.adapter.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;

import ed.b_2;

import app.media.AvatarLoaderKt;

import app.binding.AchievementItemBinding;

import app.image.ImageRequestManager;

import app.ui.binding.AchievementItemBinder;

import app.model2.LevelInfo;

public final class AchievementItem extends FrameLayout {
    /**
     * Read once at construction and passed as the corner radius of every image load in bind.
     */
    public final float cornerRadius = ViewUtils.getDimension(this, R.dimen.main_corner_radius);
    public final fi.g_2 bindingLazy;

    private final AchievementItemBinding getBinding() {
        return (AchievementItemBinding) bindingLazy.a();
    }

    public final void bind(LevelInfo levelInfo) {
        AchievementItemBinding binding = getBinding();
        // The privacy value read here also decides, through visibility, whether onMeasure and
        // onLayout handle the icon.
        Integer privacy = levelInfo.getPrivacy();
        // Privacy 1 shows the hidden icon and 2 hides it. A null or any other value also hides it,
        // so a recycled view does not keep the previous visibility.
        if (privacy != null && privacy.intValue() == 1) {
            ImageView imageView = binding.icHidden;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "icHidden");
            ViewUtils.show(imageView);
        } else {
            ImageView imageView2 = binding.icHidden;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView2, "icHidden");
            ViewUtils.hide(imageView2);
        }
        int zeroValue = AvatarLoaderKt.ZERO_VALUE;
        ImageRequestManager requests = b_2.r(getContext());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requests, "with(context)");
        String image = levelInfo.getImage();
        float radius = this.cornerRadius;
        ImageView imageView3 = binding.image;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView3, "image");
        AvatarLoaderKt.loadRoundedImage(requests, image, 0, radius, imageView3);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        AchievementItemBinding binding = getBinding();
        // Vertical centering offset for the image; onMeasure gives the image the full view height,
        // so this is 0 as measured there.
        int measuredHeight = (getMeasuredHeight() - binding.image.getMeasuredHeight()) / 2;
        ImageView imageView = binding.image;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "image");
        ViewUtils.layoutTopLeft(imageView, measuredHeight, 0);
        ImageView imageView2 = binding.icHidden;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView2, "icHidden");
        if (ViewUtils.isVisible(imageView2)) {
            int measuredWidth = getMeasuredWidth();
            ImageView imageView3 = binding.icHidden;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView3, "icHidden");
            // Icon top edge at 0 and right edge at the view's measured width, pinning it to the
            // top-right corner.
            ViewUtils.layoutTopRight(imageView3, 0, measuredWidth);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        // Height ignores heightMeasureSpec: for width 1000 this gives height 350 and an icon of
        // 145 px.
        int height = (int) (0.35d * size);
        int iconSize = (int) (size * 0.145d);
        AchievementItemBinding binding = getBinding();
        ImageView imageView = binding.image;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "image");
        // 1073741824 is MeasureSpec.EXACTLY, so the image is forced to the full width by the
        // computed height.
        ViewUtils.measureView(imageView, size, 1073741824, height, 1073741824);
        ImageView imageView2 = binding.icHidden;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView2, "icHidden");
        // Measured only when visible, matching onLayout; a hidden icon keeps measurements that are
        // never used.
        if (ViewUtils.isVisible(imageView2)) {
            ImageView imageView3 = binding.icHidden;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView3, "icHidden");
            ViewUtils.measureView(imageView3, iconSize, 1073741824, iconSize, 1073741824);
        }
        setMeasuredDimension(size, height);
    }

    public AchievementItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.bindingLazy = b0.a_2.f(new AchievementItemBinder(this));
    }
}
