/*
 * A text-change callback for the username editor that enforces a 30-character limit. Text over the
 * limit is cut back, written into the field with the cursor restored, and a toast is shown. Text
 * within the limit updates the character counter, the clear button and the counter colour. The
 * save button is updated in both cases, based on the trimmed length.
 */
package app.ui.callbacks;

import android.text.Editable;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrato.karaoke.R;
import app.binding.UsernameBinding;
import text.StringUtils2;
import app.ui.view.ViewUtils;
import app.util.ToastUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UsernameLengthWatcher extends Lambda implements Function1 {
    public final UsernameBinding binding;

    public UsernameLengthWatcher(UsernameBinding usernameBinding) {
        super(1);
        this.binding = usernameBinding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A null Editable becomes the four-character string null through String.valueOf.
        String valueOf = String.valueOf((Editable) obj);
        // The cursor position is captured before any setText, capped at 30 because the text may be
        // cut.
        int min = Math.min(30, this.binding.edtUsername.getSelectionStart());
        // Save is enabled only when StringUtils2.trim's result has at least 2 characters, so a
        // single character keeps it disabled.
        this.binding.btnSave.setEnabled(StringUtils2.trim(valueOf).toString().length() >= 2);
        int hasText = 1;
        // Over-limit text is only cut and a toast shown; the counter, clear button and colour are
        // left unchanged in this call.
        if (valueOf.length() > 30) {
            // Cut one character earlier when the cut would split a surrogate pair
            boolean splitsSurrogatePair = valueOf.codePointCount(29, 31) == 1;
            // If chars 29 and 30 form one emoji, codePointCount(29, 31) is 1 and the text is cut
            // to 29 chars. Otherwise it is 2, and 30 chars are kept.
            String substring = valueOf.substring(0, 30 - (splitsSurrogatePair ? 1 : 0));
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            this.binding.edtUsername.setText(substring);
            // Math.min keeps the saved cursor inside the shortened text; for example, a cursor at
            // 30 becomes 29 after a surrogate-safe cut.
            this.binding.edtUsername.setSelection(Math.min(min, substring.length()));
            ToastUtil.showResource(R.string.profile_username_max_character);
        } else {
            TextView textView = this.binding.txtCountCharacter;
            char[] charArray = valueOf.toCharArray();
            Intrinsics.checkNotNullExpressionValue(charArray, "this as java.lang.String).toCharArray()");
            // The counter shows UTF-16 units, the same as length(), so one emoji counts as 2.
            textView.setText(String.valueOf(charArray.length));
            // hasText acts as a flag: it becomes 0 only for empty text, which hides the clear
            // button.
            if (valueOf.length() <= 0) {
                hasText = 0;
            }
            ImageView imageView = this.binding.btnClear;
            Intrinsics.checkNotNullExpressionValue(imageView, "btnClear");
            if (hasText != 0) {
                ViewUtils.show(imageView);
            } else {
                ViewUtils.hide(imageView);
            }
            // At exactly 30 units the counter switches to colorAccent to mark the limit; any
            // shorter text uses colorTextSecondary.
            if (valueOf.length() >= 30) {
                TextView textView2 = this.binding.txtCountCharacter;
                Intrinsics.checkNotNullExpressionValue(textView2, "txtCountCharacter");
                textView2.setTextColor(ViewUtils.resolveColor(textView2, R.attr.colorAccent));
            } else {
                TextView textView3 = this.binding.txtCountCharacter;
                Intrinsics.checkNotNullExpressionValue(textView3, "txtCountCharacter");
                textView3.setTextColor(ViewUtils.resolveColor(textView3, R.attr.colorTextSecondary));
            }
        }
        return Unit.INSTANCE;
    }
}
