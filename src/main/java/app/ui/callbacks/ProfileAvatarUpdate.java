/*
 * When invoked, marks the profile as uploading an avatar, resets the loading manager if one
 * exists, and asks the presenter to update the avatar to the captured URL.
 */
package app.ui.callbacks;

import app.util2.LoadingManager;
import com.garrato.karaoke.ui.activity.ProfileActivity;

public final class ProfileAvatarUpdate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ProfileActivity activity;
    public final String avatarUrl;

    public ProfileAvatarUpdate(ProfileActivity profileActivity, String str) {
        super(0);
        activity = profileActivity;
        avatarUrl = str;
    }

    @Override
    public final Object invoke() {
        // The flag is set before the presenter call, so it is already true while that call runs.
        activity.avatarUploading = true;
        LoadingManager loadingManager = activity.loadingDialog;
        // loadingDialog may be null, in which case the reset is skipped and the update still
        // proceeds.
        if (loadingManager != null) {
            loadingManager.reset();
        }
        this.activity.getPresenter().updateAvatar(this.avatarUrl);
        return kotlin.Unit.INSTANCE;
    }
}
