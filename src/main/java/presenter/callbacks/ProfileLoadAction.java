/*
 * Marks the profile presenter initialized on its first call and, if no data has loaded yet, turns
 * on its loading state. Later calls do nothing while initialized stays true.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.ProfilePresenterImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfileLoadAction extends Lambda implements Function0 {
    public final ProfilePresenterImpl presenter;

    public ProfileLoadAction(ProfilePresenterImpl profilePresenterImpl) {
        super(0);
        this.presenter = profilePresenterImpl;
    }

    @Override
    public Object invoke() {
        ProfilePresenterImpl profilePresenterImpl = this.presenter;
        if (!profilePresenterImpl.initialized) {
            profilePresenterImpl.initialized = true;
            // If hasLoaded is already true, only the initialized flag changes.
            if (!profilePresenterImpl.hasLoaded) {
                profilePresenterImpl.setLoading(true);
            }
        }
        return Unit.INSTANCE;
    }
}
