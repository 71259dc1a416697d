/*
 * Empty zero-argument Kotlin function returning Unit; INSTANCE is the starting value of
 * OptionDialogFragment's onHide field.
 */
package app.debug;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HideNoOp extends Lambda implements Function0 {
    public static final HideNoOp INSTANCE = new HideNoOp();

    public HideNoOp() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
