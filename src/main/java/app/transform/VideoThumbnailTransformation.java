/*
 * Places a video thumbnail in a full-screen player area that lies between the status bar and the
 * tab bar. The constructor reads the header, tab bar and status bar heights once. Each transform
 * call first sends the source aspect ratio to onRatio, then either crops the image to fill the
 * output or draws it at full width at a chosen vertical position. The cache key and equals ignore
 * onRatio and the stored heights.
 */
package app.transform;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;

import java.security.MessageDigest;

import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import app.util.Dimens;

public final class VideoThumbnailTransformation extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation {
    public final kotlin.jvm.functions.Function1<Float, kotlin.Unit> onRatio;
    public final int headerHeight;
    public final int tabBarHeight;
    public final int topOffset;

    public VideoThumbnailTransformation(kotlin.jvm.functions.Function1<? super Float, kotlin.Unit> onRatio) {
        super();
        this.onRatio = (kotlin.jvm.functions.Function1<Float, kotlin.Unit>) onRatio;
        // These values are read when the object is built, so later changes to them do not reach an
        // existing instance.
        headerHeight = ZkApp.Companion.getContext().getResources().getDimensionPixelSize(R.dimen.player_header_height);
        tabBarHeight = ZkApp.Companion.getContext().getResources().getDimensionPixelSize(R.dimen.main_tab_bar_height);
        topOffset = Dimens.statusBarHeight;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messageDigest, "messageDigest");
        byte[] bytes = "com.garrato.karaoke.utils.transformation.VideoThumbnailTransformation".getBytes(kotlin.text.Charsets.UTF_8);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        messageDigest.update(bytes);
    }

    @Override
    public final Bitmap transform(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pool, "pool");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(toTransform, "toTransform");
        // Reported before any drawing, on every call that runs transform.
        float ratio = (float) toTransform.getWidth() / (float) toTransform.getHeight();
        onRatio.invoke(ratio);
        // The aspect ratio of the free area, not of the whole output, e.g. 1080x2340 with tab bar
        // 150 and status bar 60 gives 1080/2130 ≈ 0.507.
        float viewRatio = (float) outWidth / (float) (outHeight - tabBarHeight - topOffset);
        // Sources narrower than the free area are cropped to fill the whole output, including the
        // bar regions.
        if (ratio < viewRatio) {
            return TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        } else {
            Bitmap output = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);
            Rect rect = new Rect();
            rect.right = outWidth;
            // Full-width height for the source ratio, e.g. 1080/1.778 ≈ 607 for 16:9.
            rect.bottom = (int) ((float) outWidth / ratio);
            // Tall images are centred in the free area; others sit near 40% of the height, below the header
            rect.top = ratio < 0.75f
                    ? (outHeight - tabBarHeight - topOffset - rect.bottom) / 2 + topOffset
                    : Math.max(headerHeight, 4 * (outHeight / 10) - rect.bottom / 2);
            // The top is added last because bottom held the height until now.
            rect.bottom += rect.top;
            canvas.drawBitmap(toTransform, null, rect, null);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(output, "pool[outWidth, outHeight\u2026       }, null)\n        }");
            return output;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Any two instances are equal even with different callbacks, matching the constant
        // hashCode.
        return other instanceof VideoThumbnailTransformation;
    }

    @Override
    public final int hashCode() {
        return 1320352131;
    }

}
