/*
 * Clears the presenter's isEnabled flag and passes the cleared value, false, to view.setLoading.
 * The view is called only when the flag was set, so repeats after the first send nothing.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.ProfileWaitDuetPresenterImpl;

public final class ProfileWaitDuetHideAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ProfileWaitDuetPresenterImpl presenter;

    public ProfileWaitDuetHideAction(ProfileWaitDuetPresenterImpl presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        ProfileWaitDuetPresenterImpl presenter = this.presenter;
        if (presenter.isEnabled) {
            presenter.isEnabled = false;
            presenter.getView().setLoading(this.presenter.isEnabled);
        }
        return kotlin.Unit.INSTANCE;
    }
}
