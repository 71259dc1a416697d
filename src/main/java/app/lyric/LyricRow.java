package app.lyric;

import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;

/**
 * The words of a lyric line that fit on one row of the view. Each word takes its width plus the
 * row spacing, as the view draws them; a row starts when its first word starts.
 */
public final class LyricRow {
    public final ArrayList<LyricWord> words;
    public float width;
    public float height;
    public float top;
    public float spacing;
    public int alignment;
    public long startTime;

    public LyricRow(ArrayList<LyricWord> words) {
        this.words = words != null ? words : new ArrayList<>();
    }

    /** Takes the spacing and the row height from the lyric paint, so an empty row has a height too. */
    public final void prepare(View view, Paint paint, FontSize font) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        spacing = paint.measureText(" ");
        height = metrics.descent - metrics.ascent;
    }

    public final void addWord(LyricWord word) {
        if (words.isEmpty()) {
            startTime = word.startTime;
        }
        words.add(word);
        width += word.width + spacing;
        height = Math.max(height, word.height);
    }
}
