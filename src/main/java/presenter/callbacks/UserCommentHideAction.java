/*
 * No-argument action that clears the user comment presenter's active flag and then passes false to
 * the view's setLoading; it does nothing when the flag is already clear.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.UserCommentManagementPresenterImpl;
import app.callback2.SubscriptionView;

public final class UserCommentHideAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final UserCommentManagementPresenterImpl presenter;

    public UserCommentHideAction(UserCommentManagementPresenterImpl impl) {
        super(0);
        this.presenter = impl;
    }

    @Override
    public final Object invoke() {
        UserCommentManagementPresenterImpl impl = this.presenter;
        // The view is notified only when the flag changes from true to false, so repeated calls do
        // not notify it again.
        if (impl.active) {
            impl.active = false;
            SubscriptionView view = impl.view;
            if (view != null) {
                view.setLoading(false);
            } else {
                // Reached only when the view is null, after active was already cleared; throws
                // UninitializedPropertyAccessException naming view.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
