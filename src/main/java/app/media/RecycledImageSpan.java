/*
 * An image span that keeps its drawable behind a WeakReference and calls getDrawable() again only
 * when that reference is empty or cleared. getSize reports the drawable's width and copies the
 * paint's font metrics, so the line keeps the text's height. draw shifts the image vertically
 * against those metrics before drawing it.
 */
package app.media;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public final class RecycledImageSpan extends ImageSpan {
    /**
     * Shared by draw and getSize; whichever of them runs first after the drawable is collected
     * fetches and stores a new one.
     */
    public WeakReference<Drawable> drawableRef;

    public RecycledImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    @Override // android.text.style.DynamicDrawableSpan
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable;
        Drawable cached;
        WeakReference<Drawable> drawableReference = this.drawableRef;
        if (drawableReference != null) {
            drawable = drawableReference.get();
        } else {
            drawable = null;
        }
        if (drawable == null) {
            cached = getDrawable();
            this.drawableRef = new WeakReference<>(cached);
        } else {
            cached = drawable;
        }
        int intrinsicHeight = cached.getIntrinsicHeight();
        int ascent = paint.getFontMetricsInt().ascent;
        int descent = paint.getFontMetricsInt().descent;
        // offset is how far the span's bottom lies below the drawable's bounds. For example, an
        // intrinsic height of 60, ascent -40, descent 10, bounds bottom 60 and bottom 70 give
        // offset 10 and transY (60 - 10 - 40) / 2 + 10 = 15.
        int offset = bottom - cached.getBounds().bottom;
        // Shift by half the gap between the drawable height and the font height
        int transY = (intrinsicHeight - descent + ascent) / 2 + offset;
        // save and restore keep the translation from affecting anything drawn on the canvas
        // afterwards.
        canvas.save();
        canvas.translate(x, transY);
        cached.draw(canvas);
        canvas.restore();
    }

    @Override // android.text.style.DynamicDrawableSpan
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable;
        Drawable cached;
        WeakReference<Drawable> drawableReference = this.drawableRef;
        if (drawableReference != null) {
            drawable = drawableReference.get();
        } else {
            drawable = null;
        }
        if (drawable == null) {
            Drawable drawable2 = getDrawable();
            this.drawableRef = new WeakReference<>(drawable2);
            cached = drawable2;
        } else {
            cached = drawable;
        }
        Rect rect = cached.getBounds();
        if (fm != null) {
            // Copying the paint's metrics means the image does not make the line taller than the
            // text.
            Paint.FontMetricsInt paintFmi = paint.getFontMetricsInt();
            fm.ascent = paintFmi.ascent;
            fm.descent = paintFmi.descent;
            fm.top = paintFmi.top;
            fm.bottom = paintFmi.bottom;
        }
        // The width is the right edge of the bounds, so a drawable whose bounds were never set
        // reports zero width.
        return rect.right;
    }
}
