/*
 * A no-argument function that turns the explore presenter's loading state off. Only when loading
 * is true does it clear the flag and call the view's setLoading(false), so a second call in a row
 * does nothing.
 */
package presenter.callbacks;

import app.callback2.FilterCallback;
import com.garrato.karaoke.presenter.impl.ExplorePresenterImpl;

public final class ExploreStopLoading extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ExplorePresenterImpl presenter;

    public ExploreStopLoading(ExplorePresenterImpl explorePresenterImpl) {
        super(0);
        this.presenter = explorePresenterImpl;
    }

    @Override
    public final Object invoke() {
        ExplorePresenterImpl explorePresenterImpl = this.presenter;
        // Together with ExploreShowLoading, this guard keeps the flag and the view's spinner
        // matched, each state being sent once per change.
        if (explorePresenterImpl.loading) {
            explorePresenterImpl.loading = false;
            FilterCallback view = explorePresenterImpl.view;
            if (view == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            view.setLoading(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
