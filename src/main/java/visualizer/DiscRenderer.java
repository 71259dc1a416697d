/*
 * Draws a turntable-style visualizer frame. It paints a stretched background, a disc made of two
 * drawables, a fixed disc image with a spinning avatar on top, and a reader arm that tilts with
 * the loudest level. Around the center it adds a ring of strokes traced along Bezier pieces built
 * from the frequency points. prepare must run first: it derives every size from the view width,
 * loads the avatar images through Glide while blocking, tints the disc outline and reader core
 * with the avatar's dominant color, and sets drawable bounds. drawBars reads those fields and
 * advances the spin angle whenever a spin bitmap exists.
 */
package visualizer;

import app.kotlin.Pair2;
import app.media.AvatarBitmapUtils;
import app.model2.UserBase;
import app.image.ImageRequestManager;
import app.transform.CoverTransformation;
import app.transform.OverlayTransformation;
import app.util.ColorUtils;
import app.ui.view.ViewUtils;
import geometry2.BezierPoint;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.garrato.karaoke.R;
import com.garrato.karaoke.player.visualizer.VisualizerView;

import app.util.BundleUtils;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import app.transform.CircleCropTransform;

import java.util.Iterator;
import java.util.List;

public final class DiscRenderer extends FrequencyCurveVisualizer {

    /**
     * May be a UserBase, a Uri, a String or anything else; prepare maps any other type, null
     * included, to the default avatar drawable.
     */
    public final Object avatarSource;

    // Bit 0 of defaultsMask leaves the avatar source unset.
    public DiscRenderer(Object avatarSource, int defaultsMask) {
        // Masks 1 or 3 drop the given source, so prepare falls back to the default drawable.
        this.avatarSource = (defaultsMask & 1) != 0 ? null : avatarSource;
    }

    /**
     * The eighteen values returned as the band list; the ring loop in drawBars draws one curve
     * piece per entry.
     */
    public final Integer[] sizes = new Integer[]{25, 32, 50, 75, 125, 200, 250, 320, 500, 750, 1250, 2000, 2500,
            3200, 5000, 7500, 12500, 20000};

    public final Paint bitmapPaint = new Paint();

    {
        bitmapPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
    }

    /**
     * All stay null until prepare runs, and drawBars skips any that are still null.
     */
    public Bitmap backgroundBitmap = null;
    public Drawable discOutline = null;
    public Drawable discCore = null;
    public Bitmap discAvatarBitmap = null;
    public Bitmap spinBitmap = null;
    public Drawable readerCore = null;
    public Drawable readerOutline = null;

    /**
     * A value of zero or less counts as unset, and prepare then picks width / 2 or height / 3; a
     * positive value set earlier is kept.
     */
    public float centerX = 0f;
    public float centerY = 0f;
    /**
     * All are derived from the view width in prepare. arcGap and segmentGap are in the same units
     * as the point x values, not pixels.
     */
    public float unitSize;
    public float innerRadius;
    public float curveScale;
    public float curveLength;
    public float arcGap;
    public float segmentGap;
    public float readerOffset;
    /**
     * Grows by PI / 10 on each frame that has a spin bitmap and is passed to Canvas.rotate, which
     * takes degrees.
     */
    public float rotationAngle;

    /**
     * Number of points sampled per curve piece; with 18 pieces that gives 144 strokes per frame.
     */
    public final int segmentCount = 8;

    @Override
    public final void drawBars(Canvas canvas, float[] values) {
        Pair2<List<BezierPoint>, List<BezierPoint>> points = toPoints(values);
        // Keeps the point of the first list with the greatest y. On ties the earliest point wins
        // because the comparison is strict, and an empty list gives a peak of 0.
        BezierPoint peakPoint = null;
        Iterator<BezierPoint> iterator = points.first.iterator();
        if (iterator.hasNext()) {
            peakPoint = iterator.next();
            float peakY = peakPoint.y;
            while (iterator.hasNext()) {
                BezierPoint candidate = iterator.next();
                if (Float.compare(peakY, candidate.y) < 0) {
                    peakPoint = candidate;
                    peakY = candidate.y;
                }
            }
        }
        float peakLevel = peakPoint != null ? peakPoint.y : 0f;

        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        if (backgroundBitmap != null) {
            canvas.save();
            canvas.scale((float) canvas.getWidth() / backgroundBitmap.getWidth(),
                    (float) canvas.getHeight() / backgroundBitmap.getHeight());
            canvas.drawBitmap(backgroundBitmap, 0f, 0f, bitmapPaint);
            canvas.restore();
        }

        // The disc drawables carry the bounds set in prepare, so they draw without any transform.
        canvas.save();
        if (discCore != null) {
            discCore.draw(canvas);
        }
        if (discOutline != null) {
            discOutline.draw(canvas);
        }
        canvas.restore();

        canvas.save();
        if (discAvatarBitmap != null) {
            canvas.drawBitmap(discAvatarBitmap, centerX - discAvatarBitmap.getWidth() / 2f,
                    centerY - discAvatarBitmap.getHeight() / 2f, bitmapPaint);
        }
        if (spinBitmap != null) {
            float angle = rotationAngle;
            // The angle is read before the increment, so the first frame draws the avatar
            // unrotated.
            rotationAngle += (float) (Math.PI / 10);

            canvas.rotate(angle, centerX, centerY);
            canvas.drawBitmap(spinBitmap, centerX - spinBitmap.getWidth() / 2f, centerY - spinBitmap.getHeight() / 2f,
                    bitmapPaint);
        }
        canvas.restore();

        canvas.save();
        // The reader tilts 20 degrees per unit of peak level, minus 5, and never below 0: a peak
        // of 0.5 gives 5 degrees, and 0.25 or less gives none. The pivot sits at the horizontal
        // middle of the reader bounds, unitSize / 4 below their top.
        float readerAngle = Math.max(0f, peakLevel * 20f - 5f);
        canvas.rotate(readerAngle, centerX + readerOffset, centerY - readerOffset);
        if (readerCore != null) {
            readerCore.draw(canvas);
        }
        if (readerOutline != null) {
            readerOutline.draw(canvas);
        }
        canvas.restore();

        canvas.save();
        canvas.translate(centerX, centerY);
        // After this turn the ring starts at the top. The rotations and translations made inside
        // the loop persist until the final restore, so the drawing frame moves around the disc as
        // the thresholds advance.
        canvas.rotate(-90f);
        // Each threshold advances by arcGap + segmentGap, which is exactly 0.25 because segmentGap
        // is defined as 0.25 minus arcGap.
        float gapStart = arcGap;
        float lineStart = 0f;
        // Piece i runs from first[i] to first[i + 1], with control points second[i] and second[18
        // + i]. The first list therefore needs 19 points and the second 36.
        for (int index = 0, size = sizes.length, segment; index < size; index++) {
            BezierPoint p0 = points.first.get(index);
            BezierPoint p1 = points.second.get(index);
            BezierPoint p2 = points.second.get(sizes.length + index);
            BezierPoint p3 = points.first.get(index + 1);
            for (segment = 0; segment < segmentCount; segment++) {
                // Point of the cubic Bezier curve at t
                float t = (segment + 1f) / segmentCount;
                float u = 1f - t;
                float tt = t * t;
                float uu = u * u;
                float uuu = uu * u;
                float ttt = tt * t;
                // The four weights always sum to 1; at t = 0.5 they are 0.125, 0.375, 0.375 and
                // 0.125.
                float w0 = uuu;
                float w1 = 3f * t * u * u;
                float w2 = 3f * t * t * u;
                float w3 = ttt;
                float pointX = (w0 * p0.x + w1 * p1.x + w2 * p2.x + w3 * p3.x);
                float pointY = (w0 * p0.y + w1 * p1.y + w2 * p2.y + w3 * p3.y);
                // Each branch moves the lower threshold 0.25 past the other, so the two branches
                // alternate. At first lineStart is 0 and below arcGap, so the frame turns a
                // quarter and lineStart becomes 0.25. Next time gapStart is lower and moves to
                // arcGap + 0.25.
                if (pointX > lineStart && pointX > gapStart) {
                    if (lineStart > gapStart) {
                        canvas.translate(-unitSize, -unitSize);
                        gapStart += (segmentGap + arcGap);
                    } else {
                        canvas.rotate(-90f);
                        canvas.translate(unitSize, unitSize);
                        lineStart += (arcGap + segmentGap);
                    }
                }
                if (pointX > lineStart) {
                    // Straight edge
                    float fraction = (pointX - lineStart) / arcGap;
                    float magnitude = Math.max(0f, pointY);
                    // Negative y is clamped to 0. The stroke end then runs from innerRadius at
                    // magnitude 0 to curveScale at magnitude 1, which is 220 to 400 pixels when
                    // unitSize is 200.
                    float length = innerRadius * (1f - magnitude) + curveScale * magnitude;
                    float posY = unitSize * (1f - fraction) - unitSize * fraction;
                    // The extra 0.1 keeps the line from having zero length when magnitude is 0, so
                    // a silent point still leaves a short stroke.
                    canvas.drawLine(unitSize + innerRadius, posY, unitSize + length + 0.1f, posY, paint);
                } else {
                    // Rounded corner
                    float fraction = (pointX - gapStart) / segmentGap;
                    float magnitude = Math.max(0f, pointY);
                    float length = innerRadius * (1f - magnitude) + curveScale * magnitude;
                    canvas.save();
                    canvas.rotate(90f * (1f - fraction));
                    canvas.drawLine(innerRadius, 0f, length + 0.1f, 0f, paint);
                    canvas.restore();
                }
            }
        }
        canvas.restore();
    }

    @Override
    public final void prepare(VisualizerView visualizer) {
        if (centerX <= 0f) {
            centerX = visualizer.getWidth() / 2f;
        }
        if (centerY <= 0f) {
            centerY = visualizer.getHeight() / 3f;
        }

        // For a view 1500 pixels wide: unitSize 200, readerOffset 280, innerRadius 220, curveScale
        // 400, and curveLength = 2 * 220 * PI + 1600, about 2982. That gives arcGap about 0.134
        // and segmentGap about 0.116.
        unitSize = visualizer.getWidth() * 2f / 15;
        readerOffset = unitSize * 7f / 5f;
        innerRadius = unitSize * 1.1f;
        curveScale = unitSize * 2f;
        curveLength = 2 * innerRadius * (float) Math.PI + 8 * unitSize;
        arcGap = curveScale / curveLength;
        segmentGap = (1f / 4f) - arcGap;

        // first feeds the background and second the spinning avatar. A UserBase with a default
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

        // The spin bitmap must be loaded before the paint color and tints below, since they all
        // come from its dominant color.
        backgroundBitmap = loadOverlay(visualizer, source.first);
        spinBitmap = loadAvatar(visualizer, source.second);

        paint.setColor(ColorUtils.ColorPalette.dominantColor(spinBitmap));
        paint.setStrokeCap(Paint.Cap.ROUND);
        // For a view 1500 pixels wide this is about 2982 / 144 / 2, or roughly 10.4.
        paint.setStrokeWidth(curveLength / (sizes.length * segmentCount) / 2f);

        discOutline = ViewUtils.getDrawable(visualizer, R.drawable.ic_disc_base_outline);
        discOutline.setTint(paint.getColor());
        // A square of side 4 * unitSize around the center, 800 pixels when unitSize is 200; the
        // disc core reuses these bounds.
        discOutline.setBounds((int) (centerX - 2 * unitSize), (int) (centerY - 2 * unitSize),
                (int) (centerX + 2 * unitSize), (int) (centerY + 2 * unitSize));

        discCore = ViewUtils.getDrawable(visualizer, R.drawable.ic_disc_base_core);
        Rect discBounds = null;

        if (discOutline != null) {
            discBounds = discOutline.getBounds();
        }
        if (discBounds != null) {
            discCore.setBounds(discBounds);
        }

        readerOutline = ViewUtils.getDrawable(visualizer, R.drawable.ic_disc_reader_outline);
        // A strip unitSize / 2 wide and 2.5 * unitSize tall; its top lies unitSize / 4 above the
        // reader pivot used in drawBars.
        readerOutline.setBounds((int) (centerX + readerOffset - unitSize / 4f),
                (int) (centerY - readerOffset - unitSize / 4f),
                (int) (centerX + readerOffset + unitSize / 4f),
                (int) (centerY - readerOffset + unitSize / 4f * 9f));

        readerCore = ViewUtils.getDrawable(visualizer, R.drawable.ic_disc_reader_core);
        Rect readerBounds = null;

        if (readerOutline != null) {
            readerBounds = readerOutline.getBounds();
        }
        if (readerBounds != null) {
            readerCore.setBounds(readerBounds);
        }
        // The disc core and the reader outline get no tint here.
        readerCore.setTint(paint.getColor());

        Drawable discAvatar;
        try {
            // Loaded with no fallback, so any failure is rethrown out of prepare.
            discAvatar = ((ImageRequestManager) Glide.with(visualizer))
                    .load(R.drawable.ic_disc_avatar)
                    .override(visualizer.getWidth() * 2 / 5)
                    .submit().get();
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
        discAvatarBitmap = BundleUtils.toBitmap(discAvatar);
    }

    /**
     * Blocks until Glide returns a circle-cropped image sized to three tenths of the view width
     * (300 for a 1000-pixel view). On failure it retries once with the default drawable. If the
     * failing source was that drawable, it rethrows the original exception.
     */
    public final Bitmap loadAvatar(VisualizerView visualizer, Object source) {
        Bitmap avatarBitmap;

        try {
            Drawable drawable = ((ImageRequestManager) Glide.with(visualizer)).load(source)
                    .override(visualizer.getWidth() * 3 / 10)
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
     * through the cover and overlay transforms in that order. It falls back once to the default
     * drawable, as loadAvatar does.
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

    @Override
    public final Integer[] getBandFrequencies() {
        return sizes;
    }

    // Rethrows the exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
