/*
 * Wraps an image request so it is center-cropped and decoded at a fixed width and height, so
 * callers can size thumbnails through a one-argument function.
 */
package com.garrato.karaoke.ui.adapter.item;

import com.bumptech.glide.request.RequestOptions;

import app.image.ImageRequestBuilder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Center-crops an image request and sizes it to the thumbnail.
 */
public final class ThumbnailSizer extends Lambda<ImageRequestBuilder> implements Function1<ImageRequestBuilder, ImageRequestBuilder> {

    public final int thumbWidth;
    public final int thumbHeight;

    public ThumbnailSizer(int thumbWidth, int thumbHeight) {
        // Arity 1 matches the single builder argument that invoke takes and returns.
        super(1);
        this.thumbWidth = thumbWidth;
        this.thumbHeight = thumbHeight;
    }

    @Override
    public ImageRequestBuilder invoke(ImageRequestBuilder imageRequestBuilder) {
        return imageRequestBuilder.centerCrop()
                .apply(new RequestOptions().override(thumbWidth, thumbHeight));
    }
}
