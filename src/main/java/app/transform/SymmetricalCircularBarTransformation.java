/*
 * Builds a player background in layers. A center-cropped copy of the image, run through
 * CoverTransformation, fills the frame. Then come the visualizer overlay, a waveform tinted with
 * the dominant colour of a circular avatar, that avatar in the upper two-thirds, and the playlist
 * overlay last. When source is set, avatars generated from it replace the incoming bitmap for both
 * background and circle.
 */
package app.transform;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;

import java.security.MessageDigest;
import java.util.Objects;

import app.media.AvatarBitmapUtils;
import app.util.ColorUtils;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/**
 * Vẽ nền từ ảnh đã xử lý, các lớp phủ, dạng sóng tô theo màu lấy từ ảnh và ảnh nguồn đã cắt ở phần trên.
 */
public final class SymmetricalCircularBarTransformation extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation {
    public final String source;

    public SymmetricalCircularBarTransformation(final String source) {
        super();
        this.source = source;
    }

    @Override
    public final void updateDiskCacheKey(final MessageDigest messageDigest) {
        // A null source adds only the class name, so every null-source instance shares one key.
        final byte[] bytes = "com.garrato.karaoke.utils.transformation.SymmetricalCircularBarTransformation".getBytes(kotlin.text.Charsets.UTF_8);
        messageDigest.update(bytes);
        final String source = this.source;
        if (source != null) {
            byte[] bytes2 = source.getBytes(kotlin.text.Charsets.UTF_8);
            messageDigest.update(bytes2);
        }
    }

    @Override
    public final Bitmap transform(final com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap bitmap, final int n, final int n2) {
        final String source = this.source;
        if (source != null) {
            // The background uses an avatar built with the third argument false, and the circle a
            // separate one built with true.
            bitmap = AvatarBitmapUtils.AvatarBitmaps.createAvatarBitmapWithDefaults$default(source, 0, false, 6);
        }
        final Bitmap crop = TransformationUtils.centerCrop(pool, bitmap, n, n2);
        final String source3 = this.source;
        if (source3 != null) {
            bitmap = AvatarBitmapUtils.AvatarBitmaps.createAvatarBitmapWithDefaults$default(source3, 0, true, 6);
        }
        final Bitmap avatarBitmap = TransformationUtils.circleCrop(pool, bitmap, n / 2, n / 2);
        // The colour is read from the circle-cropped avatar, so the waveform tint matches what is
        // drawn in the middle.
        final int extractColor = ColorUtils.ColorPalette.dominantColor(avatarBitmap);
        final Bitmap value = pool.get(n, n2, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(value);
        canvas.drawBitmap(new CoverTransformation(200.0f).transform(pool, crop, n, n2), null, new Rect(0, 0, n, n2), null);
        // The overlay draws into value and returns it, so bitmap is value from here on.
        bitmap = new OverlayTransformation(R.drawable.overlay_visualizer).transform(pool, value, n, n2);
        final Drawable waveForm = androidx.core.content.ContextCompat.getDrawable(ZkApp.Companion.getContext(), R.drawable.wave_form_01);
        if (waveForm != null) {
            // Waveform and avatar centre on the top two-thirds of the height. For n=600 and
            // n2=900, n3=600 gives bounds (0, 0, 600, 600), and the 300-pixel avatar lands at
            // (150, 150).
            final int n3 = 2 * n2 / 3;
            waveForm.setBounds(0, (n3 - n) / 2, n, (n3 + n) / 2);
            waveForm.mutate();
            waveForm.setTint(extractColor);
            waveForm.draw(canvas);
        }
        final float n5 = (n - avatarBitmap.getWidth()) / 2.0f;
        canvas.drawBitmap(avatarBitmap, n5, (2 * n2 / 3 - avatarBitmap.getHeight()) / 2.0f, null);
        // The playlist overlay is drawn last, over the waveform and avatar.
        return new OverlayTransformation(R.drawable.overlay_playlist).transform(pool, bitmap, n, n2);
    }

    @Override
    public boolean equals(final Object o) {
        return o instanceof SymmetricalCircularBarTransformation && Objects.equals(((SymmetricalCircularBarTransformation)o).source, source);
    }

    @Override
    public int hashCode() {
        final String source = this.source;
        final int hashCode = (source != null) ? source.hashCode() : 0;
        return hashCode * 31 - 882091516;
    }
}
