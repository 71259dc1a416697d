/*
 * Adapts a no-argument action into a Kotlin Function0: invoke runs the stored action once per call
 * and always returns Unit, ignoring the action's own result.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CallbackInvoker extends Lambda implements Function0 {
    public final Function0<Unit> action;

    public CallbackInvoker(Function0 action) {
        super(0);
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
