/*
 * Kotlin zero-argument function that does nothing but return Unit; its shared INSTANCE is
 * OptionDialogFragment's default onAction callback.
 */
package app.debug;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionNoOp extends Lambda implements Function0 {
    public static final ActionNoOp INSTANCE = new ActionNoOp();

    public ActionNoOp() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
