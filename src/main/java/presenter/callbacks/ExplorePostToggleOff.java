/*
 * Clears the presenter's autoLoad flag and calls setLoading with the flag read after it was
 * cleared, which is always false. If autoLoad is already false the view is not called, so repeated
 * calls cause no extra view updates.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.ExplorePostPresenterImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExplorePostToggleOff extends Lambda<Unit> implements Function0<Unit> {
    public final ExplorePostPresenterImpl presenter;

    public ExplorePostToggleOff(ExplorePostPresenterImpl explorePostPresenterImpl) {
        super(0);
        this.presenter = explorePostPresenterImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        ExplorePostPresenterImpl explorePostPresenterImpl = this.presenter;
        if (explorePostPresenterImpl.autoLoad) {
            explorePostPresenterImpl.autoLoad = false;
            explorePostPresenterImpl.getView().setLoading(this.presenter.autoLoad);
        }
        return Unit.INSTANCE;
    }
}
