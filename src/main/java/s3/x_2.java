/*
 * Rounds all four corners of a bitmap by one integer radius within Glide, keyed for caching by the
 * id string and that radius.
 */
package s3;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Glide's RoundedCorners under its shortened name: every corner rounded by the radius. */
public final class x_2 extends BitmapTransformation {
    private static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.RoundedCorners".getBytes(StandardCharsets.UTF_8);

    final int roundingRadius;

    public x_2(int roundingRadius) {
        this.roundingRadius = roundingRadius;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The output size is ignored; only the radius, in pixels, shapes the result.
        return TransformationUtils.roundedCorners(pool, toTransform, this.roundingRadius);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof x_2 && ((x_2) other).roundingRadius == this.roundingRadius;
    }

    @Override
    public int hashCode() {
        // The hash is the id string's hash times 31 plus the radius, so radii 8 and 9 give hashes
        // one apart. This matches equals, which compares only the radius.
        return ("com.bumptech.glide.load.resource.bitmap.RoundedCorners".hashCode() * 31) + this.roundingRadius;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius fills the 4-byte buffer as one big-endian int after the id bytes.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.roundingRadius).array());
    }
}
