/*
 * A no-argument Kotlin function whose invoke always returns the boxed integer 0; INSTANCE is a
 * single shared object of it.
 */
package decoration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ZeroIntProvider extends Lambda implements Function0 {
    public static final ZeroIntProvider INSTANCE;

    static {
        INSTANCE = new ZeroIntProvider();
    }

    public ZeroIntProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return 0;
    }
}
