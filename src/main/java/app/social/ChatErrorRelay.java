/*
 * Adapts a Throwable handler into a Function1 of arity one that forwards each error unchanged to
 * the stored callback and returns Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChatErrorRelay extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final Function1<Throwable, Unit> callback;

    public ChatErrorRelay(Function1<Throwable, Unit> function1) {
        super(1);
        this.callback = function1;
    }

    @Override
    public final Unit invoke(Throwable p1) {
        // A null error throws here, before the callback runs.
        Intrinsics.checkNotNullParameter(p1, "it");
        callback.invoke(p1);
        return Unit.INSTANCE;
    }
}
