/*
 * Text-change callback that keeps the confirm button in step with the quantity field. Null or
 * empty text disables the button. Text that is a positive integer without leading zeros, such as
 * "12" but not "012" or "0", enables it. Any other text is cleared from the field.
 */
package gift;

import android.text.Editable;
import android.widget.EditText;
import android.widget.TextView;

import java.util.regex.Pattern;

import app.binding.InputBarBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.view.ViewUtils;

public final class InputValidator extends Lambda implements Function1 {
    public final InputBarBinding binding;

    @Override
    public final Object invoke(Object obj) {
        invoke((Editable) obj);
        return Unit.INSTANCE;
    }

    public InputValidator(InputBarBinding inputBarBinding) {
        super(1);
        this.binding = inputBarBinding;
    }

    private void invoke(Editable editable) {
        boolean z = true;
        if (!(editable == null || editable.length() == 0)) {
            z = false;
        }
        if (z) {
            TextView textView = this.binding.label;
            Intrinsics.checkNotNullExpressionValue(textView, "btnInput");
            ViewUtils.disable(textView);
            return;
        }
        String editable2 = editable.toString();
        // Accepts one digit from 1 to 9 followed by any number of digits, so zero and leading
        // zeros fail.
        Pattern compile = Pattern.compile("^[1-9][0-9]*$");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
        Intrinsics.checkNotNullParameter(editable2, "input");
        // On a mismatch the field is cleared instead, and the button is not disabled directly
        // here.
        if (compile.matcher(editable2).matches()) {
            TextView textView2 = this.binding.label;
            Intrinsics.checkNotNullExpressionValue(textView2, "btnInput");
            ViewUtils.enable(textView2);
            return;
        }
        ((EditText) this.binding.input).getText().clear();
    }
}
