/*
 * Forwards a non-null UserInfo to the stored success callback and returns Unit. A value of another
 * type fails the cast first.
 */
package app.social;

import app.model2.UserInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultForwarder22 extends Lambda implements Function1 {
    public final Function1<UserInfo, Unit> callback;

    @Override
    public Object invoke(Object value) {
        UserInfo userInfo = (UserInfo)value;
        // A null value throws here, so the callback never sees null.
        Intrinsics.checkNotNullParameter(userInfo, "it");
        this.callback.invoke(userInfo);
        return Unit.INSTANCE;
    }

    public ResultForwarder22(Function1 onSuccess) {
        super(1);
        Function1 successFunction = onSuccess;
        this.callback = successFunction;
    }
}
