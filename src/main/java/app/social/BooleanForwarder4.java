package app.social;

/**
 * Passes the boolean result unchanged to the wrapped callback.
 */
public final class BooleanForwarder4 extends ri.j_2 implements qi.l_2<Boolean, fi.l_2> {
    public final qi.l_2<Boolean, fi.l_2> callback;

    public BooleanForwarder4(BooleanCallback booleanCallback) {
        super(1);
        callback = booleanCallback;
    }

    @Override
    public final fi.l_2 invoke(Boolean it) {
        Boolean bl = it;
        qi.l_2<Boolean, fi.l_2> callback = this.callback;
        ri.i_2.e(bl, "it");
        callback.invoke(bl);
        return fi.l_2.a;
    }
}
