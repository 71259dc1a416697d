/*
 * Turns a Boolean callback into a no-argument action that reports true to it on every invoke and
 * returns Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TrueAction extends Lambda implements Function0 {
    public final Function1<Boolean, Unit> callback;

    public TrueAction(Function1 callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
