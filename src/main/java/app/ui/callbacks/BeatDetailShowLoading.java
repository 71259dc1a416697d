/*
 * Zero-argument callback that hides the beat detail screen's inflated stub view. It returns Unit
 * so Kotlin code can call it as a () -> Unit.
 */
package app.ui.callbacks;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.activity.BeatDetailActivity;

public final class BeatDetailShowLoading extends Lambda implements Function0 {
    public final BeatDetailActivity activity;

    public BeatDetailShowLoading(BeatDetailActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        View view = this.activity.inflatedStubView;
        if (view != null) {
            ViewUtils.hide(view);
            return Unit.INSTANCE;
        }
        // A null view means the late-initialized property was read before it was set, so Kotlin's
        // helper throws UninitializedPropertyAccessException naming loadingView.
        Intrinsics.throwUninitializedPropertyAccessException("loadingView");
        throw null;
    }
}
