/*
 * A single shared request modifier, passed to image loading as a function, that adds Glide's
 * FitCenter scaling and then an OverlayTransformation drawing the record overlay drawable onto the
 * image.
 */
package com.garrato.karaoke.ui.adapter.item;

import app.transform.OverlayTransformation;

import app.image.ImageRequestBuilder;

import com.garrato.karaoke.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.bumptech.glide.load.resource.bitmap.FitCenter;

public final class RecordOverlayTransform extends Lambda implements Function1 {
    public static final RecordOverlayTransform instance = new RecordOverlayTransform();

    public RecordOverlayTransform() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        // Takes the request builder as an untyped argument and returns the transformed builder for
        // the caller to go on with; any other argument type throws ClassCastException at this
        // cast.
        ImageRequestBuilder imageRequestBuilder = (ImageRequestBuilder) it;
        Intrinsics.checkNotNullParameter(imageRequestBuilder, "$this$setImageFromAny");
        imageRequestBuilder = imageRequestBuilder.transformMulti(new FitCenter(),
                new OverlayTransformation(R.drawable.overlay_record));
        Intrinsics.checkNotNullExpressionValue(imageRequestBuilder, "transform(\n             …record)\n                )");
        return imageRequestBuilder;
    }
}
