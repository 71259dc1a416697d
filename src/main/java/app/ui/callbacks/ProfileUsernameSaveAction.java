/*
 * Dismisses the username screen's loading dialog when invoked and returns Unit.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.ProfileUsernameActivity;
import app.debug.LoadingDialog;

public final class ProfileUsernameSaveAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ProfileUsernameActivity activity;

    @Override
    public final Object invoke() {
        // helper$delegate yields the LoadingDialog through getValue, and the result is cast to
        // that type.
        LoadingDialog dialog = (LoadingDialog) activity.helper$delegate.getValue();
        // The loading delay may not have shown it yet.
        if (dialog.isAdded()) {
            dialog.dismiss();
        }
        return kotlin.Unit.INSTANCE;
    }

    public ProfileUsernameSaveAction(ProfileUsernameActivity activity) {
        super(0);
        this.activity = activity;
    }
}
