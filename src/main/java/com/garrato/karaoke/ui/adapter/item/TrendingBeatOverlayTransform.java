/*
 * invoke() casts its argument to an ImageRequestBuilder and returns what transform() gives back
 * for an OverlayTransformation of the trending overlay drawable. TrendingBeatItem passes the
 * shared INSTANCE to RoundedImageView.loadImage().
 */
package com.garrato.karaoke.ui.adapter.item;

import app.image.ImageRequestBuilder;
import app.transform.OverlayTransformation;

import com.garrato.karaoke.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Adds the trending overlay to a thumbnail request.
public final class TrendingBeatOverlayTransform extends Lambda implements Function1 {
    /**
     * The object holds no state, so one instance can serve every call.
     */
    public static final TrendingBeatOverlayTransform INSTANCE = new TrendingBeatOverlayTransform();

    public TrendingBeatOverlayTransform() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        ImageRequestBuilder request = (ImageRequestBuilder) receiver;
        ImageRequestBuilder transformed = request.transform(new OverlayTransformation(R.drawable.overlay_beat_trending));
        return transformed;
    }
}
