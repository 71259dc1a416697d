/*
 * No-argument action that sets the default invitation presenter's enabled flag and then passes
 * true to the view's onVisibilityChanged; it does nothing when the flag is already set.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.InvitationDefaultPresenterImpl;
import app.callback2.ThemeCallback;

public final class InvitationDefaultShowAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final InvitationDefaultPresenterImpl presenter;

    public InvitationDefaultShowAction(InvitationDefaultPresenterImpl impl) {
        super(0);
        this.presenter = impl;
    }

    @Override
    public final Object invoke() {
        InvitationDefaultPresenterImpl impl = this.presenter;
        // The view is notified only when the flag changes from false to true, so repeated calls do
        // not notify it again.
        if (!impl.enabled) {
            impl.enabled = true;
            ThemeCallback view = impl.view;
            if (view != null) {
                view.onVisibilityChanged(true);
            } else {
                // Reached only when the view is null, after enabled was already set to true;
                // throws UninitializedPropertyAccessException naming view.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
