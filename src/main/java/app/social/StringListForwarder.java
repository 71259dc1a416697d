/*
 * Adapts a PlayerListUpdateHandler to an untyped one-argument function that forwards each non-null
 * list of strings to it unchanged and returns Unit.
 */
package app.social;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import presenter.callbacks.PlayerListUpdateHandler;

public final class StringListForwarder extends Lambda implements Function1 {
    public final Function1<List<String>, Unit> $callback;

    public StringListForwarder(PlayerListUpdateHandler playerListUpdateHandler) {
        super(1);
        // The cast happens at construction, so a handler that is not a Function1 fails here rather
        // than on first use.
        this.$callback = (Function1) playerListUpdateHandler;
    }

    @Override
    public final Object invoke(Object o) {
        List list = (List) o;
        Intrinsics.checkNotNullParameter(list, "it");
        $callback.invoke(list);
        return Unit.INSTANCE;
    }
}
