/*
 * Forwards a completion signal: invoke calls the stored zero-argument action once and returns
 * Unit, and any exception the action throws propagates to the caller.
 */
package app.social;

import kotlin.jvm.functions.Function0;

public final class CompletionForwarder2 extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final Function0<kotlin.Unit> callback;

    public CompletionForwarder2(Function0 completionAction) {
        super(0);
        this.callback = completionAction;
    }

    @Override
    public final kotlin.Unit invoke() {
        this.callback.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
