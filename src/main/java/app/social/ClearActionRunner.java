/*
 * Adapts a no-argument callback to a Kotlin Function0: invoke runs the wrapped callback once per
 * call, then returns Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearActionRunner extends Lambda implements Function0 {
    public final Function0<Unit> this$0;

    public ClearActionRunner(Function0 successCallback) {
        super(0);
        this.this$0 = successCallback;
    }

    @Override
    public final Object invoke() {
        this.this$0.invoke();
        return Unit.INSTANCE;
    }
}
