/*
 * Ellipsize callback that replaces a text view's content with a shortened version cut at a space,
 * followed by its ellipsisText. It records the full text first.
 */
package app.ui.textview;

import android.text.TextUtils;

import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

import kotlin.text.StringsKt;

public final class EllipsizeTruncator implements TextUtils.EllipsizeCallback {
    public final int end;
    public final EllipsizedTextView textView;

    public EllipsizeTruncator(int end, EllipsizedTextView textView) {
        this.end = end;
        this.textView = textView;
    }

    @Override
    public final void ellipsized(int start, int end) {
        int endOffset = this.end;
        EllipsizedTextView view = this.textView;
        // Cut the text at the last space before the ellipsized range and append the custom suffix
        for (int index = endOffset + start - 1; -1 < index; index--) {
            // The scan starts at end plus start minus one and walks down to 0; for example, end 10
            // and start 20 start the scan at index 29. If no space is found, nothing changes.
            if (view.getLayout().getText().charAt(index) == ' ') {
                CharSequence text = view.getText();
                view.setText(TextUtils.concat(StringsKt.trimEnd(view.getLayout().getText().subSequence(0, index)), view.ellipsisText));
                // fullText keeps the text as it was before this replacement.
                view.fullText = text;
                // Posted so that the new layout is requested after the current pass.
                view.post(view::requestLayout);

                return;
            }
        }
    }
}
