/*
 * Switches the invite duet presenter's active flag on and calls setLoading on the view obtained
 * through getView. When the flag is already true, nothing happens.
 */
package presenter.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import com.garrato.karaoke.presenter.impl.InviteDuetPresenterImpl;

public final class InviteDuetSetFlagOn extends Lambda implements Function0 {
    public final InviteDuetPresenterImpl presenter;

    @Override
    public final Object invoke() {
        InviteDuetPresenterImpl presenter = this.presenter;
        if (!presenter.active) {
            presenter.active = true;
            // The flag is read back after the write, so the view always receives true here.
            presenter.getView().setLoading(this.presenter.active);
        }
        return Unit.INSTANCE;
    }

    public InviteDuetSetFlagOn(InviteDuetPresenterImpl inviteDuetPresenterImpl) {
        super(0);
        this.presenter = inviteDuetPresenterImpl;
    }
}
