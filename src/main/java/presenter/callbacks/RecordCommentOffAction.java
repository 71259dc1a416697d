/*
 * Clears the presenter's active flag and calls view.setLoading(false), but only when active was
 * true. Repeated calls after the first leave the view alone, and invoke returns Unit.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.RecordCommentManagementPresenterImpl;

import app.callback2.ProfileView;

public final class RecordCommentOffAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final RecordCommentManagementPresenterImpl presenter;

    public RecordCommentOffAction(RecordCommentManagementPresenterImpl recordCommentManagementPresenterImpl) {
        super(0);
        this.presenter = recordCommentManagementPresenterImpl;
    }

    @Override
    public final Object invoke() {
        RecordCommentManagementPresenterImpl recordCommentManagementPresenterImpl = this.presenter;
        if (recordCommentManagementPresenterImpl.active) {
            // active goes false before the view is read, so an unset view throws
            // UninitializedPropertyAccessException, and a later call, seeing active false, does
            // not retry the view.
            recordCommentManagementPresenterImpl.active = false;
            ProfileView view = recordCommentManagementPresenterImpl.view;
            if (view == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            view.setLoading(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
