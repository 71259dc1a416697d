/*
 * Clears the presenter's ready flag and tells the view setLoading(false), but only when the flag
 * was set. Repeated calls after the first make no view call, and invoke returns Unit.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.DuetInvitationPresenterImpl;

public final class DuetInvitationOffAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final DuetInvitationPresenterImpl presenter;

    public DuetInvitationOffAction(DuetInvitationPresenterImpl duetInvitationPresenterImpl) {
        super(0);
        this.presenter = duetInvitationPresenterImpl;
    }

    @Override
    public final Object invoke() {
        DuetInvitationPresenterImpl duetInvitationPresenterImpl = this.presenter;
        if (duetInvitationPresenterImpl.ready) {
            duetInvitationPresenterImpl.ready = false;
            // The flag is read back after the write, so this always passes false.
            duetInvitationPresenterImpl.getView().setLoading(this.presenter.ready);
        }
        return kotlin.Unit.INSTANCE;
    }
}
