package s3;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Glide's BitmapTransformation under its shortened name: subclasses transform in c(pool, bitmap,
 * width, height) and give their cache key in b(digest).
 */
public abstract class e_2 extends BitmapTransformation {
    public abstract Bitmap c(m3.d_2 pool, Bitmap toTransform, int outWidth, int outHeight);

    public abstract void b(MessageDigest messageDigest);

    @Override
    protected final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return c(new m3.d_2(pool), toTransform, outWidth, outHeight);
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        b(messageDigest);
    }
}
