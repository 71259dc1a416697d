/*
 * Wraps a SharedLink callback as an untyped Function1 that casts its argument, forwards it
 * unchanged and returns Unit.
 */
package app.social;

import app.model2.SharedLink;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultAdapter3 extends Lambda implements Function1 {
    public final Function1<SharedLink, Unit> callback;

    public ResultAdapter3(Function1<? super SharedLink, Unit> callback) {
        super(1);
        this.callback = (Function1<SharedLink, Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        SharedLink sharedLink = (SharedLink) obj;
        // A null link throws here, so the callback never gets null.
        Intrinsics.checkNotNullParameter(sharedLink, "it");
        callback.invoke(sharedLink);
        return Unit.INSTANCE;
    }
}
