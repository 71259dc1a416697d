/*
 * Gives the presenter focus and then hides the loading indicator on the wait-duet profile screen.
 */
package app.ui.callbacks;

import app.util2.LoadingManager;
import com.garrato.karaoke.ui.activity.ProfileWaitDuetActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileWaitDuetLoadAction extends Lambda implements Function0 {
    public final ProfileWaitDuetActivity activity;

    public ProfileWaitDuetLoadAction(ProfileWaitDuetActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.getPresenter().focus();
        // Because focus has already run at this point, an unset loadingManager throws only after
        // the presenter has been called.
        LoadingManager loadingManager = activity.loadingManager;
        if (loadingManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
            throw null;
        }
        loadingManager.hide();
        return Unit.INSTANCE;
    }
}
