/*
 * Custom FrameLayout tile with a thumbnail icon in the top-left and an ellipsized title pinned to
 * the bottom-left. bind loads the thumbnail center-cropped and sets the title; onMeasure derives
 * the height from the title's measured height. onLayout places both children with the same padding
 * and spacing, so the gap between them equals spacing.
 */
package com.garrato.karaoke.ui.adapter.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

import app.media.AvatarLoaderKt;

import app.binding.AssetItemBinding;

import app.ui.binding.AssetBinder;

import app.model2.ShareInfo;

public final class AssetItem extends FrameLayout {
    /**
     * Inset from the tile edges around both children; it also narrows the title width by twice its
     * value.
     */
    public final int padding = ViewUtils.getDimensionPixelSize(this, R.dimen.asset_padding);
    public final int spacing = ViewUtils.getDimensionPixelSize(this, R.dimen.asset_component_spacing);
    public final int iconSize = ViewUtils.getDimensionPixelSize(this, R.dimen.asset_icon_size);
    public final fi.g_2 bindingLazy;

    private final AssetItemBinding getBinding() {
        return (AssetItemBinding) bindingLazy.a();
    }

    public final void bind(ShareInfo assets) {
        AssetItemBinding binding = getBinding();
        int zeroValue = AvatarLoaderKt.ZERO_VALUE;
        Context context = getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context");

        String imgThumb = assets.getImgThumb();
        ImageView imageView = getBinding().ivShortcut;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivShortcut");
        // The lambda hands each request back unchanged, adding no extra options.
        AvatarLoaderKt.loadCenterCroppedImage(context, imgThumb, imageView, request -> request);
        binding.txtShortcut.setText(assets.getTitle());
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        AssetItemBinding binding = getBinding();
        int padding = this.padding;
        ImageView imageView = binding.ivShortcut;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "ivShortcut");
        ViewUtils.layoutTopLeft(imageView, padding, padding);
        // Bottom edge of the title, one padding above the tile's bottom.
        int measuredHeight = getMeasuredHeight() - this.padding;
        EllipsizedTextView ellipsizedTextView = binding.txtShortcut;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ellipsizedTextView, "txtShortcut");
        ViewUtils.layoutBottomLeft(ellipsizedTextView, measuredHeight, padding);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        int iconSize = this.iconSize;
        // Icon plus padding above and below it.
        int iconBlockHeight = (this.padding * 2) + iconSize;
        AssetItemBinding binding = getBinding();
        ImageView imageView = binding.ivShortcut;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "ivShortcut");
        int measuredIconSize = this.iconSize;
        // The icon is exactly iconSize square, since 1073741824 is MeasureSpec.EXACTLY.
        ViewUtils.measureView(imageView, measuredIconSize, 1073741824, measuredIconSize, 1073741824);
        EllipsizedTextView ellipsizedTextView = binding.txtShortcut;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ellipsizedTextView, "txtShortcut");
        // Title width is exactly the tile width minus both side paddings; height spec 0 is
        // UNSPECIFIED, so it takes its natural height.
        ViewUtils.measureView(ellipsizedTextView, size - (this.padding * 2), 1073741824, 0, 0);
        // Example: icon 48, padding 12, spacing 8 and title 40 give height 120; layout then puts
        // the title at 68 to 108, 8 below the icon's bottom at 60.
        setMeasuredDimension(size, binding.txtShortcut.getMeasuredHeight() + this.spacing + iconBlockHeight);
    }

    public AssetItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.bindingLazy = b0.a_2.f(new AssetBinder(this));
    }
}
