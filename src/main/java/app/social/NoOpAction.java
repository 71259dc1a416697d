/*
 * Offers a stateless shared INSTANCE for places that require a Function0; invoke has no side
 * effect and returns Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** A no-op action. */
public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // no-op
        return Unit.INSTANCE;
    }
}
