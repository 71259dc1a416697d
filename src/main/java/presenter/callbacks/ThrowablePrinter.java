/*
 * Prints the stack trace of a received Throwable and takes no other action.
 */
package presenter.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThrowablePrinter extends Lambda<Unit> implements Function1<Throwable, Unit> {

    /**
     * The class holds no state, so this single shared instance can serve every caller.
     */
    public static final ThrowablePrinter INSTANCE = new ThrowablePrinter();

    public ThrowablePrinter() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Throwable throwable) {
        Throwable error = throwable;
        // A null argument fails here, before any printing.
        Intrinsics.checkNotNullParameter(error, "it");
        error.printStackTrace();
        return Unit.INSTANCE;
    }
}
