/*
 * Forwards playlist loading changes to the duet discovery presenter. The view is enabled when
 * loading starts and disabled when it stops. The presenter's started flag records the last state
 * pushed, so setEnabled is called only on a change; two loading=true events in a row enable the
 * view once. Id updates are ignored.
 */
package presenter.callbacks;

import app.callback2.LoginView;
import app.ui.PlaylistCallbacks.PlaylistEventListener;
import com.garrato.karaoke.presenter.impl.DiscoverDuetPresenterImpl;

public final class DuetLoadingListener implements PlaylistEventListener {
    public final DiscoverDuetPresenterImpl presenter;

    public DuetLoadingListener(DiscoverDuetPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onIdsUpdated(int[] ids) {
    }

    @Override
    public final void onLoadingChanged(boolean enabled) {
        // Both branches need the presenter's view to be set. If it is null, Kotlin's
        // uninitialized-property exception is thrown after started has already been flipped.
        if (enabled) {
            DiscoverDuetPresenterImpl presenter = this.presenter;
            if (!presenter.started) {
                presenter.started = true;
                LoginView view = presenter.view;
                if (view != null) {
                    view.setEnabled(true);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
            }
            return;
        }
        DiscoverDuetPresenterImpl presenter2 = this.presenter;
        if (presenter2.started) {
            presenter2.started = false;
            LoginView view2 = presenter2.view;
            if (view2 != null) {
                view2.setEnabled(false);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        }
    }
}
