package app.duet.binding;

/**
 * Shared stateless instance. a() always returns kotlin.Unit.INSTANCE and reads nothing.
 */
public final class UnitResultProvider extends kotlin.jvm.internal.Lambda implements qi.a_2 {
    public static final UnitResultProvider INSTANCE = new UnitResultProvider();

    public UnitResultProvider() {
        super(0);
    }

    @Override
    public final Object a() {
        return kotlin.Unit.INSTANCE;
    }
}
