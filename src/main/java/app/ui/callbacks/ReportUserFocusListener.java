/*
 * Clears the name field's hint while the field has focus and restores the hint captured at
 * construction when focus leaves.
 */
package app.ui.callbacks;

import app.binding.ReportUserBinding;
import android.view.View;

import com.garrato.karaoke.ui.activity.ReportUserActivity;

public final class ReportUserFocusListener implements View.OnFocusChangeListener {
    public final ReportUserActivity activity;
    public CharSequence hint;

    public ReportUserFocusListener(ReportUserActivity reportUserActivity) {
        this.activity = reportUserActivity;
        // The hint is captured only once, here, so the binding must already exist when this
        // listener is built, and any hint set later is overwritten the next time focus leaves.
        CharSequence hint2 = ((ReportUserBinding) reportUserActivity.getBinding3()).edtName.getHint();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(hint2, "binding.edtName.hint");
        this.hint = hint2;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        ((ReportUserBinding) this.activity.getBinding3()).edtName.setHint(hasFocus ? "" : this.hint);
    }
}
