/*
 * Sets the presenter's ready flag and tells the view setLoading(true) only on a false-to-true
 * change. When ready is already true, invoke just returns Unit.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.DuetInvitationPresenterImpl;

public final class DuetInvitationOnAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final DuetInvitationPresenterImpl presenter;

    public DuetInvitationOnAction(DuetInvitationPresenterImpl duetInvitationPresenterImpl) {
        super(0);
        this.presenter = duetInvitationPresenterImpl;
    }

    @Override
    public final Object invoke() {
        DuetInvitationPresenterImpl duetInvitationPresenterImpl = this.presenter;
        if (!duetInvitationPresenterImpl.ready) {
            duetInvitationPresenterImpl.ready = true;
            // The field is read after the write, so the view gets true here.
            duetInvitationPresenterImpl.getView().setLoading(this.presenter.ready);
        }
        return kotlin.Unit.INSTANCE;
    }
}
