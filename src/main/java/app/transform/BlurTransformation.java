/*
 * Produces a dimmed, blurred, half-size copy of the image with an overlay drawable layered on top,
 * as a Glide bitmap transformation. transform draws the source at half scale into a pooled bitmap,
 * darkens it with translucent black and blurs it in place through RenderScript. It then stacks the
 * overlay above it in a LayerDrawable and renders that into a new bitmap. The overlay is loaded
 * once in the constructor from the application context. The disk cache key, equals and hashCode
 * depend only on the overlay resource id, which every instance shares, so all instances count as
 * the same transformation.
 */
package app.transform;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public final class BlurTransformation extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation {

    public final Drawable overlay;

    public final int overlayResId = R.drawable.overlay_record_audio_saved_content;

    public BlurTransformation() {
        Context context = ZkApp.Companion.getAppContext();
        this.overlay = androidx.core.content.ContextCompat.getDrawable(context, this.overlayResId);
    }

    @Override
    public final Bitmap transform(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The output size follows the source, not outWidth and outHeight: a 400 by 300 source
        // gives a 200 by 150 bitmap, and scaling the canvas by 0.5 makes the full source fit it.
        int scaledWidth = (int) ((float) toTransform.getWidth() * 0.5F);
        int scaledHeight = (int) ((float) toTransform.getHeight() * 0.5F);
        Bitmap bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        Context context = ZkApp.Companion.getAppContext();
        // Black at alpha 90 out of 255, drawn over the image before blurring.
        int dimColor = Color.argb(90, 0, 0, 0);
        synchronized(this) {
            Canvas canvas = new Canvas(bitmap);
            canvas.scale(0.5F, 0.5F);
            Paint paint = new Paint();
            paint.setFlags(2);
            canvas.drawBitmap(toTransform, 0.0F, 0.0F, paint);
            canvas.drawColor(dimColor);

            try {
                blurBitmap(context, bitmap);
            } catch (RSRuntimeException e) {
                e.printStackTrace();
            }

        }

        com.bumptech.glide.load.resource.bitmap.BitmapResource resource = com.bumptech.glide.load.resource.bitmap.BitmapResource.obtain(bitmap, pool);
        Bitmap blurredBitmap = resource != null ? resource.get() : null;
        // Without an overlay, the half-size blurred bitmap is returned directly.
        if (overlay == null) return blurredBitmap;

        Drawable[] drawables = new Drawable[2];
        Resources resources = ZkApp.Companion.getAppContext().getResources();
        drawables[0] = new BitmapDrawable(resources, blurredBitmap);
        drawables[1] = overlay;
        Drawable drawable = new LayerDrawable(drawables);

        // Render the layered drawable into a bitmap of its intrinsic size
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }
        Bitmap result;
        // A LayerDrawable reports the largest intrinsic size among its layers; when that is not
        // positive, a 1 by 1 bitmap is used so createBitmap still gets a valid size.
        if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            result = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);
        } else {
            result = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return result;
    }

    /**
     * Blurs the bitmap in place with radius 25, the largest ScriptIntrinsicBlur accepts; the
     * output allocation shares the input's type, and its pixels are copied back into the same
     * bitmap. The finally block releases every RenderScript object created so far, even when a
     * step throws, and the exception still reaches the caller.
     */
    public static void blurBitmap(Context context, Bitmap bitmap) {
        RenderScript rs = null;
        Allocation in = null;
        Allocation out = null;
        ScriptIntrinsicBlur blur = null;
        try {
            rs = RenderScript.create(context);
            rs.setMessageHandler(new RenderScript.RSMessageHandler());
            in = Allocation.createFromBitmap(rs, bitmap, Allocation.MipmapControl.MIPMAP_NONE, 1);
            out = Allocation.createTyped(rs, in.getType());
            blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            blur.setInput(in);
            blur.setRadius(25f);
            blur.forEach(out);
            out.copyTo(bitmap);
        } finally {
            if (rs != null) rs.destroy();
            if (in != null) in.destroy();
            if (out != null) out.destroy();
            if (blur != null) blur.destroy();
        }
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        Charset charset = kotlin.text.Charsets.UTF_8;
        byte[] nameBytes = "com.garrato.karaoke.utils.transformation.BlurTransformation".getBytes(charset);
        messageDigest.update(nameBytes);
        byte[] resIdBytes = String.valueOf(this.overlayResId).getBytes(charset);
        messageDigest.update(resIdBytes);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof BlurTransformation && ((BlurTransformation)other).overlayResId == this.overlayResId;
    }

    @Override
    public final int hashCode() {
        return this.overlayResId * 31 - 1732002823;
    }
}
