/*
 * Turns the presenter's autoRefresh flag off and calls view.onUserVisible(false), only when the
 * flag was on. A second call makes no view call and just returns Unit.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.FullDuetPresenterImpl;

import app.callback2.WidgetCallback;

public final class FullDuetLoadingOffAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final FullDuetPresenterImpl presenter;

    public FullDuetLoadingOffAction(FullDuetPresenterImpl fullDuetPresenterImpl) {
        super(0);
        this.presenter = fullDuetPresenterImpl;
    }

    @Override
    public final Object invoke() {
        FullDuetPresenterImpl fullDuetPresenterImpl = this.presenter;
        if (fullDuetPresenterImpl.autoRefresh) {
            // The flag is cleared before the view is checked, so if view was never set the call
            // throws UninitializedPropertyAccessException, yet autoRefresh stays false.
            fullDuetPresenterImpl.autoRefresh = false;
            WidgetCallback view = fullDuetPresenterImpl.view;
            if (view == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            view.onUserVisible(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
