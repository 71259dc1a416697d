package s3;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/** Glide's TransformationUtils under its shortened name: b is centerCrop, c centerInside, d circleCrop. */
public final class b0_2 {
    private b0_2() {
    }

    public static Bitmap b(m3.d_2 pool, Bitmap toTransform, int width, int height) {
        return TransformationUtils.centerCrop(pool.pool, toTransform, width, height);
    }

    public static Bitmap c(m3.d_2 pool, Bitmap toTransform, int width, int height) {
        return TransformationUtils.centerInside(pool.pool, toTransform, width, height);
    }

    public static Bitmap d(m3.d_2 pool, Bitmap toTransform, int width, int height) {
        return TransformationUtils.circleCrop(pool.pool, toTransform, width, height);
    }
}
