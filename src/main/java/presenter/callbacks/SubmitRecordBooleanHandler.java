/*
 * Forwards a Boolean result to the wrapped SubmitBubbleAction. Only when the result is true does
 * it also clear the places held by the presenter's recordService. The callback runs first, so it
 * acts before clearPlaces; a false result leaves the service untouched.
 */
package presenter.callbacks;

import app.ui.callbacks.SubmitBubbleAction;
import com.garrato.karaoke.presenter.impl.SubmitRecordPresenterImpl;

public final class SubmitRecordBooleanHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> callback;
    public final SubmitRecordPresenterImpl presenter;

    public SubmitRecordBooleanHandler(SubmitBubbleAction submitBubbleAction, SubmitRecordPresenterImpl submitRecordPresenterImpl) {
        super(1);
        this.callback = submitBubbleAction;
        this.presenter = submitRecordPresenterImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing a null argument throws NullPointerException before the callback is reached.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        this.callback.invoke(Boolean.valueOf(booleanValue));
        if (booleanValue) {
            this.presenter.recordService.clearPlaces();
        }
        return kotlin.Unit.INSTANCE;
    }
}
