/*
 * Wraps a UserInfo2 callback as an untyped one-argument function that passes each non-null value
 * on unchanged and returns Unit.
 */
package app.social;

import app.model2.UserInfo2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserInfoForwarder extends Lambda implements Function1 {
    public final Function1<UserInfo2, Unit> $callback;

    public UserInfoForwarder(Function1 function1) {
        super(1);
        this.$callback = function1;
    }

    @Override
    public final Object invoke(Object o) {
        UserInfo2 userInfo2 = (UserInfo2) o;
        // Null is rejected with an exception before the callback runs.
        Intrinsics.checkNotNullParameter(userInfo2, "it");
        $callback.invoke(userInfo2);
        return Unit.INSTANCE;
    }
}
