/*
 * Callback on the SMS information screen that sets the txtYoB field's drawable to the expand icon.
 * It is the counterpart of SmsMenuLayoutAction, which sets the collapse icon when its menu opens.
 */
package app.ui.callbacks;

import android.widget.TextView;

import app.binding.ProfileWaitDuetBinding;
import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.SMSInformationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SmsInfoExpandAction extends Lambda<Unit> implements Function0<Unit> {

    public final SMSInformationActivity activity;

    public SmsInfoExpandAction(SMSInformationActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        TextView txtYoB = ((ProfileWaitDuetBinding)this.activity.getBinding()).txtYoB;
        Intrinsics.checkNotNullExpressionValue(txtYoB, "binding.txtYoB");
        // Only the icon changes; the menu layout is not touched here.
        ViewUtils.setDrawableRes(txtYoB, R.drawable.ic_field_expand);
        return Unit.INSTANCE;
    }
}
