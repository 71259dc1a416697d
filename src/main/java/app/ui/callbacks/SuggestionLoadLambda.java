/*
 * Puts the user suggestion screen into its loading state: the loading view becomes visible and the
 * error layout is hidden.
 */
package app.ui.callbacks;

import android.view.View;

import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.activity.ZaloUserSuggestionActivity;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SuggestionLoadLambda extends Lambda<Unit> implements Function0<Unit> {
    public final ZaloUserSuggestionActivity activity;

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        View view = this.activity.loadingView;
        // loadingView and errorView are late-initialised. An unset one triggers
        // UninitializedPropertyAccessException with its field name, and the trailing throw null is
        // never reached.
        if (view != null) {
            ViewUtils.show(view);
            ErrorLayout errorLayout = this.activity.errorView;
            // Order matters for failures, because the loading view is already visible when a
            // missing errorView throws.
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

    public SuggestionLoadLambda(ZaloUserSuggestionActivity zaloUserSuggestionActivity) {
        super(0);
        this.activity = zaloUserSuggestionActivity;
    }
}
