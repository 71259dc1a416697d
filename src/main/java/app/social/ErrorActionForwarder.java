package app.social;

/**
 * The error itself is dropped, so the fallback cannot tell which failure happened.
 */
public final class ErrorActionForwarder extends ri.j_2 implements qi.l_2<Throwable, kotlin.Unit> {
    public final qi.a_2<kotlin.Unit> callback;

    public ErrorActionForwarder(ErrorFallbackAction errorFallbackAction) {
        super(1);
        callback = errorFallbackAction;
    }

    @Override
    public final kotlin.Unit invoke(Throwable p1) {
        ri.i_2.f(p1, "it");
        callback.a();
        return kotlin.Unit.INSTANCE;
    }
}
