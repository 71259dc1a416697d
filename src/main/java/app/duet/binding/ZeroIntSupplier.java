/*
 * A stateless no-argument function that always returns the boxed integer 0, shared through its
 * static INSTANCE.
 */
package app.duet.binding;

public final class ZeroIntSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final ZeroIntSupplier INSTANCE = new ZeroIntSupplier();

    public ZeroIntSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return 0;
    }
}
