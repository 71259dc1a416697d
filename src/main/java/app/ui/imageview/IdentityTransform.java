/*
 * Function1 that returns the ImageRequestBuilder it is given, without changing it. The class holds
 * no state, so the one static instance can be shared.
 */
package app.ui.imageview;

import app.image.ImageRequestBuilder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdentityTransform extends Lambda<ImageRequestBuilder> implements Function1<ImageRequestBuilder, ImageRequestBuilder> {

    public static final IdentityTransform instance = new IdentityTransform();

    public IdentityTransform() {
        super(1);
    }

    @Override
    public final ImageRequestBuilder invoke(ImageRequestBuilder receiver) {
        // The builder is null-checked, so a null builder throws instead of being passed through.
        Intrinsics.checkNotNullParameter(receiver, "$this$null");
        return receiver;
    }
}
