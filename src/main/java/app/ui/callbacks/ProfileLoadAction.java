/*
 * Callback that, unless an avatar upload is running, switches ProfileActivity to its loading state
 * by showing loadingView and hiding errorView; during an upload it shows the activity's more menu
 * sheet instead.
 */
package app.ui.callbacks;

import android.view.View;

import com.garrato.karaoke.ui.activity.ProfileActivity;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;
import app.debug.LoadingDialog;
import app.ui.view.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileLoadAction extends Lambda<Unit> implements Function0<Unit> {
    public final ProfileActivity activity;

    @Override
    public final Unit invoke() {
        ProfileActivity profileActivity = this.activity;
        // While avatarUploading is true, the loading and error views are left as they are.
        if (profileActivity.avatarUploading) {
            profileActivity.moreMenu.getValue().show(this.activity.getSupportFragmentManager(), null);
        } else {
            // loadingView and errorView are lateinit; either one unset throws
            // UninitializedPropertyAccessException, and if only errorView is unset the loading
            // view has already been shown.
            View view = profileActivity.loadingView;
            if (view != null) {
                ViewUtils.show(view);
                ErrorLayout errorLayout = this.activity.errorView;
                if (errorLayout != null) {
                    ViewUtils.hide(errorLayout);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("errorView");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }

    public ProfileLoadAction(ProfileActivity profileActivity) {
        super(0);
        this.activity = profileActivity;
    }
}
