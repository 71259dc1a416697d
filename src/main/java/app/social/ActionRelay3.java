package app.social;

/**
 * Runs the wrapped action handler each time it is invoked.
 */
public final class ActionRelay3 extends ri.j_2 implements qi.a_2<kotlin.Unit> {
    public final qi.a_2<kotlin.Unit> callback;

    public ActionRelay3(ActionHandler2 actionHandler2) {
        super(0);
        this.callback = actionHandler2;
    }

    @Override
    public final kotlin.Unit a() {
        this.callback.a();
        return kotlin.Unit.INSTANCE;
    }
}
