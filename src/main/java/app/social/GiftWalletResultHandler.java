package app.social;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Passes the zipped gifts and wallet on to the wrapped callback as two arguments. A null result
 * fails the check first.
 */
public final class GiftWalletResultHandler extends Lambda implements Function1 {
    public final Function2<Object, Object, Unit> $callback;

    public GiftWalletResultHandler(Function2 callback) {
        super(1);
        this.$callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        Pair pair = (Pair) obj;
        this.$callback.invoke(pair.getFirst(), pair.getSecond());
        return Unit.INSTANCE;
    }
}
