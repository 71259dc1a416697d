/*
 * Clears the presenter's loaded flag and calls view.setLoading(false), only when loaded was true.
 * Calls while it is already false make no view call, and invoke returns Unit.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.ProfileCoverPresenterImpl;

import app.callback2.PurchaseCallback;

public final class ProfileCoverOffAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ProfileCoverPresenterImpl presenter;

    public ProfileCoverOffAction(ProfileCoverPresenterImpl profileCoverPresenterImpl) {
        super(0);
        this.presenter = profileCoverPresenterImpl;
    }

    @Override
    public final Object invoke() {
        ProfileCoverPresenterImpl profileCoverPresenterImpl = this.presenter;
        if (profileCoverPresenterImpl.loaded) {
            // loaded is cleared before the view is read, so a view that was never set throws
            // UninitializedPropertyAccessException with the flag already false.
            profileCoverPresenterImpl.loaded = false;
            PurchaseCallback view = profileCoverPresenterImpl.view;
            if (view == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            view.setLoading(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
