package app.social;

import kotlin.jvm.functions.Function0;

/**
 * Turns a completion that carries no value into Boolean.TRUE for a boolean result callback.
 */
public final class BooleanTrueCallback extends ri.j_2 implements qi.a_2<fi.l_2> {

    public final Function0<Boolean, fi.l_2> resultCallback;


    public BooleanTrueCallback(Function0 callback) {
        super(0);
        resultCallback = callback;
    }

    @Override
    public final fi.l_2 a() {
        resultCallback.invoke(Boolean.TRUE);
        return fi.l_2.a;
    }

}
