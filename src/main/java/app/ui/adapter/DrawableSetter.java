/*
 * Sets a loaded drawable as the gift icon of a GiftItemBinding when invoked as a one-argument
 * Kotlin callback.
 */
package app.ui.adapter;

import android.graphics.drawable.Drawable;

import app.binding.GiftItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DrawableSetter extends Lambda implements Function1 {
    public final GiftItemBinding imageView;

    public DrawableSetter(GiftItemBinding imageView) {
        super(1);
        this.imageView = imageView;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a Drawable. Another type fails the cast, and null fails the
        // not-null check, so the icon is left unchanged.
        Drawable drawable = (Drawable) value;
        Intrinsics.checkNotNullParameter(drawable, "it");

        GiftItemBinding binding = imageView;

        binding.icGift.setImageDrawable(drawable);
        return Unit.INSTANCE;
    }

}
