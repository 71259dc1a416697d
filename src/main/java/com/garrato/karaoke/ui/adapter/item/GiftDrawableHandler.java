/*
 * Success handler for the gift icon fetch started in FanItem.bind. It casts its argument to a
 * Drawable, throws on null through the Kotlin null check, and shows the drawable in imgGift of the
 * binding captured when the handler was created.
 */
package com.garrato.karaoke.ui.adapter.item;

import android.graphics.drawable.Drawable;

import app.binding.FanItemBinding;

import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GiftDrawableHandler extends Lambda implements Function1 {
    public final FanItemBinding binding;

    public GiftDrawableHandler(FanItemBinding fanItemBinding) {
        super(1);
        binding = fanItemBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        Drawable drawable = (Drawable) obj;
        Intrinsics.checkNotNullParameter(drawable, "it");

        RoundedImageView imgGift = binding.imgGift;
        imgGift.setImageDrawable(drawable);
        return Unit.INSTANCE;
    }
}
