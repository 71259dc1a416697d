/*
 * Hides the media screen's loading view when invoked.
 */
package app.ui.callbacks;

import android.view.View;

import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.activity.MediaActivity;

public final class MediaLoadingShowAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final MediaActivity activity;

    public MediaLoadingShowAction(MediaActivity mediaActivity) {
        super(0);
        this.activity = mediaActivity;
    }

    @Override
    public final kotlin.Unit invoke() {
        // loadingView is a late-initialised property. If this is invoked before it is set, the
        // Kotlin helper throws UninitializedPropertyAccessException naming it, so the trailing
        // throw null is never reached.
        View view = this.activity.loadingView;
        if (view != null) {
            ViewUtils.hide(view);
            return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loadingView");
        throw null;
    }
}
