/*
 * Zero-argument Kotlin function that returns Unit and has no effect; INSTANCE is the default
 * onBackPressed that OptionDialogFragment's dialog calls after each back press.
 */
package app.debug;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackPressedNoOp extends Lambda implements Function0 {
    public static final BackPressedNoOp INSTANCE = new BackPressedNoOp();

    public BackPressedNoOp() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
