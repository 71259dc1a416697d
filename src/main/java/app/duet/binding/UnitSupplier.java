package app.duet.binding;

/**
 * Holds no state, so a single shared INSTANCE is used. Every call returns kotlin.Unit.INSTANCE.
 */
public final class UnitSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final UnitSupplier INSTANCE = new UnitSupplier();

    public UnitSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
