package app.social;

/**
 * Runs the wrapped action callback each time it is invoked.
 */
public final class ActionForwarder7 extends ri.j_2 implements qi.a_2<kotlin.Unit> {
    public final qi.a_2<kotlin.Unit> callback;

    public ActionForwarder7(ActionCallback actionCallback) {
        super(0);
        this.callback = actionCallback;
    }

    @Override
    public final kotlin.Unit a() {
        this.callback.a();
        return kotlin.Unit.INSTANCE;
    }
}
