package app.social;

/**
 * Passes the error unchanged to the wrapped callback.
 */
public final class ErrorForwarderOne extends ri.j_2 implements qi.l_2<Throwable, kotlin.Unit> {
    public final qi.l_2<Throwable, kotlin.Unit> callback;

    public ErrorForwarderOne(ErrorCallback errorCallback) {
        super(1);
        callback = errorCallback;
    }

    @Override
    public final kotlin.Unit invoke(Throwable p1) {
        ri.i_2.f(p1, "it");
        callback.invoke(p1);
        return kotlin.Unit.INSTANCE;
    }
}
