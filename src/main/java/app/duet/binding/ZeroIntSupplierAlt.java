package app.duet.binding;

/**
 * Same behaviour as ZeroIntSupplier: one shared instance with no state, returning a boxed Integer
 * 0.
 */
public final class ZeroIntSupplierAlt extends kotlin.jvm.internal.Lambda implements qi.a_2 {
    public static final ZeroIntSupplierAlt INSTANCE = new ZeroIntSupplierAlt();

    public ZeroIntSupplierAlt() {
        super(0);
    }

    @Override
    public final Object a() {
        return 0;
    }
}
