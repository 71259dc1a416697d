/*
 * No-argument action that sets the comment presenter's hasMore flag and then passes true to the
 * view's onRefreshChanged; it does nothing when the flag is already set.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.CommentPresenterImpl;
import app.callback2.ServiceCallback;

public final class CommentShowAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final CommentPresenterImpl presenter;

    public CommentShowAction(CommentPresenterImpl impl) {
        super(0);
        this.presenter = impl;
    }

    @Override
    public final Object invoke() {
        CommentPresenterImpl impl = this.presenter;
        // The view is notified only when the flag changes from false to true, so repeated calls do
        // not notify it again.
        if (!impl.hasMore) {
            impl.hasMore = true;
            ServiceCallback view = impl.view;
            if (view != null) {
                view.onRefreshChanged(true);
            } else {
                // Reached only when the view is null, after hasMore was already set; throws
                // UninitializedPropertyAccessException naming view.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
