/*
 * RequestOptions subclass that narrows the return type of the fluent setters to
 * ImageRequestOptions, so option chains keep this type. Each override hands the call to the
 * superclass and casts the result. The cast succeeds because the superclass returns this object or
 * a clone of it, and clone keeps the runtime class. ImageRequestManager stores its default options
 * in this type, and ImageRequestBuilder.apply accepts them.
 */
package app.image;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestOptions;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

public final class ImageRequestOptions extends RequestOptions {
    @Override
    public final ImageRequestOptions transform(Transformation<Bitmap> tran) {
        return (ImageRequestOptions) super.transform(tran);
    }

    @Override
    public final ImageRequestOptions signature(Key sy) {
        return (ImageRequestOptions) super.signature(sy);
    }

    @Override
    public final ImageRequestOptions skipMemoryCache(boolean is) {
        return (ImageRequestOptions) super.skipMemoryCache(is);
    }

    @Override
    @SafeVarargs
    public final ImageRequestOptions transform(Transformation<Bitmap>... tf) {
        // Runs the transformations in order as one combined transformation; @SafeVarargs is
        // allowed on this instance method only because it is final.
        return (ImageRequestOptions) super.transform(tf);
    }

    @Override
    public final ImageRequestOptions dontAnimate() {
        return (ImageRequestOptions) super.dontAnimate();
    }

    @Override
    public final ImageRequestOptions apply(BaseRequestOptions<?> other) {
        return (ImageRequestOptions) super.apply(other);
    }

    @Override
    public final ImageRequestOptions clone() {
        return (ImageRequestOptions) super.clone();
    }

    @Override
    public final ImageRequestOptions autoClone() {
        return (ImageRequestOptions) super.autoClone();
    }

    /**
     * Returns clone(), so the copy is unlocked in the same way.
     */
    public final ImageRequestOptions h_5() {
        return clone();
    }

    @Override
    public final ImageRequestOptions decode(Class<?> resourceClass) {
        return (ImageRequestOptions) super.decode(resourceClass);
    }

    @Override
    public final ImageRequestOptions diskCacheStrategy(DiskCacheStrategy cs) {
        return (ImageRequestOptions) super.diskCacheStrategy(cs);
    }

    @Override
    public final ImageRequestOptions downsample(DownsampleStrategy dec) {
        return (ImageRequestOptions) super.downsample(dec);
    }

    @Override
    public final ImageRequestOptions lock() {
        // Locks the options through the superclass and returns this.
        super.lock();
        return this;
    }

    @Override
    public final ImageRequestOptions centerCrop() {
        return (ImageRequestOptions) super.centerCrop();
    }

    @Override
    public final ImageRequestOptions circleCrop() {
        return (ImageRequestOptions) super.circleCrop();
    }

    @Override
    public final ImageRequestOptions fitCenter() {
        return (ImageRequestOptions) super.fitCenter();
    }

    @Override
    public final ImageRequestOptions override(int w, int h) {
        return (ImageRequestOptions) super.override(w, h);
    }

    @Override
    public final ImageRequestOptions placeholder(int id) {
        return (ImageRequestOptions) super.placeholder(id);
    }

    @Override
    public final ImageRequestOptions placeholder(Drawable draw) {
        return (ImageRequestOptions) super.placeholder(draw);
    }

    @Override
    public final ImageRequestOptions centerInside() {
        return (ImageRequestOptions) super.centerInside();
    }

    @Override
    public final <Y> ImageRequestOptions set(Option<Y> c, Y l) {
        return (ImageRequestOptions) super.set(c, l);
    }
}
