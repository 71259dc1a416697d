package app.duet.binding;

/**
 * Shared stateless instance. a() always returns fi.l_2.a and reads nothing.
 */
public final class UnitResultProvider extends ri.j_2 implements qi.a_2 {
    public static final UnitResultProvider INSTANCE = new UnitResultProvider();

    public UnitResultProvider() {
        super(0);
    }

    @Override
    public final Object a() {
        return fi.l_2.a;
    }
}
