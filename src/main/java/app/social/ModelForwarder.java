/*
 * Passes a non-null Group3 argument to the wrapped callback and returns Unit; an argument of
 * another type fails the cast, and a null argument throws.
 */
package app.social;

import app.model2.Group3;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ModelForwarder extends Lambda implements Function1 {
    public final Function1 callback;

    public ModelForwarder(Function1 onError) {
        super(1);
        callback = onError;
    }

    @Override
    public final Object invoke(Object o) {
        Group3 it = (Group3)o;
        Intrinsics.checkNotNullParameter(it, "it");
        callback.invoke(it);
        return Unit.INSTANCE;
    }
}
