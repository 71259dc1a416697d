/*
 * A ReplacementSpan that draws its text as a rounded tag with padding, filled with a vertical
 * two-colour gradient or one flat colour. getSize reports the tag width and records the
 * surrounding line height. draw centres the tag on that height and then draws the text inside it
 * with the span's own size, typeface and colour.
 */
package app.media;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.style.ReplacementSpan;

public final class GradientTagSpan extends ReplacementSpan {
    public final int cornerRadius;
    public final String[] gradientColors;
    public final int paddingHorizontal;
    public final int paddingVertical;
    /**
     * Written by getSize and read by draw, so draw centres the tag on the height from the latest
     * getSize call. Before any such call it is 0.
     */
    public float textHeight;
    public final int textColor;
    public final float textSize;
    public final Typeface typeface;

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(canvas, "canvas");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(charSequence, "text");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paint, "paint");
        paint.setTextSize(this.textSize);
        float measureText = paint.measureText(charSequence, start, end);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fontMetrics, "textPaint.fontMetrics");
        float lineHeight = fontMetrics.descent - fontMetrics.ascent;
        // E.g. a 20 px line with vertical padding 4 gives a 28 px tag; with textHeight 24 its top
        // is 2 px above the line's top.
        float tagHeight = ((float) (this.paddingVertical * 2)) + lineHeight;
        float tagTop = ((float) top) + ((this.textHeight - tagHeight) / 2.0f);
        float tagBottom = tagTop + tagHeight;
        // The width matches getSize: the text width plus horizontal padding on both sides.
        float tagRight = x + measureText + ((float) (this.paddingHorizontal * 2));
        RectF rectF = new RectF(x, tagTop, tagRight, tagBottom);
        int length = this.gradientColors.length;
        // Fallback fill used when no colour string can be parsed.
        int color = -12171706;
        // With two or more entries, only the first two are used. A parse failure leaves the
        // paint's current colour replaced by the fallback and sets no shader.
        if (length >= 2) {
            try {
                paint.setShader(new LinearGradient(0.0f, tagTop, 0.0f, tagBottom, Color.parseColor(this.gradientColors[0]), Color.parseColor(this.gradientColors[1]), Shader.TileMode.CLAMP));
            } catch (Exception e) {
                paint.setColor(color);
            }
        } else {
            // An empty array makes index 0 throw. That exception is caught here too, so the
            // fallback colour is used.
            try {
                color = Color.parseColor(this.gradientColors[0]);
            } catch (Exception e2) {
                // keep the default color
            }
            paint.setColor(color);
        }
        float radius = (float) this.cornerRadius;
        canvas.drawRoundRect(rectF, radius, radius, paint);
        // The shader is cleared so the text is painted in textColor instead of the gradient.
        paint.setShader((Shader) null);
        paint.setTypeface(this.typeface);
        paint.setColor(this.textColor);
        // The horizontal offset equals paddingHorizontal. The baseline is raised by
        // paddingVertical, because (tagHeight - lineHeight) / 2 is exactly that. For example, a
        // padding of 4 lifts the text 4 px.
        canvas.drawText(charSequence, start, end, ((rectF.width() - measureText) / 2.0f) + x, ((float) y) - ((tagHeight - lineHeight) / 2.0f), paint);
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paint, "paint");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(charSequence, "text");
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fontMetrics, "textPaint.fontMetrics");
        // Measured before textSize is applied, so this is the height of the line's own text, not
        // the tag text.
        this.textHeight = fontMetrics.descent - fontMetrics.ascent;
        paint.setTextSize(this.textSize);
        // fontMetricsInt is left untouched, so the span changes only the width, not the line
        // height. For example, 41.6 px of text with padding 6 gives 42 + 12 = 54.
        return (this.paddingHorizontal * 2) + kotlin.math.MathKt.roundToInt(paint.measureText(charSequence, start, end));
    }

    public GradientTagSpan(String[] gradient, int textColor, int paddingVertical, int paddingHorizontal, int cornerRadius, float textSize, Typeface typeface) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gradient, "gradient");
        this.gradientColors = gradient;
        this.textColor = textColor;
        this.paddingVertical = paddingVertical;
        this.paddingHorizontal = paddingHorizontal;
        this.cornerRadius = cornerRadius;
        this.textSize = textSize;
        this.typeface = typeface;
    }
}
