/*
 * A no-argument Kotlin function object that hides the duet invitation screen's loading view when
 * invoked.
 */
package app.ui.callbacks;

import android.view.View;

import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.activity.DuetInvitationActivity;

public final class HideDuetInvitationLoading extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final DuetInvitationActivity activity;

    public HideDuetInvitationLoading(DuetInvitationActivity duetInvitationActivity) {
        super(0);
        activity = duetInvitationActivity;
    }

    @Override
    public final kotlin.Unit invoke() {
        View view = activity.loadingView;
        if (view != null) {
            ViewUtils.hide(view);
            return kotlin.Unit.INSTANCE;
        }
        // loadingView is a late-initialized property, so invoking this before the activity assigns
        // it throws an UninitializedPropertyAccessException instead of doing nothing.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loadingView");
        throw null;
    }
}
