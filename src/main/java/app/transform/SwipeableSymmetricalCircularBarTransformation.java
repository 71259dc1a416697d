/*
 * Composes a card from bottom to top: a top-to-bottom gradient from the first two colour strings,
 * the bg_card_discover_duet overlay, a translucent waveform square and a circular avatar, all
 * centred vertically. When text is set, an avatar generated from it replaces the incoming bitmap.
 * The text and the joined gradient strings form both the cache key and the hash.
 */
package app.transform;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;

import java.security.MessageDigest;
import java.util.Objects;

import app.media.AvatarBitmapUtils;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/**
 * Vẽ nền chuyển màu, lớp phủ, dạng sóng và ảnh nguồn đã cắt đặt ở giữa.
 */
public final class SwipeableSymmetricalCircularBarTransformation extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation {
    public final String[] gradient;
    public final String text;

    public SwipeableSymmetricalCircularBarTransformation(final String text, final String[] gradient) {
        super();
        this.text = text;
        this.gradient = gradient;
    }

    @Override
    public final void updateDiskCacheKey(final MessageDigest messageDigest) {
        byte[] bytes = ("com.garrato.karaoke.utils.transformation.SwipeableSymmetricalCircularBarTransformation" + this.text).getBytes(kotlin.text.Charsets.UTF_8);
        messageDigest.update(bytes);
        // joinToString with limit -1 joins every entry, so all gradient strings reach the key, not
        // only the two that are drawn.
        byte[] bytes2 = kotlin.collections.ArraysKt.joinToString(gradient, ", ", "", "", -1, "...", null).getBytes(kotlin.text.Charsets.UTF_8);
        messageDigest.update(bytes2);
    }

    @Override
    public final Bitmap transform(final com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap bitmap, final int n, final int n2) {
        final String text = this.text;
        // With non-null text, the incoming bitmap is ignored in favour of an avatar generated from
        // that text.
        if (text != null) {
            bitmap = AvatarBitmapUtils.AvatarBitmaps.createAvatarBitmapWithDefaults$default(text, 0, true, 6);
        }
        final Bitmap avatarBitmap = TransformationUtils.circleCrop(pool, bitmap, n / 2, n / 2);
        final Bitmap value = pool.get(n, n2, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(value);
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, and the
        // array needs at least two entries.
        final GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor(gradient[0]), Color.parseColor(gradient[1])});
        gradientDrawable.setBounds(0, 0, n, n2);
        gradientDrawable.draw(canvas);
        // The overlay draws onto value and returns it, so bitmap now refers to value, which the
        // canvas keeps drawing on.
        bitmap = new OverlayTransformation(R.drawable.bg_card_discover_duet).transform(pool, value, n, n2);
        final Drawable waveForm = androidx.core.content.ContextCompat.getDrawable(ZkApp.Companion.getContext(), R.drawable.wave_form_01);
        if (waveForm != null) {
            // The waveform is an n-by-n square centred vertically. For n=600 and n2=1000 its
            // bounds are (0, 200, 600, 800), and the 300-pixel avatar is drawn at (150, 350).
            waveForm.setBounds(0, (n2 - n) / 2, n, (n2 + n) / 2);
            waveForm.mutate();
            waveForm.setTint(Integer.MAX_VALUE);
            waveForm.draw(canvas);
        }
        final float n_4 = (n - avatarBitmap.getWidth()) / 2.0f;
        canvas.drawBitmap(avatarBitmap, n_4, (n2 - avatarBitmap.getHeight()) / 2.0f, null);
        return bitmap;
    }

    @Override
    public boolean equals(final Object o) {
        // Equality checks the text and only the first two gradient entries, while hashCode uses
        // every entry.
        return (o instanceof SwipeableSymmetricalCircularBarTransformation && Objects.equals(((SwipeableSymmetricalCircularBarTransformation)o).text, text) && Objects.equals(((SwipeableSymmetricalCircularBarTransformation)o).gradient[0], gradient[0]) && Objects.equals(((SwipeableSymmetricalCircularBarTransformation)o).gradient[1], gradient[1]));
    }

    @Override
    public int hashCode() {
        return kotlin.collections.ArraysKt.joinToString(gradient, ", ", "", "", -1, "...", null).hashCode() * 31 + ("com.garrato.karaoke.utils.transformation.SwipeableSymmetricalCircularBarTransformation" + text).hashCode();
    }
}
