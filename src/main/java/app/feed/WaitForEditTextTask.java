/*
 * Tries to open the keyboard for the comment input, re-posting itself on that view until
 * ViewUtils.showKeyboard reports success. showKeyboardWhenReady posts it.
 */
package app.feed;

import com.garrato.karaoke.ui.widget.edittext.EnterActionEditText;

import app.ui.view.ViewUtils;

public final class WaitForEditTextTask implements Runnable {
    public final EnterActionEditText editText;

    public WaitForEditTextTask(EnterActionEditText enterActionEditText) {
        this.editText = enterActionEditText;
    }

    @Override
    public final void run() {
        EnterActionEditText edtComment = this.editText;
        if (!ViewUtils.showKeyboard(edtComment)) {
            this.editText.post(this);
        }
    }
}
