package app.social;

import kotlin.jvm.functions.Function0;

/**
 * Runs the presenter's unbookmark success action once the request completes.
 */
public final class UnbookmarkSuccessCallback extends ri.j_2 implements qi.a_2<fi.l_2> {
    public final Function0<fi.l_2> callback;

    public UnbookmarkSuccessCallback(Function0 unbookmarkSuccessAction) {
        super(0);
        callback = unbookmarkSuccessAction;
    }

    @Override
    public final fi.l_2 a() {
        callback.invoke();
        return fi.l_2.a;
    }
}
