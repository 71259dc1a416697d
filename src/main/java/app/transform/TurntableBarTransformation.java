/*
 * Builds a turntable-style cover card from one source bitmap: a cropped, cover-processed
 * background, then a disc, a circular avatar, a disc base, a tinted waveform and a reader arm, all
 * stacked around a point one third down the output, followed by two overlays. When path is null,
 * toTransform supplies both the background and the avatar; otherwise both are rebuilt from path
 * and the incoming bitmap is ignored. The drawing order is the layer order, so reordering the
 * blocks changes which shape covers which. The cache key, equals and hashCode all depend only on
 * path.
 */
package app.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;

import java.security.MessageDigest;

import app.media.AvatarBitmapUtils;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import app.util.ColorUtils;

public final class TurntableBarTransformation extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation {
    public final String path;

    @Override
    public final Bitmap transform(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pool, "pool");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(toTransform, "toTransform");
        // The background is loaded with false and the avatar below with true as the boolean
        // argument, so the two may come out different.
        Bitmap coverBitmap = this.path == null ? toTransform : AvatarBitmapUtils.AvatarBitmaps.createAvatarBitmapWithDefaults$default(this.path, 0, false, 6);
        coverBitmap = TransformationUtils.centerCrop(pool, coverBitmap, outWidth, outHeight);
        toTransform = this.path == null ? toTransform : AvatarBitmapUtils.AvatarBitmaps.createAvatarBitmapWithDefaults$default(this.path, 0, true, 6);
        // The avatar diameter is 30% of the width, e.g. outWidth 1000 gives 300.
        final int avatarSize = outWidth * 3 / 10;
        Bitmap avatarBitmap = TransformationUtils.circleCrop(pool, toTransform, avatarSize, avatarSize);
        // The waveform is later tinted with this colour, so it follows the avatar and not the
        // background.
        final int tintColor = ColorUtils.ColorPalette.dominantColor(avatarBitmap);
        Bitmap output = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(output, "pool[outWidth, outHeight, Bitmap.Config.ARGB_8888]");
        final Canvas canvas = new Canvas(output);
        final Context context = ZkApp.Companion.getContext();

        canvas.drawBitmap(new CoverTransformation(200f).transform(pool, coverBitmap, outWidth, outHeight), null,
                new Rect(0, 0, outWidth, outHeight), null);
        new OverlayTransformation(R.drawable.overlay_visualizer).transform(pool, output, outWidth, outHeight);

        // The disc is centred horizontally on the first third of the height
        Drawable disc = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_disc_avatar);
        if (disc != null) {
            // The rect returned by getBounds is edited in place instead of calling setBounds.
            // Width is 40% of outWidth and height equals width, so the disc is square and centred
            // on outHeight/3, e.g. 1000x1500 gives 300..700 on both axes.
            final Rect bounds = disc.getBounds();
            bounds.left = avatarSize;
            bounds.right = outWidth - avatarSize;
            bounds.top = outHeight / 3 - bounds.width() / 2;
            bounds.bottom = bounds.width() + bounds.top;
            disc.draw(canvas);
        }
        // x centres the avatar horizontally; y = (2/3·outHeight − h)/2 puts its centre at
        // outHeight/3, e.g. (1000 − 300)/2 = 350 with centre 500 for a 1500 high output.
        canvas.drawBitmap(avatarBitmap,
                (outWidth - avatarBitmap.getWidth()) / 2f,
                (outHeight * 2 / 3 - avatarBitmap.getHeight()) / 2f, null);

        Drawable base = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_disc_base_core);
        if (base != null) {
            final Rect bounds = base.getBounds();
            // An inset of 7/30 of the width makes a square slightly larger than the disc, e.g.
            // 233..767 for outWidth 1000, again centred on outHeight/3.
            bounds.left = outWidth * 7 / 30;
            bounds.right = outWidth - bounds.left;
            bounds.top = outHeight / 3 - bounds.width() / 2;
            bounds.bottom = bounds.width() + bounds.top;
            base.draw(canvas);
        }
        Drawable wave = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.wave_form_02);
        if (wave != null) {
            // A square as wide as the output, centred on outHeight/3, e.g. top 0 and bottom 1000
            // for a 1000x1500 output.
            wave.setBounds(0, (outHeight * 2 / 3 - outWidth) / 2,
                    outWidth, (outHeight * 2 / 3 + outWidth) / 2);
            // mutate keeps the tint from reaching other users of the same drawable state.
            wave.mutate();
            wave.setTint(tintColor);
            wave.draw(canvas);
        }
        // The reader arm sits to the right of the disc centre
        Drawable reader = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_disc_reader_outline);
        if (reader != null) {
            // With outWidth 1000: readerSize 133, readerX 186, readerY 66, giving left 653, right
            // 719, top 281, bottom 611, a strip five times taller than wide above and to the right
            // of the disc centre.
            int readerSize = outWidth * 2 / 15;
            int readerX = readerSize * 7 / 5;
            int readerY = readerSize / 2;
            final Rect bounds = reader.getBounds();
            bounds.left = outWidth / 2 + readerX - readerY / 2;
            bounds.right = bounds.left + readerY;
            bounds.top = outHeight / 3 - readerX - readerY / 2;
            bounds.bottom = bounds.top + 5 * readerY;
            reader.draw(canvas);
        }
        new OverlayTransformation(R.drawable.overlay_playlist).transform(pool, output, outWidth, outHeight);
        return output;
    }

    public TurntableBarTransformation(String path) {
        super();
        this.path = path;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messageDigest, "messageDigest");
        byte[] bytes = "com.garrato.karaoke.utils.transformation.TurntableBarTransformation".getBytes(kotlin.text.Charsets.UTF_8);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        // The class name string is hashed first, and the path is added only when it is non-null.
        messageDigest.update(bytes);
        String temp = this.path;
        if (temp != null) {
            bytes = temp.getBytes(kotlin.text.Charsets.UTF_8);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            messageDigest.update(bytes);
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Two instances are equal when their paths match, with two null paths counting as equal.
        return other instanceof TurntableBarTransformation
                && kotlin.jvm.internal.Intrinsics.areEqual(((TurntableBarTransformation) other).path, path);
    }

    @Override
    public final int hashCode() {
        String temp = path;
        int result = temp != null ? temp.hashCode() : 0;
        // Derived only from path, so it matches equals.
        return 31 * result - 2102910924;
    }
}
