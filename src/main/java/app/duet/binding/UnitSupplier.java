package app.duet.binding;

/**
 * Holds no state, so a single shared INSTANCE is used. Every call returns kotlin.Unit.INSTANCE.
 */
public final class UnitSupplier extends kotlin.jvm.internal.Lambda implements qi.a_2 {
    public static final UnitSupplier INSTANCE = new UnitSupplier();

    public UnitSupplier() {
        super(0);
    }

    @Override
    public final Object a() {
        return kotlin.Unit.INSTANCE;
    }
}
