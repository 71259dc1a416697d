/*
 * Replaces the loaded picture with a generated one: a view-sized, top-to-bottom blend of two
 * parsed colours, with the bg_card_discover_duet drawable painted over it. The avatar argument of
 * loadAvatar is ignored.
 */
package visualizer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.garrato.karaoke.R;
import com.garrato.karaoke.player.visualizer.VisualizerView;

public final class GradientVisualizer extends RadialLineVisualizer {

    public final String[] gradientColors;

    /**
     * Keeps the colour strings for loadAvatar and hands avatar and centre to the parent.
     */
    public GradientVisualizer(Object avatar, String[] gradientColors, float centerX, float centerY) {
        super(avatar, centerX, centerY);
        this.gradientColors = gradientColors;
    }

    @Override
    public final Bitmap loadAvatar(VisualizerView view, Object o) {
        Bitmap bitmap;
        try {
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{Color.parseColor(gradientColors[0]), Color.parseColor(gradientColors[1])});
            drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            drawable.draw(canvas);
            Drawable drawable1 = androidx.core.content.ContextCompat.getDrawable(view.getContext(), R.drawable.bg_card_discover_duet);
            if (drawable1 != null) {
                drawable1.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                drawable1.draw(canvas);
            }
        } catch (Exception ignored) {
            bitmap = null;
        }
        return bitmap;
    }

    @Override
    public final int getAccentColor() {
        // A fixed value, independent of the gradient colours.
        return Integer.MAX_VALUE;
    }
}
