/*
 * A completion adapter for unblockUser that runs $onDone only when it is present; with a null
 * callback, completion is simply not reported, and Unit is still returned.
 */
package app.social;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class UnblockSuccessHandler extends Lambda implements Function0 {
    public UnblockSuccessHandler(Function0<Unit> $onDone) {
        super(0);
        this.$onDone = $onDone;
    }

    @Override public final Object invoke() {
        Function0<Unit> callback = this.$onDone;
        if (callback != null) {
            callback.invoke();
        }

        return Unit.INSTANCE;
    }

    public final Function0<Unit> $onDone;
}
