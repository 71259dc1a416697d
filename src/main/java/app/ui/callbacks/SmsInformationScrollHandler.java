package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.SMSInformationActivity;

import app.binding.ProfileWaitDuetBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Keyboard height listener of the SMS information form: the complete button rides above the
 * keyboard, by the keyboard's height.
 */
public final class SmsInformationScrollHandler extends Lambda<Unit> implements Function2<Integer, Float, Unit> {
    public final SMSInformationActivity activity;

    public SmsInformationScrollHandler(SMSInformationActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Integer height, Float progress) {
        ((ProfileWaitDuetBinding) activity.getBinding()).btnComplete.setTranslationY(-height);
        return Unit.INSTANCE;
    }
}
