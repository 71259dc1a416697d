/*
 * Edit text whose getText never returns null and whose keyboard shows an enter action key instead
 * of hiding it.
 */
package com.garrato.karaoke.ui.widget.edittext;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

import com.garrato.karaoke.R;

public final class EnterActionEditText extends AppCompatEditText {


    public EnterActionEditText(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.editTextStyle);
    }

    @Override
    public Editable getText() {
        Editable text = super.getText();
        // The empty builder is not attached to the view, so edits made to it never reach the
        // field.
        return text == null ? new SpannableStringBuilder() : text;
    }

    @Override
    public final InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // The flag is cleared after super has filled outAttrs, so the mask removes whatever super
        // set.
        InputConnection input = super.onCreateInputConnection(outAttrs);
        // Clears IME_FLAG_NO_ENTER_ACTION so the keyboard shows the enter action
        outAttrs.imeOptions &= -1073741825;
        return input;
    }
}
