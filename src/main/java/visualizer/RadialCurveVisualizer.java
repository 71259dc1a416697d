/*
 * Draws a radial spectrum around a rotating circular avatar, one frame per drawBars call. prepare
 * sizes the radii from the view width, loads a full-view background and a circle-cropped avatar
 * through Glide, and takes the paint colour from the avatar's dominant colour. drawBars clears the
 * canvas and draws the background stretched to the canvas and the avatar turned a little further
 * each frame. It then draws an inner circle and, for each band, three nested mirrored cubic curves
 * plus radial lines sampled along the outermost curve. prepare must run before drawBars, because
 * drawBars reads the radii and bitmaps that prepare sets.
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

public final class RadialCurveVisualizer extends FrequencyCurveVisualizer {

    /**
     * Leaves centerX and centerY at zero so prepare replaces them; SRC_OVER on the bitmap paint
     * blends both bitmaps over whatever is already on the canvas.
     */
    public RadialCurveVisualizer(Object avatarSource, int defaultsMask) {
        super();
        // Bit 0 of the mask leaves the avatar source out
        this.avatarSource = (defaultsMask & 1) != 0 ? null : avatarSource;
        this.centerX = 0f;
        this.centerY = 0f;
        bitmapPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
    }

    /**
     * The length drives drawBars, not the values: with 8 entries it reads pointsA up to index 8
     * and pointsB up to index 15.
     */
    @Override
    public final Integer[] getBandFrequencies() {
        return bandFrequencies;
    }

    /**
     * A UserBase, Uri or String is used by prepare; any other value, including null and an
     * Integer, makes prepare use the built-in visualizer avatar drawable.
     */
    public final Object avatarSource;

    public final Integer[] bandFrequencies = new Integer[]{30, 60, 100, 200, 500, 1000, 5000, 20000};

    public final Paint bitmapPaint = new Paint();

    /**
     * Number of radial lines drawn on each side of a band, sampled at t = 0.2, 0.4, 0.6, 0.8 and
     * 1.0 along its curve.
     */
    public final int segments = 5;

    public float centerX;
    public float centerY;
    public float outerRadius;
    public float innerRadius;
    public float strokeWidth;

    /**
     * Degrees the avatar is turned on the next frame; drawBars adds about 0.314 on every call and
     * nothing resets it, so the turn builds up for the life of the object.
     */
    public float rotationAngle = 0;
    public Bitmap backgroundBitmap = null;
    public Bitmap avatarBitmap = null;

    @Override
    public final void prepare(VisualizerView view) {
        // For a 1000-pixel-wide view this gives innerRadius 287.5, outerRadius 495 and stroke 3;
        // all three depend on width only, so a taller view keeps the same ring.
        innerRadius = view.getWidth() * 0.5f * 0.575f;
        outerRadius = view.getWidth() * 0.5f * 0.990f;
        strokeWidth = view.getWidth() * 0.003f;

        // Only a non-positive centre is replaced, so a centre set before prepare survives; for a
        // 1000 x 1500 view the default centre is (500, 500).
        if (centerX <= 0) {
            centerX = view.getWidth() / 2f;
        }

        if (centerY <= 0) {
            centerY = view.getHeight() / 3f;
        }

        final Pair2<Object, Object> avatars;

        // The first element of the pair feeds the full-view background and the second the circular
        // avatar. A UserBase with a default avatar gets two bitmaps generated from its display
        // name that differ only in the third argument; otherwise both come from the same avatar
        // string.
        if (avatarSource instanceof UserBase) {
            if (((UserBase) avatarSource).isDefaultAvatar()) {
                final Bitmap thumbnail = AvatarBitmapUtils.AvatarBitmaps.createAvatarBitmapWithDefaults$default(((UserBase) avatarSource).getDisplayName(), 0, false, 6);
                final Bitmap normal = AvatarBitmapUtils.AvatarBitmaps.createAvatarBitmapWithDefaults$default(((UserBase) avatarSource).getDisplayName(), 0, true, 6);
                avatars = new Pair2<>(thumbnail, normal);
            } else {
                final String thumbnail = ((UserBase) avatarSource).getAvatar();
                final String normal = ((UserBase) avatarSource).getAvatar();
                avatars = new Pair2<>(thumbnail, normal);
            }
        } else if ((avatarSource instanceof Uri) || (avatarSource instanceof String)) {
            avatars = new Pair2<>(avatarSource, avatarSource);
        } else {
            avatars = new Pair2<>(R.drawable.ic_visualize_avatar, R.drawable.ic_visualize_avatar);
        }

        // Both loads wait on the Glide request, so prepare blocks its caller until both bitmaps
        // arrive or the fallback chain throws.
        backgroundBitmap = loadAvatar(view, avatars.first);
        avatarBitmap = loadAvatarBlocking(view, avatars.second);

        // The colour comes from whatever bitmap the avatar load ended on, including the fallback
        // drawable.
        paint.setColor(ColorUtils.ColorPalette.dominantColor(avatarBitmap));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
    }

    /**
     * Draws a radial line from the inner circle out to (x, y): dividing by the hypotenuse turns
     * (x, y) into a unit direction scaled to innerRadius. For (300, 400) with innerRadius 287.5
     * the line starts at (172.5, 230).
     */
    public final void drawCurveSegment(Canvas canvas, float x, float y) {
        canvas.drawLine(
                innerRadius * x / (float) Math.hypot(x, y),
                innerRadius * y / (float) Math.hypot(x, y),
                x,
                y,
                paint
        );
    }

    @Override
    public final void drawBars(Canvas canvas, final float[] data) {
        // Band i runs from end point pointsA[i] through control points pointsB[i] and pointsB[i +
        // count] to end point pointsA[i + 1].
        final Pair2<List<BezierPoint>, List<BezierPoint>> points = toPoints(data);
        final List<BezierPoint> pointsA = points.first;
        final List<BezierPoint> pointsB = points.second;

        // Each later draw is blended over the canvas, so the previous frame is wiped with CLEAR
        // first.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        if (backgroundBitmap != null) {
            canvas.save();
            // Scales each axis separately so the background fills the whole canvas, without
            // keeping its aspect ratio.
            canvas.scale((float) canvas.getWidth() / backgroundBitmap.getWidth(), (float) canvas.getHeight() / backgroundBitmap.getHeight());
            canvas.drawBitmap(backgroundBitmap, 0, 0, bitmapPaint);
            canvas.restore();
        }

        if (avatarBitmap != null) {
            canvas.save();
            // Rotates about (centerX, centerY), where the draw below centres the avatar, so it
            // spins in place.
            canvas.rotate(rotationAngle, centerX, centerY);
            rotationAngle += 0.31415927f;
            canvas.drawBitmap(avatarBitmap, centerX - avatarBitmap.getWidth() / 2f, centerY - avatarBitmap.getHeight() / 2f, bitmapPaint);
            canvas.restore();
        }

        // From here the origin is the visualizer centre and the -90 degree turn points angle 0 up;
        // drawing with +y and -y mirrors each shape into left and right halves.
        canvas.save();
        canvas.translate(centerX, centerY);
        canvas.rotate(-90f);
        canvas.drawCircle(0, 0, innerRadius, paint);

        // Point x values are fractions of a half turn (theta = x * pi) and y values are heights
        // above the inner circle, with negative heights treated as zero.
        for (int i = 0, count = getBandFrequencies().length; i < count; i++) {
            float xa = 0;
            float ya = 0;
            float xb = 0;
            float yb = 0;
            float xc = 0;
            float yc = 0;
            float xd = 0;
            float yd = 0;

            // Bands whose two end heights sum to zero get neither curves nor radial lines; this
            // also holds when the heights cancel, such as 0.2 and -0.2.
            if (pointsA.get(i).y + pointsA.get(i + 1).y == 0f) {
                continue;
            }

            // The band curve is drawn at 40, 70 and 100 percent of its height; for y = 0.5 and the
            // 1000-pixel radii an end point sits 41.5, 72.625 and 103.75 pixels beyond the inner
            // circle.
            final Float[] coeffs = {0.4f, 0.7f, 1f};
            for (Float coeff : coeffs) {
                {
                    final BezierPoint a = pointsA.get(i);
                    final float theta = a.x * 3.1415927f;
                    final float distance = innerRadius + Math.max(0f, a.y) * (outerRadius - innerRadius) * coeff;
                    xa = distance * (float) Math.cos(theta);
                    ya = distance * (float) Math.sin(theta);
                }
                {
                    final BezierPoint b = pointsB.get(i);
                    final float theta = b.x * 3.1415927f;
                    final float distance = innerRadius + Math.max(0f, b.y) * (outerRadius - innerRadius) * coeff;
                    xb = distance * (float) Math.cos(theta);
                    yb = distance * (float) Math.sin(theta);
                }
                {
                    final BezierPoint c = pointsB.get(i + getBandFrequencies().length);
                    final float theta = c.x * 3.1415927f;
                    final float distance = innerRadius + Math.max(0f, c.y) * (outerRadius - innerRadius) * coeff;
                    xc = distance * (float) Math.cos(theta);
                    yc = distance * (float) Math.sin(theta);
                }
                {
                    final BezierPoint d = pointsA.get(i + 1);
                    final float theta = d.x * 3.1415927f;
                    final float distance = innerRadius + Math.max(0f, d.y) * (outerRadius - innerRadius) * coeff;
                    xd = distance * (float) Math.cos(theta);
                    yd = distance * (float) Math.sin(theta);
                }

                // Each pass draws the curve once as is and once with y negated, giving the
                // mirrored copy.
                for (Integer s : new Integer[]{-1, +1}) {
                    path.reset();
                    path.moveTo(xa, s * ya);
                    path.cubicTo(
                            xb, s * yb,
                            xc, s * yc,
                            xd, s * yd
                    );

                    canvas.drawPath(path, paint);
                }
            }

            // xa to yd still hold the coeff 1 values, so the radial lines reach the outermost
            // curve; the first sample uses weights 0.512, 0.384, 0.096 and 0.008, which sum to 1,
            // and the last lands on end point D.
            for (int k = 0; k < segments; k++) {
                // Cubic Bezier weights at t = (k + 1) / segments
                final float t = (k + 1f) / segments;
                final float u = 1f - t;
                final float weightA = u * u * u;
                final float weightB = 3f * t * u * u;
                final float weightC = 3f * t * t * u;
                final float weightD = t * t * t;
                final float x = xa * weightA + xb * weightB + xc * weightC + xd * weightD;
                final float y = ya * weightA + yb * weightB + yc * weightC + yd * weightD;
                drawCurveSegment(canvas, x, +y);
                drawCurveSegment(canvas, x, -y);
            }
        }

        canvas.restore();
    }
    
    /**
     * Loads source as a circle-cropped bitmap sized to half the view width and waits for it. On
     * any failure it calls itself once with the built-in avatar drawable; when that id was already
     * the source, the failure is rethrown, so the recursion ends after one retry.
     */
    public final Bitmap loadAvatarBlocking(VisualizerView view, Object source) {
        try {
            return BundleUtils.toBitmap(
                    ((ImageRequestManager) Glide.with(view))
                            .load(source)
                            .override(view.getWidth() / 2)
                            .transform(new CircleCropTransform())
                            .submit()
                            .get()
            );
        } catch (Exception error) {
            source = ((source instanceof Integer) && R.drawable.ic_visualize_avatar == (int) source)
                    ? null
                    : R.drawable.ic_visualize_avatar;
            if (source != null) {
                return loadAvatarBlocking(view, (int) source);
            } else {
                throw rethrow(error);
            }
        }
    }

    /**
     * Uses the same one-retry fallback as loadAvatarBlocking, but sizes the request to the full
     * view and applies centre crop, a cover transformation with parameter 200 and an overlay
     * drawable, giving the backdrop drawn under everything else.
     */
    public final Bitmap loadAvatar(VisualizerView view, Object source) {
        try {
            return BundleUtils.toBitmap(
                    ((ImageRequestManager) Glide.with(view))
                            .load(source)
                            .transform(new CenterCrop(), new CoverTransformation(200f), new OverlayTransformation(R.drawable.overlay_visualizer))
                            .submit(view.getWidth(), view.getHeight())
                            .get()
            );
        } catch (Exception error) {
            source = ((source instanceof Integer) && R.drawable.ic_visualize_avatar == (int) source)
                    ? null
                    : R.drawable.ic_visualize_avatar;
            if (source != null) {
                return loadAvatar(view, (int) source);
            } else {
                throw rethrow(error);
            }
        }
    }

    // Rethrows the checked exceptions of the image request without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        // T is inferred as RuntimeException at each call site, so no throws clause is required
        // while the original exception object is thrown; the return type lets callers write throw
        // rethrow(error) as a branch that ends.
        throw (T) error;
    }

}
