package app.transform;

import android.graphics.Bitmap;
import android.util.Log;

import java.security.MessageDigest;
import java.util.Objects;

import app.media.AvatarBitmapUtils;

/**
 * Thay ảnh bằng avatar mặc định.
 */
public final class DefaultAvatarTransformation extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation {
    public final String label;
    public final String text;
    public final boolean withText;

    public DefaultAvatarTransformation(final String label, final String s) {
        super();
        this.label = label;
        this.text = s;
        // Always true here, so every instance draws text onto the avatar.
        withText = true;
    }

    @Override
    public final void updateDiskCacheKey(final MessageDigest messageDigest) {
        // The fixed string, label and text all reach the digest.
        final byte[] bytes = ("default_avatar_transformation" + '\n' + label + '\n' + text).getBytes(kotlin.text.Charsets.UTF_8);
        messageDigest.update(bytes);
    }

    @Override
    public final Bitmap transform(final com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, final Bitmap toTransform, final int n, final int n2) {
        Log.e("DefAvaTransformation", "transform: [withText=" + withText + ", poolMaxSize=" + pool.getMaxSize() + ", bitmap=" + toTransform + ", w=" + n + ", h=" + n2 + ']');
        // The incoming bitmap's pixels are never used; a fresh n by n2 avatar is built from text,
        // and the pool is only read for the log line.
        return AvatarBitmapUtils.AvatarBitmaps.createAvatarBitmap(n, n2, this.text, withText);
    }

    @Override
    public boolean equals(final Object o) {
        // Equality rests on label and text, matching the disk cache key.
        return o instanceof DefaultAvatarTransformation && Objects.equals(label, ((DefaultAvatarTransformation)o).label)
                && Objects.equals(text, ((DefaultAvatarTransformation)o).text);
    }

    @Override
    public int hashCode() {
        final String label = this.label;
        int n = 1;
        // A null label, or one for which StringsKt.isBlank is true, gets the fixed constant below.
        if (label != null && !kotlin.text.StringsKt.isBlank(label)) {
            n = 0;
        }
        if (n == 0) {
            return this.label.hashCode();
        }
        return 1388645159;
    }
}
