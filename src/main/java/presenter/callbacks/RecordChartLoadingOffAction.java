/*
 * Clears the presenter's loading flag and calls view.setLoading(false), only on a true-to-false
 * change. A call while loading is already false does nothing but return Unit.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.RecordChartPresenterImpl;

import app.callback2.ChannelView;

public final class RecordChartLoadingOffAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final RecordChartPresenterImpl presenter;

    public RecordChartLoadingOffAction(RecordChartPresenterImpl recordChartPresenterImpl) {
        super(0);
        this.presenter = recordChartPresenterImpl;
    }

    @Override
    public final Object invoke() {
        RecordChartPresenterImpl recordChartPresenterImpl = this.presenter;
        if (recordChartPresenterImpl.loading) {
            // The flag is cleared before the view check, so a missing view throws
            // UninitializedPropertyAccessException while loading already reads false.
            recordChartPresenterImpl.loading = false;
            ChannelView view = recordChartPresenterImpl.view;
            if (view == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            view.setLoading(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
