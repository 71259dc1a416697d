/*
 * Wraps a Quest callback as an untyped Function1 that casts the argument to Quest, forwards it and
 * returns Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import quest.Quest;

public final class ResponseAdapter extends Lambda implements Function1 {
    public final Function1<Quest, Unit> callback;

    public ResponseAdapter(Function1<? super Quest, Unit> callback) {
        super(1);
        this.callback = (Function1<Quest, Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Quest quest = (Quest) obj;
        // A null quest throws before the callback is called.
        Intrinsics.checkNotNullParameter(quest, "it");
        callback.invoke(quest);
        return Unit.INSTANCE;
    }
}
