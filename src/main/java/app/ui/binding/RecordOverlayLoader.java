/*
 * Provides one shared, stateless step for an image request. It adds CenterCrop followed by an
 * OverlayTransformation built from the overlay_record drawable, and returns the resulting builder.
 */
package app.ui.binding;

import app.image.ImageRequestBuilder;
import app.transform.OverlayTransformation;

import com.garrato.karaoke.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public final class RecordOverlayLoader extends Lambda implements Function1 {
    public static final RecordOverlayLoader INSTANCE = new RecordOverlayLoader();

    public RecordOverlayLoader() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ImageRequestBuilder imageRequestBuilder = (ImageRequestBuilder) obj;
        // The check message names the receiver of setImageFromAny. A null builder throws
        // NullPointerException here.
        Intrinsics.checkNotNullParameter(imageRequestBuilder, "$this$setImageFromAny");
        ImageRequestBuilder transformMulti = imageRequestBuilder.transformMulti(new CenterCrop(), new OverlayTransformation(R.drawable.overlay_record));
        // Throws if transformMulti returns null, so the caller always gets a non-null builder
        // back.
        Intrinsics.checkNotNullExpressionValue(transformMulti, "transform(\n             …lay_record)\n            )");
        return transformMulti;
    }
}
