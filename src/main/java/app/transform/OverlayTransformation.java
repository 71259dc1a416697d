/*
 * Paints one drawable resource stretched over a bitmap in place and returns that same bitmap.
 * Other transformations here call it on a canvas they keep drawing on, so they rely on this. The
 * resource id alone sets the cache key, equals and hashCode.
 */
package app.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.garrato.karaoke.ZkApp;

import java.security.MessageDigest;

/**
 * Vẽ một drawable phủ lên toàn bộ bitmap.
 */
public final class OverlayTransformation extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation {
    public final Drawable drawable;
    public final int resId;

    public OverlayTransformation(final Context context, final int resId) {
        super();
        this.resId = resId;
        this.drawable = androidx.core.content.ContextCompat.getDrawable(context, resId);
    }

    /**
     * Takes the context from ZkApp, and the drawable is resolved once, at construction.
     */
    public OverlayTransformation(final int resId) {
        this(ZkApp.Companion.getContext(), resId);
    }

    @Override
    public final void updateDiskCacheKey(final MessageDigest messageDigest) {
        final byte[] bytes = "com.garrato.karaoke.utils.transformation.OverlayTransformation".getBytes(kotlin.text.Charsets.UTF_8);
        messageDigest.update(bytes);
        byte[] bytes2 = String.valueOf(resId).getBytes(kotlin.text.Charsets.UTF_8);
        messageDigest.update(bytes2);
    }

    @Override
    public final Bitmap transform(final com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, final Bitmap toTransform, final int n, final int n2) {
        if (drawable != null) {
            // A fresh mutated copy from the constant state gets its own bounds, leaving the held
            // drawable as it was. If the drawable, its state or the copy is null, the bitmap comes
            // back unchanged.
            Drawable.ConstantState constantState = drawable.getConstantState();
            if (constantState != null) {
                Drawable newDrawable = constantState.newDrawable();
                if (newDrawable != null) {
                    Drawable mutate = newDrawable.mutate();
                    if (mutate != null) {
                        Canvas canvas = new Canvas(toTransform);
                        // Bounds span the whole canvas, so the overlay is scaled to the bitmap's
                        // size.
                        mutate.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                        mutate.draw(canvas);
                    }
                }
            }
        }
        return toTransform;
    }

    @Override
    public boolean equals(final Object o) {
        return o instanceof OverlayTransformation && ((OverlayTransformation)o).resId == resId;
    }

    @Override
    public int hashCode() {
        final int resId = this.resId;
        return resId * 31 - 810959312;
    }
}
