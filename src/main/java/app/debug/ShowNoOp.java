/*
 * Empty zero-argument Kotlin function returning Unit; INSTANCE is the starting value of
 * OptionDialogFragment's onShow field.
 */
package app.debug;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowNoOp extends Lambda implements Function0 {
    public static final ShowNoOp INSTANCE = new ShowNoOp();

    public ShowNoOp() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
