package app.social;

import app.model2.ReferralInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards the non-null referral info to the success callback. The callback must be a
 * Function1, or construction throws ClassCastException.
 */
public final class ResultForwarder8 extends Lambda implements Function1 {
    public final Function1<ReferralInfo, Unit> callback;

    @Override
    public Object invoke(Object value) {
        ReferralInfo page = (ReferralInfo)value;
        Intrinsics.checkNotNullParameter(page, "it");
        this.callback.invoke(page);
        return Unit.INSTANCE;
    }

    public ResultForwarder8(Function1 onSuccess) {
        super(1);
        Function1 successFunction = onSuccess;
        this.callback = successFunction;
    }
}
