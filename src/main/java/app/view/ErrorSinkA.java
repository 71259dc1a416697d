package app.view;

/**
 * Holds no fields of its own, so the single shared INSTANCE serves every caller.
 */
public final class ErrorSinkA extends ri.j_2 implements qi.l_2<Throwable, fi.l_2> {
    public static final ErrorSinkA INSTANCE = new ErrorSinkA();

    @Override
    public fi.l_2 invoke(Throwable error) {
        // The error is not forwarded anywhere, and every call returns the same fi.l_2.a.
        ri.i_2.f(error, "it");
        return fi.l_2.a;
    }

    public ErrorSinkA() {
        super(1);
    }
}
