/*
 * Error handler that checks the Throwable is non-null, discards it and calls the wrapped
 * LocalBeatInfo callback with null. A failure therefore reaches that callback as an absent value;
 * Unit.INSTANCE is returned.
 */
package app.social;

import kotlin.Unit;
import app.model2.LocalBeatInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NullProfileAdapter extends Lambda implements Function1 {
    public final Function1<LocalBeatInfo, Unit> callback;

    public NullProfileAdapter(Function1 errorCallback) {
        super(1);
        this.callback = errorCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        this.callback.invoke(null);
        return Unit.INSTANCE;
    }
}
