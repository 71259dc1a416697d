/*
 * Draws the source as a square a fifth of the target width per side, centred on a target-sized
 * bitmap filled with grayscale90. For n=500 and n2=800, a 100x100 copy lands at (200, 350). The
 * digest gets no bytes from this class.
 */
package app.transform;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;

import java.security.MessageDigest;

public final class ShrinkBackgroundTransformation extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation {
    @Override
    public final void updateDiskCacheKey(final MessageDigest messageDigest) {
    }

    @Override
    public final Bitmap transform(final com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, final Bitmap source, final int n, final int n2) {
        final Bitmap scaledBitmap = Bitmap.createScaledBitmap(source, (int)(0.2 * n), (int)(0.2 * n), true);
        final Bitmap value = pool.get(n, n2, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(value);
        canvas.drawColor(ZkApp.Companion.getContext().getResources().getColor(R.color.grayscale90, null));
        canvas.drawBitmap(scaledBitmap, (n - scaledBitmap.getWidth()) / 2.0f, (n2 - scaledBitmap.getHeight()) / 2.0f, null);
        return value;
    }
}
