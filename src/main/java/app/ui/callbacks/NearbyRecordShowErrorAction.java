package app.ui.callbacks;

import android.view.View;

import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.activity.NearbyRecordActivity;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;

public final class NearbyRecordShowErrorAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final NearbyRecordActivity activity;

    public NearbyRecordShowErrorAction(NearbyRecordActivity nearbyRecordActivity) {
        super(0);
        this.activity = nearbyRecordActivity;
    }

    /**
     * Shows the loading view and hides the error layout. Both views must be set before this runs.
     * If either is null, Intrinsics.throwUninitializedPropertyAccessException gets its name and throw null raises a NullPointerException.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        View view = this.activity.loadingView;
        if (view != null) {
            ViewUtils.show(view);
            ErrorLayout errorLayout = this.activity.errorView;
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
