/*
 * Holds a typed Function0 of Unit and exposes it as a Lambda; each invoke runs it once and returns
 * Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryActionRunner extends Lambda implements Function0 {
    public final Function0<Unit> this$0;

    public RetryActionRunner(Function0<Unit> function0) {
        super(0);
        this.this$0 = function0;
    }

    @Override
    public final Object invoke() {
        this.this$0.invoke();
        return Unit.INSTANCE;
    }
}
