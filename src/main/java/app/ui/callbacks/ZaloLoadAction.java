/*
 * Shows the activity's loading indicator and then asks the presenter for playNext. loadingManager
 * is a late-initialized field; if it is unset, invoke throws before reaching the presenter, so
 * playNext never runs without the indicator being shown first.
 */
package app.ui.callbacks;

import app.util2.LoadingManager;
import com.garrato.karaoke.ui.activity.ZaloUserSuggestionActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ZaloLoadAction extends Lambda<Object> implements Function0<Object> {
    public final ZaloUserSuggestionActivity activity;

    public ZaloLoadAction(ZaloUserSuggestionActivity zaloUserSuggestionActivity) {
        super(0);
        this.activity = zaloUserSuggestionActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        LoadingManager loadingManager = this.activity.loadingManager;
        if (loadingManager != null) {
            loadingManager.show();
            this.activity.getPresenter().playNext();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
        // Never reached; the call above always throws.
        throw null;
    }
}
