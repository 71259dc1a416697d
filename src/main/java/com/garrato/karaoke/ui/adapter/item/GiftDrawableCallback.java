/*
 * Callback that takes a Drawable and shows it in the gift image of the binding it was built with.
 */
package com.garrato.karaoke.ui.adapter.item;

import android.graphics.drawable.Drawable;

import app.binding.GiftItemViewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class GiftDrawableCallback extends Lambda implements Function1 {
    public final GiftItemViewBinding binding;

    public GiftDrawableCallback(GiftItemViewBinding binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public Object invoke(Object p1) {
        Drawable drawable = (Drawable) p1;
        // The argument is cast to Drawable, so any other type fails here.
        binding.imgGift.setImageDrawable(drawable);
        return Unit.INSTANCE;
    }
}
