package app.ui.callbacks;

import android.view.View;

import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.activity.UserSuggestionActivity;

public final class UserSuggestionHideLoadingAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final UserSuggestionActivity activity;

    public UserSuggestionHideLoadingAction(UserSuggestionActivity userSuggestionActivity) {
        super(0);
        this.activity = userSuggestionActivity;
    }

    /**
     * Hides the loading view. loadingView must be set before this runs. If it is null, Intrinsics.throwUninitializedPropertyAccessException
     * gets "loadingView" and throw null raises a NullPointerException.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        View view = this.activity.loadingView;
        if (view != null) {
            ViewUtils.hide(view);
            return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loadingView");
        throw null;
    }
}
