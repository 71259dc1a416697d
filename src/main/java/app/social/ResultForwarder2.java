/*
 * Passes a received UserInfo to the wrapped callback and returns Unit.
 */
package app.social;

import app.model2.UserInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResultForwarder2 extends Lambda implements Function1 {
    public final Function1<UserInfo, Unit> callback;

    public ResultForwarder2(Function1<UserInfo, Unit> function1) {
        super(1);
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // No null check is made, so a null UserInfo reaches the callback as null.
        UserInfo userInfo = (UserInfo) obj;
        this.callback.invoke(userInfo);
        return Unit.INSTANCE;
    }
}
