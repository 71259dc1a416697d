/*
 * Click handler, written as a Kotlin one-argument function, that hides the soft keyboard from the
 * binding's input field and ignores which view was clicked. GiftTypingSheet attaches it to the
 * area outside the typing row.
 */
package gift;

import android.view.View;
import android.widget.EditText;

import app.binding.InputBarBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.view.ViewUtils;

public final class HideKeyboardOnClick extends Lambda implements Function1 {
    public final InputBarBinding binding;

    @Override
    public final Object invoke(Object obj) {
        // Routes the generic Function1 call to the typed overload and returns Unit.
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public HideKeyboardOnClick(InputBarBinding inputBarBinding) {
        super(1);
        this.binding = inputBarBinding;
    }

    private void invoke(View view) {
        EditText editText = (EditText) this.binding.input;
        Intrinsics.checkNotNullExpressionValue(editText, "edtInput");
        ViewUtils.hideKeyboard(editText);
    }
}
