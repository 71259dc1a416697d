/*
 * No-argument action that sets the record comment presenter's active flag and then passes true to
 * the view's setLoading; it does nothing when the flag is already set.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.RecordCommentManagementPresenterImpl;
import app.callback2.ProfileView;

public final class RecordCommentShowAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final RecordCommentManagementPresenterImpl presenter;

    public RecordCommentShowAction(RecordCommentManagementPresenterImpl impl) {
        super(0);
        this.presenter = impl;
    }

    @Override
    public final Object invoke() {
        RecordCommentManagementPresenterImpl impl = this.presenter;
        // The view is notified only when the flag changes from false to true, so repeated calls do
        // not notify it again.
        if (!impl.active) {
            impl.active = true;
            ProfileView view = impl.view;
            if (view != null) {
                view.setLoading(true);
            } else {
                // Reached only when the view is null, after active was already set to true; throws
                // UninitializedPropertyAccessException naming view.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
