/*
 * A no-argument function that turns the duet screen's loading indicator on once. It acts only
 * while the presenter's active flag is false: it sets the flag and calls setLoading(true) on the
 * view. When the flag is already true the view is not called, so paired with the matching hide
 * function, the setLoading calls alternate. A null view throws
 * UninitializedPropertyAccessException after the flag has changed.
 */
package presenter.callbacks;

import app.callback2.LoginView;
import com.garrato.karaoke.presenter.impl.DiscoverDuetPresenterImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DiscoverDuetShowLoading extends Lambda<Unit> implements Function0<Unit> {
    public final DiscoverDuetPresenterImpl presenter;

    public DiscoverDuetShowLoading(DiscoverDuetPresenterImpl discoverDuetPresenterImpl) {
        super(0);
        this.presenter = discoverDuetPresenterImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        DiscoverDuetPresenterImpl discoverDuetPresenterImpl = this.presenter;
        if (!discoverDuetPresenterImpl.active) {
            discoverDuetPresenterImpl.active = true;
            LoginView loginView = discoverDuetPresenterImpl.view;
            if (loginView != null) {
                loginView.setLoading(true);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
