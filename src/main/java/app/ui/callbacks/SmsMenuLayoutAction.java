/*
 * Callback on the SMS information screen that switches the txtYoB field to the collapse icon. It
 * then registers a layout listener on the menu layout, carrying the menu and a position, so that
 * work can follow once the menu is laid out. SmsInfoExpandAction sets the matching expand icon.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.TextView;

import app.binding.ProfileWaitDuetBinding;
import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.SMSInformationActivity;
import com.garrato.karaoke.ui.activity.SMSMenuLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SmsMenuLayoutAction extends Lambda<Unit> implements Function0<Unit> {

    public final SMSInformationActivity activity;
    /**
     * The menu whose next layout is watched; it is also passed to the listener as its target.
     */
    public final SMSMenuLayout layout;
    /**
     * A position passed unchanged to the layout listener.
     */
    public final int position;

    public SmsMenuLayoutAction(SMSInformationActivity activity, SMSMenuLayout layout, int position) {
        super(0);
        this.activity = activity;
        this.layout = layout;
        this.position = position;
    }

    @Override
    public final Unit invoke() {
        TextView txtYoB = ((ProfileWaitDuetBinding)this.activity.getBinding()).txtYoB;
        Intrinsics.checkNotNullExpressionValue(txtYoB, "binding.txtYoB");
        ViewUtils.setDrawableRes(txtYoB, R.drawable.ic_field_collapse);
        View menu = this.layout;
        Intrinsics.checkNotNullExpressionValue(menu, "invoke");
        SMSMenuLayout target = this.layout;
        int position = this.position;
        // Each call adds a new listener, so calling twice before a layout registers two listeners
        // on the menu.
        menu.addOnLayoutChangeListener(new SmsMenuLayoutChangeListener(target, position));
        return Unit.INSTANCE;
    }
}
