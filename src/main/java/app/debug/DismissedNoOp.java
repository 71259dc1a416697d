/*
 * Does nothing and returns Unit when invoked; its single INSTANCE fills
 * OptionDialogFragment.onDismissed, which onDismiss calls, until a caller assigns another
 * function.
 */
package app.debug;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissedNoOp extends Lambda implements Function0 {
    public static final DismissedNoOp INSTANCE = new DismissedNoOp();

    public DismissedNoOp() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
