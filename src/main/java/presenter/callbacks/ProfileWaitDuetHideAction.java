package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.ProfileWaitDuetPresenterImpl;

public final class ProfileWaitDuetHideAction extends kotlin.jvm.internal.Lambda implements qi.a_2 {
    public final ProfileWaitDuetPresenterImpl presenter;

    public ProfileWaitDuetHideAction(ProfileWaitDuetPresenterImpl presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public final Object a() {
        ProfileWaitDuetPresenterImpl presenter = this.presenter;
        if (presenter.isEnabled) {
            presenter.isEnabled = false;
            presenter.getView().setLoading(this.presenter.isEnabled);
        }
        return kotlin.Unit.INSTANCE;
    }
}
