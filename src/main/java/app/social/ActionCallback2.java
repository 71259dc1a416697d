/*
 * A no-argument callback that runs the wrapped $onDone action each time it is invoked and returns
 * Unit, so it can fill a Kotlin Function0 slot.
 */
package app.social;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ActionCallback2 extends Lambda implements Function0 {
    public ActionCallback2(Function0 $onDone) {
        super(0);
        this.$onDone = $onDone;
    }

    @Override public final Object invoke() {
        this.$onDone.invoke();
        return Unit.INSTANCE;
    }

    public final Function0<Unit> $onDone;
}
