/*
 * Wraps a no-argument action as a Function0 that runs it and returns Unit, for use as a completion
 * handler.
 */
package app.social;

import kotlin.jvm.functions.Function0;

public final class UnbookmarkSuccessCallback extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final Function0<kotlin.Unit> callback;

    public UnbookmarkSuccessCallback(Function0 unbookmarkSuccessAction) {
        super(0);
        callback = unbookmarkSuccessAction;
    }

    @Override
    public final kotlin.Unit invoke() {
        callback.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
