package app.social;

import com.garrato.karaoke.presenter.impl.BillingConnectionErrorHandler;

public final class PresenterErrorForwarder extends ri.j_2 implements qi.l_2 {
    public final qi.l_2<Throwable, kotlin.Unit> callback;

    @Override
    public final Object invoke(Object e) {
        Throwable e2 = (Throwable) e;
        ri.i_2.f(e2, "e");
        this.callback.invoke(e2);
        return kotlin.Unit.INSTANCE;
    }

    public PresenterErrorForwarder(BillingConnectionErrorHandler callback) {
        super(1);
        this.callback = (qi.l_2<Throwable, kotlin.Unit>) callback;
    }
}
