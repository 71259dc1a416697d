/*
 * Sets the presenter's autoLoad flag and calls setLoading with the flag read after it was set,
 * which is always true. If autoLoad is already true the view is not called, so repeated calls
 * cause no extra view updates.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.ExplorePostPresenterImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExplorePostToggleOn extends Lambda<Unit> implements Function0<Unit> {
    public final ExplorePostPresenterImpl presenter;

    public ExplorePostToggleOn(ExplorePostPresenterImpl explorePostPresenterImpl) {
        super(0);
        this.presenter = explorePostPresenterImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        ExplorePostPresenterImpl explorePostPresenterImpl = this.presenter;
        if (!explorePostPresenterImpl.autoLoad) {
            explorePostPresenterImpl.autoLoad = true;
            explorePostPresenterImpl.getView().setLoading(this.presenter.autoLoad);
        }
        return Unit.INSTANCE;
    }
}
