/*
 * A no-argument function that checks whether the top trending presenter is loading. If it is, it
 * clears the flag and passes the flag to the view's setLoading. Otherwise it does nothing.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.TopTrendingPresenterImpl;

public final class TopTrendingShowLoading extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final TopTrendingPresenterImpl presenter;

    public TopTrendingShowLoading(TopTrendingPresenterImpl topTrendingPresenterImpl) {
        super(0);
        this.presenter = topTrendingPresenterImpl;
    }

    @Override
    public final Object invoke() {
        TopTrendingPresenterImpl topTrendingPresenterImpl = this.presenter;
        if (topTrendingPresenterImpl.loading) {
            topTrendingPresenterImpl.loading = false;
            // loading is read after it was set false on the line above, so the view always
            // receives false here.
            topTrendingPresenterImpl.getView().setLoading(this.presenter.loading);
        }
        return kotlin.Unit.INSTANCE;
    }
}
