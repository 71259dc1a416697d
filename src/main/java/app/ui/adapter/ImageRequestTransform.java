/*
 * Shared, stateless request transform that applies Glide's CenterCrop to an ImageRequestBuilder
 * and returns the builder.
 */
package app.ui.adapter;

import app.image.ImageRequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageRequestTransform extends Lambda implements Function1 {
    /**
     * Created once in the static initializer; one instance can be reused because the lambda holds
     * no state.
     */
    public static final ImageRequestTransform INSTANCE;

    public ImageRequestTransform() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        ImageRequestBuilder it = (ImageRequestBuilder) p1;
        Intrinsics.checkNotNullParameter(it, "$this$setImageFromAny");
        final ImageRequestBuilder builder = it.transform(new CenterCrop());
        // Throws if transform returns null, so callers always get a builder back.
        Intrinsics.checkNotNullExpressionValue(builder, "transform(\n             \u2026p()\n                    )");
        return builder;
    }

    static {
        ImageRequestTransform imageRequestTransform = new ImageRequestTransform();
        INSTANCE = imageRequestTransform;
    }
}
