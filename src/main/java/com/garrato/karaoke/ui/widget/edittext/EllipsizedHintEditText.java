package com.garrato.karaoke.ui.widget.edittext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

public final class EllipsizedHintEditText extends AppCompatEditText {

    public final EllipsizedTextView hintView;

    private CharSequence fullHint;

    private CharSequence shownHint;

    public EllipsizedHintEditText(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.editTextStyle);
        // This view is never added to the hierarchy. It only measures the hint at wrap_content
        // size.
        EllipsizedTextView textView = new EllipsizedTextView(context, attrs, 0);
        textView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        this.hintView = textView;
    }

    // Ellipsizes the hint by measuring it in a helper text view first.
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Whatever text the helper holds after measuring replaces the hint. A later measure at a
        // larger width starts again from the full hint, unless the hint was changed since.
        CharSequence hint = this.getHint();
        if (hint != this.shownHint) {
            this.fullHint = hint;
        }
        this.hintView.setText(this.fullHint);
        this.hintView.measure(widthMeasureSpec, heightMeasureSpec);
        this.setHint(this.hintView.getText());
        this.shownHint = this.getHint();
        // The hint must be replaced before super measures, so the edit text is sized with the
        // shortened hint.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
