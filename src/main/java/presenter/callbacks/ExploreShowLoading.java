/*
 * A no-argument function that turns the explore presenter's loading state on. Only when loading is
 * false does it set the flag and call the view's setLoading(true), so repeated calls notify the
 * view once.
 */
package presenter.callbacks;

import app.callback2.FilterCallback;
import com.garrato.karaoke.presenter.impl.ExplorePresenterImpl;

public final class ExploreShowLoading extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ExplorePresenterImpl presenter;

    public ExploreShowLoading(ExplorePresenterImpl explorePresenterImpl) {
        super(0);
        this.presenter = explorePresenterImpl;
    }

    @Override
    public final Object invoke() {
        ExplorePresenterImpl explorePresenterImpl = this.presenter;
        // The view must be assigned by the time the flag changes, or Kotlin's
        // uninitialized-property exception is thrown. While loading is already true, the view is
        // never read.
        if (!explorePresenterImpl.loading) {
            explorePresenterImpl.loading = true;
            FilterCallback view = explorePresenterImpl.view;
            if (view == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            view.setLoading(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
