/*
 * No-argument action that sets the profile cover presenter's loaded flag and then passes true to
 * the view's setLoading; it does nothing when the flag is already set.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.ProfileCoverPresenterImpl;
import app.callback2.PurchaseCallback;

public final class ProfileCoverShowAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ProfileCoverPresenterImpl presenter;

    public ProfileCoverShowAction(ProfileCoverPresenterImpl impl) {
        super(0);
        this.presenter = impl;
    }

    @Override
    public final Object invoke() {
        ProfileCoverPresenterImpl impl = this.presenter;
        // The view is notified only when the flag changes from false to true, so repeated calls do
        // not notify it again.
        if (!impl.loaded) {
            impl.loaded = true;
            PurchaseCallback view = impl.view;
            if (view != null) {
                view.setLoading(true);
            } else {
                // Reached only when the view is null, after loaded was already set to true; throws
                // UninitializedPropertyAccessException naming view.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
