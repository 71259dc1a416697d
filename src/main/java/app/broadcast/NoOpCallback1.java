/*
 * Singleton zero-argument callback that does nothing and returns Unit; PlayerReceiver substitutes
 * it when mask bit 1 is set.
 */
package app.broadcast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallback1 extends Lambda implements Function0 {
    public static final NoOpCallback1 INSTANCE = new NoOpCallback1();

    public NoOpCallback1() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
