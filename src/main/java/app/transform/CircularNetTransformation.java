/*
 * Builds a layered cover as a Glide transformation on a pooled bitmap of the requested size. It
 * draws a heavily blurred, center-cropped background, hands the bitmap to an
 * OverlayTransformation, draws a wave shape tinted with the color
 * ColorUtils.ColorPalette.dominantColor derives from the avatar and a centered circular avatar,
 * then hands the bitmap to a second OverlayTransformation. When imageUrl is set, both the
 * background and the avatar come from AvatarBitmapUtils instead of the incoming bitmap. The disk
 * cache key, equals and hashCode depend only on imageUrl, so two instances with the same URL, or
 * both without one, are interchangeable.
 */
package app.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Objects;

import app.media.AvatarBitmapUtils;

import app.util.ColorUtils;

import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

public final class CircularNetTransformation extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation {
    public final String imageUrl;

    @Override
    public final Bitmap transform(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap transformedTexture;
        // Without imageUrl, the incoming bitmap is the source for both the background and the
        // avatar.
        if (imageUrl != null) {
            transformedTexture = AvatarBitmapUtils.AvatarBitmaps.createAvatarBitmapWithDefaults$default(imageUrl, 0, false, 6);
        } else {
            transformedTexture = toTransform;
        }
        Bitmap transformedBackground = TransformationUtils.centerCrop(pool, transformedTexture, outWidth, outHeight);
        if (imageUrl != null) {
            toTransform = AvatarBitmapUtils.AvatarBitmaps.createAvatarBitmapWithDefaults$default(imageUrl, 0, true, 6);
        }
        // The avatar is a circle half the output width across.
        int avatarSize = outWidth / 2;
        Bitmap avatar = TransformationUtils.circleCrop(pool, toTransform, avatarSize, avatarSize);
        int primaryColor = ColorUtils.ColorPalette.dominantColor(avatar);
        Bitmap bitmap = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Context context = ZkApp.Companion.getAppContext();
        // Radius 200 makes CoverTransformation shrink by 8 and blur with radius 25; the
        // destination rectangle stretches the small result back over the full output.
        CoverTransformation blur = new CoverTransformation(200F);
        canvas.drawBitmap(blur.transform(pool, transformedBackground, outWidth, outHeight)
                ,null
                ,new Rect(0,0, outWidth, outHeight),
                null);

        OverlayTransformation overlay = new OverlayTransformation(R.drawable.overlay_visualizer);
        overlay.transform(pool,bitmap,outWidth, outHeight);

        Drawable wave = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.wave_form_03);
        if (wave != null) {
            // The wave is centered in the upper two thirds of the output
            int contentHeight = outHeight * 2 / 3;
            // For example, a 600 by 900 output gives a content height of 600 and vertical wave
            // bounds from 0 to 600, and the 300-pixel avatar below is drawn at (150, 150).
            wave.setBounds(0,
                    (contentHeight - outWidth) / 2,
                    outWidth,
                    (contentHeight + outWidth) / 2);
            // mutate keeps the tint from reaching other users of the same drawable resource.
            wave.mutate();
            wave.setTint(primaryColor);
            wave.draw(canvas);
        }

        canvas.drawBitmap(avatar,
                (outWidth - avatar.getWidth()) / 2.0F,
                (outHeight * 2 / 3 - avatar.getHeight()) / 2.0F,
        null);

        overlay = new OverlayTransformation(R.drawable.overlay_playlist);
        overlay.transform(pool,bitmap,outWidth, outHeight);
        return bitmap;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        Charset charset = kotlin.text.Charsets.UTF_8;
        byte[] nameBytes = "com.garrato.karaoke.utils.transformation.CircularNetTransformation".getBytes(charset);
        messageDigest.update(nameBytes);
        String url = this.imageUrl;
        // A null URL adds nothing to the key beyond the class name.
        if (url != null) {
            byte[] urlBytes = url.getBytes(charset);
            messageDigest.update(urlBytes);
        }

    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof CircularNetTransformation && Objects.equals(((CircularNetTransformation)other).imageUrl, this.imageUrl);
    }

    @Override
    public final int hashCode() {
        String url = this.imageUrl;
        int urlHash = url != null ? url.hashCode() : 0;
        return urlHash * 31 + 610832478;
    }

    public CircularNetTransformation(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
