/*
 * Reacts to edits of the SMS information input. Empty text hides the clear button and disables the
 * complete button. Non-empty text shows the clear button and calls the activity's isInputValid.
 * Either way the error text is hidden, so an earlier error disappears as soon as the user types.
 */
package app.ui.callbacks;

import android.text.Editable;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrato.karaoke.ui.activity.SMSInformationActivity;

import app.binding.ProfileWaitDuetBinding;
import app.ui.view.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SMSInputChangeHandler extends Lambda implements Function1 {
    public final SMSInformationActivity activity;

    public SMSInputChangeHandler(SMSInformationActivity sMSInformationActivity) {
        super(1);
        this.activity = sMSInformationActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        CharSequence editable = (Editable) obj;
        // Null counts as empty, so deleting the last character takes this branch.
        if (editable == null || editable.length() == 0) {
            // Every view here comes from the activity's binding cast to ProfileWaitDuetBinding.
            ImageView imageView = ((ProfileWaitDuetBinding) this.activity.getBinding3()).btnClear;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.btnClear");
            ViewUtils.hide(imageView);
            TextView textView = ((ProfileWaitDuetBinding) this.activity.getBinding3()).btnComplete;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.btnComplete");
            ViewUtils.disable(textView);
        } else {
            ImageView imageView2 = ((ProfileWaitDuetBinding) this.activity.getBinding3()).btnClear;
            Intrinsics.checkNotNullExpressionValue(imageView2, "binding.btnClear");
            ViewUtils.show(imageView2);
            // This branch never enables the complete button itself.
            this.activity.isInputValid();
        }
        TextView textView2 = ((ProfileWaitDuetBinding) this.activity.getBinding3()).txtError;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.txtError");
        ViewUtils.hide(textView2);
        return Unit.INSTANCE;
    }
}
