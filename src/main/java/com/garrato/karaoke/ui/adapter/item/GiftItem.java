/*
 * Shows one gift tile: a square gift image centred at the top, the gift name under it, and a
 * centred row holding a coin or point icon followed by the price. bindData loads the image and
 * text and switches the background and the name's marquee according to focus. onMeasure works out
 * the tile height from its children, and onLayout then stacks the children using those measured
 * sizes. The background view is measured and placed only while it is visible.
 */
package com.garrato.karaoke.ui.adapter.item;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.ui.view.ViewUtils;

import app.binding.GiftItemViewBinding;
import kotlin.Lazy;
import app.media.AvatarLoaderKt;
import app.model2.Reward2;
import app.ui.binding.GiftItemBinder;

import kotlin.LazyKt;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

import format.NumberFormatter;

/**
 * UI component representing a single gift.
 */
public final class GiftItem extends FrameLayout {

    public final int paddingSize = ViewUtils.getDimenPixelSize(this, R.dimen.item_gift_padding);
    public final int nameSpacing = ViewUtils.getDimenPixelSize(this, R.dimen.item_gift_gift_name);
    public final int nameCoinSpacing = ViewUtils.getDimenPixelSize(this, R.dimen.item_gift_name_coin);
    public final int coinValueSize = ViewUtils.getDimenPixelSize(this, R.dimen.item_gift_coin_value);
    public final int coinSize = ViewUtils.getDimenPixelSize(this, R.dimen.item_gift_coin_size);

    public final Lazy bindingLazy = LazyKt.lazy(new GiftItemBinder(this));
    private GiftItemViewBinding getBinding() {
        return (GiftItemViewBinding) bindingLazy.getValue();
    }

    public GiftItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    /**
     * Binds data to the layout of this [gift]
     * which either has a transparent background if [focus] is false
     * or a background which represents focus state if [focus] is true.
     */
    public final void bindData(Reward2 gift, boolean focus) {
        GiftItemViewBinding binding = getBinding();

        // Load gift
        int value = AvatarLoaderKt.ZERO_VALUE;
        Context context = this.getContext();
        String id = gift.getId();
        // The lookup by id gets two callbacks: one puts a received drawable straight into the
        // image, and the other loads the gift's image URL with a placeholder.
        AvatarLoaderKt.fetchAvatarData(context, id, false, new GiftImageFallback(binding, gift), new GiftDrawableCallback(binding));

        binding.vieBackground.setBackgroundResource(focus ? R.drawable.bg_gift_selected : R.drawable.fg_card_transparent);

        EllipsizedTextView giftName = binding.txtName;
        // Marquee text scrolls only while the view is selected, so selection follows focus; an
        // unfocused name is cut with an ellipsis.
        giftName.setEllipsize(focus ? TextUtils.TruncateAt.MARQUEE : TextUtils.TruncateAt.END);
        giftName.setSelected(focus);
        giftName.setText(gift.getName());

        // Coin or Point
        long value2;
        // Type 0 is priced in coins and any other type in points; both values are formatted by
        // formatCoin.
        if (gift.getType() == 0) {
            value2 = gift.getCoin();
            binding.imgCoin.setImageResource(R.drawable.ic_iap_coin);
            binding.txtValue.setText(NumberFormatter.formatCoin(value2));
        } else {
            value2 = gift.getPoint();
            binding.imgCoin.setImageResource(R.drawable.ic_iap_point);
            binding.txtValue.setText(NumberFormatter.formatCoin(value2));
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        GiftItemViewBinding binding = this.getBinding();
        RoundedImageView imgGift = binding.imgGift;
        // Each row is centred as (tile width - row width) / 2: a 150 px tile with a 100 px image
        // starts the image at 25.
        int marginStart = (this.getMeasuredWidth() - imgGift.getMeasuredWidth()) / 2;
        int marginTop = this.paddingSize;

        RoundedImageView giftImage = binding.imgGift;
        ViewUtils.setPosition(giftImage, marginTop + 0, marginStart + 0);

        marginStart = (this.getMeasuredWidth() - binding.txtName.getMeasuredWidth()) / 2;
        marginTop = marginTop + binding.imgGift.getMeasuredHeight() + this.nameSpacing;

        EllipsizedTextView nameView = binding.txtName;
        ViewUtils.setPosition(nameView, marginTop + 0, marginStart + 0);

        // The coin icon, the gap after it and the value text are centred together as one unit.
        marginStart = (this.getMeasuredWidth() - this.coinSize - this.coinValueSize - binding.txtValue.getMeasuredWidth()) / 2;
        marginTop = marginTop + binding.txtName.getMeasuredHeight() + this.nameCoinSpacing;

        ImageView coinImage = binding.imgCoin;
        ViewUtils.setPosition(coinImage, marginTop + 0, marginStart + 0);

        marginStart = marginStart + this.coinSize + this.coinValueSize;
        // The value is centred vertically on the icon: a 24 px icon and 16 px text give an offset
        // of 4.
        ViewUtils.setPosition(binding.txtValue, marginTop + (this.coinSize - binding.txtValue.getMeasuredHeight()) / 2, marginStart + 0);

        View background = binding.vieBackground;
        // Matches onMeasure, which sizes the background only when it is visible.
        if (ViewUtils.isVisible(background)) {
            background = binding.vieBackground;
            ViewUtils.setPosition(background, 0, 0);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        // The fixed parts of the height are the top and bottom padding and both spacings; the
        // child heights are added below.
        int measuredHeight = this.paddingSize + this.nameSpacing + this.nameCoinSpacing + this.paddingSize;

        GiftItemViewBinding binding = this.getBinding();
        EllipsizedTextView giftName = binding.txtName;
        // The name may use the full width minus the padding on both sides.
        ViewUtils.measureView(giftName, measuredWidth - this.paddingSize * 2, MeasureSpec.AT_MOST, 0, 0);
        measuredHeight += binding.txtName.getMeasuredHeight();

        ViewUtils.measureView(binding.imgCoin, this.coinSize, MeasureSpec.EXACTLY, this.coinSize, MeasureSpec.EXACTLY);
        // The coin icon's height stands for the whole price row; the value text height is not
        // counted.
        measuredHeight += binding.imgCoin.getMeasuredHeight();

        ViewUtils.measureView(binding.txtValue, 0, 0, 0, 0);

        // The image is a square two thirds as wide as the tile, for example 100 px in a 150 px
        // tile.
        int giftSize = (measuredWidth * 2) / 3;
        RoundedImageView imgGift = binding.imgGift;
        ViewUtils.measureView(imgGift, giftSize, MeasureSpec.EXACTLY, giftSize, MeasureSpec.EXACTLY);
        measuredHeight += giftSize;

        if (ViewUtils.isVisible(binding.vieBackground)) {
            // Measured last so it receives the finished height and covers the whole tile.
            ViewUtils.measureView(binding.vieBackground, measuredWidth, MeasureSpec.EXACTLY, measuredHeight, MeasureSpec.EXACTLY);
        }
        this.setMeasuredDimension(measuredWidth, measuredHeight);
    }
}
