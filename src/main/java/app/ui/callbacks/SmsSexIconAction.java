/*
 * No-argument callback that sets the collapse drawable on the SMS information screen's sex field,
 * then returns Unit.
 */
package app.ui.callbacks;

import android.widget.TextView;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.SMSInformationActivity;

import app.binding.ProfileWaitDuetBinding;
import app.ui.view.ViewUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SmsSexIconAction extends Lambda implements Function0 {
    public final SMSInformationActivity activity;

    public SmsSexIconAction(SMSInformationActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // The activity's binding is cast to ProfileWaitDuetBinding to reach the txtSex field.
        TextView txtSex = ((ProfileWaitDuetBinding) this.activity.getBinding3()).txtSex;
        Intrinsics.checkNotNullExpressionValue(txtSex, "binding.txtSex");
        // Only the drawable changes; the field's text stays as it is.
        ViewUtils.setDrawableRes(txtSex, R.drawable.ic_field_collapse);
        return Unit.INSTANCE;
    }
}
