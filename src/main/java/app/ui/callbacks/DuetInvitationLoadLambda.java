/*
 * Switches the duet invitation screen into its loading state by showing the loading view and
 * hiding the error layout.
 */
package app.ui.callbacks;

import android.view.View;

import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.activity.DuetInvitationActivity;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DuetInvitationLoadLambda extends Lambda<Unit> implements Function0<Unit> {
    public final DuetInvitationActivity activity;

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        View view = this.activity.loadingView;
        // Both views are late-initialised fields, and reading one before it is set throws
        // UninitializedPropertyAccessException naming that field.
        if (view != null) {
            ViewUtils.show(view);
            ErrorLayout errorLayout = this.activity.errorView;
            // The loading view is already shown by the time errorView is checked, so an unset
            // errorView throws after that change has been made.
            if (errorLayout != null) {
                ViewUtils.hide(errorLayout);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("errorView");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loadingView");
        throw null;
    }

    public DuetInvitationLoadLambda(DuetInvitationActivity duetInvitationActivity) {
        super(0);
        this.activity = duetInvitationActivity;
    }
}
