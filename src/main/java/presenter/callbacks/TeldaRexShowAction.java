/*
 * Turns the flag on for the pair with TeldaRexHideAction: it sets loading to true and shows
 * loading on the view. It does nothing if loading is already on, so repeated calls never repeat
 * the view update.
 */
package presenter.callbacks;

import app.callback2.ReportView;
import com.garrato.karaoke.presenter.impl.TeldaRexPresenterImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TeldaRexShowAction extends Lambda implements Function0 {
    public final TeldaRexPresenterImpl presenter;

    public TeldaRexShowAction(TeldaRexPresenterImpl teldaRexPresenterImpl) {
        super(0);
        this.presenter = teldaRexPresenterImpl;
    }

    @Override
    public Object invoke() {
        TeldaRexPresenterImpl teldaRexPresenterImpl = this.presenter;
        if (!teldaRexPresenterImpl.loading) {
            teldaRexPresenterImpl.loading = true;
            ReportView reportView = teldaRexPresenterImpl.view;
            if (reportView != null) {
                reportView.setLoading(true);
                return Unit.INSTANCE;
            }
            // An unset view throws here with loading already left true, so a later show call would
            // be skipped.
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
