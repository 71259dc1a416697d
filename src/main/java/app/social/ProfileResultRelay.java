/*
 * Relays a ReferralInfo result to the stored success callback and returns Unit. The parameter
 * check rejects a null result, so the callback only receives a value; the untyped constructor
 * argument is stored as it is.
 */
package app.social;

import app.model2.ReferralInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileResultRelay extends Lambda<Unit> implements Function1<ReferralInfo, Unit> {
    public final Function1<ReferralInfo, Unit> onResult;

    public ProfileResultRelay(Function1 successCallback) {
        super(1);
        this.onResult = successCallback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(ReferralInfo referralInfo) {
        ReferralInfo info = referralInfo;
        Intrinsics.checkNotNullParameter(info, "it");
        this.onResult.invoke(info);
        return Unit.INSTANCE;
    }
}
