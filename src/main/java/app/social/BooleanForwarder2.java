/*
 * Forwards a Boolean result to a wrapped callback through an arity-one Kotlin Lambda that returns
 * Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BooleanForwarder2 extends Lambda implements Function1 {
    public final Function1<Boolean, Unit> $callback;

    public BooleanForwarder2(Function1 errorHandler) {
        super(1);
        this.$callback = errorHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        Function1<Boolean, Unit> function1 = this.$callback;
        // Casting null to Boolean succeeds, so this expression check is what throws on a null
        // value before the callback is reached.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        function1.invoke(bool);
        return Unit.INSTANCE;
    }
}
