/*
 * Switches the media screen into its loading state by showing the loading view and hiding the
 * error layout. Both are late-initialized fields of the activity, and invoke throws if either is
 * still unset.
 */
package app.ui.callbacks;

import android.view.View;

import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.activity.MediaActivity;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MediaLoadingStateAction extends Lambda<Unit> implements Function0<Unit> {
    public final MediaActivity activity;

    public MediaLoadingStateAction(MediaActivity mediaActivity) {
        super(0);
        this.activity = mediaActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        View loadingView = this.activity.loadingView;
        // loadingView is shown before errorView is checked, so an unset errorView throws after the
        // loading view is already visible.
        if (loadingView != null) {
            ViewUtils.show(loadingView);
            ErrorLayout errorLayout = this.activity.errorView;
            if (errorLayout != null) {
                ViewUtils.hide(errorLayout);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("errorView");
            // Never reached; the call above always throws.
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loadingView");
        throw null;
    }
}
