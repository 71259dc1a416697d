package app.social;

/**
 * Runs the wrapped action with nothing added.
 */
public final class ActionForwarder4 extends ri.j_2 implements qi.a_2<kotlin.Unit> {
    public final qi.a_2<kotlin.Unit> callback;

    public ActionForwarder4(CompleteCallback completeCallback) {
        super(0);
        callback = completeCallback;
    }

    @Override
    public final kotlin.Unit a() {
        callback.a();
        return kotlin.Unit.INSTANCE;
    }
}
