package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import b4.g_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import y3.f_2;
import y3.k_2;

/**
 * Every override casts to ImageRequestBuilder, which holds because a creates only that type.
 */
public final class ImageRequestManager extends RequestManager {
    @Override
    public final ImageRequestBuilder<Drawable> r(String s1) {
        return (ImageRequestBuilder<Drawable>) super.r(s1);
    }

    public ImageRequestManager(Glide glide, f_2 lifecycle, k_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final RequestBuilder a(Class res) {
        // Every builder this manager creates is an ImageRequestBuilder, which is what makes the
        // casts in the other overrides hold.
        return new ImageRequestBuilder<>(a, this, res, b);
    }

    @Override
    public final RequestBuilder k() {
        return (ImageRequestBuilder<Drawable>) super.k();
    }

    @Override
    public final void u(g_2 opt) {
        ImageRequestOptions options;
        // Options of another type are merged into a fresh ImageRequestOptions, so the stored value
        // is always this subtype.
        if (opt instanceof ImageRequestOptions) {
            options = (ImageRequestOptions) opt;
        } else {
            options = new ImageRequestOptions().a(opt);
        }
        // k is assigned while holding this manager's monitor, ordering it with other code
        // synchronized on the manager.
        synchronized (this) {
            k = options
                    .h_5()
                    .d();
        }
    }

    @Override
    public final ImageRequestBuilder<Bitmap> c() {
        return (ImageRequestBuilder<Bitmap>) super.c();
    }

    @Override
    public final ImageRequestBuilder<Drawable> m(Bitmap bm) {
        return (ImageRequestBuilder<Drawable>) super.m(bm);
    }

    @Override
    public final RequestBuilder n(Drawable dw) {
        return (ImageRequestBuilder<Drawable>) super.n(dw);
    }

    @Override
    public final RequestBuilder o(Uri ur) {
        return (ImageRequestBuilder<Drawable>) super.o(ur);
    }

    @Override
    public final ImageRequestBuilder<Drawable> p(Integer id) {
        return (ImageRequestBuilder<Drawable>) super.p(id);
    }

    @Override
    public final ImageRequestBuilder<Drawable> q(Object model) {
        return (ImageRequestBuilder<Drawable>) super.q(model);
    }
}
