/*
 * Draws a banner card for the explore list: an image half as tall as it is wide, with a bottom
 * overlay that holds a count text on the left and a second label on the right. bindData loads the
 * image and the count text from a ProfileList. onMeasure sizes every child from the parent's width
 * alone, and onLayout places the children against the card's bottom and sides. A click anywhere on
 * the card goes to an optional callback; the binding is created lazily on first use.
 */
package com.garrato.karaoke.ui.adapter.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.LazyKt;

import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;

import kotlin.Lazy;
import kotlin.Unit;

import app.binding.ExploreMapItemBinding;

import app.ui.binding.ExploreMapItemBinder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.callback3.PingSignal;

import paging.ProfileList;

public final class ExploreMapItem extends FrameLayout {

    /**
     * One inset is used for both the bottom margin and the side margins of the two overlay texts.
     */
    public final int padding = ViewUtils.getDimen(this, R.dimen.item_explore_map_padding);

    public final Lazy bindingLazy = LazyKt.lazy(new ExploreMapItemBinder(this));

    public ExploreMapItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    private final ExploreMapItemBinding getBinding() {
        return (ExploreMapItemBinding) bindingLazy.getValue();
    }

    public final void bindData(ProfileList item) {
        ExploreMapItemBinding binding = getBinding();

        RoundedImageView rivBanner = binding.rivBanner;
        Intrinsics.checkNotNullExpressionValue(rivBanner, "rivBanner");

        // Loads the banner with a large media placeholder and passes RecordOverlayTransform, which
        // adds fit-centre scaling and the record overlay to the image request.
        RoundedImageView.loadImage(rivBanner, item.getImgBanner(), R.drawable.placeholder_media_large, false,
                RecordOverlayTransform.instance, 4);

        binding.tvFriendCount.setText(item.getBotText());
    }

    /**
     * The listener is optional; while it is null, clicks do nothing.
     */
    public Callback callback;

    public final Callback getCallback() {
        return callback;
    }

    public final void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Clips the children to the view's outline, so the banner and the overlay cannot draw
        // outside the card's shape.
        setClipToOutline(true);
        ViewUtils.setOnClick(this, new S$ExploreMapItem$onFinishInflate$1());
    }

    /**
     * Reads the callback when the click happens rather than at inflation, so a callback set or
     * replaced later is still used; with no callback the click only returns Unit.
     */
    private final class S$ExploreMapItem$onFinishInflate$1 extends Lambda implements Function1 {
        public S$ExploreMapItem$onFinishInflate$1() {
            super(1);
        }

        @Override
        public final Object invoke(Object it) {
            PingSignal pingSignal = getCallback();
            if (pingSignal != null) {
                pingSignal.ping();
            }
            return Unit.INSTANCE;
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        ExploreMapItemBinding binding = getBinding();

        int paddingStart = padding;

        int paddingBottom = padding;

        FrameLayout viewOverlayBottom = binding.viewOverlayBottom;
        Intrinsics.checkNotNullExpressionValue(viewOverlayBottom, "viewOverlayBottom");

        RoundedImageView rivBanner = binding.rivBanner;
        Intrinsics.checkNotNullExpressionValue(rivBanner, "rivBanner");
        ViewUtils.layoutTopLeft(rivBanner, 0, 0);

        // The overlay's bottom edge is pinned to the card's current height, so it always sits over
        // the lower part of the banner.
        int startInParent = 0 + getHeight();
        ViewUtils.layoutBottomLeft(viewOverlayBottom, startInParent, 0);

        TextView tvFriendCount = binding.tvFriendCount;
        Intrinsics.checkNotNullExpressionValue(tvFriendCount, "tvFriendCount");

        // Both texts share a bottom edge one padding above the card's bottom; the count is
        // anchored at the left padding, and tvSee by its right edge at the width minus the
        // padding.
        startInParent = startInParent - paddingBottom;

        ViewUtils.layoutBottomLeft(tvFriendCount, startInParent, paddingStart);

        TextView tvSee = binding.tvSee;
        Intrinsics.checkNotNullExpressionValue(tvSee, "tvSee");

        int end = getWidth() - padding;

        ViewUtils.layoutBottomRight(tvSee, startInParent, end);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height;
        // Height comes only from the width; a width of 720 gives a 720 by 360 banner and card and
        // a 720 by 120 bottom overlay, whatever the height spec asks for.
        int size = View.MeasureSpec.getSize(widthMeasureSpec);

        ExploreMapItemBinding binding = getBinding();

        RoundedImageView rivBanner = binding.rivBanner;
        Intrinsics.checkNotNullExpressionValue(rivBanner, "rivBanner");

        ViewUtils.measure(rivBanner, size, View.MeasureSpec.EXACTLY, size / 2, View.MeasureSpec.EXACTLY);

        height = (size / 2);

        FrameLayout viewOverlayBottom = binding.viewOverlayBottom;
        Intrinsics.checkNotNullExpressionValue(viewOverlayBottom, "viewOverlayBottom");

        ViewUtils.measure(viewOverlayBottom, size, View.MeasureSpec.EXACTLY, size / 6, View.MeasureSpec.EXACTLY);

        TextView tvFriendCount = binding.tvFriendCount;
        Intrinsics.checkNotNullExpressionValue(tvFriendCount, "tvFriendCount");

        ViewUtils.measure(tvFriendCount, 0, 0, 0, 0);

        TextView tvSee = binding.tvSee;
        Intrinsics.checkNotNullExpressionValue(tvSee, "tvSee");

        ViewUtils.measure(tvSee, 0, 0, 0, 0);

        setMeasuredDimension(size, height);
    }

    /**
     * The click listener type, which adds nothing beyond PingSignal's ping.
     */
    public interface Callback extends PingSignal {
    }
}
