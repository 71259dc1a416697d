package app.social;

/**
 * Calls the given NoArgCallback, with no arguments, each time it is invoked.
 */
public final class ActionForwarderH extends ri.j_2 implements qi.a_2<kotlin.Unit> {

    public final qi.a_2<kotlin.Unit> callback;


    public ActionForwarderH(NoArgCallback callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final kotlin.Unit a() {
        callback.a();
        return kotlin.Unit.INSTANCE;
    }

}
