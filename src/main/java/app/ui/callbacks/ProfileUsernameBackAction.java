/*
 * Function1 callback that ignores its argument and calls the username screen's onBackPressed, then
 * returns Unit, so a view event gets the same handling as the back button.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.ProfileUsernameActivity;

public final class ProfileUsernameBackAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProfileUsernameActivity activity;

    public ProfileUsernameBackAction(ProfileUsernameActivity profileUsernameActivity) {
        super(1);
        this.activity = profileUsernameActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        this.activity.onBackPressed();
        return kotlin.Unit.INSTANCE;
    }
}
