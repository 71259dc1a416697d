/*
 * RequestManager subclass whose as() creates ImageRequestBuilder instances, so every load and as*
 * call hands back the app's builder type. The casts in the overrides depend on the superclass
 * routing these calls through as(). setRequestOptions makes sure the manager's default options are
 * an ImageRequestOptions, wrapping plain RequestOptions when needed.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;


public final class ImageRequestManager extends RequestManager {
    @Override
    public final ImageRequestBuilder<Drawable> load(String s1) {
        return (ImageRequestBuilder<Drawable>) super.load(s1);
    }

    public ImageRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final <ResourceType> ImageRequestBuilder<ResourceType> as(Class<ResourceType> res) {
        // This is the one place where builders are created, using the superclass's glide and
        // context fields; if it returned a plain RequestBuilder, every cast in this class would
        // throw ClassCastException.
        return new ImageRequestBuilder<>(glide, this, res, context);
    }

    @Override
    public final ImageRequestBuilder<Drawable> asDrawable() {
        return (ImageRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    protected final void setRequestOptions(RequestOptions opt) {
        ImageRequestOptions options;
        // An ImageRequestOptions is kept as given; any other RequestOptions is merged into a fresh
        // ImageRequestOptions through apply, so its settings are kept while the stored type
        // changes.
        if (opt instanceof ImageRequestOptions) {
            options = (ImageRequestOptions) opt;
        } else {
            options = new ImageRequestOptions().apply(opt);
        }
        // The superclass stores a locked copy while holding this manager's monitor, ordering it
        // with other code synchronized on the manager.
        super.setRequestOptions(options);
    }

    @Override
    public final ImageRequestBuilder<Bitmap> asBitmap() {
        // Glide's asBitmap goes through as(Bitmap.class), so the result is an ImageRequestBuilder
        // that produces Bitmap instead of Drawable.
        return (ImageRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public final ImageRequestBuilder<Drawable> load(Bitmap bm) {
        return (ImageRequestBuilder<Drawable>) super.load(bm);
    }

    @Override
    public final ImageRequestBuilder<Drawable> load(Drawable dw) {
        return (ImageRequestBuilder<Drawable>) super.load(dw);
    }

    @Override
    public final ImageRequestBuilder<Drawable> load(Uri ur) {
        return (ImageRequestBuilder<Drawable>) super.load(ur);
    }

    @Override
    public final ImageRequestBuilder<Drawable> load(Integer id) {
        return (ImageRequestBuilder<Drawable>) super.load(id);
    }

    @Override
    public final ImageRequestBuilder<Drawable> load(Object model) {
        return (ImageRequestBuilder<Drawable>) super.load(model);
    }
}
