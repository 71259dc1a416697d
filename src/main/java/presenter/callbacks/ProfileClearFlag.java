/*
 * Resets the profile presenter's initialized flag to false and updates no view. The check only
 * avoids writing a flag that is already false, so the result is the same either way.
 */
package presenter.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import com.garrato.karaoke.presenter.impl.ProfilePresenterImpl;

public final class ProfileClearFlag extends Lambda implements Function0 {
    public final ProfilePresenterImpl presenter;

    @Override
    public final Object invoke() {
        ProfilePresenterImpl presenter = this.presenter;
        if (presenter.initialized) {
            presenter.initialized = false;
        }
        return Unit.INSTANCE;
    }

    public ProfileClearFlag(ProfilePresenterImpl profilePresenterImpl) {
        super(0);
        this.presenter = profilePresenterImpl;
    }
}
