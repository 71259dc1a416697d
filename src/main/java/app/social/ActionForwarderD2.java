/*
 * Wraps a no-argument callback as a Kotlin Function0 whose invoke runs it once and returns Unit.
 */
package app.social;

import kotlin.jvm.functions.Function0;

public final class ActionForwarderD2 extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {

    public final Function0<kotlin.Unit> callback;


    public ActionForwarderD2(Function0 callback) {
        // Arity 0 matches the Function0 contract.
        super(0);
        this.callback = callback;
    }

    @Override
    public final kotlin.Unit invoke() {
        callback.invoke();
        return kotlin.Unit.INSTANCE;
    }

}
