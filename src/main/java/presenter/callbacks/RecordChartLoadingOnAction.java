/*
 * Sets the presenter's loading flag and calls view.setLoading(true), only on a false-to-true
 * change. While loading is true, the call returns Unit with no view call.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.RecordChartPresenterImpl;

import app.callback2.ChannelView;

public final class RecordChartLoadingOnAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final RecordChartPresenterImpl presenter;

    public RecordChartLoadingOnAction(RecordChartPresenterImpl recordChartPresenterImpl) {
        super(0);
        this.presenter = recordChartPresenterImpl;
    }

    @Override
    public final Object invoke() {
        RecordChartPresenterImpl recordChartPresenterImpl = this.presenter;
        if (!recordChartPresenterImpl.loading) {
            // The flag is set first, so a view that was never set throws with loading already
            // true, and later calls skip it.
            recordChartPresenterImpl.loading = true;
            ChannelView view = recordChartPresenterImpl.view;
            if (view == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            view.setLoading(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
