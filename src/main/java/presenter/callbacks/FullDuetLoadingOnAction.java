/*
 * Turns autoRefresh on and calls view.onUserVisible(true), only on an off-to-on change. When
 * autoRefresh is already true, nothing happens.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.FullDuetPresenterImpl;

import app.callback2.WidgetCallback;

public final class FullDuetLoadingOnAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final FullDuetPresenterImpl presenter;

    public FullDuetLoadingOnAction(FullDuetPresenterImpl fullDuetPresenterImpl) {
        super(0);
        this.presenter = fullDuetPresenterImpl;
    }

    @Override
    public final Object invoke() {
        FullDuetPresenterImpl fullDuetPresenterImpl = this.presenter;
        if (!fullDuetPresenterImpl.autoRefresh) {
            // Because the flag is set first, a missing view throws
            // UninitializedPropertyAccessException after autoRefresh is already true, and the next
            // call skips the view.
            fullDuetPresenterImpl.autoRefresh = true;
            WidgetCallback view = fullDuetPresenterImpl.view;
            if (view == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            view.onUserVisible(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
