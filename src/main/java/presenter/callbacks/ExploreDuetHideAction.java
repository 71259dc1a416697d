/*
 * Clears the explore-duet presenter's hasMore flag and reports the new value to the view through
 * onVisibilityChanged. The field is read after clearing, so the value passed is always false.
 * Calls made after the flag is already clear skip the view.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.ExploreDuetPresenterImpl;

public final class ExploreDuetHideAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ExploreDuetPresenterImpl presenter;

    public ExploreDuetHideAction(ExploreDuetPresenterImpl presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        ExploreDuetPresenterImpl presenter = this.presenter;
        if (presenter.hasMore) {
            presenter.hasMore = false;
            presenter.getView().onVisibilityChanged(this.presenter.hasMore);
        }
        return kotlin.Unit.INSTANCE;
    }
}
