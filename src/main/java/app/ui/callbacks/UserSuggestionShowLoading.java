/*
 * Zero-argument callback that hides the user suggestion loading manager and then clears the
 * presenter's queue, returning Unit.
 */
package app.ui.callbacks;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.util2.LoadingManager;
import com.garrato.karaoke.ui.activity.UserSuggestionActivity;

public final class UserSuggestionShowLoading extends Lambda implements Function0 {
    public final UserSuggestionActivity activity;

    public UserSuggestionShowLoading(UserSuggestionActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        LoadingManager loadingManager = this.activity.loadingManager;
        if (loadingManager != null) {
            loadingManager.hide();
            this.activity.getPresenter().clearQueue();
            return Unit.INSTANCE;
        }
        // Reached only when the loading manager is unset; it throws before clearQueue, so the
        // queue is left untouched.
        Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
        throw null;
    }
}
