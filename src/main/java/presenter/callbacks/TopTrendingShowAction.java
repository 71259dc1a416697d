/*
 * Sets the top trending presenter's loading flag and passes it to the view's setLoading. It acts
 * only on the change from false to true, so repeated calls reach the view once.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.TopTrendingPresenterImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TopTrendingShowAction extends Lambda<Unit> implements Function0<Unit> {

    public final TopTrendingPresenterImpl presenter;

    public TopTrendingShowAction(TopTrendingPresenterImpl topTrendingPresenterImpl) {
        super(0);
        this.presenter = topTrendingPresenterImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        TopTrendingPresenterImpl topTrendingPresenterImpl = this.presenter;
        if (!topTrendingPresenterImpl.loading) {
            topTrendingPresenterImpl.loading = true;
            // The flag is read back after it is set, so the view always receives true.
            topTrendingPresenterImpl.getView().setLoading(this.presenter.loading);
        }
        return Unit.INSTANCE;
    }
}
