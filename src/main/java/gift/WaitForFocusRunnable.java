/*
 * Runnable that tries to show the keyboard on the binding's input. While ViewUtils.showKeyboard
 * reports failure, it reposts itself to the given view to try again later.
 */
package gift;

import android.view.View;
import android.widget.EditText;

import app.binding.InputBarBinding;
import kotlin.jvm.internal.Intrinsics;
import app.ui.view.ViewUtils;

public final class WaitForFocusRunnable implements Runnable {
    public final InputBarBinding binding;
    public final View view;

    public WaitForFocusRunnable(InputBarBinding inputBarBinding, View view) {
        this.binding = inputBarBinding;
        this.view = view;
    }

    @Override
    public final void run() {
        EditText editText = (EditText) this.binding.input;
        Intrinsics.checkNotNullExpressionValue(editText, "edtInput");
        if (!ViewUtils.showKeyboard(editText)) {
            // Retries continue, with no count, until showKeyboard returns true.
            this.view.post(this);
        }
    }
}
