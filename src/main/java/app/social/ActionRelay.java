/*
 * Wraps a Function0 so that invoking this object runs $onDone once and then returns Unit, without
 * adding any behaviour of its own.
 */
package app.social;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ActionRelay extends Lambda implements Function0 {
    public ActionRelay(Function0 $onDone) {
        super(0);
        this.$onDone = $onDone;
    }

    @Override public final Object invoke() {
        this.$onDone.invoke();
        return Unit.INSTANCE;
    }

    public final Function0<Unit> $onDone;
}
