/*
 * When invoked, shows the diary screen's loading view and then hides its error layout, leaving the
 * screen in its loading state.
 */
package app.ui.callbacks;

import android.view.View;

import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.activity.DiaryActivity;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;

public final class ShowDiaryError extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final DiaryActivity activity;

    public ShowDiaryError(DiaryActivity diaryActivity) {
        super(0);
        activity = diaryActivity;
    }

    @Override
    public final Object invoke() {
        View view = activity.loadingView;
        // Both views are late-initialized, and the loading view is checked first. If neither is
        // set, the exception names loadingView. If only the error layout is missing, the loading
        // view is already shown when the exception is thrown.
        if (view != null) {
            ViewUtils.show(view);
            ErrorLayout errorLayout = activity.errorView;
            if (errorLayout != null) {
                ViewUtils.hide(errorLayout);
                return kotlin.Unit.INSTANCE;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("errorView");
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loadingView");
        throw null;
    }
}
