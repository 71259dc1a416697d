/*
 * Sets the drawable on the sex field of the SMS information screen to the expand icon, reaching
 * the text view through the activity's binding.
 */
package app.ui.callbacks;

import android.widget.TextView;

import app.binding.ProfileWaitDuetBinding;
import app.ui.view.ViewExtensions;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.SMSInformationActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SmsSexIconAction2 extends Lambda implements Function0 {
    public final SMSInformationActivity activity;

    public SmsSexIconAction2(SMSInformationActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        TextView txtSex = ((ProfileWaitDuetBinding) activity.getBinding3()).txtSex;
        Intrinsics.checkNotNullExpressionValue(txtSex, "binding.txtSex");
        // Only the drawable resource changes, and the field's text is left as it was.
        ViewExtensions.setDrawableRes(txtSex, R.drawable.ic_field_expand);
        return Unit.INSTANCE;
    }
}
