package app.util;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableKt;

/** Drawable helpers of the visualizers. */
public final class BundleUtils {
    private BundleUtils() {
    }

    /** The drawable drawn at its intrinsic size; a BitmapDrawable gives its own bitmap. */
    public static Bitmap toBitmap(Drawable drawable) {
        return DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
    }
}
