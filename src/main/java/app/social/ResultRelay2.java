/*
 * Accepts a UserProfile3, rejects null, and passes it to a UserProfile2 handler, returning Unit;
 * this compiles only because UserProfile3 is assignable to UserProfile2.
 */
package app.social;

import app.model2.UserProfile2;
import app.model2.UserProfile3;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultRelay2 extends Lambda<Unit> implements Function1<UserProfile3, Unit> {
    public final Function1<UserProfile2, Unit> callback;

    public ResultRelay2(Function1<UserProfile2, Unit> function1) {
        super(1);
        this.callback = function1;
    }


    @Override
    public final Unit invoke(UserProfile3 userProfile3) {
        Intrinsics.checkNotNullParameter(userProfile3, "it");
        callback.invoke(userProfile3);
        return Unit.INSTANCE;
    }
}
