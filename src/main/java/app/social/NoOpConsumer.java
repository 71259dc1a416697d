/*
 * Accepts any single argument, null included, and does nothing with it; the shared INSTANCE is
 * stateless.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpConsumer extends Lambda implements Function1 {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    public NoOpConsumer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // There is no null check, unlike the error handlers here.
        return Unit.INSTANCE;
    }
}
