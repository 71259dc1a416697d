/*
 * Shared single-argument predicate that answers false for every input. The argument must be a
 * Number, or the cast throws ClassCastException.
 */
package app.ui.callbacks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class LongToFalseFunction extends Lambda implements Function1 {
    public static final LongToFalseFunction instance = new LongToFalseFunction();

    public LongToFalseFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).longValue();
        return false;
    }
}
