/*
 * When invoked, shows the username screen's loading dialog through the activity's support fragment
 * manager with a null tag. The dialog comes from the activity's helper delegate via getValue().
 */
package app.ui.callbacks;

import app.debug.LoadingDialog;
import com.garrato.karaoke.ui.activity.ProfileUsernameActivity;

public final class ShowUsernameDialog extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ProfileUsernameActivity activity;

    public ShowUsernameDialog(ProfileUsernameActivity profileUsernameActivity) {
        super(0);
        activity = profileUsernameActivity;
    }

    @Override
    public final Object invoke() {
        ((LoadingDialog) activity.helper$delegate.getValue()).show(activity
                .getSupportFragmentManager(), null);
        return kotlin.Unit.INSTANCE;
    }
}
