/*
 * No-op Kotlin one-argument callback: invoke reads its argument as an int, discards it and returns
 * Unit, and the single shared INSTANCE serves as a default.
 */
package app.sheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DefaultIntCallback extends Lambda implements Function1 {
    public static final DefaultIntCallback INSTANCE = new DefaultIntCallback();

    public DefaultIntCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        return Unit.INSTANCE;
    }
}
