/*
 * A function object that hides the Zalo user suggestion screen's loading view when invoked.
 */
package app.ui.callbacks;

import android.view.View;

import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.activity.ZaloUserSuggestionActivity;

public final class HideZaloSuggestionLoading extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ZaloUserSuggestionActivity activity;

    public HideZaloSuggestionLoading(ZaloUserSuggestionActivity zaloUserSuggestionActivity) {
        super(0);
        activity = zaloUserSuggestionActivity;
    }

    @Override
    public final Object invoke() {
        View view = activity.loadingView;
        if (view != null) {
            ViewUtils.hide(view);
            return kotlin.Unit.INSTANCE;
        }
        // loadingView is late-initialized, so invoking this before the activity sets it throws an
        // UninitializedPropertyAccessException.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loadingView");
        throw null;
    }
}
