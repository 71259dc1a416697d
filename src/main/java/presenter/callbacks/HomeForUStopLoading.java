/*
 * A no-argument function that ends loading for the home presenter. If loading is true, it clears
 * the flag and calls the view's setLoading(false). If loading is already false, it returns without
 * any call.
 */
package presenter.callbacks;

import app.callback2.RestoreCallback;
import com.garrato.karaoke.presenter.impl.HomeForUPresenterImpl;

public final class HomeForUStopLoading extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final HomeForUPresenterImpl presenter;

    public HomeForUStopLoading(HomeForUPresenterImpl homeForUPresenterImpl) {
        super(0);
        this.presenter = homeForUPresenterImpl;
    }

    @Override
    public final Object invoke() {
        HomeForUPresenterImpl homeForUPresenterImpl = this.presenter;
        // This pairs with HomeForUShowLoading: the two switch the same flag, and each tells the
        // view only when the value really changes.
        if (homeForUPresenterImpl.loading) {
            homeForUPresenterImpl.loading = false;
            RestoreCallback view = homeForUPresenterImpl.view;
            if (view == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            view.setLoading(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
