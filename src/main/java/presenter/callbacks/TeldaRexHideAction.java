/*
 * Turns the presenter's loading flag off and tells its view, but only if loading was on.
 * TeldaRexShowAction turns it on, so the pair keep the view's loading state in step with the flag.
 */
package presenter.callbacks;

import app.callback2.ReportView;
import com.garrato.karaoke.presenter.impl.TeldaRexPresenterImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TeldaRexHideAction extends Lambda implements Function0 {
    public final TeldaRexPresenterImpl presenter;

    public TeldaRexHideAction(TeldaRexPresenterImpl teldaRexPresenterImpl) {
        super(0);
        this.presenter = teldaRexPresenterImpl;
    }

    @Override
    public Object invoke() {
        TeldaRexPresenterImpl teldaRexPresenterImpl = this.presenter;
        if (teldaRexPresenterImpl.loading) {
            teldaRexPresenterImpl.loading = false;
            ReportView reportView = teldaRexPresenterImpl.view;
            if (reportView != null) {
                reportView.setLoading(false);
                return Unit.INSTANCE;
            }
            // Reached only when view was never assigned. By then loading has already been set to
            // false.
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
