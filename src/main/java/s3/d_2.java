package s3;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

/** Glide's BitmapResource under its shortened name: e(bitmap, pool) is obtain, a the bitmap. */
public final class d_2 {
    public final Bitmap a;
    public final BitmapResource resource;

    d_2(BitmapResource resource) {
        this.resource = resource;
        this.a = resource.get();
    }

    public static d_2 e(Bitmap bitmap, m3.d_2 pool) {
        BitmapResource resource = BitmapResource.obtain(bitmap, pool.pool);
        return resource == null ? null : new d_2(resource);
    }
}
