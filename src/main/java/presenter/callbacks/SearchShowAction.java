/*
 * No-argument action that sets the search presenter's attached flag and then passes true to the
 * view's refresh; it does nothing when the flag is already set.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.SearchPresenterImpl;
import app.callback2.PlaylistCallback;

public final class SearchShowAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final SearchPresenterImpl presenter;

    public SearchShowAction(SearchPresenterImpl impl) {
        super(0);
        this.presenter = impl;
    }

    @Override
    public final Object invoke() {
        SearchPresenterImpl impl = this.presenter;
        // The view is notified only when the flag changes from false to true, so repeated calls do
        // not notify it again.
        if (!impl.attached) {
            impl.attached = true;
            PlaylistCallback view = impl.view;
            if (view != null) {
                view.refresh(true);
            } else {
                // Reached only when the view is null, after attached was already set to true;
                // throws UninitializedPropertyAccessException naming view.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
