package app.lyric;

import android.graphics.Paint;
import android.view.View;

/**
 * One word of a lyric line, with its singing times. prepare() measures it with the lyric paint
 * before a layout pass; the word keeps its own copy of the paint so its colour can change while
 * drawing.
 */
public final class LyricWord {
    public long startTime;
    public long endTime;
    public final String text;
    public Paint paint;
    public float width;
    public float height;
    public float baseline;

    public LyricWord(long startTime, long endTime, String text) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.text = text;
    }

    public final void prepare(View view, Paint paint, FontSize font) {
        this.paint = new Paint(paint);
        Paint.FontMetrics metrics = this.paint.getFontMetrics();
        width = this.paint.measureText(text);
        height = metrics.descent - metrics.ascent;
        baseline = -metrics.ascent;
    }
}
