/*
 * Sets the presenter's hasMore flag and calls setLoading with the flag read after it was set,
 * which is always true. If the flag is already true the view is not called, so repeated calls
 * cause no extra view updates.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.TopDuetPresenterImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TopDuetFlagSet extends Lambda<Unit> implements Function0<Unit> {
    public final TopDuetPresenterImpl presenter;

    public TopDuetFlagSet(TopDuetPresenterImpl topDuetPresenterImpl) {
        super(0);
        this.presenter = topDuetPresenterImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        TopDuetPresenterImpl topDuetPresenterImpl = this.presenter;
        if (!topDuetPresenterImpl.hasMore) {
            topDuetPresenterImpl.hasMore = true;
            topDuetPresenterImpl.getView().setLoading(this.presenter.hasMore);
        }
        return Unit.INSTANCE;
    }
}
