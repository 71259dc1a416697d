/*
 * Singleton Function1 that takes an ImageRequestBuilder receiver, applies a Glide CenterCrop
 * transform to it and returns the builder that transform() gives back, so callers can chain
 * further options.
 */
package app.ui.adapter;

import app.image.ImageRequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CenterCropTransform extends Lambda implements Function1 {
    public static final CenterCropTransform INSTANCE = new CenterCropTransform();

    public CenterCropTransform() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ImageRequestBuilder setImageFromAny = (ImageRequestBuilder) obj;
        // A null receiver is rejected here before any transform is built.
        Intrinsics.checkNotNullParameter(setImageFromAny, "$this$setImageFromAny");
        ImageRequestBuilder applyBitmapTransform = setImageFromAny.transform(new CenterCrop());
        // The result of transform() is checked too, so this lambda never hands a null builder back
        // to the caller.
        Intrinsics.checkNotNullExpressionValue(applyBitmapTransform, "transform(CenterCrop())");
        return applyBitmapTransform;
    }
}
