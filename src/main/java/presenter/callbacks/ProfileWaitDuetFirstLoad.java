/*
 * Sets the presenter's isEnabled flag and calls setLoading with the flag read after it was set,
 * which is always true. If the flag is already true the view is not called. Nothing in this class
 * clears the flag.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.ProfileWaitDuetPresenterImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfileWaitDuetFirstLoad extends Lambda<Unit> implements Function0<Unit> {
    public final ProfileWaitDuetPresenterImpl presenter;

    public ProfileWaitDuetFirstLoad(ProfileWaitDuetPresenterImpl profileWaitDuetPresenterImpl) {
        super(0);
        this.presenter = profileWaitDuetPresenterImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        ProfileWaitDuetPresenterImpl profileWaitDuetPresenterImpl = this.presenter;
        if (!profileWaitDuetPresenterImpl.isEnabled) {
            profileWaitDuetPresenterImpl.isEnabled = true;
            profileWaitDuetPresenterImpl.getView().setLoading(this.presenter.isEnabled);
        }
        return Unit.INSTANCE;
    }
}
