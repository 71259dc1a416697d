/*
 * Draws one visualizer frame in three layers: a background image stretched over the canvas,
 * vertical bars mirrored left and right of a center point, and a round avatar at that center that
 * grows with the loudest level. prepare must run before drawBars. It sizes the bars from the view
 * width, turns the avatar source into two images, loads both through Glide while blocking, and
 * colors the inherited paint from the avatar. drawBars only reads the fields that prepare filled
 * in.
 */
package visualizer;

import app.kotlin.Pair2;
import app.media.AvatarBitmapUtils;
import app.model2.UserBase;
import app.image.ImageRequestManager;
import app.transform.CoverTransformation;
import app.transform.OverlayTransformation;
import app.util.ColorUtils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.garrato.karaoke.R;
import com.garrato.karaoke.player.visualizer.VisualizerView;

import app.util.BundleUtils;
import kotlin.collections.ArraysKt;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import app.transform.CircleCropTransform;

public final class BarRenderer extends BaseVisualizer {

    /**
     * May be a UserBase, a Uri, a String or anything else; prepare maps any other type, null
     * included, to the bundled default avatar drawable.
     */
    public final Object avatarSource;

    // Bit 0 of defaultsMask leaves the avatar source unset.
    public BarRenderer(Object avatarSource, int defaultsMask) {
        // Masks 1 or 3 drop the given source, so prepare falls back to the default drawable; masks
        // 0 or 2 keep it.
        this.avatarSource = (defaultsMask & 1) != 0 ? null : avatarSource;
    }

    public final Paint bitmapPaint = new Paint();

    {
        bitmapPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
    }

    /**
     * Both stay null until prepare loads them, and drawBars skips whichever one is still null.
     */
    public Bitmap backgroundBitmap = null;
    public Bitmap centerBitmap = null;
    /**
     * A value of zero or less counts as unset, and prepare then picks width / 2 or height / 3; a
     * positive value set earlier is kept.
     */
    public float centerX = 0f;
    public float centerY = 0f;
    public float barMaxHeight;
    public float barSpacing;
    public float strokeWidth;

    @Override
    public final void drawBars(Canvas canvas, float[] values) {
        // If levels is empty the maximum is null and the scale is 1; a peak level of 0.6 gives 1 +
        // 0.6 / 2 = 1.3.
        float[] levels = computeLevels(values);
        Number maxLevel = ArraysKt.maxOrNull(levels);
        float scale = 1f + (maxLevel != null ? maxLevel.floatValue() / 2 : 0);

        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        if (backgroundBitmap != null) {
            canvas.save();
            // x and y are scaled separately, so the bitmap is stretched to fill the canvas
            // whatever its aspect ratio.
            canvas.scale((float) canvas.getWidth() / backgroundBitmap.getWidth(),
                    (float) canvas.getHeight() / backgroundBitmap.getHeight());
            canvas.drawBitmap(backgroundBitmap, 0f, 0f, bitmapPaint);
            canvas.restore();
        }

        canvas.save();
        canvas.translate(centerX, centerY);
        // Bar i sits at width / 2 minus i * barSpacing from centerX, with a mirror bar at the
        // negative offset. levels must hold at least one value per band.
        for (int index = 0, size = bandFrequencies.length; index < size; index++) {
            float barPosition = (canvas.getWidth() / 2f) - index * barSpacing;
            // Each bar reaches the same distance above and below centerY: with barMaxHeight 333
            // and level 0.5 that is about 83 pixels each way.
            float barHeight = barMaxHeight / 2 * levels[index];
            canvas.drawLine(barPosition, barHeight, barPosition, -barHeight, paint);
            canvas.drawLine(-barPosition, barHeight, -barPosition, -barHeight, paint);
        }
        canvas.restore();

        if (centerBitmap != null) {
            canvas.save();
            // Scaling about the center makes the avatar grow in place instead of drifting; a scale
            // of 1.3 makes it 30 percent larger.
            canvas.scale(scale, scale, centerX, centerY);
            canvas.drawBitmap(centerBitmap, centerX - centerBitmap.getWidth() / 2f,
                    centerY - centerBitmap.getHeight() / 2f, bitmapPaint);
            canvas.restore();
        }
    }

    @Override
    public final void prepare(VisualizerView visualizer) {
        // For a view 1000 pixels wide with 10 bands: spacing is 1000 / 10 * 3 / 10 = 30, maximum
        // height is about 333 and stroke width is 15.
        barSpacing = visualizer.getWidth() / 10f * 3 / bandFrequencies.length;
        barMaxHeight = visualizer.getWidth() / 3f;
        strokeWidth = barSpacing / 2f;

        if (centerX <= 0f) {
            centerX = visualizer.getWidth() / 2f;
        }
        if (centerY <= 0f) {
            centerY = visualizer.getHeight() / 3f;
        }

        // first feeds the background and second the center avatar. A UserBase with a default
        // avatar gets two bitmaps generated from its display name, which differ only in the third
        // argument.
        Pair2<Object, Object> source = null;

        if (avatarSource instanceof UserBase) {
            if (((UserBase) avatarSource).isDefaultAvatar()) {
                source = new Pair2<>(
                        AvatarBitmapUtils.AvatarBitmaps.createAvatarBitmapWithDefaults$default(((UserBase) avatarSource).getDisplayName(), 0, false, 6),
                        AvatarBitmapUtils.AvatarBitmaps.createAvatarBitmapWithDefaults$default(((UserBase) avatarSource).getDisplayName(), 0, true, 6));
            } else {
                source = new Pair2<>(((UserBase) avatarSource).getAvatar(), ((UserBase) avatarSource).getAvatar());
            }
        } else if (avatarSource instanceof Uri || avatarSource instanceof String) {
            source = new Pair2<>(avatarSource, avatarSource);
        }

        if (source == null) {
            source = new Pair2<>(R.drawable.ic_visualize_avatar, R.drawable.ic_visualize_avatar);
        }

        backgroundBitmap = loadOverlay(visualizer, source.first);
        centerBitmap = loadAvatar(visualizer, source.second);

        // The bars take the dominant color of the center avatar, so the avatar must be loaded
        // before this.
        paint.setColor(ColorUtils.ColorPalette.dominantColor(centerBitmap));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
    }

    /**
     * Blocks until Glide returns a circle-cropped image sized to two fifths of the view width (400
     * for a 1000-pixel view). On failure it retries once with the default drawable. If the failing
     * source was that drawable, it rethrows the original exception, so there are at most two
     * attempts.
     */
    public final Bitmap loadAvatar(VisualizerView visualizer, Object source) {
        Bitmap avatarBitmap;

        try {
            Drawable drawable = ((ImageRequestManager) Glide.with(visualizer)).load(source)
                    .override(visualizer.getWidth() * 2 / 5)
                    .transform(new CircleCropTransform())
                    .submit().get();
            avatarBitmap = BundleUtils.toBitmap(drawable);
        } catch (Exception e) {
            Number drawableId = R.drawable.ic_visualize_avatar;

            // Retry with the default avatar unless the default avatar itself failed.
            if (source instanceof Integer && drawableId.intValue() == ((Number) source).intValue()) {
                drawableId = null;
            }

            if (drawableId == null) {
                // sneakyThrow never returns; the throw in front of it only tells the compiler that
                // this path ends.
                throw sneakyThrow(e);
            }

            avatarBitmap = loadAvatar(visualizer, drawableId.intValue());
        }

        return avatarBitmap;
    }

    /**
     * Blocks until Glide returns the image center-cropped to the full view size, then passed
     * through the cover and overlay transforms in that order. Failure handling is the same as in
     * loadAvatar.
     */
    public final Bitmap loadOverlay(VisualizerView visualizer, Object source) {
        Bitmap overlayBitmap;

        try {
            Drawable drawable = ((ImageRequestManager) Glide.with(visualizer)).load(source)
                    .transform(new CenterCrop(), new CoverTransformation(200f),
                            new OverlayTransformation(R.drawable.overlay_visualizer))
                    .submit(visualizer.getWidth(), visualizer.getHeight()).get();
            overlayBitmap = BundleUtils.toBitmap(drawable);
        } catch (Exception e) {
            Number drawableId = R.drawable.ic_visualize_avatar;

            // Retry with the default avatar unless the default avatar itself failed.
            if (source instanceof Integer && drawableId.intValue() == ((Number) source).intValue()) {
                drawableId = null;
            }

            if (drawableId == null) {
                throw sneakyThrow(e);
            }

            overlayBitmap = loadOverlay(visualizer, drawableId.intValue());
        }

        return overlayBitmap;
    }

    // Rethrows the exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
