/*
 * Shows two avatar pictures side by side at height offsetY over a backdrop built from both, and
 * ignores the spectrum data given to drawBars. prepare must run first. It sets offsetY, resolves
 * each avatar to a source and a fallback through pickAvatarSource, and loads both by blocking on
 * Glide. It then draws them into one half-scale strip and runs the strip through the cover and
 * overlay transforms to make combinedBitmap. drawBars only paints these cached bitmaps and skips
 * any that are null.
 */
package visualizer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;

import app.image.ImageRequestManager;
import app.kotlin.Pair2;
import app.model2.UserBase;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import app.transform.CoverTransformation;
import app.transform.OverlayTransformation;
import app.ui.view.ViewUtils;
import app.util.BundleUtils;
import com.bumptech.glide.Glide;
import com.garrato.karaoke.R;
import com.garrato.karaoke.player.visualizer.VisualizerView;
import lombok.SneakyThrows;

import java.util.Objects;

public final class DualAvatarVisualizer extends BaseVisualizer {

    public final Object firstAvatar;
    public final Object secondAvatar;
    public final int mode;
    public float offsetY;
    public final Paint paint3;
    public Bitmap combinedBitmap;

    @SneakyThrows
    public static Bitmap loadBitmap(VisualizerView view, Pair2<Object, Object> pair) {
        Bitmap result;
        int width = view.getWidth() / 2;
        int height = width / 9 * 16;
        try {
            Drawable drawable = ((ImageRequestManager) Glide.with(view))
                    .load(pair.first)
                    .override(width, height)
                    .transform(new CenterCrop())
                    .submit().get();
            result = BundleUtils.toBitmap(drawable);
        } catch (Exception e) {
            if (Objects.equals(pair.first, pair.second)) throw e;
            result = loadBitmap(view, new Pair2<>(pair.second, pair.second));
        }
        return result;
    }

    @Override
    public void prepare(@NonNull VisualizerView view) {
        // Computed only when unset: for a 1080 x 2340 view, 2340 / 10 * 4 = 936 minus 1080 / 18 *
        // 8 = 480 gives 456, and the header height wins if it is larger.
        if (offsetY <= 0) {
            float playerControlOffset = view.getHeight() / 10f * 4;
            float playerHeaderOffset = view.getWidth() / 18f * 8;
            float offsetWithPlayerControl = playerControlOffset - playerHeaderOffset;
            float offsetWithPlayerHeader = ViewUtils.getDimenPixels(view, R.dimen.player_header_height);
            offsetY = Math.max(offsetWithPlayerControl, offsetWithPlayerHeader);
        }

        // the first avatar falls back to the other default picture than the second
        int firstMode = mode;
        // Modes 1 and 2 swap for the first avatar; any other mode reaches both unchanged.
        if (firstMode != 1) {
            if (firstMode == 2) {
                firstMode = 1;
            }
        } else {
            firstMode = 2;
        }

        Pair2<Object, Object> pair1;
        pair1 = pickAvatarSource(firstMode, firstAvatar);

        primaryBitmap = loadBitmap(view, pair1);
        pair1 = pickAvatarSource(mode, secondAvatar);

        secondaryBitmap = loadBitmap(view, pair1);
        Bitmap sourceBitmap1 = primaryBitmap;
        // If either bitmap is null, combinedBitmap keeps its earlier value.
        if (sourceBitmap1 == null) return;
        Bitmap sourceBitmap2 = secondaryBitmap;
        if (sourceBitmap2 == null) return;
        Bitmap bitmap = null;
        try {
            // A 540-pixel half width gives a 540 x 480 strip. At scale 0.5 each 540 x 960 avatar
            // covers 270 x 480, so the two fill it exactly, with the second avatar on the left.
            Bitmap canvasBitmap = Bitmap.createBitmap(view.getWidth() / 2, (view.getWidth() / 2) / 18 * 16, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(canvasBitmap);
            canvas.scale(0.5f, 0.5f);
            canvas.drawBitmap(sourceBitmap2, 0f, 0f, paint3);
            float left = sourceBitmap2.getWidth();
            canvas.drawBitmap(sourceBitmap1, left, 0f, paint3);
            Drawable drawable = ((ImageRequestManager) Glide.with(view))
                    .load(canvasBitmap)
                    .transform(new CenterCrop(),
                            new CoverTransformation(200f),
                            new OverlayTransformation(R.drawable.overlay_visualizer))
                    .submit(view.getWidth(), view.getHeight())
                    .get();
            bitmap = BundleUtils.toBitmap(drawable);
        } catch (Exception ignored) {
        }
        combinedBitmap = bitmap;
    }

    @Override
    public void drawBars(Canvas canvas, float[] data) {
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        Bitmap overlay = combinedBitmap;
        if (overlay != null) {
            canvas.save();
            float scaleX = (float) canvas.getWidth() / overlay.getWidth();
            float scaleY = (float) canvas.getHeight() / overlay.getHeight();
            canvas.scale(scaleX, scaleY);
            canvas.drawBitmap(overlay, 0f, 0f, paint3);
            canvas.restore();
        }

        Bitmap primaryBitmap = this.primaryBitmap;
        if (primaryBitmap != null) {
            canvas.save();
            // The first avatar takes the right half and the second the left, both with their top
            // at offsetY.
            canvas.drawBitmap(primaryBitmap, (float) canvas.getWidth() / 2, offsetY, paint3);
            canvas.restore();
        }

        Bitmap secondaryBitmap = this.secondaryBitmap;
        if (secondaryBitmap != null) {
            canvas.save();
            canvas.drawBitmap(secondaryBitmap, 0, offsetY, paint3);
            canvas.restore();
        }
    }

    /**
     * Returns the source to try and the fallback picture: mode 2 picks ic_duet_avatar_female and
     * every other mode ic_duet_avatar_male. A UserBase maps to that fallback when its avatar is
     * the default, and otherwise to its HD avatar, or its regular one when the HD avatar is null.
     * A Uri or String passes through, and anything else becomes the fallback.
     */
    public static Pair2<Object, Object> pickAvatarSource(int mode, Object source) {
        int defaultAvatar = (mode == 2) ? (R.drawable.ic_duet_avatar_female) : (R.drawable.ic_duet_avatar_male);
        if (source instanceof UserBase) {
            if (((UserBase) source).isDefaultAvatar()) {
                source = defaultAvatar;
            } else {
                String string = ((UserBase) source).getAvatarHD();
                source = string == null ? ((UserBase) source).getAvatar() : string;
            }
        } else if (!(source instanceof Uri || source instanceof String)) {
            source = defaultAvatar;
        }
        return new Pair2<>(source, defaultAvatar);
    }

    public Bitmap primaryBitmap;
    public Bitmap secondaryBitmap;

    public DualAvatarVisualizer(Object avatar1, Object avatar2, int mode) {
        this.firstAvatar = avatar1;
        this.secondAvatar = avatar2;
        this.mode = mode;
        this.offsetY = 0f;
        this.paint3 = new Paint() {{
            setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        }};
        this.combinedBitmap = null;
        this.primaryBitmap = null;
        this.secondaryBitmap = null;
    }
}
