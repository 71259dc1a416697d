/*
 * Clears the presenter's enabled flag and calls view.onVisibilityChanged(false), only when enabled
 * was true. A call while it is false does nothing but return Unit.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.InvitationDefaultPresenterImpl;

import app.callback2.ThemeCallback;

public final class InvitationDefaultOffAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final InvitationDefaultPresenterImpl presenter;

    public InvitationDefaultOffAction(InvitationDefaultPresenterImpl invitationDefaultPresenterImpl) {
        super(0);
        this.presenter = invitationDefaultPresenterImpl;
    }

    @Override
    public final Object invoke() {
        InvitationDefaultPresenterImpl invitationDefaultPresenterImpl = this.presenter;
        if (invitationDefaultPresenterImpl.enabled) {
            // The flag is cleared before the view is read, so a view that was never set throws
            // UninitializedPropertyAccessException while enabled is already false.
            invitationDefaultPresenterImpl.enabled = false;
            ThemeCallback view = invitationDefaultPresenterImpl.view;
            if (view == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            view.onVisibilityChanged(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
