package app.view;

/**
 * Holds no fields of its own, so the single shared INSTANCE serves every caller.
 */
public final class ErrorSinkC extends ri.j_2 implements qi.l_2<Throwable, fi.l_2> {
    public static final ErrorSinkC INSTANCE = new ErrorSinkC();

    @Override
    public fi.l_2 invoke(Throwable error) {
        // The error is not forwarded anywhere, and every call returns the same fi.l_2.a.
        ri.i_2.f(error, "it");
        return fi.l_2.a;
    }

    public ErrorSinkC() {
        super(1);
    }
}
