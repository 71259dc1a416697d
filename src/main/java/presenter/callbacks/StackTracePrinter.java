/*
 * A shared, stateless function that prints a non-null Throwable's stack trace to standard error
 * and returns Unit. A null argument throws NullPointerException instead.
 */
package presenter.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StackTracePrinter extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final StackTracePrinter INSTANCE = new StackTracePrinter();

    public StackTracePrinter() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Throwable th) {
        Throwable th2 = th;
        Intrinsics.checkNotNullParameter(th2, "it");
        th2.printStackTrace();
        return Unit.INSTANCE;
    }
}
