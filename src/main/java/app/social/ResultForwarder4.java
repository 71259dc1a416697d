/*
 * Forwards a non-null KaraokeRecord to the wrapped callback and returns Unit; a value of another
 * type fails the cast, and a null argument throws.
 */
package app.social;

import app.model2.KaraokeRecord;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultForwarder4 extends Lambda implements Function1 {
    public final Function1 callback;

    public ResultForwarder4(Function1 onResult) {
        super(1);
        callback = onResult;
    }

    @Override
    public final Object invoke(Object o) {
        KaraokeRecord it = (KaraokeRecord)o;
        Intrinsics.checkNotNullParameter(it, "it");
        callback.invoke(it);
        return Unit.INSTANCE;
    }
}
