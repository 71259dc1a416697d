/*
 * Resets the profile activity's avatar state, setting avatarPath to an empty string and
 * avatarUploading to false, and returns Unit.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.ProfileActivity;

public final class ProfileResetAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ProfileActivity activity;

    @Override
    public final Object invoke() {
        activity.avatarPath = "";
        activity.avatarUploading = false;
        return kotlin.Unit.INSTANCE;
    }

    public ProfileResetAction(ProfileActivity activity) {
        super(0);
        this.activity = activity;
    }
}
