/*
 * Username text view with emoji support and an end marker. The emoji helper is created on first
 * use and wraps the filters and all-caps handling. When the view ellipsizes at the end, onMeasure
 * rewrites the text: the last line is cut at a space and then ends with an ellipsis, or with the
 * marker if one is set. A marker is added even when the text fits. While the shown text is such a
 * rewritten copy, the full text is kept in originalText. setText clears originalText, and
 * setMarker rebuilds the marker and sets the kept full text again so the rewrite runs again.
 */
package com.garrato.karaoke.ui.widget.textview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;

import kotlin.text.StringsKt;

import androidx.emoji2.viewsintegration.EmojiTextViewHelper;

public class UsernameTextView extends SimpleShadowTextView {
    /**
     * Single ellipsis character. setMarker puts it at the start of markerText, and the text-fits
     * branch of onMeasure strips it by its length.
     */
    public String ellipsis;
    /**
     * Ellipsis, two no-break spaces, and a MarkerSpan on the last character; null when no marker
     * is set.
     */
    public SpannableString markerText;
    /**
     * Full text behind a rewritten display, or null when the shown text is the text that was set.
     */
    public CharSequence originalText;
    public EmojiTextViewHelper emojiHelper;
    public static final int NO_MARKER = 0;

    public UsernameTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UsernameTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.getEmojiTextViewHelper().updateTransformationMethod();
        ellipsis = "\u2026";
        markerText = null;
        originalText = null;
    }

    /**
     * Created on first use because setAllCaps and setFilters can run from the superclass
     * constructor, before this constructor's body.
     */
    private final EmojiTextViewHelper getEmojiTextViewHelper() {
        EmojiTextViewHelper helper = this.emojiHelper;
        if (helper == null) {
            helper = new EmojiTextViewHelper(this, true);
            this.emojiHelper = helper;
        }
        return helper;
    }

    @Override
    public void setAllCaps(boolean allCaps) {
        super.setAllCaps(allCaps);
        this.getEmojiTextViewHelper().setAllCaps(allCaps);
    }

    @Override
    public void setFilters(InputFilter[] filters) {
        super.setFilters(this.getEmojiTextViewHelper().getFilters(filters));
    }

    // Replaces the end of an ellipsized last line with the marker, cutting at a space.
    @Override
    public void onMeasure(int width, int height) {
        super.onMeasure(width, height);
        if (this.getEllipsize() != TextUtils.TruncateAt.END) {
            return;
        }
        int lastLineIndex = this.getLayout().getLineCount() - 1;
        if (lastLineIndex < 0) {
            return;
        }
        int ellipsisCount = this.getLayout().getEllipsisCount(lastLineIndex);
        // Nothing to do when the text fits and there is no marker to add.
        if (ellipsisCount <= 0 && this.markerText == null) {
            return;
        }
        if (ellipsisCount <= 0) {
            // A non-null originalText means the marker was already appended, so the text is not
            // rewritten again.
            if (this.originalText != null) {
                return;
            }
            CharSequence preparedText = this.markerText;
            if (preparedText == null) {
                return;
            }
            CharSequence currentText = this.getText();
            CharSequence[] parts = new CharSequence[2];
            CharSequence layoutText = this.getLayout().getText();
            parts[0] = StringsKt.trimEnd(layoutText);
            // The leading ellipsis is skipped, so only the no-break space and the marker span
            // follow the trimmed text.
            parts[1] = preparedText.subSequence(this.ellipsis.length(), preparedText.length());
            this.setText(TextUtils.concat(parts));
            // originalText is assigned after setText because setText clears it.
            this.originalText = currentText;
            // The layout request is posted rather than made inside this measure pass. If the added
            // marker makes the text ellipsize, the next pass goes to the branch below.
            this.post(this::requestLayout);
        } else {
            int lineStart = this.getLayout().getLineStart(lastLineIndex);
            // Index in the layout's text where the platform ellipsis begins on the last line.
            int start = this.getLayout().getEllipsisStart(lastLineIndex) + lineStart;
            CharSequence preparedText = this.markerText;
            // Width needed for the ending: the whole marker laid out on one unbounded line, or the
            // ellipsis alone when there is no marker.
            float markerTextWidth = preparedText != null
                    ? StaticLayout.Builder.obtain(preparedText, 0, preparedText.length(), this.getPaint(), Integer.MAX_VALUE).build()
                    .getLineWidth(0) : this.getPaint().measureText(this.ellipsis.toString());

            // Walks back from the ellipsis start to the nearest space where the text from there to
            // the cut point is at least as wide as the ending. Example: ending width 30 and
            // ellipsis start 20, with a space at 14 and chars 14–21 at 32 px, gives the first 14
            // chars trimmed plus the ending. With no such space the platform's own ellipsis is
            // kept.
            for (int i = start - 1; -1 < i; --i) {
                if (this.getLayout().getText().charAt(i) == ' '
                        && this.getPaint().measureText(this.getLayout().getText(), i, start + 1) >= markerTextWidth) {
                    CharSequence originalText = this.originalText;
                    // An earlier rewrite's full text is kept, so repeated passes always point back
                    // to the text that was set.
                    CharSequence fullText = originalText == null ? this.getText() : originalText;
                    CharSequence[] parts = new CharSequence[2];
                    parts[0] = StringsKt.trimEnd(this.getLayout().getText().subSequence(0, i));
                    CharSequence marker = this.markerText;
                    parts[1] = marker == null ? this.ellipsis : marker;
                    this.setText(TextUtils.concat(parts));
                    this.originalText = fullText;
                    return;
                }
            }
        }
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Any new text replaces a rewritten one. forceLayout makes sure the next measure pass runs
        // the rewrite logic again.
        this.originalText = null;
        this.forceLayout();
        super.setText(text, type);
    }

    public final void setMarker(int resId) {
        // NO_MARKER (0) clears the marker.
        this.setMarker(resId != NO_MARKER ? ViewUtils.resolveDrawable(this, resId) : null);
    }

    public final void setMarker(Drawable drawable) {
        SpannableString markedText;
        if (drawable != null) {
            markedText = new SpannableString(this.ellipsis + "\u00a0\u00a0");
            // The span covers only the last no-break space, so the drawable takes that character's
            // place.
            markedText.setSpan(new MarkerSpan(drawable), markedText.length() - 1, markedText.length(), 17);
        } else {
            markedText = null;
        }

        this.markerText = markedText;
        CharSequence originalText = this.originalText;
        // A rewritten text is reset from the full text so the next measure applies the new marker.
        if (originalText != null) {
            this.setText(originalText);
        }
    }

    public final void setOfficialAccount(boolean officialAccount) {
        this.setMarker(officialAccount ? R.drawable.ic_oa_tick : 0);
    }

    public final class MarkerSpan extends ImageSpan {
        public final Drawable marker;

        @Override
        public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            canvas.save();
            // Drawing starts at the span's x and at the ascent above the baseline, so the icon's
            // top lines up with the top of the text.
            canvas.translate(x, (float) y + paint.getFontMetrics().ascent);
            this.marker.draw(canvas);
            canvas.restore();
        }

        @Override
        public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            Rect containerBounds = this.marker.getBounds();
            if (fm != null) {
                int descent = fm.descent;
                int ascent = fm.ascent;
                // The icon is sized as a square from the font metrics. Example: ascent -40 and
                // descent 10 give 10 × 0.8 + 40 = 48 px. Only right and bottom are changed.
                containerBounds.right = (int) (descent * 0.8F - ascent);
                containerBounds.bottom = (int) (descent * 0.8F - ascent);
            }

            // With no font metrics, the drawable's current right edge is reported as the width.
            return containerBounds.right;
        }

        public MarkerSpan(Drawable marker) {
            super(marker);
            this.marker = marker;
        }
    }
}
