/*
 * No-argument callback that hides the username screen's loading indicator, then asks its presenter
 * to create the stored username, and returns Unit. Both the loading manager and the presenter are
 * read from the activity at call time and must have been assigned by then.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.ProfileUsernameActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util2.LoadingManager;
import app.presenter.UsernameView;

public final class ProfileUsernameCreateAction extends Lambda implements Function0 {
    public final ProfileUsernameActivity activity;
    public final String username;

    public ProfileUsernameCreateAction(ProfileUsernameActivity profileUsernameActivity, String str) {
        super(0);
        this.activity = profileUsernameActivity;
        this.username = str;
    }

    @Override
    public final Object invoke() {
        ProfileUsernameActivity profileUsernameActivity = this.activity;
        String str = this.username;
        // A null username throws here, before the indicator is hidden or the presenter is called.
        Intrinsics.checkNotNull(str);
        LoadingManager loadingManager = profileUsernameActivity.loadingManager;
        if (loadingManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
            throw null;
        }
        // The indicator is hidden before the request is made, so it is already gone while
        // createUsername runs.
        loadingManager.hide();
        UsernameView presenter = profileUsernameActivity.presenter;
        if (presenter != null) {
            presenter.createUsername(str);
            return Unit.INSTANCE;
        }
        // Reached only when the presenter was never assigned; by this point the indicator has
        // already been hidden.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }
}
