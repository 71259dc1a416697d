/*
 * Adds a hard, unblurred text shadow. When a shadow color is set and the shadow radius is zero,
 * draw renders the whole view once into a layer. The layer is offset by the shadow dx/dy, and its
 * paint's SRC_IN color filter tints every drawn pixel with the shadow color. The view is then
 * drawn normally on top. In every other case drawing falls through to the platform's own shadow
 * handling.
 */
package com.garrato.karaoke.ui.widget.textview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SimpleShadowTextView extends AppCompatTextView {
    /**
     * The SRC_IN filter keeps each pixel's alpha and replaces its color with the shadow color read
     * in the constructor.
     */
    public final Paint shadowPaint;
    public final RectF shadowBounds;

    public SimpleShadowTextView(Context context, AttributeSet attrs) {
        // A mask of 4 does not have bit value 2 set, so attrs are passed through and defStyleAttr
        // is 0.
        this(context, attrs, 4, 0);
    }

    public SimpleShadowTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Paint paint = new Paint();
        paint.setColorFilter(new PorterDuffColorFilter(getShadowColor(), PorterDuff.Mode.SRC_IN));
        shadowPaint = paint;
        shadowBounds = new RectF();
    }

    // Default-arguments constructor: bit 2 of defaultsMask drops attrs, defStyleAttr is always 0.
    public SimpleShadowTextView(Context context, AttributeSet attrs, int defaultsMask, int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    @Override
    public final void draw(Canvas canvas) {
        // Without a blur radius, draw a hard shadow as an offset copy tinted with the shadow color.
        if (getShadowColor() != 0 && getShadowRadius() == 0.0F) {
            if (shadowBounds.isEmpty()) {
                // While shadowBounds is empty the layer covers the whole view; otherwise it is
                // limited to those bounds.
                canvas.saveLayer(0.0F, 0.0F, getWidth(), getHeight(), shadowPaint);
            } else {
                canvas.saveLayer(shadowBounds, shadowPaint);
            }
            canvas.translate(getShadowDx(), getShadowDy());
            super.draw(canvas);
            // The restore composites the offset copy through shadowPaint before the unshifted view
            // is drawn over it.
            canvas.restore();
        }
        super.draw(canvas);
    }
}
