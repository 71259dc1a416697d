/*
 * A one-argument function for the gift-giving presenter. It receives a Throwable, reports it to
 * the view's onGiftResult with a null result, and then clears the presenter's busy flag.
 */
package presenter.callbacks;

import app.callback2.TrackCallback;
import com.garrato.karaoke.presenter.impl.IAPGiftGivingPresenterImpl;

public final class IAPGiftGivingErrorHandler extends ri.j_2 implements kotlin.jvm.functions.Function1 {
    public final IAPGiftGivingPresenterImpl presenter;

    public IAPGiftGivingErrorHandler(IAPGiftGivingPresenterImpl iAPGiftGivingPresenterImpl) {
        super(1);
        this.presenter = iAPGiftGivingPresenterImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        ri.i_2.f(th, "it");
        // A missing view throws here, before busy is cleared.
        TrackCallback view = this.presenter.view;
        if (view == null) {
            ri.i_2.k("view");
            throw null;
        }
        view.onGiftResult(null, th);
        // busy is cleared only after the view has been given the error.
        this.presenter.busy = false;
        return kotlin.Unit.INSTANCE;
    }
}
