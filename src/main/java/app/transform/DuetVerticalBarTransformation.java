/*
 * Builds a full-frame image from two pictures placed side by side in a strip. The strip is used
 * twice: processed and stretched as the background, and drawn unchanged lower down between two
 * overlays. The stored bitmap sets the cache key, equals and hashCode.
 */
package app.transform;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;

import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/**
 * Ghép ảnh nguồn (trái) và ảnh đã lưu (phải) thành một dải, đặt lên nền đã xử lý cùng các lớp phủ.
 */
public final class DuetVerticalBarTransformation extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation {
    public Bitmap bitmap;

    /**
     * The key is the class name plus a JPEG encoding of the stored bitmap, so it follows that
     * bitmap's pixels; a non-null stored bitmap is expected.
     */
    @Override
    public final void updateDiskCacheKey(final MessageDigest messageDigest) {
        final byte[] bytes = "com.garrato.karaoke.utils.transformation.DuetVerticalBarTransformation".getBytes(kotlin.text.Charsets.UTF_8);
        messageDigest.update(bytes);
        final Bitmap bitmap = this.bitmap;
        final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 0, outputStream);
        messageDigest.update(outputStream.toByteArray());
    }

    public DuetVerticalBarTransformation(final Bitmap bitmap) {
        super();
        this.bitmap = bitmap;
    }

    @Override
    public final Bitmap transform(final com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, final Bitmap toTransform, final int n, final int n_2) {
        // Each picture gets half the width and a 16:9 portrait height from integer math: for
        // n=720, n_3=360 and n_4=16*(360/9)=640.
        final int n_3 = n / 2;
        final int n_4 = 16 * (n_3 / 9);
        // The strip top is 40% of the height less half the strip height, but no less than the
        // header height: for n_2=1280, 512-320=192.
        final int max = Math.max(n_2 / 10 * 4 - n_4 / 2, ZkApp.Companion.getContext().getResources().getDimensionPixelSize(R.dimen.player_header_height));
        final Bitmap crop = TransformationUtils.centerCrop(pool, bitmap, n_3, n_4);
        final Bitmap crop2 = TransformationUtils.centerCrop(pool, toTransform, n_3, n_4);
        final Bitmap value = pool.get(n, n_4, Bitmap.Config.ARGB_8888);
        final Bitmap value2 = pool.get(n, n_2, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(value);
        // The incoming image takes the left half and the stored bitmap the right half.
        canvas.drawBitmap(crop2, 0.0f, 0.0f, null);
        canvas.drawBitmap(crop, (float)n_3, 0.0f, null);
        final Canvas canvas_2 = new Canvas(value2);
        Bitmap coveredBitmap = new CoverTransformation(200.0f).transform(pool, TransformationUtils.centerCrop(pool, value, n, n_2), n, n_2);
        // Vẽ nền từ dải ghép đã xử lý, phủ kín khung.
        canvas_2.drawBitmap(coveredBitmap, null, new Rect(0, 0, n, n_2), null);
        // Overlays draw into value2 in place, so this one lies under the strip drawn next, while
        // the playlist overlay lands above it.
        new OverlayTransformation(R.drawable.overlay_visualizer).transform(pool, value2, n, n_2);
        // Đặt dải ghép hai ảnh ở độ cao max.
        canvas_2.drawBitmap(value, 0.0f, (float)max, null);
        new OverlayTransformation(R.drawable.overlay_playlist).transform(pool, value2, n, n_2);
        return value2;
    }

    @Override
    public boolean equals(final Object obj) {
        // sameAs compares size, config and pixels; hashCode uses only width and height, which
        // equal bitmaps share.
        return obj instanceof DuetVerticalBarTransformation && ((DuetVerticalBarTransformation)obj).bitmap.sameAs(bitmap);
    }

    @Override
    public int hashCode() {
        final int hashCode = 31 * bitmap.getWidth() + bitmap.getHeight();
        return hashCode * 31 - 604227651;
    }
}
