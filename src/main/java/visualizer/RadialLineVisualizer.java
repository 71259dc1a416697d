/*
 * Draws a radial spectrum of ticks with slowly falling peak dots around a rotating circular
 * avatar. prepare sizes the ring, tick and dot widths from the view width, loads a full-view
 * background and a circle-cropped avatar through Glide, and sets the paint colour from the avatar.
 * drawBars clears the canvas, draws both bitmaps and, for each band, samples its cubic curve at
 * six points, drawing a mirrored tick and a peak dot at each. Peak positions persist in
 * smoothedValues between frames and release zeroes them; prepare must run before drawBars and
 * getAccentColor.
 */
package visualizer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.Uri;

import app.media.AvatarBitmapUtils;
import com.bumptech.glide.Glide;
import com.garrato.karaoke.R;
import com.garrato.karaoke.player.visualizer.VisualizerView;
import app.kotlin.Pair2;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import app.transform.CircleCropTransform;
import app.util.BundleUtils;
import geometry2.BezierPoint;
import app.image.ImageRequestManager;
import app.model2.UserBase;
import app.util.ColorUtils;
import app.transform.CoverTransformation;
import app.transform.OverlayTransformation;

import java.util.List;
import java.util.Objects;

public class RadialLineVisualizer extends FrequencyCurveVisualizer {
    public final Paint bitmapPaint = new Paint();

    /**
     * Passed unchanged to both loaders, which accept an Integer resource id, Uri, String or
     * UserBase and replace anything else, including null, with the built-in avatar drawable.
     */
    public final Object avatarSource;

    /**
     * A centre of zero or less is replaced in prepare by the view's horizontal middle and a third
     * of its height, so only positive coordinates take effect.
     */
    public RadialLineVisualizer(
            Object avatarSource,
            float centerX,
            float centerY
    ) {
        this.avatarSource = avatarSource;
        this.centerX = centerX;
        this.centerY = centerY;
        bitmapPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
    }

    /**
     * Delegates with a zero centre, which prepare always replaces.
     */
    public RadialLineVisualizer(Object avatarSource, int defaultsMask) {
        // Bit 0 of the mask leaves the avatar source out
        this((defaultsMask & 1) != 0 ? null : avatarSource, 0f, 0f);
    }

    @Override
    public final Integer[] getBandFrequencies() {
        return bandFrequencies;
    }

    /**
     * requireNonNull throws until prepare has loaded the avatar, so this works only after prepare.
     */
    public int getAccentColor() {
        final Bitmap bitmap = Objects.requireNonNull(avatarBitmap);
        return ColorUtils.ColorPalette.dominantColor(bitmap);
    }

    /**
     * Ten bands, so drawBars reads pointsA up to index 10 and pointsB up to index 19.
     */
    public final Integer[] bandFrequencies = new Integer[]{25, 30, 40, 60, 100, 200, 500, 1000, 5000, 20000};
    public final int segments = 6;
    /**
     * One peak position per tick, 10 x 6 = 60 entries; it must stay declared after
     * bandFrequencies, because field initialisers run in order and bandFrequencies would otherwise
     * still be null here.
     */
    public final float[] smoothedValues = new float[bandFrequencies.length * segments];

    public float centerX, centerY;
    public float innerRadius, outerRadius;
    public float peakOffset;
    public float rotationAngle = 0;
    public Bitmap backgroundBitmap = null;
    public Bitmap avatarBitmap = null;

    public float tickWidth;
    public float dotWidth;

    @Override
    public final void prepare(VisualizerView view) {
        // For a 1000-pixel-wide view: innerRadius 287.5, outerRadius 495, peakOffset 20, tickWidth
        // 287.5 * 0.5 * pi / 60, about 7.53, and dotWidth about 5.27; tickWidth shares a quarter
        // of the inner circumference among the 60 ticks.
        innerRadius = view.getWidth() * 0.5f * 0.575f;
        outerRadius = view.getWidth() * 0.5f * 0.990f;
        peakOffset = view.getWidth() * 0.5f * 0.040f;
        tickWidth = innerRadius * 0.5f * 3.1415927f / smoothedValues.length;
        dotWidth = tickWidth * 0.7f;

        if (centerX <= 0) {
            centerX = view.getWidth() / 2f;
        }

        if (centerY <= 0) {
            centerY = view.getHeight() / 3f;
        }

        // Both calls wait on their Glide requests; the accent colour set below needs the avatar
        // bitmap to be loaded.
        backgroundBitmap = loadAvatar(view, avatarSource);
        avatarBitmap = loadAvatarBlocking(view, avatarSource);

        paint.setColor(getAccentColor());
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Turns the canvas by angle, given in radians and converted to degrees, then draws along the
     * new x axis from the inner circle to 0.1 past distance, so a zero-height tick is still a
     * short line.
     */
    public final void drawTick(Canvas canvas, float distance, float angle) {
        canvas.save();
        canvas.rotate(180f * angle / 3.1415927f);
        paint.setStrokeWidth(tickWidth);
        canvas.drawLine(innerRadius, 0, distance + 0.1f, 0, paint);
        canvas.restore();
    }

    /**
     * Uses the same rotation as drawTick but draws a single point at distance; both methods set
     * the stroke width on the shared paint each call, because they alternate.
     */
    public final void drawDot(Canvas canvas, float distance, float angle) {
        canvas.save();
        canvas.rotate(180f * angle / 3.1415927f);
        paint.setStrokeWidth(dotWidth);
        canvas.drawPoint(distance, 0, paint);
        canvas.restore();
    }

    @Override
    public final void drawBars(Canvas canvas, final float[] data) {
        // Points A/B/C/D to compute curve
        final Pair2<List<BezierPoint>, List<BezierPoint>> points = toPoints(data);
        final List<BezierPoint> pointsA = points.first;
        final List<BezierPoint> pointsB = points.second;

        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        if (backgroundBitmap != null) {
            canvas.save();
            canvas.scale((float) canvas.getWidth() / backgroundBitmap.getWidth(), (float) canvas.getHeight() / backgroundBitmap.getHeight());
            canvas.drawBitmap(backgroundBitmap, 0, 0, bitmapPaint);
            canvas.restore();
        }

        // Turning about the avatar's centre makes it spin in place, a further 0.314 degrees or so
        // each frame.
        if (avatarBitmap != null) {
            canvas.save();
            canvas.rotate(rotationAngle, centerX, centerY);
            rotationAngle += 0.31415927f;
            canvas.drawBitmap(avatarBitmap, centerX - avatarBitmap.getWidth() / 2f, centerY - avatarBitmap.getHeight() / 2f, bitmapPaint);
            canvas.restore();
        }

        // From here the origin is the visualizer centre and angle 0 points up; drawing at +angle
        // and -angle mirrors each tick and dot into left and right halves.
        canvas.save();
        canvas.translate(centerX, centerY);
        canvas.rotate(-90f);

        // Band i is the cubic curve from pointsA[i] through control points pointsB[i] and
        // pointsB[i + count] to pointsA[i + 1], with x read as a fraction of a half turn and y as
        // a height.
        for (int i = 0, count = getBandFrequencies().length; i < count; i++) {
            final BezierPoint a = pointsA.get(i);
            final BezierPoint b = pointsB.get(i);
            final BezierPoint c = pointsB.get(count + i);
            final BezierPoint d = pointsA.get(i + 1);

            // Samples sit at t = 1/6 up to 1, so t = 0 is never drawn; each band's end point is
            // drawn once, by this band and not by the next.
            for (int k = 0; k < segments; k++) {
                // Cubic Bezier weights at t = (k + 1) / segments
                final float t = (k + 1f) / segments;
                final float u = 1f - t;
                final float weightA = u * u * u;
                final float weightB = 3f * t * u * u;
                final float weightC = 3f * t * t * u;
                final float weightD = t * t * t;
                final float x = a.x * weightA + b.x * weightB + c.x * weightC + d.x * weightD;
                final float y = a.y * weightA + b.y * weightB + c.y * weightC + d.y * weightD;

                // A y of 0.5 gives distance 287.5 + 0.5 * 207.5 = 391.25 with the 1000-pixel
                // sizes; a negative y stops at the inner circle.
                final float distance = innerRadius + Math.max(0f, y) * (outerRadius - innerRadius);
                // Subtracting 0.5 / 60 shifts every angle back by pi / 120 radians, 1.5 degrees.
                final float angle = 3.1415927f * (x - 0.5f / smoothedValues.length);

                drawTick(canvas, distance, +angle);
                drawTick(canvas, distance, -angle);

                // A peak jumps up to target at once but falls by only 5 percent of peakOffset per
                // frame: with peakOffset 20, a peak at 400 over a target of 350 drops 1 pixel per
                // frame and reaches 350 after 50 frames.
                final float target = distance + peakOffset;
                if (smoothedValues[i * segments + k] < target) {
                    smoothedValues[i * segments + k] = target;
                } else {
                    smoothedValues[i * segments + k] = Math.max(target, smoothedValues[i * segments + k] - peakOffset * 0.05f);
                }

                drawDot(canvas, smoothedValues[i * segments + k], +angle);
                drawDot(canvas, smoothedValues[i * segments + k], -angle);
            }
        }

        canvas.restore();
    }

    /**
     * With the peaks at zero, the first frame of the next run sets each one straight to its
     * target.
     */
    @Override
    public final void release() {
        java.util.Arrays.fill(smoothedValues, 0f);
    }

    /**
     * Resolves source to a Glide model first: ids, Uris and Strings as they are, and a UserBase to
     * its avatar string or a bitmap generated from its display name. The fallback test checks
     * source, not model, so only a source equal to the built-in drawable id ends the single retry
     * with a rethrow.
     */
    public final Bitmap loadAvatarBlocking(VisualizerView view, Object source) {
        final Object model;
        if ((source instanceof Integer) || (source instanceof Uri) || (source instanceof String)) {
            model = source;
        } else if (source instanceof UserBase) {
            model = ((UserBase) source).isDefaultAvatar()
                    ? AvatarBitmapUtils.AvatarBitmaps.createAvatarBitmapWithDefaults$default(((UserBase) source).getDisplayName(), 0, true, 6)
                    : ((UserBase) source).getAvatar();
        } else {
            model = R.drawable.ic_visualize_avatar;
        }

        try {
            return BundleUtils.toBitmap(
                    ((ImageRequestManager) Glide.with(view))
                            .load(model)
                            .override(view.getWidth() / 2)
                            .transform(new CircleCropTransform())
                            .submit()
                            .get()
            );
        } catch (Exception error) {
            final Object fallback = ((source instanceof Integer) && R.drawable.ic_visualize_avatar == (int) source)
                    ? null
                    : R.drawable.ic_visualize_avatar;
            if (fallback != null) {
                return loadAvatarBlocking(view, (int) fallback);
            } else {
                throw rethrow(error);
            }
        }
    }

    /**
     * Resolves and retries like loadAvatarBlocking, but sizes the request to the full view and
     * applies centre crop, a cover transformation with parameter 200 and an overlay drawable. A
     * null bitmap from the retry also rethrows the first error.
     */
    public Bitmap loadAvatar(VisualizerView view, Object source) {
        final Object model;
        if ((source instanceof Integer) || (source instanceof Uri) || (source instanceof String)) {
            model = source;
        } else if (source instanceof UserBase) {
            model = ((UserBase) source).isDefaultAvatar()
                    ? AvatarBitmapUtils.AvatarBitmaps.createAvatarBitmapWithDefaults$default(((UserBase) source).getDisplayName(), 0, false, 6)
                    : ((UserBase) source).getAvatar();
        } else {
            model = R.drawable.ic_visualize_avatar;
        }

        try {
            return BundleUtils.toBitmap(
                    ((ImageRequestManager) Glide.with(view))
                            .load(model)
                            .transform(
                                    new CenterCrop(),
                                    new CoverTransformation(200f),
                                    new OverlayTransformation(R.drawable.overlay_visualizer)
                            )
                            .submit(view.getWidth(), view.getHeight())
                            .get()
            );
        } catch (Exception error) {
            final Object fallback = ((source instanceof Integer) && R.drawable.ic_visualize_avatar == (int) source)
                    ? null
                    : R.drawable.ic_visualize_avatar;
            if (fallback != null) {
                final Bitmap bitmap = loadAvatar(view, (int) fallback);
                if (bitmap != null) {
                    return bitmap;
                }
            }
            throw rethrow(error);
        }
    }

    // Rethrows the checked exceptions of the image request without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        // T is inferred as RuntimeException at each call site, so the checked exception from the
        // request escapes without a throws clause.
        throw (T) error;
    }

}
