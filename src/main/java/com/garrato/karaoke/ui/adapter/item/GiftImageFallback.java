/*
 * Callback that ignores its argument and loads the gift's image URL into the gift image view,
 * using the gift placeholder drawable.
 */
package com.garrato.karaoke.ui.adapter.item;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;

import app.binding.GiftItemViewBinding;
import app.model2.Reward2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class GiftImageFallback extends Lambda implements Function1 {
    public final GiftItemViewBinding binding;
    public final Reward2 gift;

    public GiftImageFallback(GiftItemViewBinding binding, Reward2 gift) {
        super(1);
        this.binding = binding;
        this.gift = gift;
    }

    @Override
    public Object invoke(Object p1) {
        RoundedImageView imgGift = binding.imgGift;
        // Only the binding and gift captured at construction are used, and the argument passed to
        // invoke is not read.
        RoundedImageView.loadImage(imgGift, this.gift.getImage(), R.drawable.placeholder_gift, false, null, 12);
        return Unit.INSTANCE;
    }
}
