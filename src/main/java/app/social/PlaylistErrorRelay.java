/*
 * Hands each non-null error unchanged to the stored handler and returns Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlaylistErrorRelay extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final Function1<Throwable, Unit> callback;

    public PlaylistErrorRelay(Function1<Throwable, Unit> function1) {
        super(1);
        this.callback = function1;
    }

    @Override
    public final Unit invoke(Throwable p1) {
        // Throws on null before the handler runs.
        Intrinsics.checkNotNullParameter(p1, "it");
        callback.invoke(p1);
        return Unit.INSTANCE;
    }
}
