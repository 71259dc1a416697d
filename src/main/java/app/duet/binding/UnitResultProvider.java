package app.duet.binding;

/**
 * Shared stateless instance. a() always returns kotlin.Unit.INSTANCE and reads nothing.
 */
public final class UnitResultProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final UnitResultProvider INSTANCE = new UnitResultProvider();

    public UnitResultProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
