package app.social;

public final class BooleanFailureForwarder extends ri.j_2 implements qi.l_2 {
    public final qi.l_2<Boolean, kotlin.Unit> callback;

    @Override
    public final Object invoke(Object it) {
        ri.i_2.f((Throwable) it, "it");
        this.callback.invoke(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }

    public BooleanFailureForwarder(ActionCallback callback) {
        super(1);
        this.callback = (qi.l_2<Boolean, kotlin.Unit>) callback;
    }
}
