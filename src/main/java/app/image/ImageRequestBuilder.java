/*
 * Subclass of Glide's RequestBuilder that re-declares the fluent option and load methods to return
 * ImageRequestBuilder, so chained calls keep this type without casts at each call site. Each
 * override hands the call to the superclass and casts the result. The cast holds because Glide's
 * builder methods return either this instance or, when auto-clone is on, a clone, and clone keeps
 * the runtime class. Instances come from ImageRequestManager.as, which Glide's asDrawable and
 * asBitmap route through. A few extra helpers add square sizing, an original-size override and
 * copy shortcuts.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

public final class ImageRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {
    public final ImageRequestBuilder<TranscodeType> transform(Transformation tr) {
        return (ImageRequestBuilder<TranscodeType>) super.transform(tr);
    }

    /**
     * Uses one value for both sides: sizeSquare(120) becomes override(120, 120), so decoding
     * targets a 120x120 box instead of the target view's measured size.
     */
    public final ImageRequestBuilder<TranscodeType> sizeSquare(int size) {
        return override(size, size);
    }

    /**
     * ImageRequestManager.as is the one place shown that builds these; transcodeClass fixes the
     * resource type the request produces, such as Drawable or Bitmap.
     */
    public ImageRequestBuilder(Glide glide, RequestManager manager, Class transcodeClass, Context context) {
        super(glide, manager, transcodeClass, context);
    }

    @Override
    public final ImageRequestBuilder<TranscodeType> signature(Key sy) {
        return (ImageRequestBuilder<TranscodeType>) super.signature(sy);
    }

    /**
     * With true, the load bypasses the in-memory cache; disk caching is governed separately
     * through diskCacheStrategy.
     */
    @Override
    public final ImageRequestBuilder<TranscodeType> skipMemoryCache(boolean fl) {
        // The argument is passed on to the superclass as given.
        return (ImageRequestBuilder<TranscodeType>) super.skipMemoryCache(fl);
    }

    @Override
    public final ImageRequestBuilder<TranscodeType> transform(Transformation... cq) {
        return (ImageRequestBuilder<TranscodeType>) super.transform(cq);
    }

    @Override
    public final ImageRequestBuilder<TranscodeType> dontAnimate() {
        return (ImageRequestBuilder<TranscodeType>) super.dontAnimate();
    }

    /**
     * Appends to the listeners already set, whereas listener() replaces them; the superclass
     * result is dropped and this same instance is returned.
     */
    @Override
    public final ImageRequestBuilder<TranscodeType> addListener(RequestListener lis) {
        super.addListener(lis);
        return this;
    }

    @Override
    public final ImageRequestBuilder<TranscodeType> clone() {
        return (ImageRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public final ImageRequestBuilder<TranscodeType> listener(RequestListener listener) {
        return (ImageRequestBuilder<TranscodeType>) super.listener(listener);
    }

    @Override
    public final ImageRequestBuilder<TranscodeType> load(Uri ur) {
        // Sets the Uri as the model.
        return (ImageRequestBuilder<TranscodeType>) super.load(ur);
    }

    @Override
    public final ImageRequestBuilder<TranscodeType> load(Bitmap bm) {
        return (ImageRequestBuilder<TranscodeType>) super.load(bm);
    }

    @Override
    public final ImageRequestBuilder<TranscodeType> load(Drawable dw) {
        return (ImageRequestBuilder<TranscodeType>) super.load(dw);
    }

    @Override
    public final ImageRequestBuilder<TranscodeType> load(Integer in) {
        return (ImageRequestBuilder<TranscodeType>) super.load(in);
    }

    @Override
    public final ImageRequestBuilder<TranscodeType> load(Object model) {
        // Same as the Uri form: the object is set as the model.
        return (ImageRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    public final ImageRequestBuilder<TranscodeType> load(String s) {
        return (ImageRequestBuilder<TranscodeType>) super.load(s);
    }

    /**
     * The thumbnail request runs alongside the main one and its result is shown until the main
     * result arrives.
     */
    @Override
    public final ImageRequestBuilder<TranscodeType> thumbnail(RequestBuilder request) {
        // Sets the given request as the thumbnail.
        return (ImageRequestBuilder<TranscodeType>) super.thumbnail(request);
    }

    /**
     * Merges the options from b4b into this builder; only options that b4b actually sets replace
     * the current ones, and the rest keep their values.
     */
    public final ImageRequestBuilder<TranscodeType> apply(BaseRequestOptions b4b) {
        return (ImageRequestBuilder<TranscodeType>) super.apply(b4b);
    }

    @Override
    public final ImageRequestBuilder<TranscodeType> dontTransform() {
        // Removes every transformation, including any default Glide would otherwise derive from
        // the target view's scale type.
        return (ImageRequestBuilder<TranscodeType>) super.dontTransform();
    }

    @Override
    public final ImageRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy imar) {
        return (ImageRequestBuilder<TranscodeType>) super.diskCacheStrategy(imar);
    }

    /**
     * Typed varargs alternative to the raw varargs override above; it reaches the same superclass
     * method, so both give the same result.
     */
    public final ImageRequestBuilder<TranscodeType> transformMulti(Transformation<Bitmap>... t) {
        return (ImageRequestBuilder<TranscodeType>) super.transform(t);
    }

    /**
     * Glide reads Integer.MIN_VALUE as its original-size marker (Target.SIZE_ORIGINAL), so this
     * requests the source dimensions rather than a square.
     */
    public final ImageRequestBuilder<TranscodeType> overrideSizeDefault() {
        return sizeSquare(Integer.MIN_VALUE);
    }

    /**
     * Same as clone(): the caller gets a separate copy whose later option changes do not reach
     * this builder.
     */
    public final ImageRequestBuilder<TranscodeType> L_3() {
        return clone();
    }

    @Override
    public final ImageRequestBuilder<TranscodeType> override(int width, int height) {
        return (ImageRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @Override
    public final ImageRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (ImageRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    /**
     * Shown while the load is in progress; setting the Drawable form clears an id set earlier, and
     * setting the id form clears an earlier Drawable.
     */
    @Override
    public final ImageRequestBuilder<TranscodeType> placeholder(int id) {
        return (ImageRequestBuilder<TranscodeType>) super.placeholder(id);
    }

    public final ImageRequestBuilder<TranscodeType> h_5() {
        // Delegates to clone.
        return clone();
    }

    @Override
    public final ImageRequestBuilder<TranscodeType> decode(Class klass) {
        return (ImageRequestBuilder<TranscodeType>) super.decode(klass);
    }

    @Override
    public final ImageRequestBuilder<TranscodeType> downsample(DownsampleStrategy dec) {
        return (ImageRequestBuilder<TranscodeType>) super.downsample(dec);
    }

    /**
     * Each crop or fit shortcut stores its transformation per resource class, so a later one
     * replaces an earlier one instead of stacking on it.
     */
    @Override
    public final ImageRequestBuilder<TranscodeType> centerCrop() {
        return (ImageRequestBuilder<TranscodeType>) super.centerCrop();
    }

    @Override
    public final ImageRequestBuilder<TranscodeType> circleCrop() {
        return (ImageRequestBuilder<TranscodeType>) super.circleCrop();
    }

    @Override
    public final ImageRequestBuilder<TranscodeType> fitCenter() {
        return (ImageRequestBuilder<TranscodeType>) super.fitCenter();
    }

    @Override
    public final ImageRequestBuilder<TranscodeType> placeholder(Drawable dr) {
        return (ImageRequestBuilder<TranscodeType>) super.placeholder(dr);
    }

    @Override
    public final ImageRequestBuilder<TranscodeType> centerInside() {
        return (ImageRequestBuilder<TranscodeType>) super.centerInside();
    }

    @Override
    public final ImageRequestBuilder<TranscodeType> set(Option c, Object l) {
        return (ImageRequestBuilder<TranscodeType>) super.set(c, l);
    }
}
