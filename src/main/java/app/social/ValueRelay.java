/*
 * Forwards each non-null GenreWithBeats value to the stored handler and returns Unit.
 */
package app.social;

import app.model2.GenreWithBeats;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ValueRelay extends Lambda<Unit> implements Function1<GenreWithBeats, Unit> {
    public final Function1<GenreWithBeats, Unit> callback;

    public ValueRelay(Function1<GenreWithBeats, Unit> function1) {
        super(1);
        this.callback = function1;
    }

    @Override
    public final Unit invoke(GenreWithBeats genreWithBeats) {
        // The null check throws first, so the handler only ever receives a value.
        Intrinsics.checkNotNullParameter(genreWithBeats, "it");
        callback.invoke(genreWithBeats);
        return Unit.INSTANCE;
    }
}
