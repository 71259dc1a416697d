/*
 * Clears the presenter's attached flag and calls view.refresh(false), only on a true-to-false
 * change. With attached already false, nothing happens beyond returning Unit.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.SearchPresenterImpl;

import app.callback2.PlaylistCallback;

public final class SearchOffAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final SearchPresenterImpl presenter;

    public SearchOffAction(SearchPresenterImpl searchPresenterImpl) {
        super(0);
        this.presenter = searchPresenterImpl;
    }

    @Override
    public final Object invoke() {
        SearchPresenterImpl searchPresenterImpl = this.presenter;
        if (searchPresenterImpl.attached) {
            // attached is cleared first, so a missing view throws
            // UninitializedPropertyAccessException with the flag already false, and a retry skips
            // the view.
            searchPresenterImpl.attached = false;
            PlaylistCallback view = searchPresenterImpl.view;
            if (view == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            view.refresh(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
