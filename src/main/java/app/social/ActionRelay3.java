/*
 * Relays calls to a stored zero-argument callback: invoke runs it once and returns Unit, adding no
 * logic, state or error handling of its own.
 */
package app.social;

import kotlin.jvm.functions.Function0;

public final class ActionRelay3 extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final Function0<kotlin.Unit> callback;

    public ActionRelay3(Function0 actionHandler2) {
        super(0);
        this.callback = actionHandler2;
    }

    @Override
    public final kotlin.Unit invoke() {
        this.callback.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
