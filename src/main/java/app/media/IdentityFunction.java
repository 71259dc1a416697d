/*
 * A Kotlin function object that returns its ImageRequestBuilder argument unchanged, so it can
 * serve as a no-op builder step. INSTANCE shares one object, and a non-builder argument fails the
 * cast.
 */
package app.media;

import app.image.ImageRequestBuilder;

public final class IdentityFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final IdentityFunction INSTANCE = new IdentityFunction();

    public IdentityFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ImageRequestBuilder imageRequestBuilder = (ImageRequestBuilder) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageRequestBuilder, "$this$null");
        return imageRequestBuilder;
    }
}
