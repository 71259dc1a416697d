/*
 * Turns a Boolean result into a no-argument action: invoke runs onTrue only when the argument is
 * true and does nothing when it is false.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BooleanUnitCallback extends Lambda implements Function1 {

    public final Function0<Unit> onTrue;

    @Override
    public final Object invoke(Object value) {
        Boolean b = (Boolean) value;
        // A null argument throws here before the test, so it is never treated as false.
        Intrinsics.checkNotNullExpressionValue(b, "it");
        if (b) {
            onTrue.invoke();
        }
        return Unit.INSTANCE;
    }

    public BooleanUnitCallback(Function0<Unit> onTrue) {
        super(1);
        this.onTrue = onTrue;
    }
}
