/*
 * Adapts a Boolean callback to a no-argument action; each invoke calls it with true and returns
 * Unit.
 */
package app.social;

import kotlin.jvm.functions.Function1;

public final class BooleanTrueCallback extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {

    public final Function1<Boolean, kotlin.Unit> resultCallback;


    public BooleanTrueCallback(Function1 callback) {
        super(0);
        // Stored without a null check, so a null callback fails only when invoke runs.
        resultCallback = callback;
    }

    @Override
    public final kotlin.Unit invoke() {
        resultCallback.invoke(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }

}
