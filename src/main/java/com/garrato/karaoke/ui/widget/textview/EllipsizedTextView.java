package com.garrato.karaoke.ui.widget.textview;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.textview.EllipsizeTruncator;

/**
 * A text view that, when its text runs past the line limit, cuts it at the last word that fits on
 * the last allowed line and appends ellipsisText (a "more" link, say). The text before the cut
 * stays available as getOriginalText(), so a tap can expand it.
 */
public class EllipsizedTextView extends AppCompatTextView {

    /** Appended after the cut; with none set the text is never cut. */
    public CharSequence ellipsisText;

    /** The text before the last cut, or null when the shown text is not cut. */
    public CharSequence fullText;

    /** Lines kept before the cut; 0 keeps as many lines as maxLines. */
    private int ellipsizedMaxLine;

    public EllipsizedTextView(Context context) {
        this(context, null, 0);
    }

    public EllipsizedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EllipsizedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final CharSequence getOriginalText() {
        return this.fullText;
    }

    public final void setEllipsisText(CharSequence ellipsisText) {
        this.ellipsisText = ellipsisText;
        requestLayout();
    }

    public final void setEllipsizedMaxLine(int lines) {
        this.ellipsizedMaxLine = lines;
        requestLayout();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // A new text is not cut yet; EllipsizeTruncator sets fullText after it sets the cut text.
        this.fullText = null;
        super.setText(text, type);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Layout layout = getLayout();
        int limit = this.ellipsizedMaxLine > 0 ? this.ellipsizedMaxLine : getMaxLines();
        if (layout == null || this.ellipsisText == null || this.fullText != null || limit <= 0
                || layout.getLineCount() <= limit) {
            return;
        }
        // The last allowed line must leave room for ellipsisText; the truncator gets the offset of
        // that line, and TextUtils.ellipsize tells it where the room runs out.
        int lineStart = layout.getLineStart(limit - 1);
        CharSequence rest = layout.getText().subSequence(lineStart, layout.getText().length());
        float room = layout.getWidth() - getPaint().measureText(this.ellipsisText, 0, this.ellipsisText.length());
        TextUtils.ellipsize(rest, getPaint(), room, TextUtils.TruncateAt.END, false, new EllipsizeTruncator(lineStart, this));
    }
}
