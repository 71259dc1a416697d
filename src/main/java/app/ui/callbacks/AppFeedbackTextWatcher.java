/*
 * Reacts to edits of the feedback text by switching the activity's send button on or off through
 * ViewUtils. The activity calls invoke with the current Editable, and invoke forwards to invoke2.
 * invoke2 fetches the button from the activity's binding on every call instead of keeping a
 * reference to it.
 */
package app.ui.callbacks;

import android.text.Editable;
import android.widget.TextView;

import com.garrato.karaoke.ui.activity.AppFeedbackActivity;

import app.ui.view.ViewUtils;
import kotlin.Unit;
import app.binding.AppFeedbackBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Enables the send button only when the text from StringsKt.trim has at least 10 characters.
 */
public final class AppFeedbackTextWatcher extends Lambda<Unit> implements Function1<Editable, Unit> {
    public final AppFeedbackActivity activity;

    public AppFeedbackTextWatcher(AppFeedbackActivity appFeedbackActivity) {
        super(1);
        this.activity = appFeedbackActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Editable editable) {
        invoke2(editable);
        return Unit.INSTANCE;
    }

    public final void invoke2(Editable editable) {
        CharSequence trimmed;
        // A null Editable counts as length 0, so it disables the button. For example, "   hello
        // " trims to 5 characters and disables the button, while "0123456789" with any surrounding
        // spaces reaches 10 and enables it.
        if (((editable == null || (trimmed = kotlin.text.StringsKt.trim(editable)) == null) ? 0 : trimmed.length()) < 10) {
            TextView textView = this.activity.getBinding3().btnSendFeedback;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.btnSendFeedback");
            ViewUtils.disable(textView);
            return;
        }
        TextView textView2 = this.activity.getBinding3().btnSendFeedback;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.btnSendFeedback");
        ViewUtils.enable(textView2);
    }
}
