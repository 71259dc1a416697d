/*
 * A no-argument function that starts loading for the home presenter. If loading is false, it sets
 * the flag and calls the view's setLoading(true). If loading is already true, nothing happens, so
 * the view is told once per change.
 */
package presenter.callbacks;

import app.callback2.RestoreCallback;
import com.garrato.karaoke.presenter.impl.HomeForUPresenterImpl;

public final class HomeForUShowLoading extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final HomeForUPresenterImpl presenter;

    public HomeForUShowLoading(HomeForUPresenterImpl homeForUPresenterImpl) {
        super(0);
        this.presenter = homeForUPresenterImpl;
    }

    @Override
    public final Object invoke() {
        HomeForUPresenterImpl homeForUPresenterImpl = this.presenter;
        // The view is read only after the flag changes, and a null view then throws Kotlin's
        // uninitialized-property exception.
        if (!homeForUPresenterImpl.loading) {
            homeForUPresenterImpl.loading = true;
            RestoreCallback view = homeForUPresenterImpl.view;
            if (view == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            view.setLoading(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
