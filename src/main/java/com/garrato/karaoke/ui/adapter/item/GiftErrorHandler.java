/*
 * Failure handler for the gift icon fetch started in FanItem.bind. Instead of a fetched drawable,
 * it loads the fan's top gift image into imgGift, passing R.drawable.placeholder_gift as the
 * drawable argument. The fan and binding are those captured when bind ran. The top gift is read
 * again at failure time, so if it is null, a null image is passed to loadImage.
 */
package com.garrato.karaoke.ui.adapter.item;

import app.binding.FanItemBinding;
import app.model2.Reward2;
import app.model2.UserProfile;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GiftErrorHandler extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // The Throwable must be non-null, but it is not otherwise inspected.
        Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        RoundedImageView imgGift = binding.imgGift;
        Intrinsics.checkNotNullExpressionValue(imgGift, "imgGift");

        Reward2 topGift = fan.getTopGift();

        // Mask 12: the last two arguments take their default values
        RoundedImageView.loadImage(imgGift, topGift != null ? topGift.getImage() : null, R.drawable.placeholder_gift, false, null, 12);
        return Unit.INSTANCE;
    }

    public final FanItemBinding binding;
    public final UserProfile fan;

    public GiftErrorHandler(FanItemBinding fanItemBinding, UserProfile userProfile) {
        super(1);
        binding = fanItemBinding;
        fan = userProfile;
    }
}
