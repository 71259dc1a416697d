/*
 * No-argument action that clears the invitation history presenter's enabled flag and then passes
 * false to the view's setLoading; it does nothing when the flag is already clear.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.InvitationHistoryPresenterImpl;
import app.callback2.ImageCallback;

public final class InvitationHistoryHideAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final InvitationHistoryPresenterImpl presenter;

    public InvitationHistoryHideAction(InvitationHistoryPresenterImpl impl) {
        super(0);
        this.presenter = impl;
    }

    @Override
    public final Object invoke() {
        InvitationHistoryPresenterImpl impl = this.presenter;
        // The view is notified only when the flag changes from true to false, so repeated calls do
        // not notify it again.
        if (impl.enabled) {
            impl.enabled = false;
            ImageCallback view = impl.view;
            if (view != null) {
                view.setLoading(false);
            } else {
                // Reached only when the view is null, after enabled was already cleared; throws
                // UninitializedPropertyAccessException naming view.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
