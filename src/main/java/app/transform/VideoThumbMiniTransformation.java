/*
 * Fits a video frame into a fixed-size output without stretching it. Sources narrower than the
 * target aspect are cropped to fill the output; wider or equal ones are scaled by centerInside and
 * drawn at the left edge, centred vertically. The instance holds no state, so every instance has
 * the same cache key and equals every other.
 */
package app.transform;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.security.MessageDigest;

import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

public final class VideoThumbMiniTransformation extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation {
    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messageDigest, "messageDigest");
        byte[] bytes = "com.garrato.karaoke.utils.transformation.VideoThumbMiniTransformation".getBytes(kotlin.text.Charsets.UTF_8);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        messageDigest.update(bytes);
    }

    @Override
    public final Bitmap transform(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pool, "pool");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(toTransform, "toTransform");
        // The two ratios are compared as floats, so equal aspect ratios take the else branch.
        if ((float) toTransform.getWidth() / (float) toTransform.getHeight() < (float) outWidth / (float) outHeight) {
            return TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        } else {
            // Wider sources are scaled down and centred vertically
            Bitmap output = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);
            Bitmap scaled = TransformationUtils.centerInside(pool, toTransform, outWidth, outHeight);
            // Vertical centring: for a 400x300 target, a scaled 400x225 frame is drawn at y =
            // 37.5.
            new Canvas(output).drawBitmap(scaled, 0.0F, (outHeight - scaled.getHeight()) / 2.0F, null);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(output, "pool[outWidth, outHeight\u2026)\n            }\n        }");
            return output;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // With no fields, any two instances are equal, matching the constant hashCode.
        return other instanceof VideoThumbMiniTransformation;
    }

    @Override
    public final int hashCode() {
        return -679814620;
    }
}
