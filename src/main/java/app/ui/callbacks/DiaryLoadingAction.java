/*
 * Hides the diary activity's loading view when invoked and returns Unit.
 */
package app.ui.callbacks;

import android.view.View;

import app.ui.view.ViewExtensions;
import com.garrato.karaoke.ui.activity.DiaryActivity;

public final class DiaryLoadingAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final DiaryActivity activity;

    @Override
    public final Object invoke() {
        View view = activity.loadingView;
        // A null loadingView means the field was never assigned, and the Kotlin helper then throws
        // UninitializedPropertyAccessException, so the following throw is never reached.
        if (view != null) {
            ViewExtensions.hide(view);
            return kotlin.Unit.INSTANCE;
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loadingView");
            throw null;
        }
    }

    public DiaryLoadingAction(DiaryActivity activity) {
        super(0);
        this.activity = activity;
    }
}
