/*
 * Callback on the profile screen that dismisses the more menu while an avatar upload is in
 * progress, and otherwise hides the loading view.
 */
package app.ui.callbacks;

import android.view.View;

import app.debug.LoadingDialog;
import app.ui.view.ViewUtils;

import com.garrato.karaoke.ui.activity.ProfileActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileLoadingToggle extends Lambda<Unit> implements Function0<Unit> {

    public final ProfileActivity activity;

    public ProfileLoadingToggle(ProfileActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        ProfileActivity activity = this.activity;
        if(activity.avatarUploading) {
            // In the uploading branch, the loading view is left unchanged.
            activity.moreMenu.getValue().dismiss();
        } else {
            // loadingView must be set on the activity before this runs, or access fails with an
            // uninitialized-property error.
            View loadingView = activity.loadingView;
            if(loadingView == null)
                Intrinsics.throwUninitializedPropertyAccessException("loadingView");
            ViewUtils.hide(loadingView);
        }
        return Unit.INSTANCE;
    }
}
