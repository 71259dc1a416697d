/*
 * Behaves like ZeroIntSupplier: a stateless function that always returns the boxed integer 0,
 * reached through its static INSTANCE.
 */
package app.duet.binding;

public final class ZeroIntSupplierAlt extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final ZeroIntSupplierAlt INSTANCE = new ZeroIntSupplierAlt();

    public ZeroIntSupplierAlt() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return 0;
    }
}
