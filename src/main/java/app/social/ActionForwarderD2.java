package app.social;

/**
 * Calls the given ErrorHandler with no arguments each time it is invoked.
 */
public final class ActionForwarderD2 extends ri.j_2 implements qi.a_2<kotlin.Unit> {

    public final qi.a_2<kotlin.Unit> callback;


    public ActionForwarderD2(ErrorHandler callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final kotlin.Unit a() {
        callback.a();
        return kotlin.Unit.INSTANCE;
    }

}
