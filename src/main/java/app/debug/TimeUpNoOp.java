/*
 * Empty zero-argument Kotlin function returning Unit; through INSTANCE it is
 * TimeUpDialogFragment's default onDismissCallback, so dismissal works before any callback is set.
 */
package app.debug;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TimeUpNoOp extends Lambda implements Function0 {
    public static final TimeUpNoOp INSTANCE = new TimeUpNoOp();

    public TimeUpNoOp() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
