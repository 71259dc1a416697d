/*
 * Puts the user suggestion screen into its loading state by showing the loading view and hiding
 * the error layout.
 */
package app.ui.callbacks;

import android.view.View;

import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.activity.UserSuggestionActivity;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserSuggestionStateAction extends Lambda implements Function0 {
    public final UserSuggestionActivity activity;

    public UserSuggestionStateAction(UserSuggestionActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        View loadingView = activity.loadingView;
        // Each view is checked right before use: if loadingView is unset, the exception is thrown
        // before anything changes; if only errorView is unset, loading is already shown when it
        // throws.
        if(loadingView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingView");
            throw null;
        }
        ViewUtils.show(loadingView);

        ErrorLayout errorView = activity.errorView;
        if(errorView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("errorView");
            throw null;
        }
        ViewUtils.hide(errorView);

        return Unit.INSTANCE;
    }
}
