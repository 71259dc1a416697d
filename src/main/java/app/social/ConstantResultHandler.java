package app.social;

import app.model2.Group3;

/**
 * Error handler that ignores the error and reports the preset result to onSuccess, so a failure
 * still ends in the success callback.
 */
public final class ConstantResultHandler extends ri.j_2 implements qi.l_2<Throwable, fi.l_2> {

    public final qi.l_2<Group3, fi.l_2> onSuccess;
    public final Group3 result;

    public ConstantResultHandler(qi.l_2<? super Group3, fi.l_2> onSuccess, Group3 result) {
        super(1);
        this.onSuccess = (qi.l_2)onSuccess;
        this.result = result;
    }

    @Override
    public final fi.l_2 invoke(Throwable it) {
        ri.i_2.f(it, "it");
        onSuccess.invoke(result);
        return fi.l_2.a;
    }

}
