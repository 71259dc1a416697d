package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards a non-null Throwable to the logout error handler. A null argument throws before the
 * handler is called.
 */
public final class PersonalizeErrorAdapter extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final Function1<Throwable, Unit> onError;

    @Override
    public final Unit invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.onError.invoke(it);
        return Unit.INSTANCE;
    }

    public PersonalizeErrorAdapter(Function1<Throwable, Unit> handler) {
        super(1);
        this.onError = handler;
    }
}
