/*
 * Sets the presenter's hasMore flag to true and tells the view through onVisibilityChanged,
 * passing the flag read after it was set, which is always true. If the flag is already true the
 * view is not called. Nothing in this class sets the flag back to false.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.ExploreDuetPresenterImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExploreDuetFirstLoad extends Lambda<Unit> implements Function0<Unit> {
    public final ExploreDuetPresenterImpl presenter;

    public ExploreDuetFirstLoad(ExploreDuetPresenterImpl exploreDuetPresenterImpl) {
        super(0);
        this.presenter = exploreDuetPresenterImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        ExploreDuetPresenterImpl exploreDuetPresenterImpl = this.presenter;
        if (!exploreDuetPresenterImpl.hasMore) {
            exploreDuetPresenterImpl.hasMore = true;
            exploreDuetPresenterImpl.getView().onVisibilityChanged(this.presenter.hasMore);
        }
        return Unit.INSTANCE;
    }
}
