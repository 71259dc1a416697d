/*
 * Each invoke runs the stored no-argument callback once and returns Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryActionRelay extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> callback;

    public RetryActionRelay(Function0<Unit> callback) {
        super(0);
        this.callback = callback;
    }


    @Override
    public final Unit invoke() {
        callback.invoke();
        return Unit.INSTANCE;
    }
}
