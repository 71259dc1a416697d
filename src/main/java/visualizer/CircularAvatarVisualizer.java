/*
 * Draws the spectrum as three closed outlines wrapped around a circle, over a full-canvas backdrop
 * and under a circular avatar that turns a little every frame. prepare must run first: it sizes
 * the radius, bar length and stroke from the view width, loads both bitmaps by blocking on Glide,
 * and tints the paint from the avatar's dominant colour. Each drawBars call then runs toPoints,
 * which takes FrequencyCurveVisualizer.computeLevels at degree 7 and smooths it against the
 * previous frame in smoothedLevels. It then samples one cubic curve per band into the three paths.
 */
package visualizer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;

import app.image.ImageRequestManager;
import app.kotlin.Pair2;
import app.media.AvatarBitmapUtils;
import app.model2.UserBase;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import app.transform.CircleCropTransform;
import app.transform.CoverTransformation;
import app.transform.OverlayTransformation;
import app.util.BundleUtils;
import kotlin.collections.ArraysKt;
import app.util.ColorUtils;
import com.bumptech.glide.Glide;
import com.garrato.karaoke.R;
import com.garrato.karaoke.player.visualizer.VisualizerView;
import geometry2.BezierPoint;
import lombok.SneakyThrows;

import java.util.ArrayList;
import java.util.List;

public final class CircularAvatarVisualizer extends FrequencyCurveVisualizer {
    public final Object avatar;
    public float centerX;
    public float centerY;
    public final Paint paint2;
    /**
     * Levels shown in the previous frame, one per band; allocated on the first toPoints call and
     * kept across frames.
     */
    public float[] smoothedLevels;
    public final int circleDegree;

    /**
     * With 7, computeLevels uses the 8th-highest band as its floor, so of 30 bands at most 7 stay
     * above 0.
     */
    @Override
    public final int getDegree() {
        return circleDegree;
    }

    public final Path negativePath;
    public final Path mainPath;
    public final Path alternatingPath;
    public float radius;
    public float barLength;
    public float strokeWidth;
    public int segments;
    public float rotation;
    public Bitmap backgroundBitmap;
    public Bitmap centerBitmap;

    /**
     * Places a level at the given angle in radians, at distance radius plus multiplier times
     * value: radius 351, multiplier 108 and value 0.5 give 405, and a negative multiplier pulls
     * the point inside the circle.
     */
    public final void addPoint(Path path, float value, float angle, float multiplier) {
        float length = radius + multiplier * value;
        float x = length * (float) Math.cos(angle);
        float y = length * (float) Math.sin(angle);
        if (path.isEmpty()) {
            path.moveTo(x, y);
        } else {
            path.lineTo(x, y);
        }
    }

    @Override
    public void drawBars(Canvas canvas, float[] fftData) {
        Pair2<List<BezierPoint>, List<BezierPoint>> pair = toPoints(fftData);
        List<BezierPoint> topPoints = pair.first;
        List<BezierPoint> bottomPoints = pair.second;
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        // Stretched to fill the canvas, so its aspect ratio is not kept.
        Bitmap background = backgroundBitmap;
        if (background != null) {
            canvas.save();
            float scaleX = (float) canvas.getWidth() / background.getWidth();
            float scaleY = (float) canvas.getHeight() / background.getHeight();
            canvas.scale(scaleX, scaleY);
            canvas.drawBitmap(background, 0f, 0f, paint2);
            canvas.restore();
        }
        negativePath.reset();
        mainPath.reset();
        alternatingPath.reset();

        for (int i = 0, l = bandFrequencies.length; i < l; i++) {
            BezierPoint a = topPoints.get(i);
            BezierPoint b = bottomPoints.get(i);
            BezierPoint c = bottomPoints.get(bandFrequencies.length + i);
            BezierPoint d = topPoints.get(i + 1);

            for (int j = 0; j < segments; j++) {
                // With 4 segments, t takes 0.15, 0.4, 0.65 and 0.9, so each band adds 4 points and
                // its exact end point is never sampled.
                float t = (float) (j + 1) / (float) segments - 0.1f;
                float mt = 1 - t;
                // Bezier curve point calculation
                float ax = mt * mt * mt * a.x;
                float bx = 3 * t * mt * mt * b.x;
                float cx = 3 * t * t * mt * c.x;
                float dx = t * t * t * d.x;
                float px = ax + bx + cx + dx;
                float ay = mt * mt * mt * a.y;
                float by = 3 * t * mt * mt * b.y;
                float cy = 3 * t * t * mt * c.y;
                float dy = t * t * t * d.y;
                float py = ay + by + cy + dy;
                // alternating sign for every other point
                float flag = ((i * segments + j) % 2) == 0 ? 1 : -1.35f;
                // x in [0, 1] mapped to an angle around the circle
                float angle = (2f * px * (float) Math.PI);
                py = Math.max(py, 0);
                // add point to all paths
                addPoint(negativePath, py, angle, barLength * -1.35f);
                addPoint(mainPath, py, angle, barLength * 1f);
                addPoint(alternatingPath, py, angle, flag * barLength);
            }
        }

        canvas.save();
        canvas.translate(centerX, centerY);
        // The paths turn by -rotation, then rotation grows and the avatar below turns by the new
        // +rotation, so the outlines and the avatar spin in opposite directions.
        canvas.rotate(-this.rotation);
        this.rotation += 0.31415927f;
        alternatingPath.close();
        // The three paths share one paint, so the width is set before each draw.
        paint.setStrokeWidth(strokeWidth / 2);
        canvas.drawPath(alternatingPath, paint);
        negativePath.close();
        paint.setStrokeWidth(strokeWidth);
        canvas.drawPath(negativePath, paint);
        mainPath.close();
        canvas.drawPath(mainPath, paint);
        canvas.restore();

        Bitmap bitmap = centerBitmap;
        if (bitmap != null) {
            canvas.save();
            canvas.rotate(rotation, centerX, centerY);
            canvas.drawBitmap(bitmap, centerX - bitmap.getWidth() / 2f, centerY - bitmap.getHeight() / 2f, paint2);
            canvas.restore();
        }
    }

    @Override
    public Pair2<List<BezierPoint>, List<BezierPoint>> toPoints(float fftData[]) {
        List<BezierPoint> points = new ArrayList<>(bandFrequencies.length + 1);
        points.add(new BezierPoint(0f, 0f));
        float[] data = computeLevels(fftData);
        if (smoothedLevels == null) {
            smoothedLevels = new float[data.length];
        }
        Float max = ArraysKt.maxOrNull(data);
        for (int i = 0, len = data.length; i < len; i++) {
            // Every band equal to the maximum is doubled, so after computeLevels scales to 0..1
            // the top band aims for 2; all-zero levels stay 0.
            if (max != null && data[i] == max) {
                data[i] = max * 2;
            }
            float level;
            // Changes within 0.2 snap at once, and larger ones close half the gap per frame: from
            // 1.0 toward 2.0 the level goes 1.5, 1.75, 1.875, then snaps to 2.0.
            if (Math.abs(smoothedLevels[i] - data[i]) <= 0.2f) {
                level = smoothedLevels[i] = data[i];
            } else {
                smoothedLevels[i] = (data[i] + smoothedLevels[i]) / 2;
                level = smoothedLevels[i];
            }
            data[i] = level;
        }
        for (int i = 0, len = data.length; i < len; i++) {
            // After the leading (0, 0), x steps 1/30 per band up to 1, which drawBars maps onto
            // one full turn.
            points.add(new BezierPoint((1f + i) / bandFrequencies.length, data[i]));
        }
        // The second list holds the control points, one pair per band: first the starts, then the
        // ends of the bands, so each band's curve runs straight from its start to its end.
        List<BezierPoint> controls = new ArrayList<>(points.subList(0, data.length));
        controls.addAll(points.subList(1, data.length + 1));
        return new Pair2<>(points, controls);
    }

    @Override
    public void prepare(@NonNull VisualizerView view) {
        // A 1080-pixel-wide view gives radius 351, bar length 108 and stroke 4.32.
        radius = 0.65f * (view.getWidth() * 0.5f);
        barLength = 0.20f * (view.getWidth() * 0.5f);
        strokeWidth = 0.004f * view.getWidth();
        // Values of 0 or less count as unset; centres given in advance are kept.
        if (centerX <= 0) centerX = view.getWidth() / 2f;
        if (centerY <= 0) centerY = view.getHeight() / 3f;

        Pair2<Object, Object> pair;
        // Each branch yields a pair of sources, background first and centre second. A UserBase
        // with a default avatar gets two bitmaps built from its display name, and any other
        // UserBase uses its avatar for both. A Uri or String is used for both, and anything else,
        // null included, gets the built-in drawable.
        if (avatar instanceof UserBase) {
            if (((UserBase) avatar).isDefaultAvatar()) {
                Bitmap avatarBitmap = AvatarBitmapUtils.AvatarBitmaps.createAvatarBitmapWithDefaults$default(((UserBase) avatar).getDisplayName(), 0, false, 0b110);
                Bitmap maskedAvatarBitmap = AvatarBitmapUtils.AvatarBitmaps.createAvatarBitmapWithDefaults$default(((UserBase) avatar).getDisplayName(), 0, true, 0b110);
                pair = new Pair2<>(avatarBitmap, maskedAvatarBitmap);
            } else {
                String background = ((UserBase) avatar).getAvatar();
                String main = ((UserBase) avatar).getAvatar();
                pair = new Pair2<>(background, main);
            }
        } else if (avatar instanceof Uri || avatar instanceof String) {
            pair = new Pair2<>(avatar, avatar);
        } else {
            pair = new Pair2<>(R.drawable.ic_visualize_avatar, R.drawable.ic_visualize_avatar);
        }

        backgroundBitmap = loadOverlayAvatar(view, pair.first);
        centerBitmap = loadAvatar(view, pair.second);
        // The stroke colour comes from the loaded avatar, so loading must finish before the first
        // frame.
        int tintColor = ColorUtils.ColorPalette.dominantColor(centerBitmap);
        paint.setColor(tintColor);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @SneakyThrows
    public final Bitmap loadAvatar(VisualizerView view, Object o) {
        Bitmap result;
        try {
            Drawable drawable = ((ImageRequestManager) Glide.with(view))
                    .load(o)
                    .override(view.getWidth() / 2)
                    .transform(new CircleCropTransform())
                    .submit().get();
            result = BundleUtils.toBitmap(drawable);
        } catch (Exception e) {
            // retry with the built-in avatar unless that is what failed
            boolean exp = !(o instanceof Integer) || R.drawable.ic_visualize_avatar != ((Number) o).intValue();
            if (exp) {
                result = loadAvatar(view, R.drawable.ic_visualize_avatar);
            } else {
                throw e;
            }
        }
        return result;
    }

    @SneakyThrows
    public final Bitmap loadOverlayAvatar(VisualizerView view, Object o) {
        Bitmap result;
        try {
            Drawable drawable = ((ImageRequestManager) Glide.with(view))
                    .load(o)
                    .transform(new CenterCrop(),
                            new CoverTransformation(200f),
                            new OverlayTransformation(R.drawable.overlay_visualizer))
                    .submit(view.getWidth(), view.getHeight())
                    .get();
            result = BundleUtils.toBitmap(drawable);
        } catch (Exception e) {
            // retry with the built-in avatar unless that is what failed
            boolean exp = !(o instanceof Integer) || R.drawable.ic_visualize_avatar != ((Number) o).intValue();
            if (exp) {
                result = loadOverlayAvatar(view, R.drawable.ic_visualize_avatar);
            } else {
                throw e;
            }
        }
        return result;
    }

    public CircularAvatarVisualizer(Object avatar, int defaults) {
        // bit 0 of defaults selects the default (null) avatar
        this.avatar = (defaults & 1) != 0 ? null : avatar;
        centerX = 0f;
        centerY = 0f;
        smoothedLevels = null;
        circleDegree = 7;
        negativePath = new Path();
        mainPath = new Path();
        alternatingPath = new Path();
        // Four samples per band: 30 bands give 120 points per path.
        segments = 4;
        backgroundBitmap = null;
        centerBitmap = null;
        paint2 = new Paint() {{
            setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        }};
    }
}
