/*
 * Zero-argument callback that hides the top trending screen's loading view and returns Unit.
 */
package app.ui.callbacks;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.activity.TopTrendingActivity;

public final class TopTrendingShowLoading extends Lambda implements Function0 {
    public final TopTrendingActivity activity;

    public TopTrendingShowLoading(TopTrendingActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        View view = this.activity.loadingView;
        if (view != null) {
            ViewUtils.hide(view);
            return Unit.INSTANCE;
        }
        // The view is a late-initialized property; reading it before assignment throws
        // UninitializedPropertyAccessException naming loadingView.
        Intrinsics.throwUninitializedPropertyAccessException("loadingView");
        throw null;
    }
}
