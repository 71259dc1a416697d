/*
 * Shared stateless Function0 whose invoke returns the boxed Integer 0 on every call.
 */
package app.duet.binding;

public final class ZeroIntegerProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final ZeroIntegerProvider INSTANCE = new ZeroIntegerProvider();

    public ZeroIntegerProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return 0;
    }
}
