/*
 * Singleton zero-argument callback that does nothing and returns Unit; PlayerReceiver substitutes
 * it when mask bit 4 is set.
 */
package app.broadcast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallback3 extends Lambda implements Function0 {
    public static final NoOpCallback3 INSTANCE = new NoOpCallback3();

    public NoOpCallback3() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
