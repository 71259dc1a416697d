/*
 * Forwards each non-null Session to the stored handler and returns Unit.
 */
package app.social;

import app.model2.Session;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserRelay extends Lambda<Unit> implements Function1<Session, Unit> {
    public final Function1<Session, Unit> callback;

    public UserRelay(Function1<Session, Unit> function1) {
        super(1);
        this.callback = function1;
    }

    @Override
    public final Unit invoke(Session session) {
        // A null Session throws here, so the handler is never called with null.
        Intrinsics.checkNotNullParameter(session, "it");
        callback.invoke(session);
        return Unit.INSTANCE;
    }
}
