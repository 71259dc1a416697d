/*
 * Forwards a BeatCollection value unchanged to the wrapped callback and returns Unit.
 * checkNotNullExpressionValue throws a NullPointerException for a null value, so the callback is
 * read first but invoked only with a non-null collection.
 */
package app.social;

import kotlin.jvm.functions.Function1;
import app.model2.BeatCollection;

public final class KeyForwarder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<BeatCollection, kotlin.Unit> callback;

    @Override
    public final Object invoke(Object value) {
        BeatCollection collection = (BeatCollection) value;
        kotlin.jvm.functions.Function1<BeatCollection, kotlin.Unit> function1 = this.callback;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(collection, "it");
        function1.invoke(collection);
        return kotlin.Unit.INSTANCE;
    }

    public KeyForwarder(Function1 callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function1<BeatCollection, kotlin.Unit>) callback;
    }
}
