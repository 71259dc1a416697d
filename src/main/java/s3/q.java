/*
 * Rounds each corner of a bitmap by its own radius in Glide's pipeline. equals, hashCode and
 * updateDiskCacheKey all derive from the same id string and the four radii, so two instances with
 * equal radii share memory and disk cache entries.
 */
package s3;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Glide's GranularRoundedCorners under its shortened name: each corner rounded by its own radius. */
public final class q extends BitmapTransformation {
    /**
     * The id string seeds the hash and prefixes the disk key; changing it alters every key, so
     * earlier cached results are no longer matched.
     */
    private static final String ID = "com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners";
    private static final byte[] ID_BYTES = ID.getBytes(StandardCharsets.UTF_8);

    final float topLeft;
    final float topRight;
    final float bottomRight;
    final float bottomLeft;

    public q(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The output size is not used: the bitmap is rounded as decoded, with radii taken in its
        // pixels.
        return TransformationUtils.roundedCorners(pool, toTransform, this.topLeft, this.topRight, this.bottomRight, this.bottomLeft);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof q)) {
            return false;
        }
        q that = (q) other;
        return this.topLeft == that.topLeft && this.topRight == that.topRight && this.bottomRight == that.bottomRight
                && this.bottomLeft == that.bottomLeft;
    }

    @Override
    public int hashCode() {
        int hash = ID.hashCode();
        hash = hash * 31 + Float.floatToIntBits(this.topLeft);
        hash = hash * 31 + Float.floatToIntBits(this.topRight);
        hash = hash * 31 + Float.floatToIntBits(this.bottomRight);
        return hash * 31 + Float.floatToIntBits(this.bottomLeft);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Four floats of four bytes each fill the 16-byte buffer in big-endian order, top-left
        // first. A field added here must also go into equals and hashCode.
        messageDigest.update(ByteBuffer.allocate(16).putFloat(this.topLeft).putFloat(this.topRight).putFloat(this.bottomRight)
                .putFloat(this.bottomLeft).array());
    }
}
